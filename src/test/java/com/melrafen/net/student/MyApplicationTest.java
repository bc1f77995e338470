package com.melrafen.net.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.utils.SystemUtil;

/**
 * The Application boots from the manifest and its start-up tasks have run: the main-thread
 * analytics task registered the device id. (The HTTP client's base URL, set by the task the main
 * thread waits for, is used by every call of the screen tests.)
 */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startTasksHaveRunWhenTheApplicationIsCreated() throws Exception {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(application, BaseApplication.getInstance());
        // The analytics SDK stores super properties on its own worker thread.
        long deadline = System.currentTimeMillis() + 10000;
        while (!SensorsDataAPI.sharedInstance().getSuperProperties().has("dev_id")
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertEquals(SystemUtil.getDevIDByUnSign(application),
                SensorsDataAPI.sharedInstance().getSuperProperties().getString("dev_id"));
    }
}
