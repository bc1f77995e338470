/*
 * push broadcasts the JPush custom-message action to this package and runs the main looper so the
 * manifest's receiver handles it. It then returns the intent inside notification 0's
 * PendingIntent, or null when nothing was posted. notice builds a type "1" message with an
 * orientation and a data object holding url, title and content. The tests cover orientation "1"
 * and "2", a message without orientation, and the registration id reaching the school's user
 * record after a logged-in start.
 */
package com.melrafen.net.student.JPush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.melrafen.net.student.Screens;
import com.melrafen.net.student.ui.activity.MainActivity;
import com.melrafen.net.student.ui.activity.VerticalWebActivity;
import com.melrafen.net.student.ui.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;
import standin.server.SchoolServer;

/** A pushed notice becomes a notification that opens its page, the wide or the portrait one. */
@RunWith(RobolectricTestRunner.class)
public class JpushReceiverTest {

    /**
     * Built per test instance from the application that Robolectric sets up for each test.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    /** Pushes the custom message as the push service hands it to the manifest's receiver; the notification's page. */
    private Intent push(String message) {
        // The category and the package limit the broadcast to this app's own receiver.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE")
                .addCategory(app.getPackageName()).setPackage(app.getPackageName()).putExtra("message", message));
        // The receiver runs on the main looper, so idling it makes the notification exist before
        // it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Both notices post under id 0; the second call reads the portrait notice, so the later
        // one replaces the earlier.
        Notification notification = shadowOf(notifications).getNotification(0);
        return notification == null ? null : shadowOf(notification.contentIntent).getSavedIntent();
    }

    private static String notice(String orientation, String url) {
        return "{\"type\":\"1\",\"orientation\":\"" + orientation + "\",\"data\":{\"url\":\"" + url
                + "\",\"title\":\"通知\",\"content\":\"明天放假\"}}";
    }

    @Test
    public void aNoticeOpensItsPageInTheOrientationItNames() throws Exception {
        Intent wide = push(notice("1", "http://notice.example/1.html"));
        assertEquals(WebActivity.class.getName(), wide.getComponent().getClassName());
        assertEquals("http://notice.example/1.html", wide.getStringExtra("url"));

        Intent portrait = push(notice("2", "http://notice.example/2.html"));
        assertEquals(VerticalWebActivity.class.getName(), portrait.getComponent().getClassName());
        assertEquals("http://notice.example/2.html", portrait.getStringExtra("url"));
        // The portrait page must also be declared portrait in the manifest, not only chosen by the
        // receiver.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                app.getPackageManager().getActivityInfo(portrait.getComponent(), 0).screenOrientation);
    }

    @Test
    public void aMessageWithoutOrientationPostsNothing() {
        // With no orientation, no notification 0 exists and push returns null.
        assertNull(push("{\"type\":\"1\",\"data\":{\"url\":\"http://notice.example/3.html\"}}"));
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void theRegistrationIdReachesTheSchoolAfterALoggedInStart() throws Exception {
        // Logging in before MainActivity opens makes this a logged-in start.
        Screens.logIn();
        ActivityController<MainActivity> main = Screens.openMain();
        try {
            // MainActivity reads the id 5 s after it starts
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            String id = JPushInterface.getRegistrationID(app);
            // The user record is looked up in the server's store under the login 13800000001.
            JsonObject user = SchoolServer.start(Integer.getInteger("http.proxyPort", 18080)).store()
                    .find("users", "user_login", "13800000001");
            // The upload is asynchronous, so this polls until the record's jgid equals the
            // device's id.
            Screens.waitFor("the id at the school", () -> user.has("jgid") && id.equals(user.get("jgid").getAsString()));
        } finally {
            // In finally, so MainActivity is closed even when the wait fails.
            Screens.close(main);
        }
    }
}
