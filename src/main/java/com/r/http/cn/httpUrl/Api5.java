package com.r.http.cn.httpUrl;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Checks whether the teacher PC is holding a class (RetrofitBean.getApi5(ip))
 */
public interface Api5 {

    /**
     * @return {"error":"", "result":{"teaching_subject", "classroom_name", "teacher_name"}}
     */
    @FormUrlEncoded
    @POST("student/class_info")
    Call<ResponseBody> getIpTest(@Field("type") String type, @Field("class_id") String classId);
}
