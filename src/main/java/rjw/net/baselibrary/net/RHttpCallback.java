package rjw.net.baselibrary.net;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.r.http.cn.callback.HttpCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Request callback; every method has a default implementation, override as needed. The callbacks
 * run on the main thread, in this order:
 * 1. HTTP success: onSuccess(String) receives the whole response body (whatever the state is);
 * 2. state == 0: convert(result), then onSuccess(T);
 * 3. state != 0：onBusinessError(state, msg)；
 * 4. network or HTTP error: onError(Throwable), then onNetError(code, msg);
 * 5. canceled: onCancel();
 * 6. at the end, always onMyComplete().
 * When T is String, onSuccess(String) and onSuccess(T) are the same method; it then receives only
 * the result of convert, and no longer the whole response body.
 */
public class RHttpCallback<T> extends HttpCallback<T> {

    private static final String TAG = "RHttpCallback";

    /** The T declared by the subclass; null for the raw type (new RHttpCallback(){...}) */
    private Type mResultType;
    private boolean mResultTypeRead;

    @Override
    public void onNext(String body) {
        if (resultType() != String.class) {
            onSuccess(body);
        }
        super.onNext(body);
    }

    /**
     * The whole response body
     */
    public void onSuccess(String body) {
        Log.d(TAG, "onSuccess: " + body);
    }

    /**
     * By default parses T with Gson; gives the text when T is String; gives the JsonElement as is
     * for the raw type
     */
    @Override
    @SuppressWarnings("unchecked")
    public T convert(JsonElement result) {
        Type type = resultType();
        if (type == null) {
            return (T) result;
        }
        if (type == String.class) {
            if (result == null || result.isJsonNull()) {
                return null;
            }
            return (T) (result.isJsonPrimitive() ? result.getAsString() : result.toString());
        }
        return new Gson().fromJson(result, type);
    }

    @Override
    public void onSuccess(T value) {
        Log.d(TAG, "onSuccess: " + value);
    }

    @Override
    public void onBusinessError(int state, String msg) {
        Log.w(TAG, "onBusinessError: " + state + " " + msg);
    }

    @Override
    public void onNetError(int code, String msg) {
        Log.w(TAG, "onNetError: " + code + " " + msg);
    }

    @Override
    public void onCancel() {
        Log.d(TAG, "onCancel");
    }

    /**
     * The request has ended (after success, failure or cancellation)
     */
    public void onMyComplete() {
        Log.d(TAG, "onMyComplete");
    }

    @Override
    public void onComplete() {
        super.onComplete();
        onMyComplete();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        onMyComplete();
    }

    @Override
    public boolean cancel() {
        boolean canceled = super.cancel();
        if (canceled) {
            onMyComplete();
        }
        return canceled;
    }

    private Type resultType() {
        if (!mResultTypeRead) {
            Class<?> c = getClass();
            while (c != null && c.getSuperclass() != RHttpCallback.class) {
                c = c.getSuperclass();
            }
            if (c != null) {
                Type superType = c.getGenericSuperclass();
                if (superType instanceof ParameterizedType) {
                    Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                    if (argument instanceof Class || argument instanceof ParameterizedType) {
                        mResultType = argument;
                    }
                }
            }
            mResultTypeRead = true;
        }
        return mResultType;
    }
}
