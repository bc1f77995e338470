/*
 * Replacement of the outside library RHttp (package com.r.http.cn), which is not served here,
 * written for this build on Retrofit 2.9, OkHttp 3.14 and RxJava2: a request built with
 * RHttp.Builder runs on an I/O thread and its callback is called on the main thread.
 * Only the members that the app calls are present.
 */
package com.r.http.cn;

import android.app.Application;

import com.r.http.cn.api.Api;
import com.r.http.cn.callback.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RHttp {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    private static volatile String sBaseUrl;
    private static OkHttpClient sClient;
    private static final Map<String, Api> SERVICES = new HashMap<>();
    /** Running requests and their tags (null when untagged). */
    private static final Map<HttpCallback<?>, String> RUNNING = new IdentityHashMap<>();

    /**
     * @param application not needed by this replacement
     * @param baseUrl     base of every request that does not name its own (ends with a slash)
     */
    public static void init(Application application, String baseUrl) {
        sBaseUrl = baseUrl;
        client();
    }

    /** Cancels the running requests that were built with this tag. */
    public static void cancel(String tag) {
        List<HttpCallback<?>> matching = new ArrayList<>();
        synchronized (RUNNING) {
            for (Map.Entry<HttpCallback<?>, String> entry : RUNNING.entrySet()) {
                if (tag != null && tag.equals(entry.getValue())) {
                    matching.add(entry.getKey());
                }
            }
        }
        for (HttpCallback<?> callback : matching) {
            callback.cancel();
        }
    }

    /** Cancels every running request. */
    public static void cancelAll() {
        List<HttpCallback<?>> all;
        synchronized (RUNNING) {
            all = new ArrayList<>(RUNNING.keySet());
        }
        for (HttpCallback<?> callback : all) {
            callback.cancel();
        }
    }

    static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return sClient;
    }

    private static Api service(String baseUrl) {
        synchronized (SERVICES) {
            Api api = SERVICES.get(baseUrl);
            if (api == null) {
                api = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(client())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(Api.class);
                SERVICES.put(baseUrl, api);
            }
            return api;
        }
    }

    private final boolean mGet;
    private final String mBaseUrl;
    private final String mApiUrl;
    private final Map<String, Object> mHeaders;
    private final Map<String, Object> mParameters;
    private final String mBodyString;
    private final boolean mBodyIsJson;
    private final String mTag;

    private RHttp(Builder builder) {
        mGet = builder.get;
        mBaseUrl = builder.baseUrl != null ? builder.baseUrl : sBaseUrl;
        mApiUrl = builder.apiUrl;
        mHeaders = new LinkedHashMap<>(builder.headers);
        mParameters = new LinkedHashMap<>(builder.parameters);
        mBodyString = builder.bodyString;
        mBodyIsJson = builder.bodyIsJson;
        mTag = builder.tag;
    }

    /**
     * Sends the request. GET puts the parameters in the query string; POST (the default) sends
     * them as a form, or, when a body string was set, sends that body and the parameters in the
     * query string.
     */
    public void request(final HttpCallback<?> callback) {
        if (mBaseUrl == null) {
            throw new IllegalStateException("RHttp.init(...) was not called and no baseUrl(...) was given");
        }
        Api api = service(mBaseUrl);
        Observable<ResponseBody> call;
        if (mGet) {
            call = api.get(mApiUrl, mParameters, mHeaders);
        } else if (mBodyString != null) {
            RequestBody body = RequestBody.create(mBodyIsJson ? JSON : TEXT, mBodyString);
            call = api.postBody(mApiUrl, body, mParameters, mHeaders);
        } else {
            call = api.post(mApiUrl, mParameters, mHeaders);
        }
        synchronized (RUNNING) {
            RUNNING.put(callback, mTag);
        }
        call.map(ResponseBody::string)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    synchronized (RUNNING) {
                        RUNNING.remove(callback);
                    }
                })
                .subscribe(callback);
    }

    public static final class Builder {
        private boolean get;
        private String baseUrl;
        private String apiUrl = "";
        private final Map<String, Object> headers = new LinkedHashMap<>();
        private final Map<String, Object> parameters = new LinkedHashMap<>();
        private String bodyString;
        private boolean bodyIsJson;
        private String tag;

        public Builder get() {
            get = true;
            return this;
        }

        public Builder post() {
            get = false;
            return this;
        }

        /** Base for this request instead of the one given to init. */
        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /** Path, resolved against the base. */
        public Builder apiUrl(String apiUrl) {
            this.apiUrl = apiUrl;
            return this;
        }

        /** Values are sent as their toString(); a null value is left out. */
        public Builder addHeader(Map<String, ?> headers) {
            putAll(this.headers, headers);
            return this;
        }

        /** Values are sent as their toString(); a null value is left out (a form has no null). */
        public Builder addParameter(Map<String, ?> parameters) {
            putAll(this.parameters, parameters);
            return this;
        }

        /** Raw body of a POST, typed application/json when isJson, else text/plain. */
        public Builder setBodyString(String bodyString, boolean isJson) {
            this.bodyString = bodyString;
            this.bodyIsJson = isJson;
            return this;
        }

        /** Tag under which RHttp.cancel(tag) finds the request. */
        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public RHttp build() {
            return new RHttp(this);
        }

        private static void putAll(Map<String, Object> target, Map<String, ?> source) {
            if (source == null) {
                return;
            }
            for (Map.Entry<String, ?> entry : source.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    target.put(entry.getKey(), entry.getValue());
                }
            }
        }
    }
}
