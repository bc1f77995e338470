package com.r.http.cn.httpUrl;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.Map;

/**
 * The school server's interface (RetrofitBean.getApi2()); paths are api/module/action
 */
public interface Api2 {

    /**
     * The class's homework list, action = get_class_papers_lists
     */
    @FormUrlEncoded
    @POST("api/classc/{action}")
    Call<ResponseBody> getBJZY(@Path("action") String action, @Field("token") String token,
                               @Field("type") String type, @Field("class_id") String classId,
                               @Field("today") String today, @Field("finish") String finish);

    /**
     * Honours, action = get_nice_list (details) or get_class_nice_ranking (ranking)
     */
    @FormUrlEncoded
    @POST("api/classc/{action}")
    Call<ResponseBody> getHonor(@Path("action") String action, @Field("token") String token,
                                @Field("class_id") String classId, @Field("page") String page,
                                @Field("page_num") String pageNum, @Field("stu_id") String stuId);

    /**
     * Any module's interface, e.g. getClassS("classc", "get_class_timetables", {token, class_id})
     */
    @FormUrlEncoded
    @POST("api/{module}/{action}")
    Call<ResponseBody> getClassS(@Path("module") String module, @Path("action") String action,
                                 @FieldMap Map<String, String> params);

    /**
     * Recharge options, action = get_refill_type
     */
    @FormUrlEncoded
    @POST("api/payment/{action}")
    Call<ResponseBody> getRefillType(@Path("action") String action, @Field("token") String token);

    /**
     * action = add_refill (id is a recharge option) or pay_refill (id is an order)
     */
    @FormUrlEncoded
    @POST("api/payment/{action}")
    Call<ResponseBody> createOrder(@Path("action") String action, @Field("token") String token,
                                   @Field("id") String id);

    /**
     * Exchanges R币 for R点, action = tordian
     */
    @FormUrlEncoded
    @POST("api/payment/{action}")
    Call<ResponseBody> toRdian(@Path("action") String action, @Field("token") String token,
                               @Field("cost") String cost);

    /**
     * User profile, action = get_user
     */
    @FormUrlEncoded
    @POST("api/user/{action}")
    Call<ResponseBody> getUser(@Path("action") String action, @Field("token") String token,
                               @Field("person_id") String personId, @Field("class_id") String classId,
                               @Field("school_id") String schoolId);

    /**
     * Subjects, action = get_subject_list
     */
    @FormUrlEncoded
    @POST("api/all/{action}")
    Call<ResponseBody> getSubjects(@Path("action") String action, @Field("gid") String gid);

    /**
     * Wrong questions, action = errors_list (list) or del_my_errors (deletes id)
     */
    @FormUrlEncoded
    @POST("api/errors/{action}")
    Call<ResponseBody> getZY(@Path("action") String action, @Field("token") String token,
                             @Field("subject_id") String subjectId, @Field("page") String page,
                             @Field("id") String id, @Field("page_num") String pageNum,
                             @Field("type") String type);

    /**
     * A wrong question's details
     */
    @FormUrlEncoded
    @POST("api/errors/get_error_info")
    Call<ResponseBody> getST(@Field("token") String token, @Field("id") String id);

    /**
     * Q&A (答疑) time left
     */
    @FormUrlEncoded
    @POST("answer/index/check_time")
    Call<ResponseBody> checkTime(@Field("token") String token);

    /**
     * List of the Q&A teachers
     */
    @FormUrlEncoded
    @POST("answer/index/get_teacher_list")
    Call<ResponseBody> getTeacherList(@Field("token") String token);
}
