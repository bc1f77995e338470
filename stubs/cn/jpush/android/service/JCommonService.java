/*
 * Stand-in for the JPush push SDK (not served here): the service the SDK requires the app to
 * declare. It holds no connection.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
