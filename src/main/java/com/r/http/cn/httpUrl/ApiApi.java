package com.r.http.cn.httpUrl;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Course orders (RetrofitBean.getApiApi())
 */
public interface ApiApi {

    /**
     * action = get_order_info (order details)
     */
    @FormUrlEncoded
    @POST("api/course/{action}")
    Call<ResponseBody> kcOrderPay(@Path("action") String action, @Field("token") String token,
                                  @Field("order_id") String orderId);
}
