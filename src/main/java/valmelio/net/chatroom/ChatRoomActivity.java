package valmelio.net.chatroom;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ChatRoomActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The super call must come first, since Activity enforces it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_room);
    }
}
