package valmelio.net.chatroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ChatRoomActivity extends AppCompatActivity {

    /**
     * Opens the chat room with the room id, whether this user creates it, the anchor/room, the
     * title and the extra info
     */
    public static void start(Context context, String roomId, boolean create, String anchor, String title, String extra) {
        Intent intent = new Intent(context, ChatRoomActivity.class);
        intent.putExtra("room_id", roomId);
        intent.putExtra("create", create);
        intent.putExtra("anchor", anchor);
        intent.putExtra("title", title);
        intent.putExtra("extra", extra);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The super call must come first, since Activity enforces it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_room);
    }
}
