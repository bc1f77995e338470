/*
 * Submits a student's quick answer to a local classroom server, either as an uploaded file or as
 * text, and reacts to the reply. When the reply counts as a success, the presenter clears the
 * view's picture and downloads the image the view reports to a fixed local path. It then uploads
 * that copy to object storage and posts an action record that carries the stored image's public
 * address. Each step starts from the previous step's callback: uploadData2LocalServer, then
 * downLoadPic, then uploadImg, then the addAction request. The fields userID, ossPath and url
 * carry values between these asynchronous steps, and userID is set only by uploadData2LocalServer.
 */
package com.melrafen.net.student.ui.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.r.http.cn.RDownLoad;
import com.r.http.cn.httpUrl.RetrofitBean;
import com.r.http.cn.load.download.DownloadCallback;
import com.r.http.cn.model.Download;
import com.melrafen.net.student.IFace.OnUploadImgOSSListener;
import com.melrafen.net.student.bean.ContentBean;
import com.melrafen.net.student.ui.activity.QiangdaActivity;
import com.melrafen.net.student.utils.Config;
import com.melrafen.net.student.utils.FileUtils;
import com.melrafen.net.student.utils.OssService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.GsonUtils;

public class QiangDaPresenter extends BasePresenter<QiangdaActivity> {
    private String content;
    private String userID;
    /**
     * Public address of the last uploaded image; written in the upload success callback and read
     * when the action record is built right after.
     */
    private String ossPath;
    private OssService ossService;
    /**
     * The answer submission call; each call to uploadData2LocalServer replaces it.
     */
    private Call<ResponseBody> data;
    private String url;
    /**
     * Downloads url to localUrl and, only once the download completes, hands the local file to
     * uploadImg. Progress and error callbacks do nothing, so after a download error no upload or
     * action record follows.
     */
    public void downLoadPic(String url, String localUrl) {

        Download download = new Download();
        //下载地址
        download.setServerUrl(url);
        //本地保存路径
        download.setLocalUrl(localUrl);
        download.setCallback(new DownloadCallback() {

            @Override
            public void onProgress(Download.State state, long progress, long max, float speed) {
            }

            @Override
            public void onSuccess(Download download) {
                //下载完成后上传图片
                String imgUrl = "user/qiangda/" + userID + System.currentTimeMillis() + "qiangda.jpg";
                    uploadImg(imgUrl, localUrl);
                }

            @Override
            public void onError(Throwable throwable) {
            }
        });
        //开始下载（单个任务下载）
        try {
            // An IllegalArgumentException from startDownload is caught and dropped, so the caller
            // carries on but the chain stops here.
            RDownLoad.get().startDownload(download);
        } catch (IllegalArgumentException e) {

        }
    }
    /**
     * Posts the answer as multipart parts: user id, class id and pid always, plus either the file
     * as part answer_file or the text fileAnwser, never both, with the other slot passed as null.
     * It also stores userId for the object key built after a later download.
     */
    public void uploadData2LocalServer(String localServer, File file, String fileAnwser, String userId,
                                       String fclass_id, String pid) {
        userID = userId;
        RequestBody user_id, file_answer, poi_id, fclassId;
        user_id = RequestBody.create(MediaType.parse("text/plain"), userId);
        fclassId = RequestBody.create(MediaType.parse("text/plain"), fclass_id);
        poi_id = RequestBody.create(MediaType.parse("text/plain"), pid);
        // A non-null file takes priority; the text answer is sent only when file is null.
        if (file != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part fileBody = MultipartBody.Part.createFormData("answer_file", file.getName(), requestFile);
            data = RetrofitBean.getApi(localServer).upAnswer(user_id, null, poi_id, fclassId, fileBody);
        } else {
            file_answer = RequestBody.create(MediaType.parse("text/plain"), fileAnwser);
            data = RetrofitBean.getApi(localServer).upAnswer(user_id, file_answer, poi_id, fclassId, null);

        }
        data.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Any exception from logging or showing the toast is caught and printed, so the
                // failure callback itself never throws.
                try {
                    Log.e("抢答",String.valueOf(t.getMessage()));
                    Toast.makeText(mView.getMContext(), "抢答失败", Toast.LENGTH_SHORT).show();
                }catch (Exception e){
                    e.printStackTrace();}
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String data = null;
                try {
                    // An empty body ends handling without any message to the user.
                    if (response.body() == null) {
                        return;
                    }
                    // The body is read once as a string; an IOException while reading stops
                    // handling.
                    data = response.body().string();
                } catch(
                IOException e)

                {
                    e.printStackTrace();
                    return;
                }
                try {
                    // The reply is parsed by plain string splitting rather than JSON: the text
                    // before the first comma, then whatever follows its first colon. For
                    // {"code":200,"msg":"x"} that yields res[1] = 200.
                    String[] split = data.split(",");
                    String[] res = split[0].split(":");

                        // An empty value or one exactly three characters long counts as success,
                        // e.g. 200; any other value is shown as the message. If the first piece
                        // has no colon, res[1] throws and the catch below shows the generic error
                        // toast.
                        if (TextUtils.isEmpty(res[1]) || res[1].length() == 3) {
                            Toast.makeText(mView.getMContext(), "抢答成功", Toast.LENGTH_SHORT).show();
                            mView.clearPic();
                            // The view's image address is kept in the field and downloaded to
                            // img.jpg under the picture folder, which starts the download, upload
                            // and record chain; every success writes to that same local file.
                            url=mView.getImageUrl();
                            downLoadPic(url, FileUtils.getRootPath("图片") + "/img.jpg");


                        } else {
                            // Double quotes are stripped so a quoted server value is shown without
                            // them.
                            res[1] = res[1].replaceAll("\"", "");
                            Toast.makeText(mView.getMContext(), res[1], Toast.LENGTH_SHORT).show();
                        }
                    } catch(Exception e){
                        // Any parse or view error lands here and shows the generic failure toast.
                        Log.e("eeeeeeeee", e.getMessage() + "#");
                        Toast.makeText(mView.getMContext(), "操作异常", Toast.LENGTH_SHORT).show();

                    }

            }
        });

    }

    /**
     * Creates a new storage client on each call and uploads the local file at url under key
     * imgUrl. On success it records the public address and posts the action record; on failure
     * nothing happens.
     */
    public void uploadImg(String imgUrl, String url) {
        ossService = Config.initOSS(mView.getMContext(), "oss-cn-qingdao.aliyuncs.com", "rjwpublic");
        ossService.asyncPutImage(imgUrl, url, new OnUploadImgOSSListener() {
            @Override
            public void onSuccess() {
                // The public address is a fixed host prefix followed by the object key.
                ossPath = "https://assets.example/" + imgUrl;
                tired();
            }

            // Builds the action record from the view's current token, class id, action type, pid
            // and content. The content's image path is replaced by ossPath and the whole content
            // is serialized to JSON before posting to addAction, and the reply gets only the base
            // callback handling.
            private void tired() {
                    String token=mView.getToken();
                    String fclass_id=mView.getFClassId();
                    String ac_type=mView.getACType();
                    String pid=mView.getPid();
                    ContentBean contentBean=mView.getContent();
                    contentBean.setImgPath(ossPath);
                    Map<String,Object> maps=new HashMap<>();
                    maps.put("token",token);
                    maps.put("fclass_id",fclass_id);
                    maps.put("ac_type",ac_type);
                    maps.put("content",GsonUtils.getJson(contentBean));
                    maps.put("pid",pid);
                    NetUtil.getRHttp()
                            .apiUrl("/api/aiclass/addAction")
                            .addParameter(maps)
                            .build()
                            .request(new RHttpCallback() {
                                @Override
                                public void onSuccess(Object data) {
                                    super.onSuccess(data);
                                }
                            });

                }

            @Override
            public void onFaile() {

            }
        });
    }
}
