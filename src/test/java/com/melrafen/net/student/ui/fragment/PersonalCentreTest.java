package com.melrafen.net.student.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrafen.net.student.IFace.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ThreadLocalRandom;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rjw.net.baselibrary.utils.user.UserUtils;
import standin.server.SchoolServer;
import standin.userinfo.UserInfoProvider;

/**
 * The personal centre's panels, each hosted in a plain activity, against the school server's
 * stand-in, for a student registered afresh for each test and stored as the logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {

    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final String PASSWORD = "abc12345";

    private String phone;
    private String token;

    @Before
    public void logInNewStudent() throws Exception {
        phone = "139" + (10000000 + ThreadLocalRandom.current().nextInt(90000000));
        token = registerAndLogIn(phone);
    }

    /** Registers a student (name 测试同学) on the stand-in and stores it as the logged-in user. */
    static String registerAndLogIn(String phone) throws Exception {
        SchoolServer.start(Integer.getInteger("http.proxyPort", 18080));
        Robolectric.setupContentProvider(UserInfoProvider.class, UserInfoProvider.AUTHORITY);
        String body = post("api/all/reg", "user_login", phone, "name", "测试同学", "password", PASSWORD).toString();
        UserUtils.getInstance().refreshUserInfo(RuntimeEnvironment.getApplication(), body);
        return UserUtils.getInstance().getUser(RuntimeEnvironment.getApplication()).getResult().getToken();
    }

    /** A call to the school server as the app's Retrofit calls make it (form POST, envelope). */
    static JsonObject post(String path, String... pairs) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        Request request = new Request.Builder().url(Constants.BASE_URL + path).post(form.build()).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    static void waitUntil(String what, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(what, done.getAsBoolean());
    }

    static <T extends Fragment> T host(T fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void signInRecordsTheDayAndTheScore() throws Exception {
        SignFragment sign = host(SignFragment.getInstance());
        waitUntil("sign state shown", () -> "已经连续签到0天".equals(sign.mTvSignDays.getText().toString()));
        assertTrue(sign.tv_sign.isEnabled());

        click(sign.tv_sign);
        waitUntil("signed", () -> "已经连续签到1天".equals(sign.mTvSignDays.getText().toString()));
        assertEquals("已签到", sign.tv_sign.getText().toString());

        JsonObject info = post("api/user/getsigninfo", "token", token).getAsJsonObject("result");
        assertEquals("1", info.get("signsts").getAsString());
        assertEquals(5, post("api/score/getMyScore", "token", token).getAsJsonObject("result").get("myscore").getAsInt());
        // shown again, the panel reads the signed state from the server
        SignFragment again = host(SignFragment.getInstance());
        waitUntil("signed state read back", () -> "已签到".equals(again.tv_sign.getText().toString()) && !again.tv_sign.isEnabled());
    }

    @Test
    public void changePasswordNeedsTheRightOldPassword() throws Exception {
        ChangePwdFragment page = host(ChangePwdFragment.getInstance());
        page.oldPwd.setText("wrong-old");
        page.newPwd.setText("newpass88");
        page.newPwdAgain.setText("newpass88");
        click(page.sure);
        waitUntil("wrong old password refused", () -> "原密码错误".equals(toast()));
        assertEquals(1, post("api/all/login", "login_name", phone, "password", "newpass88").get("state").getAsInt());

        page.oldPwd.setText(PASSWORD);
        click(page.sure);
        waitUntil("password changed", () -> "修改成功".equals(toast()));
        assertEquals(0, post("api/all/login", "login_name", phone, "password", "newpass88").get("state").getAsInt());
    }

    @Test
    public void ordersListLoadsPageByPage() throws Exception {
        for (int i = 0; i < 12; i++) {
            post("api/payment/add_refill", "token", token, "id", "1");
        }
        DDFragment orders = host(DDFragment.getInstance());
        RecyclerView list = orders.mYwjlLv;
        RecyclerView.Adapter rows = ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
        waitUntil("first page", () -> rows.getItemCount() == 10);

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 400);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitUntil("second page", () -> rows.getItemCount() == 12);
    }

    @Test
    public void rechargeOrderStaysUnpaid() throws Exception {
        int money = post("api/user/get_user", "token", token).getAsJsonObject("result").get("money").getAsInt();
        WalletFragment wallet = host(WalletFragment.getInstance());
        waitUntil("recharge options", () -> wallet.zfje.getText().length() > 0);

        click(wallet.ljcz);
        click(wallet.qd);
        waitUntil("payment answered", () -> "交易取消".equals(toast()));

        JsonArray list = post("api/payment/get_user_pay_list", "token", token, "page", "1", "page_num", "10")
                .getAsJsonArray("result");
        assertEquals(1, list.size());
        assertEquals(0, list.get(0).getAsJsonObject().get("pay_state").getAsInt());
        assertEquals(money, post("api/user/get_user", "token", token).getAsJsonObject("result").get("money").getAsInt());
    }

    @Test
    public void logOutClearsTheUser() throws Exception {
        PersonalFragment personal = host(PersonalFragment.getInstance());
        assertTrue(UserUtils.getInstance().isLogin(personal.getActivity()));

        click(personal.quitLogin);
        assertFalse(UserUtils.getInstance().isLogin(personal.getActivity()));
        assertEquals("退出成功", toast());
    }
}
