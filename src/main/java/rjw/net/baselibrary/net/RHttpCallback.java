package rjw.net.baselibrary.net;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.r.http.cn.callback.HttpCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 请求回调，所有方法都有默认实现，按需覆盖。回调在主线程，顺序：
 * 1. HTTP 成功：onSuccess(String) 收到整个返回体（无论 state 是多少）；
 * 2. state == 0：convert(result) 后 onSuccess(T)；
 * 3. state != 0：onBusinessError(state, msg)；
 * 4. 网络或 HTTP 错误：onError(Throwable) 再 onNetError(code, msg)；
 * 5. 被取消：onCancel()；
 * 6. 最后总是 onMyComplete()。
 * T 为 String 时 onSuccess(String) 与 onSuccess(T) 是同一个方法，这时它只收到 convert 的结果，
 * 不再收到整个返回体。
 */
public class RHttpCallback<T> extends HttpCallback<T> {

    private static final String TAG = "RHttpCallback";

    /** 子类声明的 T；原始类型（new RHttpCallback(){...}）时为 null */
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
     * 整个返回体
     */
    public void onSuccess(String body) {
        Log.d(TAG, "onSuccess: " + body);
    }

    /**
     * 默认按 T 用 Gson 解析；T 为 String 时给出文本；原始类型时原样给出 JsonElement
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
     * 请求结束（成功、失败或取消之后）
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
