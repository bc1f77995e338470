/*
 * Checks the personal centre's two QR buttons from end to end. The scan helper sets the text the
 * camera will decode, clicks a button, builds the SimpleScannerActivity that the click started,
 * and returns that activity's result to the host. A class code then joins the class. A classroom
 * code starts SmartClassActivity and SmartClassService, which log the student in at a local
 * TeacherConsole. Each test runs with a newly registered account.
 */
package com.melrafen.net.student.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.melrafen.net.student.Screens.click;
import static com.melrafen.net.student.Screens.close;
import static com.melrafen.net.student.Screens.host;
import static com.melrafen.net.student.Screens.register;
import static com.melrafen.net.student.Screens.toast;
import static com.melrafen.net.student.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.melrafen.net.student.R;
import com.melrafen.net.student.smartclass.SmartClassService;
import com.melrafen.net.student.smartclass.ui.activity.SmartClassActivity;
import com.melrafen.net.student.ui.QR.SimpleScannerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.concurrent.ThreadLocalRandom;

import rjw.net.baselibrary.utils.user.UserUtils;
import standin.camera.QrScannerView;
import standin.console.TeacherConsole;

/**
 * The personal centre's QR scans: SimpleScannerActivity (its camera stand-in decodes the text the
 * test names) answers GrzxFragment, which joins the class on the school server's stand-in or
 * enters the smart class, which logs in at the teacher console's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GrzxFragmentTest {

    @Before
    public void logInNewStudent() throws Exception {
        // The number is 138 followed by 8 digits from 10000000 to 99999999, so each run registers
        // a new account.
        register("138" + (10000000 + ThreadLocalRandom.current().nextInt(90000000)), "abc12345");
    }

    /** Scans with the camera stand-in and hands the scanner's answer back to the personal centre. */
    private static void scan(GrzxFragment grzx, View button, String text) {
        // The text must be set before the button is clicked, because the scanner built from the
        // click's intent decodes it.
        QrScannerView.setNextText(text);
        click(button);
        Activity host = grzx.getActivity();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(SimpleScannerActivity.class.getName(), started.getComponent().getClassName());
        SimpleScannerActivity scanner = Robolectric.buildActivity(SimpleScannerActivity.class, started).setup().get();
        // Idling the main looper lets the scanner handle the decode and finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scanner.isFinishing());
        // The scanner's result code and intent are delivered to the host as the result of the
        // original request.
        shadowOf(host).receiveResult(started, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    @Test
    public void scanningAClassCodeJoinsTheClass() throws Exception {
        GrzxFragment grzx = host(GrzxFragment.getInstance());
        waitFor("header", () -> "测试同学".equals(grzx.mTvNiceNameText.getText().toString()));

        // The fragment handles this payload by joining class 101, then shows the class name and a
        // toast.
        scan(grzx, grzx.getView().findViewById(R.id.rb_qr),
                "{\"date\":{\"code\":\"JOIN101\",\"content\":\"class\",\"timestamp\":\"1700000000\",\"cktype\":\"1\"}}");
        waitFor("joined", () -> "三年级二班".equals(grzx.mTvClassNameText.getText().toString()));
        assertEquals("已加入三年级二班", toast());
    }

    @Test
    public void scanningAClassroomCodeLogsIntoTheTeachersConsole() throws Exception {
        GrzxFragment grzx = host(GrzxFragment.getInstance());
        // try-with-resources closes the console even when a wait fails.
        try (TeacherConsole console = new TeacherConsole().start()) {
            scan(grzx, grzx.getView().findViewById(R.id.rb_login_class),
                    "{\"data\":{\"url\":\"http://127.0.0.1:" + TeacherConsole.TCP_PORT + "\"}}");
            Intent started = shadowOf(grzx.getActivity()).getNextStartedActivity();
            ActivityController<SmartClassActivity> smartClass =
                    Robolectric.buildActivity(SmartClassActivity.class, started).setup();
            // The service started from the host activity is built from its captured intent and
            // given one start command, with flags 0 and startId 1.
            ServiceController<SmartClassService> service = Robolectric.buildService(SmartClassService.class,
                    shadowOf(grzx.getActivity()).getNextStartedService()).create().startCommand(0, 1);
            // The console keys logged-in students by user id, so the stored user's id is turned
            // into a string for the lookup.
            String id = UserUtils.getInstance().getUser(grzx.getContext()).getResult().getUser_id() + "";
            waitFor("the login at the console", () -> "测试同学".equals(console.students().get(id)));
            // The service and the activity are torn down inside the try, before the console
            // closes.
            service.destroy();
            close(smartClass);
        }
    }
}
