package com.melrafen.net.student.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.melrafen.net.student.Screens.click;
import static com.melrafen.net.student.Screens.host;
import static com.melrafen.net.student.Screens.post;
import static com.melrafen.net.student.Screens.register;
import static com.melrafen.net.student.Screens.rows;
import static com.melrafen.net.student.Screens.scrollToEnd;
import static com.melrafen.net.student.Screens.toast;
import static com.melrafen.net.student.Screens.waitFor;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ThreadLocalRandom;

/**
 * The personal centre's panels, each hosted in a plain activity, against the school server's
 * stand-in, for a student registered afresh for each test and stored as the logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {

    private static final String PASSWORD = "abc12345";

    private String phone;
    private String token;

    @Before
    public void logInNewStudent() throws Exception {
        phone = "139" + (10000000 + ThreadLocalRandom.current().nextInt(90000000));
        token = register(phone, PASSWORD);
    }

    @Test
    public void signInIsRecordedAtTheServer() throws Exception {
        SignFragment sign = host(SignFragment.getInstance());
        waitFor("sign state shown", () -> "已经连续签到0天".equals(sign.mTvSignDays.getText().toString()));
        assertTrue(sign.tv_sign.isEnabled());

        click(sign.tv_sign);
        waitFor("signed", () -> "已经连续签到1天".equals(sign.mTvSignDays.getText().toString()));
        assertEquals("已签到", sign.tv_sign.getText().toString());

        // shown again, the panel reads the signed state from the server
        SignFragment again = host(SignFragment.getInstance());
        waitFor("signed state read back", () -> "已签到".equals(again.tv_sign.getText().toString()) && !again.tv_sign.isEnabled());
    }

    @Test
    public void changePasswordNeedsTheRightOldPassword() throws Exception {
        ChangePwdFragment page = host(ChangePwdFragment.getInstance());
        page.oldPwd.setText("wrong-old");
        page.newPwd.setText("newpass88");
        page.newPwdAgain.setText("newpass88");
        click(page.sure);
        waitFor("wrong old password refused", () -> "原密码错误".equals(toast()));
        assertEquals(1, post("api/all/login", "login_name", phone, "password", "newpass88").get("state").getAsInt());

        page.oldPwd.setText(PASSWORD);
        click(page.sure);
        waitFor("password changed", () -> "修改成功".equals(toast()));
        assertEquals(0, post("api/all/login", "login_name", phone, "password", "newpass88").get("state").getAsInt());
    }

    @Test
    public void ordersListLoadsPageByPage() throws Exception {
        for (int i = 0; i < 12; i++) {
            post("api/payment/add_refill", "token", token, "id", "1");
        }
        DDFragment orders = host(DDFragment.getInstance());
        RecyclerView list = orders.mYwjlLv;
        waitFor("first page", () -> rows(list) == 10);

        scrollToEnd(list);
        waitFor("second page", () -> rows(list) == 12);
    }

    @Test
    public void rechargeOrderStaysUnpaid() throws Exception {
        int money = post("api/user/get_user", "token", token).getAsJsonObject("result").get("money").getAsInt();
        WalletFragment wallet = host(WalletFragment.getInstance());
        waitFor("recharge options", () -> wallet.zfje.getText().length() > 0);

        click(wallet.ljcz);
        click(wallet.qd);
        waitFor("payment answered", () -> "交易取消".equals(toast()));

        JsonArray list = post("api/payment/get_user_pay_list", "token", token, "page", "1", "page_num", "10")
                .getAsJsonArray("result");
        assertEquals(1, list.size());
        assertEquals(0, list.get(0).getAsJsonObject().get("pay_state").getAsInt());
        assertEquals(money, post("api/user/get_user", "token", token).getAsJsonObject("result").get("money").getAsInt());
    }
}
