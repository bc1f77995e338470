package com.melrafen.net.student.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Builds colored text: with(textView).append("a").setForegroundColor(c).append("b")...create().
 * setForegroundColor colors the segment appended just before it; create() sets the result on the
 * TextView.
 */
public class SpanUtils {

    private final TextView mTextView;
    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
    private int mSegmentStart = 0;

    private SpanUtils(TextView textView) {
        mTextView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public SpanUtils append(CharSequence text) {
        mSegmentStart = mBuilder.length();
        mBuilder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        if (mSegmentStart < mBuilder.length()) {
            mBuilder.setSpan(new ForegroundColorSpan(color), mSegmentStart, mBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableStringBuilder create() {
        if (mTextView != null) {
            mTextView.setText(mBuilder);
        }
        return mBuilder;
    }
}
