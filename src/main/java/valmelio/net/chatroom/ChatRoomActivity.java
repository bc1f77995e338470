package valmelio.net.chatroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ChatRoomActivity extends AppCompatActivity {

    /**
     * 打开聊天室，附上房间号、是否创建者、主播/房间、标题和附加信息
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
