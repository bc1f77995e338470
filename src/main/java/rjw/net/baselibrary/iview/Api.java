package rjw.net.baselibrary.iview;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rjw.net.baselibrary.bean.MessageFileResp;

/**
 * File upload API (Retrofit)
 */
public interface Api {

    /**
     * Uploads a single image
     *
     * @param description file description
     * @param file        image file, form field name file
     */
    @Multipart
    @POST("upload")
    Call<MessageFileResp> uploadSingleImg(@Part("description") RequestBody description, @Part MultipartBody.Part file);
}
