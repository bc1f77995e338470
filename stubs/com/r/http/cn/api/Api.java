/*
 * Replacement of the outside library RHttp (package com.r.http.cn), which is not served here,
 * written for this build: the Retrofit service through which every RHttp request goes.
 */
package com.r.http.cn.api;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface Api {

    /** GET with the parameters as the query string. */
    @GET
    Observable<ResponseBody> get(@Url String url, @QueryMap Map<String, Object> params,
                                 @HeaderMap Map<String, Object> headers);

    /** POST with the parameters as an x-www-form-urlencoded body. */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> post(@Url String url, @FieldMap Map<String, Object> params,
                                  @HeaderMap Map<String, Object> headers);

    /** POST of a given body; the parameters, if any, go in the query string. */
    @POST
    Observable<ResponseBody> postBody(@Url String url, @Body RequestBody body,
                                      @QueryMap Map<String, Object> params,
                                      @HeaderMap Map<String, Object> headers);
}
