package com.melrafen.net.student;

import com.melrafen.net.student.ui.activity.LoginActivity;
import com.melrafen.net.student.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import rjw.net.baselibrary.utils.user.UserUtils;
import standin.server.SchoolServer;
import standin.userinfo.UserInfoProvider;

/**
 * The start command (README): starts the school server's stand-in on the proxy port, registers
 * the user-info app's provider stand-in and the controller app's and launcher's services, lets
 * Robolectric boot the Application from the manifest and opens the launcher, MainActivity; prints
 * the texts the screen shows and saves its picture as target/start/home.png. With -Dphone=...
 * -Dpassword=... it first logs in through the login page, as the home screen's header opens it.
 * Not a test: surefire runs it only when asked, with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class AppStart {

    @BeforeClass
    public static void startStandIns() throws Exception {
        SchoolServer.start(Integer.getInteger("http.proxyPort", 18080));
    }

    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(UserInfoProvider.class, UserInfoProvider.AUTHORITY);
        Screens.registerControllerAndLauncher();
        System.out.println("Started " + RuntimeEnvironment.getApplication().getClass().getName());
        ActivityController<MainActivity> main = Screens.openMain();
        MainActivity home = main.get();

        String phone = System.getProperty("phone");
        String password = System.getProperty("password");
        ActivityController<LoginActivity> login = null;
        if (phone != null && password != null) {
            home.findViewById(R.id.iv_round_header_main).performClick();
            login = Screens.submitLogin(home, null, phone, password);
            boolean in = UserUtils.getInstance().isLogin(home);
            System.out.println(in ? "Logged in as " + phone
                    : "Login failed; the login page shows: " + Screens.texts(login.get().getWindow().getDecorView()));
        }
        // the stand-in's answers: the update check, the banner, today's lessons, the headlines ...
        Screens.settle(3000);

        System.out.println("MainActivity shows:");
        for (String text : Screens.texts(home.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        File png = Screens.savePicture(home, new File("target/start/home.png"));
        System.out.println("Picture of the screen: " + png.getAbsolutePath());
        Screens.close(login, main);
    }
}
