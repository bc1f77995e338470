package valmelio.net.chatroom.utils;

import android.content.Context;
import android.content.Intent;

import valmelio.net.chatroom.rts.activity.CallRtsActivity;

/**
 * 向老师提问：打开呼叫页 CallRtsActivity，附上它读的老师信息
 */
public class ChatLauncher {

    /**
     * @param accid     老师的云信账号
     * @param name      老师姓名
     * @param avatar    老师头像地址
     * @param score     评分
     * @param answerNum 回答次数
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
