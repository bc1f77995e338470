/*
 * Application entry point that adds nothing beyond the platform's default startup.
 */
package valmelio.net.chatroom;

import android.app.Application;

public class ChatRoomApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
