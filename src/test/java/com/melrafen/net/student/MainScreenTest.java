/*
 * Drives MainActivity under Robolectric against a SchoolServer that is started once for the class
 * on the http.proxyPort port, or 18080 when that property is unset. The tests cover the logged-out
 * home, login and registration through LoginActivity, logout, the tabs' contents, the usage upload
 * and the back key. Each test gets a new MainActivity from Screens.openMain after UserInfoProvider
 * is registered. Every activity a test builds is added to opened, so closeAll can destroy them in
 * reverse order. Robolectric only records the activities an app starts, so tests read the next
 * started Intent from a shadow and build that activity by hand. Waits go through Screens, which
 * runs the main looper in 20 ms steps until a condition holds or 15 s pass.
 */
package com.melrafen.net.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melrafen.net.logcollectionlibrary.UploadUtil;
import com.melrafen.net.logcollectionlibrary.bean.Module;
import com.melrafen.net.logcollectionlibrary.util.DBUtils;
import com.melrafen.net.student.ui.activity.LoginActivity;
import com.melrafen.net.student.ui.activity.MainActivity;
import com.melrafen.net.student.ui.activity.SelectAppsActivity;
import com.melrafen.net.student.ui.activity.WebActivity;
import com.melrafen.net.student.utils.X5Webview;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rjw.net.baselibrary.utils.user.UserUtils;
import standin.server.SchoolServer;
import standin.userinfo.UserInfoProvider;

