/*
 * Searches for questions by photo by Base64-encoding the image at sourceImgPath and posting it,
 * with the user token, to a separate question-search service. A reply with state 1 only shows its
 * message. Any other state stores the raw reply and the encoded image in application-wide fields,
 * passes both image paths to UploadUtil.uploadPhotoSearch and opens PSActivity. uploadImg is a
 * separate path that stores an image in object storage and keeps its public address in ossPath.
 */
package com.melrafen.net.student.ui.presenter;

import android.content.Context;

import com.melrafen.net.logcollectionlibrary.UploadUtil;
import com.melrafen.net.student.IFace.OnUploadImgOSSListener;
import com.melrafen.net.student.MyApplication;
import com.melrafen.net.student.bean.XKWQuestionBean;
import com.melrafen.net.student.ui.activity.PSActivity;
import com.melrafen.net.student.ui.activity.ScreenActivity;
import com.melrafen.net.student.utils.Config;
import com.melrafen.net.student.utils.OssService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.Base64Utils;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.utils.ToastUtils;
import rjw.net.baselibrary.utils.user.UserUtils;

public class ScreenActivityPresenter extends BasePresenter<ScreenActivity> {
    private String ossPaths;
    /**
     * Set only by uploadImg's success callback.
     */
    private String ossPath;
    private OssService ossService;

    public void getQestionWithPic(Context context, String sourceImgPath, String imgPath) {

        // The prefix turns the Base64 text into a data URI labelled as JPEG, whatever the file's
        // actual format.
        String imgType = "data:image/jpeg;base64,";
        String finalBs64img = imgType + Base64Utils.PicToBase64(sourceImgPath);

        mView.showLoadDialog("");
        Map<String, Object> maps = new HashMap<>();
        // The token comes from the stored user, and the request below overrides the base URL for
        // this call only.
        maps.put("token", UserUtils.getInstance().getUser(mView.getMContext()).getResult().getToken());
        maps.put("bs64img", finalBs64img);

        NetUtil.getRHttp()
                .baseUrl("https://api.portal.example/")
                .post()
                .addParameter(maps)
                .apiUrl("index.php/question/picture/selpicture")
                .build()
                .request(new RHttpCallback<List<XKWQuestionBean>>() {

                    // The dialog is hidden on completion, on network error and again in the string
                    // success callback.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.hideLoadDialog();
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        super.onNetError(code, msg);
                        mView.hideLoadDialog();
                    }

                    @Override
                    public void onSuccess(List<XKWQuestionBean> data) {
                        // The typed success overload only defers to the base class; the string
                        // overload below does the handling.
                        super.onSuccess(data);
                    }

                    @Override
                    public void onSuccess(String jsonData) {
                        super.onSuccess(jsonData);
                        mView.hideLoadDialog();
                        // Both values are written to MyApplication's static fields before the
                        // results screen is started, so they are in place when it opens.
                        MyApplication.jsonData = jsonData;
                        MyApplication.imageStr = finalBs64img;
                        // The raw reply is parsed as a single XKWQuestionBean to read its state
                        // and msg.
                        XKWQuestionBean questionBean = GsonUtils.fromJson(jsonData, XKWQuestionBean.class);
                        // State 1 shows the server message and the user stays on this screen.
                        if (questionBean.getState() == 1) {

                            ToastUtils.showShort(questionBean.getMsg());
                        } else {


                            UploadUtil.getInstance().uploadPhotoSearch(context, sourceImgPath, imgPath);
                            mView.mStartActivity(PSActivity.class);
                        }
                    }
                });
    }

    /**
     * Creates a new storage client on each call and uploads the local file url under key imgUrl.
     * Success stores the public address in ossPath; failure shows a toast.
     */
    public void uploadImg(String imgUrl, String url, String pathTag) {
        ossService = Config.initOSS(mView.getMContext(), "oss-cn-qingdao.aliyuncs.com", "rjwpublic");
        ossService.asyncPutImage(imgUrl, url, new OnUploadImgOSSListener() {
            @Override
            public void onSuccess() {
                ossPath = "https://assets.example/" + imgUrl;
            }

            @Override
            public void onFaile() {
                ToastUtils.showShort("头像修改失败,请稍后重试");
            }
        });
    }
}
