/*
 * Drives PersonalFragment: it loads the user's profile, keeps the locally stored user record in
 * step with it, and changes the avatar. Changing the avatar is a chain of calls. uploadImg puts
 * the picture into object storage, and its success callback builds the public address and calls
 * upLoadCallBack. upLoadCallBack reports that address to the server and, on success, writes it
 * into the stored user record, updates the view and posts a UserInfoRefreshBus event. The isGet
 * flag lets only one profile request run at a time.
 */
package com.melrafen.net.student.ui.presenter;

import com.google.gson.JsonElement;
import com.melrafen.net.student.IFace.OnUploadImgOSSListener;
import com.melrafen.net.student.bean.PersonInfoBean;
import com.melrafen.net.student.bean.eventbusbean.UserInfoRefreshBus;
import com.melrafen.net.student.ui.fragment.PersonalFragment;
import com.melrafen.net.student.utils.Config;
import com.melrafen.net.student.utils.OssService;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.ToastUtils;
import rjw.net.baselibrary.utils.user.Register;
import rjw.net.baselibrary.utils.user.UserUtils;

public class PersonFragmentPresenter extends BasePresenter<PersonalFragment> {

    /**
     * True while a profile request is in flight; a getUserInfoData call in that window returns
     * without sending anything.
     */
    private boolean isGet = false;
    private OssService ossService;
    /**
     * Public address of the last uploaded avatar, built from the object name after storage reports
     * success.
     */
    private String ossPath;

    public void getUserInfoData(String token) {
        if (isGet) return;
        isGet = true;
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        NetUtil.getRHttp()
                .apiUrl("api/user/get_user")
                .addParameter(params)
                .build()
                .request(new RHttpCallback<PersonInfoBean.ResultBean>() {

                    @Override
                    public PersonInfoBean.ResultBean convert(JsonElement element) {
                        // The flag is cleared during conversion, so another request can start once
                        // the body has arrived, even before onSuccess runs.
                        isGet = false;
                        return GsonUtils.fromJson(element, PersonInfoBean.ResultBean.class);
                    }

                    @Override
                    public void onSuccess(PersonInfoBean.ResultBean data) {
                        // Only school and class are merged into the stored record, which is then
                        // written back as JSON; token and other fields stay as they were.
                        Register register = UserUtils.getInstance().getUser(mView.getMContext());
                        register.getResult().setSchool(data.getSchool());
                        register.getResult().setMyclass(data.getMyclass());
                        UserUtils.getInstance().refreshUserInfo(mView.getMContext(), GsonUtils.getJson(register));
                        isGet = false;
                        mView.setUserInfo(data);
                    }

                    @Override
                    public void onBusinessError(int errCode, String errMsg) {
                        // Each failure path resets the flag; if it stayed set, every later profile
                        // request would return early.
                        isGet = false;
                    }

                    @Override
                    public void onNetError(int errCode, String errMsg) {
                        isGet = false;
                    }

                    @Override
                    public void onCancel() {
                        isGet = false;
                    }
                });
    }

    public void upLoadCallBack(String token, String avatar_name) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("avatar_name", avatar_name);
        NetUtil.getRHttp()
                .apiUrl("api/user/update_avatar")
                .addParameter(params)
                .build()
                .request(new RHttpCallback() {


                    @Override
                    public Object convert(JsonElement element) {
                        // The response body is not needed, so conversion returns null and
                        // onSuccess receives null.
                        return null;
                    }

                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort("头像修改成功");
                        Register register = UserUtils.getInstance().getUser(mView.getMContext());
                        // The stored avatar becomes the address passed in, which uploadImg sets to
                        // the full storage address.
                        register.getResult().setAvatar(avatar_name);
                        UserUtils.getInstance().refreshUserInfo(mView.getMContext(), GsonUtils.getJson(register));
                        mView.setUserHeadPhoto(avatar_name);
                        UserInfoRefreshBus userInfoRefreshBus = new UserInfoRefreshBus();
                        // Posting the event lets subscribers elsewhere reload the user info after
                        // the avatar change.
                        EventBus.getDefault().post(userInfoRefreshBus);
                    }

                    @Override
                    public void onBusinessError(int errCode, String errMsg) {
                        ToastUtils.showShort("头像修改失败,请稍后重试");
                    }

                    @Override
                    public void onNetError(int errCode, String errMsg) {
                        ToastUtils.showShort("头像修改失败,请稍后重试");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public void uploadImg(final String objectName, String filePath, String token) {
        // A new storage client is created on every upload, pointed at a fixed endpoint and bucket.
        ossService = Config.initOSS(mView.getContext(), "oss-cn-qingdao.aliyuncs.com", "public-bucket");
        ossService.asyncPutImage(objectName, filePath, new OnUploadImgOSSListener() {
            @Override
            public void onSuccess() {
                // objectName is both the storage key and the last part of the public address, so
                // the address names the object asyncPutImage stored.
                ossPath = "https://public-bucket.oss.example/" + objectName;
                upLoadCallBack(token, ossPath);
            }

            @Override
            public void onFaile() {
                ToastUtils.showShort("头像修改失败,请稍后重试");
            }
        });
    }

}
