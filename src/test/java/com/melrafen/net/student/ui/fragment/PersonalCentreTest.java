/*
 * Exercises the personal centre's panels (sign-in, password, orders, wallet, avatar, course
 * purchase, profile, badges, score history, cache clearing) against the server. Each test first
 * registers a new account and keeps its phone number and token. Older tests host one panel alone.
 * Newer ones open the centre by tapping the home header and then click through it, with the
 * MainActivity controller closed in @After. Most results are checked twice: in the views or
 * toasts, and by calling the server API directly.
 */
package com.melrafen.net.student.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.melrafen.net.student.Screens.click;
import static com.melrafen.net.student.Screens.findText;
import static com.melrafen.net.student.Screens.host;
import static com.melrafen.net.student.Screens.post;
import static com.melrafen.net.student.Screens.register;
import static com.melrafen.net.student.Screens.rows;
import static com.melrafen.net.student.Screens.scrollToEnd;
import static com.melrafen.net.student.Screens.tapItem;
import static com.melrafen.net.student.Screens.toast;
import static com.melrafen.net.student.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melrafen.net.student.R;
import com.melrafen.net.student.Screens;
import com.melrafen.net.student.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The personal centre's panels, against the school server's stand-in, for a student registered
 * afresh for each test and stored as the logged-in user (or the seed student where its data is
 * needed); the newer tests open the centre from the home screen's header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class PersonalCentreTest {

    /**
     * The password every test account is registered with; the password test uses it as the right
     * old password.
     */
    private static final String PASSWORD = "abc12345";

    private String phone;
    private String token;
    private ActivityController<MainActivity> main;

    @Before
    public void logInNewStudent() throws Exception {
        // The number is 139 followed by 8 digits from 10000000 to 99999999. It is a new number for
        // each test and is kept for the login checks.
        phone = "139" + (10000000 + ThreadLocalRandom.current().nextInt(90000000));
        token = register(phone, PASSWORD);
    }

    @After
    public void closeHome() {
        Screens.close(main);
    }

    /** The home screen, its header tapped: the personal centre. */
    private MainActivity openCentre() {
        main = Screens.openMain();
        main.get().findViewById(R.id.iv_round_header_main).performClick();
        // Finding the wallet entry is taken as the sign that the centre is open.
        waitFor("the personal centre", () -> main.get().findViewById(R.id.rb_wallet) != null);
        return main.get();
    }

    private static void waitForText(Activity page, String text) {
        // Polls until some view under the page's decor view shows this text.
        waitFor(text, () -> findText(page.getWindow().getDecorView(), text) != null);
    }

    /** The course page's 购买, confirmed in the dialog it shows. */
    private static void buy(MainActivity home) {
        click(home.findViewById(R.id.tv_zf));
        // The confirm dialog must be showing and hold its qd button before that button is clicked.
        waitFor("the confirm dialog", () -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.qd) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.qd));
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void signInIsRecordedAtTheServer() throws Exception {
        SignFragment sign = host(SignFragment.getInstance());
        // A new account starts at 0 consecutive days and may sign in.
        waitFor("sign state shown", () -> "已经连续签到0天".equals(sign.mTvSignDays.getText().toString()));
        assertTrue(sign.tv_sign.isEnabled());

        click(sign.tv_sign);
        waitFor("signed", () -> "已经连续签到1天".equals(sign.mTvSignDays.getText().toString()));
        assertEquals("已签到", sign.tv_sign.getText().toString());

        // shown again, the panel reads the signed state from the server
        SignFragment again = host(SignFragment.getInstance());
        // A second panel instance shows 已签到 with the button disabled, so the state comes from the
        // server and not from the first panel.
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
        // With the new password the login still answers state 1, while the same call answers 0
        // once the change succeeds below.
        assertEquals(1, post("api/all/login", "login_name", phone, "password", "newpass88").get("state").getAsInt());

        page.oldPwd.setText(PASSWORD);
        click(page.sure);
        waitFor("password changed", () -> "修改成功".equals(toast()));
        assertEquals(0, post("api/all/login", "login_name", phone, "password", "newpass88").get("state").getAsInt());
    }

    @Test
    public void ordersListLoadsPageByPageWithEachOrdersAmount() throws Exception {
        // Twelve recharge orders for option 1: ten fill the first page, and the other 2 come after
        // scrolling to the end.
        for (int i = 0; i < 12; i++) {
            post("api/payment/add_refill", "token", token, "id", "1");
        }
        DDFragment orders = host(DDFragment.getInstance());
        RecyclerView list = orders.mYwjlLv;
        waitFor("first page", () -> rows(list) == 10);
        // recharge option 1 is 50 R币
        assertTrue(Screens.texts(Screens.layOut(list, 800, 1600)).contains("50元"));

        scrollToEnd(list);
        waitFor("second page", () -> rows(list) == 12);
    }

    @Test
    public void rechargeOrderStaysUnpaid() throws Exception {
        // The balance before the attempt, compared at the end: a cancelled payment must leave it
        // unchanged, with its single order at pay_state 0.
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

    @Test
    public void anAlbumPictureCroppedBecomesTheAvatar() throws Exception {
        MainActivity home = openCentre();
        click(home.findViewById(R.id.geren_tx));
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
        Intent album = shadowOf(home).getNextStartedActivity();
        // The album pick comes back as a content uri. The page then starts the crop action, which
        // is captured next.
        shadowOf(home).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        // the crop screen hands back the 160 x 160 picture it cut
        Intent crop = shadowOf(home).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Bitmap cut = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
        cut.eraseColor(Color.rgb(40, 160, 80));
        // The crop result carries the bitmap under the extra data. Its green channel is 160, so
        // the avatar shown later can be checked by colour.
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cut));

        waitFor("the avatar stored", () -> "头像修改成功".equals(toast()));
        String avatar = post("api/user/get_user", "token", token).getAsJsonObject("result").get("avatar").getAsString();
        // The stored avatar must point into the user avatar path of the upload bucket.
        assertTrue(avatar, avatar.startsWith("https://public-bucket.oss.example/user/avatar/"));
        ImageView shown = home.findViewById(R.id.geren_tx);
        // The green channel at (8, 8) must be within 8 of 160, so small shifts from scaling or
        // re-encoding still pass.
        waitFor("the avatar shown", () -> shown.getDrawable() instanceof BitmapDrawable
                && Math.abs(Color.green(((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(8, 8)) - 160) < 8);
    }

    @Test
    public void aCourseBoughtWithTooFewRPointsIsRefusedAndAfterAnExchangeBought() throws Exception {
        // Logs in as the seeded account, whose collected course and balances the purchase depends
        // on.
        Screens.logIn();
        MainActivity home = openCentre();
        View decor = home.getWindow().getDecorView();
        // the seed student collects the 30R点 course 趣味英语口语 and holds 20 R点
        click(home.findViewById(R.id.rb_course_collect));
        waitForText(home, "趣味英语口语");
        tapItem(decor, "趣味英语口语");
        Screens.waitDrawn(home.getWindow().getDecorView(), "the course page", () -> home.findViewById(R.id.tv_zf) != null);
        buy(home);
        waitFor("refused", () -> "余额不足".equals(toast()));

        // 15 R币 exchanged: the wallet shows both balances changed
        click(home.findViewById(R.id.rb_wallet));
        // The wallet starts at 200.00 and 20. Exchanging 15 gives 185.00 and 35, one for one, and
        // 35 then covers the course's 30.
        waitFor("the balances", () -> "200.00".equals(text(home, R.id.yu_e_rb)) && "20".equals(text(home, R.id.r_dian_value)));
        click(home.findViewById(R.id.trans_to_rd));
        ((EditText) home.findViewById(R.id.edit_rdian)).setText("15");
        click(home.findViewById(R.id.confirm));
        waitFor("exchanged", () -> "兑换成功".equals(toast()));
        // The back button inside rl_right_grzx leaves the exchange panel, so the wallet's balances
        // are shown again.
        click(home.findViewById(R.id.rl_right_grzx).findViewById(R.id.back));
        waitFor("the new balances", () -> "185.00".equals(text(home, R.id.yu_e_rb)) && "35".equals(text(home, R.id.r_dian_value)));

        // The course page is still open, so buy taps its 购买 again.
        buy(home);
        waitFor("bought", () -> "课程购买成功".equals(toast()));
    }

    @Test
    public void theProfileBadgesAndScoreHistoryShowTheStandInsData() throws Exception {
        String seed = Screens.logIn();
        MainActivity home = openCentre();
        JsonObject me = post("api/user/get_user", "token", seed).getAsJsonObject("result");
        // The nickname, class and school shown must equal the values that get_user returns.
        waitFor("the profile", () -> me.get("user_nicename").getAsString().equals(text(home, R.id.tv_nice_name_text)));
        assertEquals(me.get("myclass").getAsString(), text(home, R.id.tv_class_name_text));
        assertEquals(me.get("school").getAsString(), text(home, R.id.tv_school_name_text));

        click(home.findViewById(R.id.rb_my_badge));
        JsonArray medals = post("api/medal/getmedallist", "token", seed).getAsJsonArray("result");
        assertTrue(medals.size() > 0);
        for (JsonElement medal : medals) {
            // Each medal name the server lists must be drawn on the badge panel.
            waitForText(home, medal.getAsJsonObject().get("medal_name").getAsString());
        }
        click(home.findViewById(R.id.rb_wallet));
        click(home.findViewById(R.id.my_detail));
        JsonArray scores = post("api/score/getMyScoreLists", "token", seed).getAsJsonArray("result");
        assertTrue(scores.size() > 0);
        for (JsonElement row : scores) {
            String content = row.getAsJsonObject().get("content").getAsString();
            // Each score row must show its content and its number with a plus in front; for
            // example, a number of 5 is shown as +5.
            String number = "+" + row.getAsJsonObject().get("number").getAsString();
            Screens.waitDrawn(home.getWindow().getDecorView(), content, () -> findText(home.getWindow().getDecorView(), content) != null
                    && findText(home.getWindow().getDecorView(), number) != null);
        }
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheFolders() throws Exception {
        // getExternalCacheDir needs mounted external storage, so the state is set before the
        // activity is opened.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity home = openCentre();
        // The files are one in the internal cache, one in the external cache, and one in a nested
        // folder of the internal cache, to check that clearing also removes subfolders' contents.
        File[] cached = {new File(home.getCacheDir(), "page.tmp"), new File(home.getExternalCacheDir(), "1.jpg"),
                new File(home.getCacheDir(), "pages/a.tmp")};
        for (File file : cached) {
            // Parent folders are created first, since pages/ does not exist beforehand.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[]{1, 2, 3});
        }
        click(home.findViewById(R.id.rb_clear_cache));
        // There is no wait here: the toast must already be there when the click returns.
        assertEquals("清理成功", toast());
        for (File file : cached) {
            assertFalse(file.getPath(), file.exists());
        }
    }
}
