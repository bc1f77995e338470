package com.melrafen.net.student.smartclass.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static com.melrafen.net.student.Screens.findText;
import static com.melrafen.net.student.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.smartclass.SmartClassService;
import com.melrafen.net.student.smartclass.service.DownloadService;
import com.melrafen.net.student.smartclass.utils.CmdNumber;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import standin.console.TeacherConsole;
import standin.server.SchoolServer;
import standin.userinfo.UserInfoProvider;

/**
 * The interactive class as a student reaches it from the personal centre's QR scan: the screen
 * connects through SmartClassService to the teacher console stand-in, tells when the connection
 * is lost, and the teacher's lock, quiz and class note reach the lock screen, the exam screen and
 * the class notes.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartClassActivityTest {

    private Application app;
    private TeacherConsole console;
    private ActivityController<SmartClassActivity> smartClass;
    private ServiceController<SmartClassService> service;

    @Before
    public void setUp() throws Exception {
        SchoolServer.start(Integer.getInteger("http.proxyPort", 18080));
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(UserInfoProvider.class, UserInfoProvider.AUTHORITY);
        ContentValues user = new ContentValues();
        user.put("user_info", "{\"state\":0,\"result\":{\"user_id\":1662,\"user_nicename\":\"小明\","
                + "\"class_id\":1,\"myclass\":\"三年级二班\",\"avatar\":\"\",\"token\":\"t1662\"}}");
        app.getContentResolver().insert(Uri.parse("content://APP_USER_INFO/user_info"), user);
        console = new TeacherConsole().start();

        // as GrzxFragment starts it after the QR scan
        Bundle bundle = new Bundle();
        bundle.putString("content", "{\"data\":{\"url\":\"http://127.0.0.1:" + TeacherConsole.TCP_PORT + "\"}}");
        smartClass = Robolectric.buildActivity(SmartClassActivity.class,
                new Intent(app, SmartClassActivity.class).putExtras(bundle)).setup();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SmartClassService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(SmartClassService.class, started).create().startCommand(0, 1);

        TextView status = smartClass.get().findViewById(R.id.tv_bottom_text);
        waitFor("connected", () -> "老师正在上课，请认真听讲！".equals(status.getText().toString()));
    }

    @After
    public void tearDown() {
        service.destroy();
        smartClass.pause().stop().destroy();
        console.close();
    }

    /** The next activity the app starts, once it is started. */
    private Intent awaitStarted(Class<? extends Activity> clazz) throws InterruptedException {
        ShadowApplication shadowApp = shadowOf(app);
        waitFor(clazz.getSimpleName() + " started", () -> shadowApp.peekNextStartedActivity() != null);
        Intent intent = shadowApp.getNextStartedActivity();
        assertEquals(clazz.getName(), intent.getComponent().getClassName());
        return intent;
    }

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

    @Test
    public void theQrCodeConnectsToTheTeacherConsole() {
        assertEquals("小明", console.students().get("1662"));
    }

    @Test
    public void theScreenTellsWhenTheConnectionIsLost() {
        console.dropStudents();
        TextView status = smartClass.get().findViewById(R.id.tv_bottom_text);
        waitFor("connection lost", () -> "连接失败......".equals(status.getText().toString()));
    }

    @Test
    public void theTeacherLocksAndUnlocksTheScreen() throws Exception {
        console.lock();
        Intent lockIntent = awaitStarted(LockActivity.class);
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, lockIntent).setup().get();
        lock.onBackPressed();
        assertFalse("back must not leave the lock screen", lock.isFinishing());

        console.unlock();
        waitFor("unlocked", lock::isFinishing);
    }

    @Test
    public void aQuizOpensTheExamAndTheAnswerReachesTheConsole() throws Exception {
        console.publishQuestion("q1", 1, 2, 4, 60, "第一题");
        Intent examIntent = awaitStarted(ExamActivity.class);
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class, examIntent).setup().get();

        LinearLayout rows = exam.findViewById(R.id.ll_quesitem);
        assertEquals(2, rows.getChildCount());
        ((RadioGroup) ((ViewGroup) rows.getChildAt(0)).getChildAt(1)).getChildAt(1).performClick(); // B
        ((RadioGroup) ((ViewGroup) rows.getChildAt(1)).getChildAt(1)).getChildAt(3).performClick(); // D
        Button submit = exam.findViewById(R.id.btn_get);
        submit.performClick();

        TeacherConsole.Frame answer = awaitFrame(CmdNumber.MSGCMD_C2S_ANSWERQUES_REQ);
        assertNotNull("no answer came to the console", answer);
        JSONObject body = answer.json();
        assertEquals("q1", body.getString("ques_id"));
        assertEquals("1662", body.getString("user_id"));
        assertEquals(new JSONArray("[\"B\",\"D\"]").toString(), body.getJSONArray("answers").toString());
        assertFalse(submit.isEnabled());
    }

    @Test
    public void aClassNoteShowsInTheClassNotes() throws Exception {
        console.classNote("n1", "函数笔记", "数学", "n1.png", new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ShadowApplication shadowApp = shadowOf(app);
        waitFor("note download started", () -> shadowApp.peekNextStartedService() != null);
        Intent download = shadowApp.getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildIntentService(DownloadService.class, download).create().handleIntent();

        smartClass.get().findViewById(R.id.my_class_node).performClick();
        Intent notesIntent = awaitStarted(ClassNodeActivity.class);
        ClassNodeActivity notes = Robolectric.buildActivity(ClassNodeActivity.class, notesIntent).setup().get();
        View grid = notes.findViewById(R.id.class_node_rv);
        waitFor("the note shown", () -> findText(grid, "函数笔记") != null);
    }
}
