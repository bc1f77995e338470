/*
 * Replacement of the unserved LRecyclerView library (com.github.jdsjlzx), written for this build on
 * androidx RecyclerView: the load-more footer that LRecyclerView puts below the list
 * (hidden / "loading" / "no more").
 */
package com.github.jdsjlzx.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrafen.net.student.R;

public class LoadingFooter extends LinearLayout {

    public enum State {
        Normal, Loading, NoMore
    }

    private final View mContainer;
    private final View mProgress;
    private final TextView mText;
    private State mState = State.Normal;

    public LoadingFooter(Context context) {
        super(context);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mContainer = LayoutInflater.from(context).inflate(R.layout.lrecyclerview_footer, this, false);
        addView(mContainer);
        mProgress = findViewById(R.id.lrecyclerview_footer_progress);
        mText = findViewById(R.id.lrecyclerview_footer_text);
        setState(State.Normal);
    }

    public State getState() {
        return mState;
    }

    public void setState(State state) {
        mState = state;
        switch (state) {
            case Loading:
                mContainer.setVisibility(VISIBLE);
                mProgress.setVisibility(VISIBLE);
                mText.setText(R.string.lrecyclerview_footer_loading);
                break;
            case NoMore:
                mContainer.setVisibility(VISIBLE);
                mProgress.setVisibility(GONE);
                mText.setText(R.string.lrecyclerview_footer_no_more);
                break;
            default:
                // taking no height: RecyclerView still measures this item, so it is the content
                // inside that is collapsed
                mContainer.setVisibility(GONE);
                break;
        }
    }
}
