package rjw.net.baselibrary.http;

import com.r.http.cn.callback.HttpCallback;

/**
 * ApiClient 请求的回调：convert、onSuccess、onBusinessError、onNetError、onCancel 由使用处实现，
 * 回调在主线程
 */
public abstract class ResponseCallback<T> extends HttpCallback<T> {
}
