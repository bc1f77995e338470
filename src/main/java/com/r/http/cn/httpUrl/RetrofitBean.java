package com.r.http.cn.httpUrl;

import android.os.Handler;
import android.os.Looper;

import com.melrafen.net.student.IFace.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * 直接用 Retrofit 的接口（返回 Call<ResponseBody>，enqueue 的回调在主线程）
 */
public class RetrofitBean {

    /** 教师电脑上 HTTP 服务的端口 */
    private static final int TEACHER_PC_PORT = 8080;

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /** 检测教师电脑时不久等 */
    private static final OkHttpClient PROBE_CLIENT = CLIENT.newBuilder()
            .connectTimeout(3, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .build();

    /**
     * 教师电脑的接口
     *
     * @param ip 教师电脑的 IP
     */
    public static Api getApi(String ip) {
        return retrofit(teacherPcUrl(ip), CLIENT).create(Api.class);
    }

    /**
     * 检测教师电脑是否在上课
     *
     * @param ip 教师电脑的 IP
     */
    public static Api5 getApi5(String ip) {
        return retrofit(teacherPcUrl(ip), PROBE_CLIENT).create(Api5.class);
    }

    /**
     * 学校服务器的接口
     */
    public static Api2 getApi2() {
        return retrofit(Constants.BASE_URL, CLIENT).create(Api2.class);
    }

    /**
     * 课程订单接口
     */
    public static ApiApi getApiApi() {
        return retrofit(Constants.BASE_URL, CLIENT).create(ApiApi.class);
    }

    private static String teacherPcUrl(String ip) {
        return "http://" + ip + ":" + TEACHER_PC_PORT + "/";
    }

    private static Retrofit retrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(MAIN_HANDLER::post)
                .build();
    }
}
