/*
 * Drives SmartClassActivity against a TeacherConsole over TCP, one teacher command per test. setUp
 * logs the student in with Screens.logIn and registers the controller app and launcher services,
 * whose COMMANDS and STATES lists record what the app tells them. It then starts the console, taps
 * the home screen's class button and builds the started SmartClassActivity. Next it finds the
 * SmartClassService intent the screen starts and runs that service by hand until the connected
 * status text shows. Tests make the console send frames, then check the activities started, the
 * dialogs and toasts, those two lists, and the frames the console receives back through
 * awaitFrame.
 */
package com.melrafen.net.student.smartclass.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.melrafen.net.student.Screens.click;
import static com.melrafen.net.student.Screens.findText;
import static com.melrafen.net.student.Screens.layOut;
import static com.melrafen.net.student.Screens.toast;
import static com.melrafen.net.student.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.Screens;
import com.melrafen.net.student.smartclass.SmartClassService;
import com.melrafen.net.student.smartclass.service.DownloadService;
import com.melrafen.net.student.smartclass.ui.dialog.DownloadDialog;
import com.melrafen.net.student.smartclass.ui.dialog.QDDialog;
import com.melrafen.net.student.smartclass.ui.dialog.QDResDialog;
import com.melrafen.net.student.smartclass.utils.CmdNumber;
import com.melrafen.net.student.ui.activity.MainActivity;
import com.melrafen.net.student.ui.activity.ShowFileListActivity;
import com.melrafen.net.student.ui.activity.ShowPicActivity;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import rjw.net.baselibrary.utils.user.UserUtils;
import standin.console.TeacherConsole;
import standin.controller.ControllerAppService;
import standin.launcher.LauncherService;

