package com.melrafen.net.student.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.user.Register;
import rjw.net.baselibrary.utils.user.UserUtils;
import standin.userinfo.UserInfoProvider;

/** Logs the seed student in at the school server's stand-in and stores the login as the app does. */
final class ActivityTestSupport {

    private ActivityTestSupport() {
    }

    static void logIn() {
        Robolectric.setupContentProvider(UserInfoProvider.class, UserInfoProvider.AUTHORITY);
        Map<String, Object> params = new HashMap<>();
        params.put("login_name", "13800000001");
        params.put("password", "123456");
        params.put("terminal", "pad");
        AtomicReference<Register.ResultBean> user = new AtomicReference<>();
        NetUtil.getRHttp().apiUrl("index.php/api/all/login").addParameter(params).build()
                .request(new RHttpCallback<Register.ResultBean>() {
                    @Override
                    public void onSuccess(Register.ResultBean value) {
                        user.set(value);
                    }
                });
        await(() -> user.get() != null);
        Register register = new Register();
        register.setResult(user.get());
        UserUtils.getInstance().refreshUserInfo(RuntimeEnvironment.getApplication(), GsonUtils.getJson(register));
        assertTrue(UserUtils.getInstance().isLogin(RuntimeEnvironment.getApplication()));
    }

    /** Runs the main looper until the condition holds (answers of the stand-in come on other threads). */
    static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
