package standin.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrafen.net.logcollectionlibrary.UploadUtil;
import com.melrafen.net.student.bean.HonorMx;
import com.melrafen.net.student.bean.XKWQuestionListItemBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.UploadAppDatasUtil;
import rjw.net.baselibrary.utils.user.Register;

/**
 * The app's network layer (NetUtil.getRHttp / RHttpCallback, the paths and parameters its
 * presenters send) against the stand-in of the school's server, which surefire's proxy
 * settings put behind every host the code names.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolServerCallsTest {

    private static SchoolServer server;

    /** What one request's callback received. */
    private static final class Seen {
        volatile Object value;
        volatile String error;
        volatile boolean done;
    }

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = SchoolServer.start(Integer.getInteger("http.proxyPort", 18080));
    }

    private static void await(Seen seen) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!seen.done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer", seen.done);
    }

    private static Map<String, Object> params(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** LoginActivityPresenter's login call. */
    private static Seen login(String phone, String password) throws InterruptedException {
        Seen seen = new Seen();
        NetUtil.getRHttp().apiUrl("index.php/api/all/login")
                .addParameter(params("login_name", phone, "password", password, "terminal", "pad"))
                .build().request(new RHttpCallback<Register.ResultBean>() {
                    @Override
                    public void onSuccess(Register.ResultBean value) {
                        seen.value = value;
                    }

                    @Override
                    public void onBusinessError(int state, String msg) {
                        seen.error = state + " " + msg;
                    }

                    @Override
                    public void onMyComplete() {
                        seen.done = true;
                    }
                });
        await(seen);
        return seen;
    }

    private static Register.ResultBean user() throws InterruptedException {
        return (Register.ResultBean) login("13800000001", "123456").value;
    }

    @Test
    public void loginGivesTheStoredUserWithATokenAndAWrongPasswordTheBusinessError() throws Exception {
        Seen right = login("13800000001", "123456");
        Register.ResultBean user = (Register.ResultBean) right.value;
        assertNull(right.error);
        assertEquals("张小明", user.getUserNicename());
        assertEquals(101, user.getClassId());
        assertEquals("示例实验小学", user.getSchool());
        assertFalse(user.getToken().isEmpty());

        Seen wrong = login("13800000001", "654321");
        assertNull(wrong.value);
        assertEquals("1 账号或密码错误", wrong.error);
    }

    /** ClassHonorListPresenter / MyHonorListPresenter: get_nice_list, ten a page. */
    @Test
    public void honoursComeBackPagedForTheClassAndForOneStudent() throws Exception {
        Register.ResultBean user = user();
        assertEquals(10, honours(user, 1, "").size());
        List<HonorMx.ResultBean> last = honours(user, 2, "");
        assertEquals(4, last.size());
        assertEquals("2023-03-01 10:01:00", last.get(3).getAddtime());
        List<HonorMx.ResultBean> mine = honours(user, 1, user.getId());
        assertEquals(7, mine.size());
        for (HonorMx.ResultBean honour : mine) {
            assertEquals("张小明", honour.getStuName());
        }
    }

    @SuppressWarnings("unchecked")
    private static List<HonorMx.ResultBean> honours(Register.ResultBean user, int page, Object stuId)
            throws InterruptedException {
        Seen seen = new Seen();
        NetUtil.getRHttp().apiUrl("api/classc/get_nice_list")
                .addParameter(params("page", page, "page_num", 10, "token", user.getToken(),
                        "class_id", "" + user.getClassId(), "stu_id", stuId))
                .build().request(new RHttpCallback<List<HonorMx.ResultBean>>() {
                    @Override
                    public void onSuccess(List<HonorMx.ResultBean> value) {
                        seen.value = value;
                    }

                    @Override
                    public void onMyComplete() {
                        seen.done = true;
                    }
                });
        await(seen);
        return (List<HonorMx.ResultBean>) seen.value;
    }

    /**
     * ScreenActivityPresenter's photo search and PSHostoryPresenter's history, both on https
     * bases: they arrive through CONNECT, and the search is stored in the history.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void photoSearchOverHttpsIsStoredInTheHistory() throws Exception {
        Register.ResultBean user = user();
        Seen search = new Seen();
        NetUtil.getRHttp().baseUrl("https://api.portal.example/").apiUrl("index.php/question/picture/selpicture")
                .addParameter(params("token", user.getToken(), "bs64img", "data:image/jpeg;base64,/9j/4AAQ"))
                .build().request(new RHttpCallback() {
                    @Override
                    public void onSuccess(String body) {
                        search.value = body;
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        search.error = code + " " + msg;
                    }

                    @Override
                    public void onMyComplete() {
                        search.done = true;
                    }
                });
        await(search);
        assertNull(search.error);
        assertEquals(0, JsonParser.parseString((String) search.value).getAsJsonObject().get("state").getAsInt());

        Seen history = new Seen();
        NetUtil.getRHttp().baseUrl("https://api.school-platform.example/").post()
                .apiUrl("/index.php/question/picture/sellog")
                .addParameter(params("token", user.getToken(), "page", 1, "pagenum", 10))
                .build().request(new RHttpCallback<List<XKWQuestionListItemBean.ResultDTO>>() {
                    @Override
                    public void onSuccess(List<XKWQuestionListItemBean.ResultDTO> value) {
                        history.value = value;
                    }

                    @Override
                    public void onMyComplete() {
                        history.done = true;
                    }
                });
        await(history);
        List<XKWQuestionListItemBean.ResultDTO> records = (List<XKWQuestionListItemBean.ResultDTO>) history.value;
        assertTrue(records.size() >= 2);
        assertEquals("数学", records.get(0).getSubject());
        assertTrue(records.get(0).getId() > records.get(records.size() - 1).getId());
    }

    /** The login event of UploadAppDatasUtil reaches the log collector, with the caller's address. */
    @Test
    public void loginLogUploadArrivesAtTheLogCollector() throws Exception {
        Register.ResultBean user = user();
        JsonObject school = new JsonObject();
        school.addProperty("school_id", "" + user.getSchool_id());
        UploadAppDatasUtil.getInstance(RuntimeEnvironment.getApplication())
                .uploadData("user_login", school, user.getUserNicename() + "登录了", user);

        JsonObject record = null;
        long deadline = System.currentTimeMillis() + 15000;
        while (record == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            for (JsonObject log : server.store().logs()) {
                if (log.get("record").isJsonObject()
                        && "user_login".equals(log.getAsJsonObject("record").get("action").getAsString())) {
                    record = log.getAsJsonObject("record");
                }
            }
            Thread.sleep(10);
        }
        assertTrue("no log upload arrived", record != null);
        assertEquals("" + user.getUser_id(), record.get("user_id").getAsString());
        assertEquals("127.0.0.1", record.get("client_ip").getAsString());
        assertEquals("" + user.getSchool_id(), record.getAsJsonObject("data").get("school_id").getAsString());
        // UploadUtil's own IP look-up (pv.sohu.com) finds the same address.
        assertEquals("127.0.0.1", UploadUtil.getNetIp());
    }
}
