package com.melrafen.net.student;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): Robolectric boots the Application from the manifest, which runs
 * the start-up tasks. MainActivity is not on the compile list yet, so the start ends there.
 * Not a test: surefire runs it only when asked, with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        System.out.println("Started " + RuntimeEnvironment.getApplication().getClass().getName()
                + ": the start-up tasks have run. MainActivity is not in the build yet, so no screen opens.");
    }
}
