/*
 * Shows toasts through the application context held by BaseApplication, optionally tinting the
 * text with one process-wide color. Every public show variant passes through the private show.
 * That method runs makeAndShow directly when called on the main thread and otherwise posts it to a
 * main-looper Handler, so worker threads can call it.
 */
package rjw.net.baselibrary.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import rjw.net.baselibrary.BaseApplication;

/**
 * Toast helper: can be called from any thread, shows the toast on the main thread
 */
public class ToastUtils {
    /**
     * Bound to the main looper when the class loads, so posted runnables run on the UI thread
     * whichever thread first uses this class.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * Text color; null means the system default
     */
    private static Integer msgColor = null;

    private ToastUtils() {
    }

    /**
     * Sets the text color of the toasts shown from now on
     */
    public static void setMsgColor(int color) {
        msgColor = color;
    }

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void show(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    private static void show(final String msg, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeAndShow(msg, duration);
        } else {
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    makeAndShow(msg, duration);
                }
            });
        }
    }

    private static void makeAndShow(String msg, int duration) {
        CharSequence text = msg;
        // The span covers the whole message, while a null message skips coloring and goes to
        // Toast.makeText unchanged.
        if (msgColor != null && msg != null) {
            SpannableString colored = new SpannableString(msg);
            colored.setSpan(new ForegroundColorSpan(msgColor), 0, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text = colored;
        }
        Toast.makeText(BaseApplication.applicationContext, text, duration).show();
    }
}
