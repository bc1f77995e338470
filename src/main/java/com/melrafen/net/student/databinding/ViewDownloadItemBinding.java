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
 * R.layout.view_download_item 的绑定类（按数据绑定生成类的样子手写，不用数据绑定编译器）：
 * 字段名是布局里 id 的驼峰写法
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
     * 布局的根（attachToParent 为 true 时也是布局自己的根，不是 parent）
     */
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * attachToParent 为 true 时把布局加进 parent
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