/**
 * The home screen (MainActivity) with the school server's stand-in: logged out, logging in with
 * the right and a wrong password, registering, logging out, and the tabs showing the stand-in's data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class MainScreenTest {

    /**
     * The login name and password that logIn types into LoginActivity; the right-password test
     * expects the stored user's phone to equal PHONE.
     */
    private static final String PHONE = "13800000001";
    private static final String PASSWORD = "123456";

    /**
     * Static and shared by every test of the class; tapLog and the upload test read the logs it
     * has stored.
     */
    private static SchoolServer server;
    /**
     * Every controller a test builds, home first, so closeAll destroys later screens before the
     * screens that opened them.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private MainActivity home;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = SchoolServer.start(Integer.getInteger("http.proxyPort", 18080));
    }

    @Before
    public void openHome() {
        // Robolectric creates a content provider only when one is asked for, so UserInfoProvider
        // is registered under its authority before the home screen is built.
        Robolectric.setupContentProvider(UserInfoProvider.class, UserInfoProvider.AUTHORITY);
        ActivityController<MainActivity> main = Screens.openMain();
        opened.add(main);
        home = main.get();
    }

    @After
    public void closeAll() {
        // Walks backwards, e.g. with [home, login] it closes login and then home; Screens.close
        // skips a controller whose activity is already destroyed.
        for (int i = opened.size() - 1; i >= 0; i--) {
            Screens.close(opened.get(i));
        }
    }

    private String shownName() {
        return ((TextView) home.findViewById(R.id.tv_name)).getText().toString();
    }

    private ActivityController<LoginActivity> logIn(String password) {
        // While logged out, the header tap starts LoginActivity; submitLogin asserts it was the
        // next started activity, fills in the form, and returns once the button is enabled again
        // or the page finishes.
        home.findViewById(R.id.iv_round_header_main).performClick();
        ActivityController<LoginActivity> login = Screens.submitLogin(home, null, PHONE, password);
        opened.add(login);
        return login;
    }

    private void openTab(int id) {
        home.findViewById(id).performClick();
        // Clicks take effect through posted work, so the looper runs for 100 ms of wall time,
        // about five 20 ms steps.
        Screens.settle(100);
    }

    @Test
    public void homeScreenLoggedOutShowsBannerAndDefaultAppsAndSendsLoginOnlyActionsToLogin() {
        BannerViewPager<?, ?> banner = home.findViewById(R.id.banner_view);
        // The banner's data arrives asynchronously, so the test polls until its adapter holds
        // three entries.
        Screens.waitFor("the banner", () -> banner.getAdapter().getListSize() == 3);
        List<String> texts = Screens.texts(home.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("在线学习", "课前预习", "个人荣誉")));
        assertEquals("", shownName());

        // This tile needs a login, so while logged out the tap starts LoginActivity instead of the
        // tile's own page.
        Screens.tapItem(home.getWindow().getDecorView(), "个人荣誉");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loginWithTheRightPasswordStoresTheUserAndShowsItOnTheHomeScreen() {
        // Opening the learn tab first lets the later check show that a login switches home back to
        // its home tab.
        openTab(R.id.rb_learn);
        ActivityController<LoginActivity> login = logIn(PASSWORD);

        // A finishing page means submitLogin's wait ended because the page finished, not because
        // the button was enabled again.
        assertTrue(login.get().isFinishing());
        assertTrue(UserUtils.getInstance().isLogin(home));
        assertEquals("13800000001", UserUtils.getInstance().getUser(home).getResult().getPhone());
        assertEquals("张小明", shownName());
        assertTrue(((RadioButton) home.findViewById(R.id.rb_home)).isChecked());
        // The login page starts MainActivity as it leaves; the intent is read from the login
        // page's own shadow.
        Intent back = shadowOf(login.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
    }

    @Test
    public void loginWithAWrongPasswordStaysOnTheLoginPage() {
        // With a wrong password, submitLogin's wait ends when the button is enabled again and the
        // page stays open.
        ActivityController<LoginActivity> login = logIn("000000");

        assertFalse(login.get().isFinishing());
        assertTrue(login.get().findViewById(R.id.btn_login).isEnabled());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserUtils.getInstance().isLogin(home));
        assertEquals("", shownName());
    }

    @Test
    public void registerFromTheLoginPageRefusesAnEmptyNicknameAndLogsTheNewStudentIn() {
        // Built by hand instead of through logIn because the register link is tapped before
        // anything is submitted.
        home.findViewById(R.id.iv_round_header_main).performClick();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        opened.add(login);
        login.get().findViewById(R.id.tv_login_register).performClick();
        // The register link shows a dialog; tapping its background starts a second LoginActivity,
        // whose intent is read from the first login page.
        ShadowDialog.getLatestDialog().findViewById(R.id.register_bg).performClick();
        Intent intent = shadowOf(login.get()).getNextStartedActivity();
        // A new phone per run from the clock: with millis ending in 00012345 the modulo keeps
        // 12345 and the phone is 13912345, so leading zeros drop out and the length varies up to
        // 11 digits.
        String phone = "139" + (System.currentTimeMillis() % 100000000L);

        // The nickname is set to empty; the page refuses to submit, and submitLogin returns with
        // the page still open.
        ActivityController<LoginActivity> register = Screens.submitLogin(intent, "", phone, "abc123");
        opened.add(register);
        assertEquals("请输入昵称", Screens.toast());
        assertFalse(register.get().isFinishing());

        ((EditText) register.get().findViewById(R.id.et_login_nickname)).setText("新同学");
        // The same page is submitted again with a nickname; this time the wait is for the page to
        // finish.
        register.get().findViewById(R.id.btn_login).performClick();
        Screens.waitFor("the register answer", () -> register.get().isFinishing());
        assertEquals(phone, UserUtils.getInstance().getUser(home).getResult().getPhone());
        assertEquals("新同学", shownName());
    }

    @Test
    public void logOutFromThePersonalCentreReturnsToTheLoggedOutHome() {
        logIn(PASSWORD);
        home.findViewById(R.id.iv_round_header_main).performClick();
        // When logged in, the header tap shows the personal centre inside the home window; the
        // logout view may not exist until then, hence the null check before isShown.
        Screens.waitFor("the personal centre", () -> home.findViewById(R.id.quit_login) != null
                && home.findViewById(R.id.quit_login).isShown());

        home.findViewById(R.id.quit_login).performClick();
        Screens.settle(100);

        assertFalse(UserUtils.getInstance().isLogin(home));
        // Logging out removes the stored user, so getUser gives null and not an empty user.
        assertNull(UserUtils.getInstance().getUser(home));
        assertEquals("", shownName());
    }

    @Test
    public void learnTabShowsTheStudyAppsAndLogsEachTapToTheCollector() {
        // The learn tab's taps are logged with the user's name in the remark, so the test logs in
        // first.
        logIn(PASSWORD);
        openTab(R.id.rb_learn);
        // One tile's text is the sign that the study apps have loaded; only then are all texts
        // read.
        Screens.waitFor("the study apps", () -> Screens.findText(home.getWindow().getDecorView(), "自测") != null);
        List<String> texts = Screens.texts(home.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("课前", "预习", "课后", "复习", "作业", "便签")));

        Screens.tapItem(home.getWindow().getDecorView(), "作业");
        // The tap's log reaches the server asynchronously, so the test polls the stored logs for a
        // record with the expected remark.
        Screens.waitFor("the tap's log", () -> tapLog("张小明跳转到作业") != null);
        assertEquals("作业", tapLog("张小明跳转到作业").get("action").getAsString());
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // Only the prefix is checked because the token query parameter changes with each login.
        assertTrue(web.getStringExtra("url").startsWith("https://www.app-host.example/app/5/index.html?token="));
    }

    /** The record the collector stand-in received with this remark. */
    private static JsonObject tapLog(String remark) {
        // Scans every stored log and returns the first record whose remark equals the text, or
        // null when none matches.
        for (JsonObject log : server.store().logs()) {
            JsonObject record = log.get("record").isJsonObject() ? log.getAsJsonObject("record") : null;
            if (record != null && record.has("remark") && remark.equals(record.get("remark").getAsString())) {
                return record;
            }
        }
        return null;
    }

    @Test
    public void communityTabShowsTheSchoolsAppsAfterTheLocalOnes() {
        openTab(R.id.rb_community);
        Screens.waitFor("the community apps", () -> Screens.findText(home.getWindow().getDecorView(), "学校官网") != null);
        List<String> texts = Screens.texts(home.getWindow().getDecorView());
        List<String> apps = List.of("示例头条", "网络学习空间", "班级相册", "家校通知", "学校官网");
        // Filtering the shown texts down to the expected names keeps their screen order, so
        // equality checks that all five appear exactly once and in this order.
        assertEquals(texts.toString(), apps, texts.stream().filter(apps::contains).collect(Collectors.toList()));
        assertFalse(texts.toString(), texts.contains("预习"));
    }

    @Test
    public void onlineTabTileOpensItsPageAtItsAddressAndAFailedDownloadIsReported() {
        openTab(R.id.rb_online);
        // The tile starts WebActivity with the page address in its intent; the activity is then
        // built by hand.
        home.findViewById(R.id.rl_dzjc).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        ActivityController<WebActivity> page = Robolectric.buildActivity(WebActivity.class, web).setup();
        opened.add(page);

        // X5Webview wraps the page; getView returns the WebView whose shadow records the last URL
        // loaded.
        X5Webview view = page.get().findViewById(R.id.webview);
        assertEquals("http://ebook.eduyun.cn/yktkcjcdz/index.html?mobile=pad",
                shadowOf((WebView) view.getView()).getLastLoadedUrl());

        // Calls the page's download listener directly with a blob URL, a download that cannot
        // succeed here, and then waits for the failure toast.
        shadowOf((WebView) view.getView()).getDownloadListener()
                .onDownloadStart("blob:http://ebook.eduyun.cn/5c1e", "", "", "application/pdf", 0);
        Screens.waitFor("the failure's toast", () -> "文件下载失败".equals(Screens.toast()));
    }

    @Test
    public void usageRowsReachTheCollectorOnceOnTheAlarmAndLeaveTheLogDb() {
        logIn(PASSWORD);
        Module row = new Module();
        row.setModule_name("拍照搜题_拍照");
        row.setModule_element_id("PSActivity");
        // After putData stores the row, an upload alarm must be scheduled; the assertion below
        // checks this.
        UploadUtil.getInstance().putData(home, row);
        // a row of a module that this upload doesn't send
        Module other = new Module();
        other.setModule_name("其他模块");
        UploadUtil.getInstance().putData(home, other);
        AlarmManager alarms = home.getSystemService(AlarmManager.class);
        assertNotNull("no upload alarm", shadowOf(alarms).peekNextScheduledAlarm());

        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
        String[] sent = {"拍照搜题_拍照"};
        // The sent row leaves the local table once it is uploaded; the args array fills the
        // query's one placeholder.
        Screens.waitFor("the upload", () -> DBUtils.getDataList(home, "select * from module where module_name = ?", sent).isEmpty());
        // Exactly one row remains, the one for the module this upload does not send.
        assertEquals(1, DBUtils.getDataList(home, "select * from module", null).size());

        int uploaded = 0;
        for (JsonObject log : server.store().logs()) {
            // Matches the serialized log text, which relies on Gson's compact form with no space
            // after the colon.
            if (log.get("record").isJsonObject() && log.toString().contains("\"module_element_id\":\"PSActivity\"")) {
                uploaded++;
            }
        }
        // One match means the row was uploaded exactly once.
        assertEquals(1, uploaded);
    }

    @Test
    public void twoChosenAppsShowInTheHomeGridAfterAPullToRefresh() throws Exception {
        home.findViewById(R.id.iv_add_more).performClick();
        ActivityController<SelectAppsActivity> select = Robolectric.buildActivity(SelectAppsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        opened.add(select);
        RecyclerView unchosen = select.get().findViewById(R.id.rl_no_choose);
        // More than two items means the school's list has loaded, which is enough for two taps.
        Screens.waitFor("the school's apps", () -> unchosen.getAdapter().getItemCount() > 2);
        // The same list is fetched from the server directly, so the test knows the names of the
        // first two apps.
        JsonArray apps = Screens.post("api/all/get_android_apps", "type", "", "utype", "student").getAsJsonArray("result");
        for (int tap = 0; tap < 2; tap++) {
            // A RecyclerView has no children until it is laid out, so each pass lays it out at 600
            // by 800 and taps the first row. The later check expects the first two apps, so each
            // tap must take the row that is first at that moment.
            Screens.layOut(unchosen, 600, 800).getChildAt(0).performClick();
        }
        select.get().findViewById(R.id.tv_sure).performClick();
        Screens.close(select);

        View window = home.getWindow().getDecorView();
        // the page pulled down: its spinner hands the pull on once drawn
        SwipeRefreshLayout page = home.findViewById(R.id.srl_refresh_layout);
        // Calls the refresh listener held in the private mListener field because no pull gesture
        // is simulated.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(page, "mListener").onRefresh();
        for (int i = 0; i < 2; i++) {
            String name = apps.get(i).getAsJsonObject().get("name").getAsString();
            Screens.waitDrawn(window, name, () -> Screens.findText(window, name) != null);
        }
    }

    @Test
    public void theNotepadShowsTheSavedTextWhenOpenedAgain() {
        logIn(PASSWORD);
        openTab(R.id.rb_learn);
        View window = home.getWindow().getDecorView();
        Screens.waitFor("the notepad tile", () -> Screens.findText(window, "便签") != null);
        Screens.tapItem(window, "便签");
        // The notepad sits in a drawer that slides only while drawn, so waitDrawn draws the window
        // until the save text appears.
        Screens.waitDrawn(window, "the notepad", () -> Screens.findText(window, "保存") != null);
        ((EditText) home.findViewById(R.id.ed_book)).setText("明天带尺子");
        home.findViewById(R.id.save_tv).performClick();
        DrawerLayout drawer = home.findViewById(R.id.dl_sliding_menu);
        // The end-edge drawer must be fully closed before the tile is tapped again.
        Screens.waitDrawn(window, "the notepad closed", () -> !drawer.isDrawerOpen(Gravity.END));

        Screens.tapItem(window, "便签");
        Screens.waitDrawn(window, "the notepad again", () -> Screens.findText(window, "保存") != null);
        assertEquals("明天带尺子", ((EditText) home.findViewById(R.id.ed_book)).getText().toString());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesTheApp() {
        // The first back press only shows a toast; the second is sent at once, so it falls within
        // two seconds and finishes the activity.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再次按返回键退出", Screens.toast());
        assertFalse(home.isFinishing());
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }
}
