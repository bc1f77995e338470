/*
 * Receives custom push messages from the JPush SDK and parses their text as JSON. For message type
 * 1, it posts a system notification that opens a web page when tapped. The URL, title and content
 * come from the payload's data object. The URL is also copied into the intent.
 * NotificationManagerUtils.startNotificationManager then builds and shows the notification with
 * the app icon.
 */
package com.melrafen.net.student.JPush;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.melrafen.net.student.R;
import com.melrafen.net.student.ui.activity.VerticalWebActivity;
import com.melrafen.net.student.ui.activity.WebActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class JpushReceiver extends JPushMessageReceiver {
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        // The message body must be a JSON object with string fields type and orientation. A
        // missing key or malformed JSON throws JSONException, which the catch only logs, so no
        // notification appears.
        String msg = customMessage.message;
        try {
            JSONObject jsonObject = new JSONObject(msg);
            Integer type = Integer.parseInt(jsonObject.getString("type"));
            String orientation = jsonObject.getString("orientation");
            // Only type 1 is handled; any other number leaves the switch without effect, and the
            // raw message is just logged below.
            switch (type){
                case 1:
                    JSONObject data = jsonObject.getJSONObject("data");
                    String url = data.getString("url");
                    String title = data.getString("title");
                    String content = data.getString("content");
                    // Orientation "1" opens WebActivity. Any other value, including an empty
                    // string, opens VerticalWebActivity with the same url extra and flags.
                    if (orientation.equals("1")){
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra("url",url);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        NotificationManagerUtils.startNotificationManager(url, title, content,"", R.mipmap.icon,context,intent);
                    } else {
                        Intent intent = new Intent(context, VerticalWebActivity.class);
                        intent.putExtra("url",url);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        NotificationManagerUtils.startNotificationManager(url, title, content,"", R.mipmap.icon,context,intent);
                    }
                    break;

            }
        } catch (JSONException e) {
            Log.d("zhd", "onMessage: "+e.toString());
        }
        Log.d("zhd", "msg: " + msg);
    }

}
