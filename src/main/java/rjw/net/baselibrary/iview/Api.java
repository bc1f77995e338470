package rjw.net.baselibrary.iview;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rjw.net.baselibrary.bean.MessageFileResp;

/**
 * 文件上传接口（Retrofit）
 */
public interface Api {

    /**
     * 上传单张图片
     *
     * @param description 文件描述
     * @param file        图片文件，表单字段名file
     */
    @Multipart
    @POST("upload")
    Call<MessageFileResp> uploadSingleImg(@Part("description") RequestBody description, @Part MultipartBody.Part file);
}
