/*
 * Shows a centered confirmation popup with an optional message and two buttons. onCreate puts the
 * given reason into tv_content when one was supplied. It then attaches a CancelClickListener to
 * tv_cancel, which only closes the popup, and a DelClickListener to tv_del, which closes it and
 * reports true to the ChatDelListener.
 */
package com.netease.nim.chatroom.student.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.netease.nim.chatroom.student.R;

/**
 * Description: 自定义删除确认弹框
 */
public class CustomPop extends CenterPopupView {
    private String content;
    /**
     * Package-private so DelClickListener can read it; it may be null, and that listener checks
     * for null before calling onFinish.
     */
    ChatDelListener mListener;

    public CustomPop(@NonNull Context context, ChatDelListener listener) {
        super(context);
        mListener = listener;
    }

    /**
     * A non-null reason replaces the text of tv_content; with the other constructor, tv_content is
     * left untouched.
     */
    public CustomPop(@NonNull Context context, String reason, ChatDelListener listener) {
        super(context);
        mListener = listener;
        content = reason;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_nim_back;
    }

    /**
     * These overrides only delegate to CenterPopupView, keeping its size limits and animator.
     */
    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (null != content) {
            ((TextView) findViewById(R.id.tv_content)).setText(content);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new CancelClickListener(this));
        findViewById(R.id.tv_del).setOnClickListener(new DelClickListener(this));
    }

    public interface ChatDelListener {
        /**
         * Only ever called with true, from the delete button; the cancel button does not call it.
         */
        void onFinish(boolean d);
    }
}
