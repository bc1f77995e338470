package rjw.net.baselibrary.http;

import com.r.http.cn.callback.HttpCallback;

/**
 * Callback of ApiClient requests: convert, onSuccess, onBusinessError, onNetError and onCancel
 * are implemented where it is used;
 * the callbacks run on the main thread
 */
public abstract class ResponseCallback<T> extends HttpCallback<T> {
}
