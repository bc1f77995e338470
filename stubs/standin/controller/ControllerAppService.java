/*
 * Plain stand-in for the tablet's controller app (package rjw.net.controllerapk, another program):
 * the service it exports for the action rjw.net.controllerapk.action. The real app locks the home
 * and recent keys, the back key and shuts the tablet down; this one only keeps, in order, the
 * commands it was sent (CmdNumber's "1001" ... "1006"), so that a run or a test can read them.
 * It is not in this app's manifest: the start command and the smart class tests register it for that
 * package and action (Screens.registerControllerAndLauncher).
 */
package standin.controller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.melrafen.net.student.ControllerAidlServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ControllerAppService extends Service {

    /** The commands received, oldest first. */
    public static final List<String> COMMANDS = new CopyOnWriteArrayList<>();

    private final ControllerAidlServer.Stub binder = new ControllerAidlServer.Stub() {
        @Override
        public void onServerDoCmd(String cmd) {
            COMMANDS.add(cmd);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
