package com.melrafen.net.student.smartclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.melrafen.net.student.smartclass.bean.CmdBean;
import com.melrafen.net.student.smartclass.bean.ConnectBean;
import com.melrafen.net.student.smartclass.bean.SmartBus;
import com.melrafen.net.student.smartclass.bean.SmartEnum;
import com.melrafen.net.student.smartclass.utils.CmdNumber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rjw.net.baselibrary.utils.user.SharedPreferencesHelper;
import standin.console.TeacherConsole;
import standin.userinfo.UserInfoProvider;

/**
 * The classroom client against the teacher console stand-in: the service takes the console's
 * address from the "smartclass" preferences as SmartClassActivity stores it, connects, logs in
 * and turns a teacher command into what the screen gets.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartClassServiceTest {

    private TeacherConsole console;
    private ServiceController<SmartClassService> service;
    private final List<SmartBus> bus = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(UserInfoProvider.class, UserInfoProvider.AUTHORITY);
        ContentValues user = new ContentValues();
        user.put("user_info", "{\"state\":0,\"result\":{\"user_id\":1662,\"user_nicename\":\"小明\",\"class_id\":1}}");
        app.getContentResolver().insert(Uri.parse("content://APP_USER_INFO/user_info"), user);

        SharedPreferencesHelper helper = new SharedPreferencesHelper(app, "smartclass");
        helper.put("selectedIp", "127.0.0.1");
        helper.put("port", TeacherConsole.TCP_PORT + "");

        console = new TeacherConsole().start();
        EventBus.getDefault().register(this);
        service = Robolectric.buildService(SmartClassService.class).create().startCommand(0, 1);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        service.destroy();
        console.close();
    }

    @Subscribe
    public void onSmartBus(SmartBus smartBus) {
        bus.add(smartBus);
    }

    /** Runs what the socket threads handed to the main thread until a bus event of this kind came. */
    private SmartBus awaitBus(SmartEnum kind) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            for (SmartBus smartBus : bus) {
                if (smartBus.getSmartEnum() == kind) {
                    bus.remove(smartBus);
                    return smartBus;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + kind + " in time; got " + bus);
    }

    /** Waits for a frame the student sends, running the main thread meanwhile (the service sends from there). */
    private TeacherConsole.Frame awaitFrame(int cmd) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            TeacherConsole.Frame frame = console.await(cmd, 20);
            if (frame != null) {
                return frame;
            }
        }
        return null;
    }

    private SmartEnum connectState() throws InterruptedException {
        return ((ConnectBean) awaitBus(SmartEnum.CONNECT_STATE).getObject()).getState();
    }

    @Test
    public void logsInAndLocksTheScreenWhenTheTeacherLocks() throws Exception {
        TeacherConsole.Frame login = awaitFrame(CmdNumber.MSGCMD_C2S_LOGIN_REQ);
        assertNotNull("the student never logged in", login);
        JSONObject body = login.json();
        assertEquals("1662", body.getString("userid"));
        assertEquals("小明", body.getString("username"));
        assertEquals(SmartEnum.CONNECT_STATE_SUCCESS, connectState());

        console.lock();
        CmdBean cmd = (CmdBean) awaitBus(SmartEnum.DOCMD).getObject();
        assertTrue(cmd.isLock());
        assertEquals(CmdNumber.BACK_CLOSE, cmd.getCmdID());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.melrafen.net.student.smartclass.ui.activity.LockActivity",
                started.getComponent().getClassName());

        console.unlock();
        cmd = (CmdBean) awaitBus(SmartEnum.DOCMD).getObject();
        assertEquals(false, cmd.isLock());
        assertEquals(CmdNumber.BACK_OPEN, cmd.getCmdID());
    }

    @Test
    public void reportsTheConnectionLostWhenTheConsoleGoesAway() throws Exception {
        assertNotNull(awaitFrame(CmdNumber.MSGCMD_C2S_LOGIN_REQ));
        assertEquals(SmartEnum.CONNECT_STATE_SUCCESS, connectState());

        console.dropStudents();
        assertEquals(SmartEnum.CONNECT_STATE_ERROR, connectState());
    }
}
