package com.r.http.cn.httpUrl;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import java.util.Map;

/**
 * The teacher PC's interface in the classroom (RetrofitBean.getApi(ip) / getApi5(ip), port 8080)
 */
public interface Api {

    /**
     * Student actions: qiangda (抢答, answer first), jishou (举手, raise a hand), tingbudong (听不懂, did
     * not understand), jiangtaikuai (讲太快, too fast)
     *
     * @param params student_id, qiang_da_id
     */
    @FormUrlEncoded
    @POST("student/{action}")
    Call<ResponseBody> getQD(@Path("action") String action, @FieldMap Map<String, String> params);

    /**
     * Uploads a photo
     */
    @Multipart
    @POST("student/photo")
    Call<ResponseBody> setPhoto(@Part("user_id") RequestBody userId, @Part MultipartBody.Part file);

    /**
     * A list on the teacher's side, e.g. path = "teacher/dianming" (roll call)
     */
    @FormUrlEncoded
    @POST("{path}")
    Call<ResponseBody> getBJ2(@Path(value = "path", encoded = true) String path, @Field("type") String type,
                              @Field("user_id") String userId, @Field("count") String count,
                              @Field("class_id") String classId);

    /**
     * Polls the class state (praise, quick-answer question, screen casting, screen lock)
     *
     * @param zsId    id of the content shown at the moment
     * @param praiseId id of the last praise received
     */
    @FormUrlEncoded
    @POST("student/state")
    Call<ResponseBody> setQQ(@Field("user_id") String userId, @Field("class_id") String classId,
                             @Field("zs_id") String zsId, @Field("praise_id") String praiseId);

    /**
     * Submits a quick-answer answer: a text answer or an image file (part name answer_file); parts
     * that are null are not sent
     */
    @Multipart
    @POST("student/answer")
    Call<ResponseBody> upAnswer(@Part("user_id") RequestBody userId, @Part("answer") RequestBody answer,
                                @Part("icon") RequestBody icon, @Part("name") RequestBody name,
                                @Part MultipartBody.Part file);
}
