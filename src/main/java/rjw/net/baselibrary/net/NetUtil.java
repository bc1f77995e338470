package rjw.net.baselibrary.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.r.http.cn.RHttp;

/**
 * Network request entry point: NetUtil.getRHttp()...build().request(callback)
 */
public class NetUtil {

    /**
     * A new request; without get() it is a POST form, without baseUrl() it uses the address given
     * to RHttp.init
     */
    public static RHttp.Builder getRHttp() {
        return new RHttp.Builder();
    }

    /**
     * Whether there is a connected network right now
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
