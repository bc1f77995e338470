package valmelio.net.chatroom.utils;

import android.content.Context;
import android.content.Intent;

import valmelio.net.chatroom.rts.activity.CallRtsActivity;

/**
 * Asks a teacher a question: opens the call page CallRtsActivity with the teacher details it reads
 */
public class ChatLauncher {

    /**
     * @param accid     the teacher's NIM (云信) account
     * @param name      the teacher's name
     * @param avatar    URL of the teacher's avatar
     * @param score     rating
     * @param answerNum number of answers given
     */
    public static void start(Context context, String accid, String name, String avatar, String score, String answerNum) {
        Intent intent = new Intent(context, CallRtsActivity.class);
        intent.putExtra("account", accid);
        intent.putExtra("teacher_name", name);
        intent.putExtra("teacher_head_url", avatar);
        intent.putExtra("score", score);
        intent.putExtra("answer_num", answerNum);
        context.startActivity(intent);
    }
}
