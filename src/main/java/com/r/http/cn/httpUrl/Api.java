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
 * 课堂里教师电脑的接口（RetrofitBean.getApi(ip) / getApi5(ip)，端口 8080）
 */
public interface Api {

    /**
     * 学生操作：qiangda（抢答）、jishou（举手）、tingbudong（听不懂）、jiangtaikuai（讲太快）
     *
     * @param params student_id, qiang_da_id
     */
    @FormUrlEncoded
    @POST("student/{action}")
    Call<ResponseBody> getQD(@Path("action") String action, @FieldMap Map<String, String> params);

    /**
     * 上传照片
     */
    @Multipart
    @POST("student/photo")
    Call<ResponseBody> setPhoto(@Part("user_id") RequestBody userId, @Part MultipartBody.Part file);

    /**
     * 教师端的列表，如 path = "teacher/dianming"（点名）
     */
    @FormUrlEncoded
    @POST("{path}")
    Call<ResponseBody> getBJ2(@Path(value = "path", encoded = true) String path, @Field("type") String type,
                              @Field("user_id") String userId, @Field("count") String count,
                              @Field("class_id") String classId);

    /**
     * 课堂状态轮询（表扬、抢答题、投屏、锁屏）
     *
     * @param zsId    当前展示的内容 id
     * @param praiseId 上次收到的表扬 id
     */
    @FormUrlEncoded
    @POST("student/state")
    Call<ResponseBody> setQQ(@Field("user_id") String userId, @Field("class_id") String classId,
                             @Field("zs_id") String zsId, @Field("praise_id") String praiseId);

    /**
     * 提交抢答答案：文字答案或图片文件（part 名 answer_file），为 null 的部分不发送
     */
    @Multipart
    @POST("student/answer")
    Call<ResponseBody> upAnswer(@Part("user_id") RequestBody userId, @Part("answer") RequestBody answer,
                                @Part("icon") RequestBody icon, @Part("name") RequestBody name,
                                @Part MultipartBody.Part file);
}
