/*
 * Declares an Android Service whose onBind throws UnsupportedOperationException, so clients cannot
 * bind to it.
 */
package com.melrafen.net.student.utils.update;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MyService extends Service {
    public MyService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
