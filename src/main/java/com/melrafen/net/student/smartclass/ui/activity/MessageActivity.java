/*
 * Shows the class group chat from the shared MyApplication.list by turning each stored
 * MessageRespBean (received) or MessageReqBody (sent) into a MessageBean for the adapter. Typed
 * text goes out through TcpSender as a MSGCMD_C2S_SEND_MSG_REQ request and is appended to both the
 * shared and the local list at once. A picked image is resolved to a file path and handed to the
 * presenter's uploadImg. Received messages that arrive as EventBus events while the screen is open
 * are appended, and the unread count is zeroed on opening and on each arrival.
 */
package com.melrafen.net.student.smartclass.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.melrafen.net.student.MyApplication;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.MessageBean;
import com.melrafen.net.student.bean.MessageReqBody;
import com.melrafen.net.student.bean.MessageRespBean;
import com.melrafen.net.student.smartclass.bean.Header;
import com.melrafen.net.student.smartclass.bean.Request;
import com.melrafen.net.student.smartclass.utils.CmdNumber;
import com.melrafen.net.student.smartclass.utils.TcpSender;
import com.melrafen.net.student.ui.adapter.MessageAdapter;
import com.melrafen.net.student.ui.presenter.MessagePresenter;
import com.melrafen.net.student.widget.MessageListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.utils.ToastUtils;
import rjw.net.baselibrary.utils.user.Register;
import rjw.net.baselibrary.utils.user.UserUtils;

/**
 * Class messages: this lesson's class group messages (MyApplication.list, both those
 * SmartClassService received and the ones sent from here); sends text messages (command 43) and
 * uploads picked images; opening it resets the unread count.
 */
public class MessageActivity extends BaseMvpActivity<MessagePresenter> {
    /**
     * Tags the image-picker request so onActivityResult handles only its own result.
     */
    private static final int REQUEST_PICK_IMAGE = 2001;

    private MessageListView lv_message;
    private EditText et_message;
    private Button btn_send;
    private ImageView iv_send_img;

    /**
     * Local view list rebuilt from MyApplication.list; the adapter is given this same list, so
     * additions show after notifyDataSetChanged.
     */
    private final List<MessageBean> messages = new ArrayList<>();
    private MessageAdapter adapter;
    private Register.ResultBean user;

    @Override
    protected MessagePresenter getPresenter() {
        return new MessagePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.sc_message);
    }

    @Override
    public void initView() {
        lv_message = (MessageListView) findViewById(R.id.lv_message);
        et_message = (EditText) findViewById(R.id.et_message);
        btn_send = (Button) findViewById(R.id.btn_send);
        iv_send_img = (ImageView) findViewById(R.id.iv_send_img);
        adapter = new MessageAdapter(messages, this);
        lv_message.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Cached login user; supplies the sender name, the class id used as receiver and the
        // avatar of own messages.
        user = UserUtils.getInstance().getUser(this).getResult();
        // Registration is paired with the unregister in onDestroy; without it onMessage would
        // never be called.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setListener() {
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendText();
            }
        });
        iv_send_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, REQUEST_PICK_IMAGE);
            }
        });
    }

    @Override
    public void getData() {
        // Objects of any other type in the shared list are skipped by addMessage.
        for (Object object : MyApplication.list) {
            addMessage(object);
        }
        // Opening the screen counts as reading every message so far.
        MyApplication.unReadCount.setCount(0);
        adapter.notifyDataSetChanged();
        lv_message.setSelection(messages.size() - 1);
    }

    /**
     * Received messages are marked as from the server and carry no avatar URL here; sent ones are
     * marked local and get the current user's avatar.
     */
    private void addMessage(Object object) {
        MessageBean messageBean = new MessageBean();
        if (object instanceof MessageRespBean) {
            MessageRespBean resp = (MessageRespBean) object;
            messageBean.setFromType(CmdNumber.MESSAGE_FROM_TYPE_SERVER);
            messageBean.setName(resp.getMsgsender());
            messageBean.setMsg(resp.getMsgcontent());
            // The message type is turned into text by string concatenation, e.g. 1 becomes "1".
            messageBean.setMsgType(resp.getMsgtype() + "");
        } else if (object instanceof MessageReqBody) {
            MessageReqBody req = (MessageReqBody) object;
            messageBean.setFromType(CmdNumber.MESSAGE_FROM_TYPE_LOCAL);
            messageBean.setName(req.getMsgsender());
            messageBean.setMsg(req.getMsgcontent());
            messageBean.setMsgType(req.getMsgtype() + "");
            messageBean.setUrl(user.getAvatar());
        } else {
            return;
        }
        messages.add(messageBean);
    }

    private void sendText() {
        // Trimming makes input of only spaces count as empty, so nothing is sent for it.
        String text = et_message.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showLong("请输入消息内容");
            return;
        }
        MessageReqBody body = new MessageReqBody();
        body.setMsgsender(user.getUserNicename());
        // The class id as text with the group receiver type addresses the whole class group.
        body.setMsgrecever(user.getClassId() + "");
        body.setMsgrecevertype(CmdNumber.MESSAGE_msgReceverType_group);
        body.setMsgcontent(text);
        body.setMsgtype(CmdNumber.MESSAGE_msgType_word);
        // Creation time in whole seconds, e.g. 12345 ms becomes "12".
        body.setCreatetime(System.currentTimeMillis() / 1000 + "");
        // Only cmd_id is set; the other header fields keep their defaults, header_len 16 and zero
        // for the rest.
        Header header = new Header();
        header.cmd_id = CmdNumber.MSGCMD_C2S_SEND_MSG_REQ;
        Request request = new Request();
        request.setHeader(header);
        request.setBody(body);
        TcpSender.getInstance().sendData(request);

        // Stored in the shared list right after sending, without waiting for any reply, so the
        // message is still shown when the screen is opened again.
        MyApplication.list.add(body);
        addMessage(body);
        adapter.notifyDataSetChanged();
        lv_message.setSelection(messages.size() - 1);
        et_message.setText("");
    }

    /**
     * SmartClassService has already put the group message into MyApplication.list and raised the
     * unread count
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageRespBean messageRespBean) {
        // SmartClassService has already stored the message, so only the local list is extended
        // here; the count is reset because the user is viewing it.
        addMessage(messageRespBean);
        adapter.notifyDataSetChanged();
        lv_message.setSelection(messages.size() - 1);
        MyApplication.unReadCount.setCount(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled pick and a result without a URI.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // A URI that yields no path gives a toast and nothing is uploaded.
        String path = getImagePath(data.getData());
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showLong("图片读取失败");
            return;
        }
        mPresenter.uploadImg(path);
    }

    private String getImagePath(Uri uri) {
        // File URIs carry the path directly; other URIs are looked up in the media DATA column.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor; a null cursor or no row falls through to null.
        try (Cursor cursor = getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        // Stops event delivery to a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