/**
 * The interactive class as MainActivity's 互动课堂 button starts it for the seed student 张小明
 * (class 101): the screen asks the school server's stand-in for the console's address, connects
 * through SmartClassService to the teacher console stand-in, and tells the controller app and the
 * launcher (their stand-ins) what they must do. One test per teacher command.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartClassActivityTest {

    private Application app;
    /**
     * The logged-in user's id as text; it is matched against the console's student map and the
     * user_id fields of frames.
     */
    private String userId;
    private TeacherConsole console;
    private ActivityController<MainActivity> main;
    private ActivityController<SmartClassActivity> smartClass;
    /**
     * Stays null if setUp fails before the service is built; tearDown checks for that.
     */
    private ServiceController<SmartClassService> service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Stores the logged-in user through a direct login call, so no login page is involved.
        Screens.logIn();
        userId = UserUtils.getInstance().getUser(app).getResult().getUser_id() + "";
        // Empties both lists and binds the two services so the app can reach them by package and
        // action.
        Screens.registerControllerAndLauncher();
        // The console is listening before the screen opens, so the service can connect as soon as
        // it is started.
        console = new TeacherConsole().start();

        main = Screens.openMain();
        click(main.get().findViewById(R.id.rb_Lanclass));
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SmartClassActivity.class.getName(), opened.getComponent().getClassName());
        // Robolectric only records started activities, so the class screen is built from the
        // recorded intent.
        smartClass = Robolectric.buildActivity(SmartClassActivity.class, opened).setup();
        // A one-element array lets the lambda pass the found intent out, because captured locals
        // must be effectively final.
        Intent[] started = new Intent[1];
        // The service is started only after the screen has fetched the console's address, so this
        // polls the started-service queue.
        waitFor("the console's address", () -> (started[0] = startedService(SmartClassService.class)) != null);
        // Runs onCreate and then onStartCommand with flags 0 and start id 1.
        service = Robolectric.buildService(SmartClassService.class, started[0]).create().startCommand(0, 1);

        TextView status = smartClass.get().findViewById(R.id.tv_bottom_text);
        waitFor("connected", () -> "老师正在上课，请认真听讲！".equals(status.getText().toString()));
    }

    @After
    public void tearDown() {
        // The console is closed first; after it, the service is destroyed and then both screens.
        console.close();
        if (service != null) {
            service.destroy();
        }
        Screens.close(smartClass, main);
    }

    /** The next service the app started with this class (the binds' intents passed over), or null. */
    private Intent startedService(Class<?> clazz) {
        // Drains the queue: each intent for another class is taken off and lost to later calls,
        // and null means the queue ran empty.
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            if (next.getComponent() != null && clazz.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** The next activity the app starts, once it is started. */
    private Intent started() {
        ShadowApplication shadowApp = shadowOf(app);
        // Peeks so that waiting does not take the intent; getNextStartedActivity then removes it
        // from the queue.
        waitFor("an activity started", () -> shadowApp.peekNextStartedActivity() != null);
        return shadowApp.getNextStartedActivity();
    }

    /** The next activity the app starts, once it is started, built and shown. */
    private <T extends Activity> T open(Class<T> clazz) {
        Intent intent = started();
        assertEquals(clazz.getName(), intent.getComponent().getClassName());
        // Builds the activity from the recorded intent through create, start and resume.
        return Robolectric.buildActivity(clazz, intent).setup().get();
    }

    private TeacherConsole.Frame awaitFrame(int cmd) throws InterruptedException {
        // Polls for up to 10 s. Each round advances the main looper's clock by 20 ms so posted
        // sends run, then gives the console a short wait for a frame with this command. Callers
        // assert against the null returned on timeout.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            TeacherConsole.Frame frame = console.await(cmd, 20);
            if (frame != null) {
                return frame;
            }
        }
        return null;
    }

    private static Dialog awaitDialog(Class<? extends Dialog> clazz) {
        // Both the type and isShowing must hold, so an earlier dialog of the same type that was
        // dismissed does not count.
        waitFor(clazz.getSimpleName(), () -> clazz.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void connectingLogsInAndTellsTheLauncher() {
        // The console keys connected students by user id; the value is the name from the login.
        assertEquals("张小明", console.students().get(userId));
        // Connecting tells the launcher state 1 and sends the controller app no command.
        assertEquals(Arrays.asList("1"), LauncherService.STATES);
        assertEquals(Arrays.asList(), ControllerAppService.COMMANDS);
    }

    @Test
    public void theScreenTellsWhenTheConnectionIsLost() {
        console.dropStudents();
        TextView status = smartClass.get().findViewById(R.id.tv_bottom_text);
        waitFor("connection lost", () -> "连接失败......".equals(status.getText().toString()));
        // A lost connection adds state 0 after the 1 from connecting.
        assertEquals(Arrays.asList("1", "0"), LauncherService.STATES);
    }

    @Test
    public void theTeacherLocksAndUnlocksTheScreen() throws Exception {
        console.lock();
        LockActivity lock = open(LockActivity.class);
        // Locking sends the command that turns back off.
        assertEquals(Arrays.asList(CmdNumber.BACK_CLOSE), ControllerAppService.COMMANDS);
        lock.onBackPressed();
        assertFalse("back must not leave the lock screen", lock.isFinishing());

        console.unlock();
        // Unlocking finishes the lock screen and turns back on again, and the list keeps both
        // commands in order.
        waitFor("unlocked", lock::isFinishing);
        assertEquals(Arrays.asList(CmdNumber.BACK_CLOSE, CmdNumber.BACK_OPEN), ControllerAppService.COMMANDS);
    }

    @Test
    public void framesThatArriveTogetherAreAllHandled() throws Exception {
        // each frame is 18 bytes: the first write ends one byte before the end of the second frame
        console.sendTogether(35, CmdNumber.MSGCMD_S2C_SETLOCKSCREEN_NOTICE, CmdNumber.MSGCMD_S2C_UNSETLOCKSCREEN_NOTICE,
                CmdNumber.MSGCMD_S2C_SETSHUTDOWN_NOTICE);
        // Commands accumulate in order; three means every frame of the split write was parsed.
        waitFor("three commands", () -> ControllerAppService.COMMANDS.size() == 3);
        assertEquals(Arrays.asList(CmdNumber.BACK_CLOSE, CmdNumber.BACK_OPEN, CmdNumber.SHUT_DOWN),
                ControllerAppService.COMMANDS);

        // the first write ends five bytes into the third frame's header
        console.sendTogether(41, CmdNumber.MSGCMD_S2C_SETLOCKSCREEN_NOTICE, CmdNumber.MSGCMD_S2C_UNSETLOCKSCREEN_NOTICE,
                CmdNumber.MSGCMD_S2C_SETSHUTDOWN_NOTICE);
        // Six counts both sends; the last command confirms that the frame split inside the third
        // header was rebuilt.
        waitFor("three more commands", () -> ControllerAppService.COMMANDS.size() == 6);
        assertEquals(CmdNumber.SHUT_DOWN, ControllerAppService.COMMANDS.get(5));
    }

    @Test
    public void theTeacherEndsTheClass() throws Exception {
        // An end-of-class notice with an empty JSON body ends like a lost connection: the same
        // status text and launcher state 0.
        console.send(CmdNumber.MSGCMD_S2C_SETCLASS_NOTICE, "{}");
        TextView status = smartClass.get().findViewById(R.id.tv_bottom_text);
        waitFor("the class lost", () -> "连接失败......".equals(status.getText().toString()));
        assertEquals(Arrays.asList("1", "0"), LauncherService.STATES);
    }

    @Test
    public void theTeacherRunsAnInstalledAppAndUninstallsAnother() throws Exception {
        // Registers a launcher activity under the launcher package so a run command resolves to
        // it.
        ComponentName desk = new ComponentName("rjw.net.launcher", "rjw.net.launcher.Home");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(desk);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(desk, launcher);

        console.send(CmdNumber.MSGCMD_S2C_HANDLEAPP_NOTICE, "{\"app_id\":\"rjw.net.launcher\",\"handle_type\":\"run\"}");
        // Running an installed app starts its launch activity.
        assertEquals(desk, started().getComponent());
        console.send(CmdNumber.MSGCMD_S2C_HANDLEAPP_NOTICE, "{\"app_id\":\"rjw.net.controllerapk\",\"handle_type\":\"uninstall\"}");
        // Uninstalling starts the system delete action with a package URI.
        Intent uninstall = started();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:rjw.net.controllerapk", uninstall.getDataString());
    }

    @Test
    public void theTeacherAsksForTheScreenWhichIsPushedOnceGranted() throws Exception {
        console.send(CmdNumber.MSGCMD_S2C_OPENSTREAM_NOTICE, "{\"sig_ctl\":\"1\",\"user_id\":\"" + userId + "\"}");
        ShadowActivity screen = shadowOf(smartClass.get());
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        // Several activities may be started for a result; the loop skips them until the media
        // projection request appears.
        waitFor("the capture request", () -> {
            while ((request[0] = screen.getNextStartedActivityForResult()) != null) {
                if (request[0].requestCode == SmartClassActivity.REQUEST_MEDIA_PROJECTION) {
                    return true;
                }
            }
            return false;
        });

        // Granting the request with RESULT_OK starts the pusher, which shows only in its log.
        screen.receiveResult(request[0].intent, Activity.RESULT_OK, new Intent());
        assertTrue(ShadowLog.getLogsForTag("PushUtil").toString(), ShadowLog.getLogsForTag("PushUtil").stream()
                .anyMatch(log -> log.msg.equals("startPusher: video=true audio=false")));
    }

    @Test
    public void theTeacherKicksTheStudentOut() throws Exception {
        console.kickOut();
        waitFor("the class closed", smartClass.get()::isFinishing);
        assertEquals("你已被老师移出课堂", toast());
    }

    @Test
    public void aQuizOpensTheExamAndTheAnswerReachesTheConsole() throws Exception {
        console.publishQuestion("q1", 1, 2, 4, 60, "第一题");
        ExamActivity exam = open(ExamActivity.class);

        // Each question row's second child is a radio group of options; two questions give two
        // rows.
        LinearLayout rows = exam.findViewById(R.id.ll_quesitem);
        assertEquals(2, rows.getChildCount());
        ((RadioGroup) ((ViewGroup) rows.getChildAt(0)).getChildAt(1)).getChildAt(1).performClick(); // B
        ((RadioGroup) ((ViewGroup) rows.getChildAt(1)).getChildAt(1)).getChildAt(3).performClick(); // D
        Button submit = exam.findViewById(R.id.btn_get);
        submit.performClick();

        // The answer goes over the socket, and the console reads the frame body as JSON.
        TeacherConsole.Frame answer = awaitFrame(CmdNumber.MSGCMD_C2S_ANSWERQUES_REQ);
        assertNotNull("no answer came to the console", answer);
        JSONObject body = answer.json();
        assertEquals("q1", body.getString("ques_id"));
        assertEquals(userId, body.getString("user_id"));
        assertEquals(new JSONArray("[\"B\",\"D\"]").toString(), body.getJSONArray("answers").toString());
        // Submitting disables the button, so the answer is sent only once.
        assertFalse(submit.isEnabled());
    }

    @Test
    public void aQuickAnswerIsWonThenLostToAFasterStudent() throws Exception {
        // In round one only this student replies, so the console records this user as the winner.
        console.quickAnswer(1);
        // Tapping the dialog's water view sends the quick-answer reply.
        click(awaitDialog(QDDialog.class).findViewById(R.id.wrv_water));
        assertNotNull(awaitFrame(CmdNumber.MSGCMD_C2S_REPLYQD_REQ));
        assertEquals(userId, console.quickAnswerResult(1));
        Dialog result = awaitDialog(QDResDialog.class);
        assertEquals("抢答成功", ((TextView) result.findViewById(R.id.qd_res_title)).getText().toString());
        result.dismiss();

        console.quickAnswer(2);
        Dialog qd = awaitDialog(QDDialog.class);
        // In round two, a second connection acts as another student's tablet and replies before
        // this student taps.
        try (Socket other = new Socket("127.0.0.1", TeacherConsole.TCP_PORT)) {
            // another student's tablet answers first
            byte[] body = "{\"qdid\":2,\"userid\":\"2\",\"username\":\"李小红\"}".getBytes(StandardCharsets.UTF_8);
            OutputStream out = other.getOutputStream();
            // Builds a 16-byte header (byte 1, byte 0, the short 16, then the command, the body
            // length and 1 as ints: 1+1+2+4+4+4) followed by the body.
            out.write(ByteBuffer.allocate(16 + body.length).put((byte) 1).put((byte) 0).putShort((short) 16)
                    .putInt(CmdNumber.MSGCMD_C2S_REPLYQD_REQ).putInt(body.length).putInt(1).put(body).array());
            // The first reply to arrive is the other tablet's; this wait makes sure it arrives
            // before the tap.
            assertNotNull(awaitFrame(CmdNumber.MSGCMD_C2S_REPLYQD_REQ));
            click(qd.findViewById(R.id.wrv_water));
            assertNotNull(awaitFrame(CmdNumber.MSGCMD_C2S_REPLYQD_REQ));
            // The console names user 2 as the winner, so the app shows the failed result.
            assertEquals("2", console.quickAnswerResult(2));
        }
        result = awaitDialog(QDResDialog.class);
        assertEquals("抢答失败", ((TextView) result.findViewById(R.id.qd_res_title)).getText().toString());
    }

    @Test
    public void aFileFromTheTeacherOpensFromMyFiles() throws Exception {
        byte[] content = "板书的内容".getBytes(StandardCharsets.UTF_8);
        console.sendFile("f1", "板书.png", content);
        Dialog download = awaitDialog(DownloadDialog.class);
        TeacherConsole.Frame progress;
        // Progress frames repeat until one reports 100; each must arrive within awaitFrame's 10 s.
        do {
            progress = awaitFrame(CmdNumber.MSGCMD_C2S_RECVFILE_REQ);
            assertNotNull("no progress came to the console", progress);
        } while (progress.json().getInt("progress") < 100);
        // Closes the download dialog before the file list is opened.
        click(download.findViewById(R.id.cha));

        click(smartClass.get().findViewById(R.id.myfile));
        ShowFileListActivity files = open(ShowFileListActivity.class);
        // Finds the file's name view, then uses its parent row to reach the show button.
        TextView name = findText(files.findViewById(R.id.lv_file), "板书.png");
        assertNotNull("the file is not listed", name);
        click(((View) name.getParent()).findViewById(R.id.tv_show));
        ShowPicActivity picture = open(ShowPicActivity.class);
        // The picture screen's file path must hold exactly the bytes the console sent.
        assertArrayEquals(content, Files.readAllBytes(Paths.get(picture.getIntent().getStringExtra("filePath"))));
    }

    @Test
    public void messagesGoBothWays() throws Exception {
        console.message("请打开课本第12页");
        TextView count = smartClass.get().findViewById(R.id.messagecount);
        // The unread badge must both show 1 and be visible.
        waitFor("the unread count", () -> "1".contentEquals(count.getText()) && count.isShown());

        click(smartClass.get().findViewById(R.id.my_message));
        MessageActivity messages = open(MessageActivity.class);
        View list = messages.findViewById(R.id.lv_message);
        waitFor("the teacher's message", () -> findText(list, "请打开课本第12页") != null);

        // Sending with an empty field only shows a toast.
        click(messages.findViewById(R.id.btn_send));
        assertEquals("请输入消息内容", toast());
        ((EditText) messages.findViewById(R.id.et_message)).setText("收到");
        click(messages.findViewById(R.id.btn_send));
        TeacherConsole.Frame sent = awaitFrame(CmdNumber.MSGCMD_C2S_SEND_MSG_REQ);
        assertNotNull("no message came to the console", sent);
        assertEquals("收到", sent.json().getString("msgcontent"));
        waitFor("the own message", () -> findText(list, "收到") != null);

        // a message longer than the 8 KB read buffer goes whole
        String longText = "好".repeat(5000);
        ((EditText) messages.findViewById(R.id.et_message)).setText(longText);
        // 5000 copies of a three-byte UTF-8 character make a 15000-byte text, almost twice 8192
        // bytes, so one buffer fill cannot hold the whole frame.
        click(messages.findViewById(R.id.btn_send));
        sent = awaitFrame(CmdNumber.MSGCMD_C2S_SEND_MSG_REQ);
        assertNotNull("the long message didn't come to the console", sent);
        assertEquals(longText, sent.json().getString("msgcontent"));
    }

    @Test
    public void thePraiseIsShown() throws Exception {
        console.praise("认真听讲", userId);
        // Only the end of the toast is checked; the text before it is not fixed.
        waitFor("the praise", () -> toast().endsWith("表扬了你：认真听讲"));
    }

    @Test
    public void theAppListCarriesTheInstalledPackages() throws Exception {
        console.askAppList();
        TeacherConsole.Frame list = awaitFrame(CmdNumber.MSGCMD_C2S_SETAPPLIST_REQ);
        assertNotNull("no app list came to the console", list);
        JSONArray apps = list.json().getJSONArray("app_list");
        HashSet<String> ids = new HashSet<>();
        for (int i = 0; i < apps.length(); i++) {
            ids.add(apps.getJSONObject(i).getString("app_id"));
        }
        // Set equality means the list holds exactly the two packages installed in setUp, and no
        // others.
        assertEquals(new HashSet<>(Arrays.asList("rjw.net.controllerapk", "rjw.net.launcher")), ids);
    }

    @Test
    public void aClassNoteShowsInTheClassNotes() throws Exception {
        Intent[] download = new Intent[1];
        // a note whose file the console doesn't serve is left out
        console.send(1039, new JSONObject().put("note_id", "n0").put("note_name", "缺失笔记")
                .put("note_time", System.currentTimeMillis() / 1000).put("note_url", "http://127.0.0.1:8080/files/n0.png")
                .put("user_id", "teacher").put("user_name", "王老师").put("object_name", "数学").toString());
        // Command 1039 starts DownloadService; handleIntent runs its work synchronously, and
        // because the file for n0 is not served, that note is never listed.
        waitFor("missing note download started", () -> (download[0] = startedService(DownloadService.class)) != null);
        Robolectric.buildIntentService(DownloadService.class, download[0]).create().handleIntent();
        console.classNote("n1", "函数笔记", "数学", "n1.png", new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        waitFor("note download started", () -> (download[0] = startedService(DownloadService.class)) != null);
        Robolectric.buildIntentService(DownloadService.class, download[0]).create().handleIntent();

        click(smartClass.get().findViewById(R.id.my_class_node));
        ClassNodeActivity notes = open(ClassNodeActivity.class);
        View grid = notes.findViewById(R.id.class_node_rv);
        waitFor("the note shown", () -> findText(grid, "函数笔记") != null);
        // The note whose file was missing is left out of the grid.
        assertNull(findText(grid, "缺失笔记"));

        // a note from three months ago is in the last half year
        console.send(1039, new JSONObject().put("note_id", "n2").put("note_name", "旧笔记")
                .put("note_time", System.currentTimeMillis() / 1000 - 90 * 24 * 3600).put("note_url", "http://127.0.0.1:8080/files/n1.png")
                .put("user_id", "teacher").put("user_name", "王老师").put("object_name", "数学").toString());
        // The old note's time is now minus 7,776,000 s (90 days), in seconds like the other notes;
        // it reuses n1's file, so its download succeeds.
        waitFor("old note download started", () -> (download[0] = startedService(DownloadService.class)) != null);
        Robolectric.buildIntentService(DownloadService.class, download[0]).create().handleIntent();
        click(notes.findViewById(R.id.class_node_radio_button_top_4));
        // The grid is laid out at 1280 by 1600 on each poll, so rows further down get views that
        // findText can reach.
        waitFor("the old note shown", () -> findText(layOut(grid, 1280, 1600), "旧笔记") != null);
    }

    @Test
    public void theWhiteboardIsDrawnAndCleared() {
        click(smartClass.get().findViewById(R.id.my_class_node));
        // The class-notes screen's next button opens the whiteboard.
        click(open(ClassNodeActivity.class).findViewById(R.id.class_node_next));
        WhiteBoardActivity whiteboard = open(WhiteBoardActivity.class);
        View board = whiteboard.findViewById(R.id.board_view);
        long now = SystemClock.uptimeMillis();
        // All three events share one time; a down, a move and an up together make one stroke.
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 120, 80, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 200, 150, 0));
        assertEquals(1, strokes(board));

        click(whiteboard.findViewById(R.id.iv_float_main));
        // Opens the floating menu, then taps the parent row of the clear item.
        click((View) findText(whiteboard.findViewById(R.id.ll_float_items), "清屏").getParent());
        assertEquals(0, strokes(board));
    }

    /** The strokes the view draws. */
    private static int strokes(View view) {
        // Bitmap.createBitmap rejects a zero size, so the view must already be laid out; the
        // canvas shadow counts the paths drawn in this one draw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return shadowOf(canvas).getPathPaintHistoryCount();
    }
}
