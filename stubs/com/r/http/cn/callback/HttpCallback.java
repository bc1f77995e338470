/*
 * Replacement of the outside library RHttp (package com.r.http.cn), which is not served here,
 * written for this build on RxJava2 and Gson: the callback that RHttp.request(...) takes.
 * Only the members that the app calls or overrides are present.
 */
package com.r.http.cn.callback;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Receives the body of one request (on the main thread) and reads the server's envelope
 * {"state": int, "msg": string, "result": ...}: state 0 hands result to {@link #convert} and the
 * value to {@link #onSuccess}; any other state goes to {@link #onBusinessError}. A failed
 * transfer or an HTTP error status goes to {@link #onNetError}, a cancel to {@link #onCancel}.
 */
public abstract class HttpCallback<T> implements Observer<String> {

    /** No connection, time-out or a broken transfer. */
    public static final int CODE_NET_ERROR = -1;
    /** The body is not the envelope, or convert could not read the result. */
    public static final int CODE_PARSE_ERROR = -2;

    private Disposable mDisposable;

    /** Turns the envelope's result into the value given to onSuccess. */
    public abstract T convert(JsonElement data);

    public abstract void onSuccess(T value);

    /** The server answered with a state other than 0. */
    public abstract void onBusinessError(int code, String msg);

    /** HTTP status code, or CODE_NET_ERROR / CODE_PARSE_ERROR. */
    public abstract void onNetError(int code, String msg);

    public abstract void onCancel();

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
    }

    @Override
    public void onNext(String body) {
        int state;
        String msg;
        JsonElement result;
        try {
            JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
            state = envelope.get("state").getAsInt();
            JsonElement msgElement = envelope.get("msg");
            msg = msgElement == null || msgElement.isJsonNull() ? null : msgElement.getAsString();
            result = envelope.has("result") ? envelope.get("result") : JsonNull.INSTANCE;
        } catch (RuntimeException e) {
            onNetError(CODE_PARSE_ERROR, "数据解析错误");
            return;
        }
        if (state != 0) {
            onBusinessError(state, msg);
            return;
        }
        T value;
        try {
            value = convert(result);
        } catch (RuntimeException e) {
            onNetError(CODE_PARSE_ERROR, "数据解析错误");
            return;
        }
        onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            onNetError(httpException.code(), "服务器错误(" + httpException.code() + ")");
        } else if (e instanceof IOException) {
            onNetError(CODE_NET_ERROR, "网络连接失败，请检查网络");
        } else {
            onNetError(CODE_NET_ERROR, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * Stops the request if it is still running and reports onCancel.
     *
     * @return true when a running request was stopped
     */
    public boolean cancel() {
        if (mDisposable == null || mDisposable.isDisposed()) {
            return false;
        }
        mDisposable.dispose();
        onCancel();
        return true;
    }
}
