package com.melrafen.net.student;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.SchoolServer;
import standin.userinfo.UserInfoProvider;

/**
 * The start command (README): starts the school server's stand-in on the proxy port, then
 * Robolectric boots the Application from the manifest, which runs the start-up tasks, and the
 * user-info app's provider stand-in is registered. MainActivity is not on the compile list yet,
 * so the start ends there. Not a test: surefire runs it only when asked, with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @BeforeClass
    public static void startStandIns() throws Exception {
        SchoolServer.start(Integer.getInteger("http.proxyPort", 18080));
    }

    @Test
    public void start() {
        Robolectric.setupContentProvider(UserInfoProvider.class, UserInfoProvider.AUTHORITY);
        System.out.println("Started " + RuntimeEnvironment.getApplication().getClass().getName()
                + ": the start-up tasks have run. MainActivity is not in the build yet, so no screen opens.");
    }
}
