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
 * 学校服务器的接口（RetrofitBean.getApi2()），路径为 api/模块/action
 */
public interface Api2 {

    /**
     * 班级作业列表，action = get_class_papers_lists
     */
    @FormUrlEncoded
    @POST("api/classc/{action}")
    Call<ResponseBody> getBJZY(@Path("action") String action, @Field("token") String token,
                               @Field("type") String type, @Field("class_id") String classId,
                               @Field("today") String today, @Field("finish") String finish);

    /**
     * 荣誉，action = get_nice_list（明细）或 get_class_nice_ranking（排行）
     */
    @FormUrlEncoded
    @POST("api/classc/{action}")
    Call<ResponseBody> getHonor(@Path("action") String action, @Field("token") String token,
                                @Field("class_id") String classId, @Field("page") String page,
                                @Field("page_num") String pageNum, @Field("stu_id") String stuId);

    /**
     * 任意模块的接口，如 getClassS("classc", "get_class_timetables", {token, class_id})
     */
    @FormUrlEncoded
    @POST("api/{module}/{action}")
    Call<ResponseBody> getClassS(@Path("module") String module, @Path("action") String action,
                                 @FieldMap Map<String, String> params);

    /**
     * 充值选项，action = get_refill_type
     */
    @FormUrlEncoded
    @POST("api/payment/{action}")
    Call<ResponseBody> getRefillType(@Path("action") String action, @Field("token") String token);

    /**
     * action = add_refill（id 为充值选项）或 pay_refill（id 为订单）
     */
    @FormUrlEncoded
    @POST("api/payment/{action}")
    Call<ResponseBody> createOrder(@Path("action") String action, @Field("token") String token,
                                   @Field("id") String id);

    /**
     * R币兑换R点，action = tordian
     */
    @FormUrlEncoded
    @POST("api/payment/{action}")
    Call<ResponseBody> toRdian(@Path("action") String action, @Field("token") String token,
                               @Field("cost") String cost);

    /**
     * 用户资料，action = get_user
     */
    @FormUrlEncoded
    @POST("api/user/{action}")
    Call<ResponseBody> getUser(@Path("action") String action, @Field("token") String token,
                               @Field("person_id") String personId, @Field("class_id") String classId,
                               @Field("school_id") String schoolId);

    /**
     * 科目，action = get_subject_list
     */
    @FormUrlEncoded
    @POST("api/all/{action}")
    Call<ResponseBody> getSubjects(@Path("action") String action, @Field("gid") String gid);

    /**
     * 错题，action = errors_list（列表）或 del_my_errors（删除 id）
     */
    @FormUrlEncoded
    @POST("api/errors/{action}")
    Call<ResponseBody> getZY(@Path("action") String action, @Field("token") String token,
                             @Field("subject_id") String subjectId, @Field("page") String page,
                             @Field("id") String id, @Field("page_num") String pageNum,
                             @Field("type") String type);

    /**
     * 错题详情
     */
    @FormUrlEncoded
    @POST("api/errors/get_error_info")
    Call<ResponseBody> getST(@Field("token") String token, @Field("id") String id);

    /**
     * 答疑剩余时长
     */
    @FormUrlEncoded
    @POST("answer/index/check_time")
    Call<ResponseBody> checkTime(@Field("token") String token);

    /**
     * 答疑老师列表
     */
    @FormUrlEncoded
    @POST("answer/index/get_teacher_list")
    Call<ResponseBody> getTeacherList(@Field("token") String token);
}
