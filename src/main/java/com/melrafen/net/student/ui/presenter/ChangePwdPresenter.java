/*
 * Sends a password change for the signed-in user and reports the outcome with a short toast. The
 * single method builds the request parameters from the stored user's token plus the old and new
 * passwords. It then hands them to the shared HTTP client, whose callback decides what the user
 * sees.
 */
package com.melrafen.net.student.ui.presenter;

import android.widget.Toast;

import com.google.gson.JsonElement;
import com.melrafen.net.student.ui.fragment.ChangePwdFragment;

import java.util.HashMap;
import java.util.Map;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.user.UserUtils;

public class ChangePwdPresenter extends BasePresenter<ChangePwdFragment> {

    /**
     * The view must be attached, since the token is read through mView's context; neither password
     * is checked here before sending.
     */
    public void updateUserPwd(String old,String newPwd){
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getInstance().getUser(mView.getMContext()).getResult().getToken());
        map.put("password", old);
        map.put("newpassword", newPwd);
        map.put("person_id", "");
        NetUtil.getRHttp().apiUrl("api/user/updatepwd")
                .addParameter(map)
                .build()
                .request(new RHttpCallback<String>() {
                    @Override
                    public String convert(JsonElement result) {
                        return GsonUtils.fromJson(result,String.class);
                    }

                    @Override
                    public void onNetError(int errorCode, String message) {

                    }

                    @Override
                    public void onBusinessError(int code, String message) {
                        // Prefixing with an empty string turns a null server message into the text
                        // "null" instead of passing null to the toast.
                        Toast.makeText(BaseApplication.getContextObject(),""+message,Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        Toast.makeText(BaseApplication.getContextObject(),"修改成功",Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
