/*
 * Submits a student's answer for a quick-answer round in QiangdaActivity and, when the server
 * accepts it, records an action with a picture. uploadData2LocalServer posts the answer as
 * multipart form data. An accepted response starts downLoadPic, which saves the view's image to a
 * local file; uploadImg then puts that file into object storage, and tired posts the action with
 * the stored picture's address. The steps share state through fields: userID from the first call
 * names the stored file, and ossPath from the upload goes into the action's content.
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

public class QiangDaHisPresenter extends BasePresenter<QiangdaActivity> {
    private String content;
    /**
     * Holds the Retrofit call just built so that enqueue runs on it.
     */
    private Call<ResponseBody> data;
    /**
     * Set by uploadData2LocalServer and used later in the storage object name.
     */
    private String userID;
    private OssService ossService;
    /**
     * Public address of the uploaded picture, read by tired when it fills the content bean.
     */
    private String ossPath;
    private String url;



    /**
     * Builds the action from values the view supplies, sets the content bean's image path to
     * ossPath and sends the bean as a JSON string under content. The callback overrides nothing,
     * so RHttpCallback's own defaults handle the response.
     */
    private void tired() {
        String token = mView.getToken();
        String fClassID = mView.getFClassId();
        String ACtype = mView.getACType();
        ContentBean contentBean = mView.getContent();
        contentBean.setImgPath(ossPath);
        String pid = mView.getPid();
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("fclass_id", fClassID);
        params.put("ac_type", ACtype);
        params.put("content", GsonUtils.getJson(contentBean));
        params.put("pid", pid);
        NetUtil.getRHttp()
                .apiUrl("/api/aiclass/addAction")
                .addParameter(params)
                .build()
                .request(new RHttpCallback() {

                });
    }


    /**
     * Downloads url to localPath and, once that finishes, uploads the local file. Progress is
     * ignored, a download error shows a failure toast, and an IllegalArgumentException from
     * startDownload is caught without further action.
     */
    public void downLoadPic(String url, String localPath) {
        Download download = new Download();
        download.setServerUrl(url);
        download.setLocalUrl(localPath);
        download.setCallback(new DownloadCallback() {
            @Override
            public void onSuccess(Download completeDownload) {
                // For userID 42 at millisecond T the name is user/qiangda/42Tqiangda.jpg; the
                // timestamp gives repeated answers different names.
                String fileName = "user/qiangda/" + userID + System.currentTimeMillis() + "qiangda.jpg";
                uploadImg(fileName,localPath);
            }

            @Override
            public void onProgress(Download.State state, long total, long current, float rate) {

            }

            @Override
            public void onError(Throwable thr) {
                Log.e("抢答", String.valueOf(thr));
                Toast.makeText(mView.getMContext(), "抢答失败", Toast.LENGTH_SHORT).show();
            }
        });
        try {
            RDownLoad.get().startDownload(download);
        } catch (IllegalArgumentException e) {
        }
    }


    public void uploadData2LocalServer(String imgPath, File file, String text, String UserID, String num, String pid) {
        this.userID = UserID;
        // The parts go to upAnswer in this order: UserID, the text answer or null, pid, num, and
        // the file part or null. Exactly one of text and file is sent.
        RequestBody Pid = RequestBody.create(MediaType.parse("text/plain"), UserID);
        RequestBody Num = RequestBody.create(MediaType.parse("text/plain"), num);
        RequestBody FClassID = RequestBody.create(MediaType.parse("text/plain"), pid);
        if (file != null) {
            // A file answer goes as the answer_file part under the file's own name, and the text
            // part is then null.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part pic = MultipartBody.Part.createFormData("answer_file", file.getName(), requestFile);
            data = RetrofitBean.getApi(imgPath).upAnswer(Pid, null, FClassID, Num, pic);
        } else {
            RequestBody requestFile = RequestBody.create(MediaType.parse("text/plain"), text);
            data = RetrofitBean.getApi(imgPath).upAnswer(Pid, requestFile, FClassID, Num, null);
        }
        data.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                try {
                    Log.e("抢答", String.valueOf(t.getMessage()));
                    // The try keeps an exception from showing the toast from escaping the
                    // callback; it is only printed.
                    Toast.makeText(mView.getMContext(), "抢答失败", Toast.LENGTH_SHORT).show();
                } catch (Exception logE) {
                    logE.printStackTrace();
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String json = null;
                try {
                    // An empty body counts as a failed answer, and nothing further happens.
                    if (response.body() == null) {
                        Toast.makeText(mView.getMContext(), "抢答失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    json = response.body().string();
                    try {
                        // Reads the value of the first key by splitting the raw JSON text instead
                        // of parsing it. For a body starting {"code":200, the first segment is
                        // {"code":200 and data[1] is "200".
                        String substring = json.split(",")[0];
                        String[] data = substring.split(":");
                        // An empty value, or any three-character value such as 200 above, counts
                        // as accepted and starts the picture download to a fixed local path. Any
                        // other value, such as "closed" with its quotes, is shown to the user with
                        // the quotes removed.
                        if (TextUtils.isEmpty(data[1])) {
                            Toast.makeText(mView.getMContext(), "抢答成功", Toast.LENGTH_SHORT).show();
                            url = mView.getImageUrl();
                            downLoadPic(url, FileUtils.getRootPath("图片") + "/img.jpg");
                        } else if (data[1].length() == 3) {
                            Toast.makeText(mView.getMContext(), "抢答成功", Toast.LENGTH_SHORT).show();
                            url = mView.getImageUrl();
                            downLoadPic(url, FileUtils.getRootPath("图片") + "/img.jpg");
                        } else {
                            String s = data[1].replaceAll("\"", "");
                            Toast.makeText(mView.getMContext(), s, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // A first segment without a colon makes data[1] throw, and that case ends
                        // here with a generic error toast.
                        Log.e("eeeeeeeee", e.getMessage() + "#");
                        Toast.makeText(mView.getMContext(), "操作异常", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void uploadImg(final String objectName, String filePath) {
        // A fresh storage client is created for each upload.
        ossService = Config.initOSS(mView.getMContext(), "oss-cn-qingdao.aliyuncs.com", "public-bucket");
        ossService.asyncPutImage(objectName, filePath, new OnUploadImgOSSListener() {
            @Override
            public void onSuccess() {
                // The address is stored in the field before tired runs, because tired reads
                // ossPath instead of taking it as a parameter.
                ossPath = "https://public-bucket.oss.example/" + objectName;
                tired();
            }

            @Override
            public void onFaile() {
            }
        });
    }

}
