package rjw.net.baselibrary.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.r.http.cn.RHttp;

/**
 * 网络请求入口：NetUtil.getRHttp()...build().request(callback)
 */
public class NetUtil {

    /**
     * 新的请求；不调用 get() 时为 POST 表单，不调用 baseUrl() 时用 RHttp.init 给的地址
     */
    public static RHttp.Builder getRHttp() {
        return new RHttp.Builder();
    }

    /**
     * 当前是否有已连接的网络
     */
    public static boolean isNetConnectionSuucess(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
