package com.r.http.cn.httpUrl;

import android.os.Handler;
import android.os.Looper;

import com.melrafen.net.student.IFace.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Interfaces used with Retrofit directly (they return Call<ResponseBody>; enqueue's callbacks run
 * on the main thread)
 */
public class RetrofitBean {

    /** Port of the HTTP service on the teacher PC */
    private static final int TEACHER_PC_PORT = 8080;

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /** No long waits when probing the teacher PC */
    private static final OkHttpClient PROBE_CLIENT = CLIENT.newBuilder()
            .connectTimeout(3, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .build();

    /**
     * The teacher PC's interface
     *
     * @param ip the teacher PC's IP
     */
    public static Api getApi(String ip) {
        return retrofit(teacherPcUrl(ip), CLIENT).create(Api.class);
    }

    /**
     * Checks whether the teacher PC is holding a class
     *
     * @param ip the teacher PC's IP
     */
    public static Api5 getApi5(String ip) {
        return retrofit(teacherPcUrl(ip), PROBE_CLIENT).create(Api5.class);
    }

    /**
     * The school server's interface
     */
    public static Api2 getApi2() {
        return retrofit(Constants.BASE_URL, CLIENT).create(Api2.class);
    }

    /**
     * The course order interface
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
