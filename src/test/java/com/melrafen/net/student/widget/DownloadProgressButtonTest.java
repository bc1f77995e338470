/*
 * Builds a DownloadProgressButton from an attribute set that gives each colour attribute its own
 * value, lays it out at 200 by 40, and draws it after each state change. The pixel read from the
 * bitmap must be the colour of the attribute that belongs to that state. NATIVE graphics mode
 * gives the drawing real pixels to read.
 */
package com.melrafen.net.student.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.melrafen.net.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The download button reads its colours from R.styleable.DownloadProgressButton by raw index, so
 * each colour given in a layout must reach the state that paints with it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloadProgressButtonTest {

    /**
     * These are the expected colours, the same ARGB values given to the matching attributes below.
     * The text and install colours set there differ from all five, so a colour read from another
     * attribute fails the check.
     */
    private static final int NORMAL_BG = 0xFF110000;
    private static final int FAIL_BG = 0xFF220000;
    private static final int APK_IS_INSTALL = 0xFF330000;
    private static final int PROGRESS = 0xFF440000;
    private static final int PROGRESS_BG = 0xFF550000;

    @Test
    public void eachStatePaintsWithTheColourItsAttributeNames() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.indeterminate, "false")
                .addAttribute(R.attr.dpb_text_size, "20sp")
                .addAttribute(R.attr.dpb_install_color, "#FF660000")
                .addAttribute(R.attr.dpb_install_fail_bg_color, "#FF220000")
                .addAttribute(R.attr.dpb_apk_is_install_color, "#FF330000")
                .addAttribute(R.attr.dpb_progress_bg_color, "#FF550000")
                .addAttribute(R.attr.dpb_progress_color, "#FF440000")
                .addAttribute(R.attr.dpb_loading_text_color, "#FF770000")
                .addAttribute(R.attr.dpb_normal_bg_color, "#FF110000")
                .addAttribute(R.attr.dpb_normal_text_color, "#FF880000")
                .build();
        // Constructing the button with the attribute set directly is what makes it read the
        // colours from these attributes.
        DownloadProgressButton button = new DownloadProgressButton(RuntimeEnvironment.getApplication(), attrs);
        // The button is laid out at exactly the size of the bitmap that draw renders into, so
        // (100, 20) is the centre.
        button.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        button.layout(0, 0, 200, 40);

        button.setState(DownloadProgressButton.STATUS_PROGRESS_BAR_BEGIN);
        assertEquals(NORMAL_BG, draw(button).getPixel(100, 20));

        button.setState(DownloadProgressButton.STATUS_PROGRESS_BAR_FAIL);
        assertEquals(FAIL_BG, draw(button).getPixel(100, 20));

        button.setState(DownloadProgressButton.STATUS_APP_IS_INSTALL);
        assertEquals(APK_IS_INSTALL, draw(button).getPixel(100, 20));

        // Half done: the filled left part and the empty right part.
        button.setProgress(50);
        button.setState(DownloadProgressButton.STATUS_PROGRESS_BAR_DOWNLOADING);
        Bitmap downloading = draw(button);
        // With progress at 50, the filled part covers the left side and the empty part the right,
        // so x 60 and x 140 fall one on each side of the middle.
        assertEquals(PROGRESS, downloading.getPixel(60, 20));
        assertEquals(PROGRESS_BG, downloading.getPixel(140, 20));
    }

    /**
     * Draws the view onto a new 200 by 40 ARGB_8888 bitmap and returns it for pixel checks.
     */
    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
