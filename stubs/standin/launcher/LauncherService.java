/*
 * Plain stand-in for the tablet's launcher (package rjw.net.launcher, another program): the service
 * it exports for the action rjw.net.launcher.action, told whether an interactive class is on
 * ("1") or not ("0"). The real launcher changes its home screen; this one keeps the values it was sent, in order,
 * so that a run or a test can read them. It is not in this app's manifest: the start command and the smart
 * class tests register it for that package and action (Screens.registerControllerAndLauncher).
 */
package standin.launcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import launcher.remote.aidl.service.HaveClassAidlInterface;

public class LauncherService extends Service {

    /** The values received, oldest first. */
    public static final List<String> STATES = new CopyOnWriteArrayList<>();

    private final HaveClassAidlInterface.Stub binder = new HaveClassAidlInterface.Stub() {
        @Override
        public void setHaveClass(String type) {
            STATES.add(type);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
