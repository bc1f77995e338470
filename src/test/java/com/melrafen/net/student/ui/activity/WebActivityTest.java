package com.melrafen.net.student.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.utils.X5Webview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tile of the home screen opens WebActivity with the page's address in "url". */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void loadsTheUrlItWasGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "http://www.school-portal.example/app/rjtoutiao/zixun.html");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        X5Webview page = activity.findViewById(R.id.webview);
        assertEquals("http://www.school-portal.example/app/rjtoutiao/zixun.html?mobile=pad",
                shadowOf((WebView) page.getView()).getLastLoadedUrl());
    }
}
