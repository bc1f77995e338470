/*
 * A single shared instance hands out a new RHttp builder from NetUtil on each call, already set to
 * GET or POST.
 */
package rjw.net.baselibrary.http;

import com.r.http.cn.RHttp;

import rjw.net.baselibrary.net.NetUtil;

/**
 * Request entry point: ApiClient.getInstance().get()/post()...build().request(callback)
 */
public class ApiClient {

    private static final ApiClient INSTANCE = new ApiClient();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public RHttp.Builder get() {
        return NetUtil.getRHttp().get();
    }

    public RHttp.Builder post() {
        return NetUtil.getRHttp().post();
    }
}
