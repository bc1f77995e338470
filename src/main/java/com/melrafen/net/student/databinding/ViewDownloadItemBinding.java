package com.melrafen.net.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrafen.net.student.R;
import com.melrafen.net.student.widget.DownloadProgressButton;

/**
 * Binding class for R.layout.view_download_item (hand-written to look like a generated data-binding
 * class, without the data-binding compiler):
 * field names are the camel-case forms of the layout's ids
 */
public class ViewDownloadItemBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final TextView btnStatus;
    @NonNull
    public final DownloadProgressButton progressBar;
    @NonNull
    public final TextView textProgress;
    @NonNull
    public final TextView textStatus;

    private ViewDownloadItemBinding(@NonNull View rootView, @NonNull TextView btnStatus,
                                    @NonNull DownloadProgressButton progressBar,
                                    @NonNull TextView textProgress, @NonNull TextView textStatus) {
        this.rootView = rootView;
        this.btnStatus = btnStatus;
        this.progressBar = progressBar;
        this.textProgress = textProgress;
        this.textStatus = textStatus;
    }

    /**
     * The layout's root (when attachToParent is true it is still the layout's own root, not parent)
     */
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Adds the layout to parent when attachToParent is true
     */
    @NonNull
    public static ViewDownloadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_download_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    private static ViewDownloadItemBinding bind(@NonNull View rootView) {
        return new ViewDownloadItemBinding(rootView,
                (TextView) rootView.findViewById(R.id.btn_status),
                (DownloadProgressButton) rootView.findViewById(R.id.progress_bar),
                (TextView) rootView.findViewById(R.id.text_progress),
                (TextView) rootView.findViewById(R.id.text_status));
    }
}
