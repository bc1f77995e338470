/*
 * Parses raw socket bytes into Response objects, each holding a header and a string body, and
 * posts each one to a service handler. The header is 16 bytes: version (1), format (1), header_len
 * (2), cmd_id (4), body_len (4) and seqid (4). The body follows directly after it. When one read
 * holds several frames, decoding recurses on the bytes left after header_len plus body_len. Parse
 * failures go to the ConnectionCallBack as SMART_ERROR_DATA_CONVERT_FAILE.
 */
package com.melrafen.net.student.smartclass.callback;

import android.content.Context;
import android.os.Message;

import com.melrafen.net.student.smartclass.bean.BaseResponseBody;
import com.melrafen.net.student.smartclass.bean.CmdNumber;
import com.melrafen.net.student.smartclass.bean.Header;
import com.melrafen.net.student.smartclass.bean.Response;
import com.melrafen.net.student.smartclass.bean.SmartCode;
import com.melrafen.net.student.smartclass.iface.ConnectionCallBack;
import com.melrafen.net.student.smartclass.service.SmartClassService;
import com.melrafen.net.student.smartclass.bean.NetDecode;

public class DataDecodeObject implements BaseCallBack{

    private Header responseHeader;
    private BaseResponseBody baseResponseBody;
    private ConnectionCallBack mConnectionCallBack;
    private Context mContext;
    private SmartClassService.MyHandler mHandler;

    /**
     * Both the handler and the connection callback are optional: with no handler, decoded
     * responses are dropped, and with no callback, parse errors are not reported.
     */
    public DataDecodeObject(ConnectionCallBack callBack) {
        mConnectionCallBack = callBack;
    }

    public DataDecodeObject(ConnectionCallBack callBack, Context context) {
        mConnectionCallBack = callBack;
        mContext = context;
    }

    public DataDecodeObject(SmartClassService.MyHandler handler) {
        mHandler = handler;
    }

    public DataDecodeObject(ConnectionCallBack callBack, Context context, SmartClassService.MyHandler handler) {
        mHandler = handler;
        mConnectionCallBack = callBack;
        mContext = context;
    }

    /**
     * Left empty; failures inside decodeString are reported through mConnectionCallBack, not
     * through this method.
     */
    @Override
    public void decodeError(String error, SmartCode code) {

    }

    @Override
    public void onSuccess(byte[] respByteArray, int len) {
        decodeString(respByteArray, len); //只有成功数据出解构 失败的不管
    }

    public void decodeString(byte[] respByteArray, int len) {
        try {
            responseHeader = new Header();
            // A null array is replaced by a zero-filled buffer. If len is at least 16, it decodes
            // as an all-zero header with an empty body; otherwise the range check below rejects
            // it.
            if (respByteArray == null) {
                respByteArray = new byte[CmdNumber.buffer_size];
            }
            int begin_msg_index = 0;
            // version 1byte
            responseHeader.version = respByteArray[0];
            begin_msg_index += 1;

            // format 1byte
            responseHeader.format = respByteArray[1];
            begin_msg_index += 1;

            // header_len is only used to find where the next frame starts; this frame's body is
            // always read from offset 16, whatever header_len says.
            byte[] header_len_temp = new byte[2];
            System.arraycopy(respByteArray, begin_msg_index, header_len_temp, 0, 2);
            responseHeader.header_len = NetDecode.DecodeShort(header_len_temp);
            begin_msg_index += 2;
            byte[] cmd_id = new byte[4];
            System.arraycopy(respByteArray, begin_msg_index, cmd_id, 0, 4);
            responseHeader.cmd_id = NetDecode.DecodeInt(cmd_id);
            begin_msg_index += 4;

            byte[] body_len = new byte[4];
            System.arraycopy(respByteArray, begin_msg_index, body_len, 0, 4);
            responseHeader.body_len = NetDecode.DecodeInt(body_len);
            begin_msg_index += 4;

            byte[] seqid = new byte[4];
            System.arraycopy(respByteArray, begin_msg_index, seqid, 0, 4);
            responseHeader.seqid = NetDecode.DecodeInt(seqid);
            begin_msg_index += 4;

            // Rejects a negative body_len, which would fail the array allocation, and any length
            // running past the bytes actually read, which would decode padding as body.
            if (responseHeader.body_len < 0 || responseHeader.body_len > Math.min(len, respByteArray.length) - begin_msg_index) {
                // With len 40, body_len values up to 24 pass the check. A body_len of 25 throws
                // here, and the catch below handles it.
                throw new IllegalArgumentException("body_len out of range: " + responseHeader.body_len);
            }
            byte[] body_msg = new byte[responseHeader.body_len];
            System.arraycopy(respByteArray, begin_msg_index, body_msg, 0, responseHeader.body_len);

            // Decodes with the platform default charset, the same charset the sender uses for
            // getBytes. Newlines are then removed from the body text.
            String responseStr = new String(body_msg);
            String finalStr = responseStr.replace("\n", "");
            Response resp = new Response();
            baseResponseBody = new BaseResponseBody();

            baseResponseBody.setMsg(finalStr);
            resp.header = responseHeader;
            resp.baseResponseBody = baseResponseBody;
            // The message uses what = 0, and the Response travels in obj. A new Header and
            // BaseResponseBody are built on each call, so frames posted earlier are not
            // overwritten by the recursion below.
            if (mHandler != null) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = resp;
                mHandler.sendMessage(msg);
            }

            // Example: with len 60, header_len 16 and body_len 20, combine_len is 36, so the last
            // 24 bytes are decoded again with len 24. A combine_len of 0 does not recurse, which
            // stops an all-zero header from looping forever.
            int combine_len = responseHeader.body_len + responseHeader.header_len;
            if (combine_len > 0 && combine_len < len) { //表示还有未读取的数据
                byte[] currentByte = new byte[len - combine_len];
                System.arraycopy(respByteArray, combine_len, currentByte, 0, len - combine_len);
                decodeString(currentByte, len - combine_len);
            }
        } catch (Exception e) {
            // Any failure ends decoding of this buffer. Frames already posted stay posted, but any
            // frames after the bad one are lost.
            if (mConnectionCallBack != null) {
                mConnectionCallBack.onConnectionError("数据解析失败", SmartCode.SMART_ERROR_DATA_CONVERT_FAILE);
            }
        }
    }
}
