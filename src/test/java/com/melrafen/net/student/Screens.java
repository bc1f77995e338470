package com.melrafen.net.student;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrafen.net.student.IFace.Constants;
import com.melrafen.net.student.ui.activity.LoginActivity;
import com.melrafen.net.student.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rjw.net.baselibrary.utils.user.UserUtils;
import standin.controller.ControllerAppService;
import standin.launcher.LauncherService;
import standin.server.SchoolServer;
import standin.userinfo.UserInfoProvider;

/**
 * What the start command and the tests do on the screens: run the main looper until the stand-ins
 * have answered, read the texts a screen shows, save its picture, log in through the login page
 * or straight at the school server's stand-in, host a page in a plain activity.
 */
public final class Screens {

    private static final OkHttpClient HTTP = new OkHttpClient();

    private Screens() {
    }

    /** Runs the main looper until the condition holds (at most 15 s). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            step();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /**
     * Runs the main looper and draws the window as the display does (a drawer slides only while it
     * is drawn) until the condition holds.
     */
    public static void waitDrawn(View window, String what, BooleanSupplier condition) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        waitFor(what, () -> {
            window.draw(canvas);
            return condition.getAsBoolean();
        });
    }

    /** Lets 20 ms of the main looper's clock pass (layout frames, posted work) and runs what is due. */
    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper for a while (answers that nothing waits for, e.g. the grid's icons). */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The non-empty texts of the shown text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && !(view instanceof EditText)) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window onto a bitmap and writes it as a PNG (needs the NATIVE graphics mode). */
    public static File savePicture(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /**
     * Opens the home screen as the launcher does. The system creates the manifest's providers when
     * the app starts, Robolectric only when one is first asked for: OkDownload's, which hands the
     * downloader its context, is asked for here.
     */
    public static ActivityController<MainActivity> openMain() {
        Context app = RuntimeEnvironment.getApplication();
        app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".com.liulishuo.okdownload").close();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * The login page that the home screen opened last (its header, a tab tile ...), filled in and
     * submitted; returns it after the stand-in's answer has arrived.
     */
    public static ActivityController<LoginActivity> submitLogin(MainActivity main, String nickname, String phone,
                                                                String password) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertTrue("the home screen did not open the login page",
                intent != null && LoginActivity.class.getName().equals(intent.getComponent().getClassName()));
        return submitLogin(intent, nickname, phone, password);
    }

    /** The login page opened with this intent, filled in and submitted (nickname only in register mode). */
    public static ActivityController<LoginActivity> submitLogin(Intent intent, String nickname, String phone,
                                                                String password) {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        LoginActivity page = login.get();
        if (nickname != null) {
            ((EditText) page.findViewById(R.id.et_login_nickname)).setText(nickname);
        }
        ((EditText) page.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) page.findViewById(R.id.et_login_password)).setText(password);
        View button = page.findViewById(R.id.btn_login);
        button.performClick();
        waitFor("the login answer", () -> button.isEnabled() || page.isFinishing());
        return login;
    }

    /** The shown text view under root whose text is exactly text, or null. */
    public static TextView findText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the list item (the child of a RecyclerView) that shows this text. */
    public static void tapItem(View root, String text) {
        View view = findText(root, text);
        assertTrue("no item shows " + text, view != null);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        step();
    }

    /** Destroys the screens a test opened, so that they leave the event bus. */
    public static void close(ActivityController<?>... controllers) {
        for (ActivityController<?> controller : controllers) {
            if (controller != null && !controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A call to the school server's stand-in as the app's calls make it (form POST, envelope). */
    public static JsonObject post(String path, String... pairs) throws Exception {
        return call(path, pairs).getAsJsonObject();
    }

    /** The same call, for the answers that are no envelope (the timetable's bare array). */
    public static JsonElement call(String path, String... pairs) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        Request request = new Request.Builder().url(Constants.BASE_URL + path).post(form.build()).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string());
        }
    }

    /** Stores the stand-in's answer to a login or register call as the logged-in user; returns the token. */
    private static String store(String path, String... pairs) throws Exception {
        SchoolServer.start(Integer.getInteger("http.proxyPort", 18080));
        Robolectric.setupContentProvider(UserInfoProvider.class, UserInfoProvider.AUTHORITY);
        UserUtils.getInstance().refreshUserInfo(RuntimeEnvironment.getApplication(), post(path, pairs).toString());
        return UserUtils.getInstance().getUser(RuntimeEnvironment.getApplication()).getResult().getToken();
    }

    /** Logs the seed student 张小明 (class 101) in; returns the token. */
    public static String logIn() throws Exception {
        return logIn("13800000001", "123456");
    }

    /** Registers a student (name 测试同学) and stores it as the logged-in user; returns the token. */
    public static String register(String phone, String password) throws Exception {
        return store("api/all/reg", "user_login", phone, "name", "测试同学", "password", password);
    }

    /** Hosts the page in a plain activity. */
    public static <T extends Fragment> T host(T fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast();
    }

    /** The rows of a paged list (without its header and footer views). */
    public static int rows(RecyclerView list) {
        return ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount();
    }

    /** Lays the view out at this size and returns it. */
    public static <V extends View> V layOut(V view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        return view;
    }

    /** Scrolls a paged list to its end as a finger does, which asks for the next page. */
    public static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layOut(list, 480, 400);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /**
     * Installs the controller app and the launcher as their stand-in services, which the smart class
     * binds by package and action (as the start command registers the user-info provider); empties
     * what they were sent before.
     */
    public static void registerControllerAndLauncher() {
        ControllerAppService.COMMANDS.clear();
        LauncherService.STATES.clear();
        install("rjw.net.controllerapk", "管控服务", ControllerAppService.class);
        install("rjw.net.launcher", "桌面", LauncherService.class);
    }

    private static void install(String packageName, String label, Class<? extends Service> service) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        Intent intent = new Intent(packageName + ".action").setPackage(packageName);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(packageName, service.getName()), Robolectric.setupService(service).onBind(intent));
    }

    /** Logs a seed user in by phone and password; returns the token. */
    public static String logIn(String phone, String password) throws Exception {
        return store("api/all/login", "login_name", phone, "password", password);
    }
}
