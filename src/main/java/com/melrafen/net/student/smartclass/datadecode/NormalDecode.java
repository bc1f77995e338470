/*
 * Splits raw socket reads into frames, each with a fixed 16-byte header and a GBK text body, and
 * hands every decoded Response to the main thread. dataDecode reads the header fields at fixed
 * offsets and copies the body. It posts the Response through the main-looper handler, then calls
 * itself on any bytes left over, so several frames packed into one read are each delivered. The
 * handler finds the listener registered in WorkMap for the frame's cmd_id and passes the Response
 * to it.
 */
package com.melrafen.net.student.smartclass.datadecode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melrafen.net.student.smartclass.IFace.OnDataCallBackListener;
import com.melrafen.net.student.smartclass.bean.Header;
import com.melrafen.net.student.smartclass.bean.NetDecode;
import com.melrafen.net.student.smartclass.bean.Response;
import com.melrafen.net.student.smartclass.queue.NormalDataReadQueue;
import com.melrafen.net.student.smartclass.utils.CmdNumber;
import com.melrafen.net.student.smartclass.utils.WorkMap;

import rjw.net.baselibrary.utils.LogUtil;

/**
 * @属性: 文本数据正常解码
 */

public class NormalDecode implements IDataDecode {

    private NormalDataReadQueue mNormalDataReadQueue;
    private Header responseHeader;

    @Override
    public void dataDecode(byte[] readBuff, int dataSize) {
        // Reads of CmdNumber.buffer_size bytes or more are dropped whole, without being parsed.
        if (dataSize >= CmdNumber.buffer_size) {
            return;
        }

        try {
            responseHeader = new Header();
            byte[] temp;
            if (readBuff == null) {
                return;
            }
            // Header layout: byte 0 version, byte 1 format, bytes 2-3 header_len, bytes 4-7
            // cmd_id, bytes 8-11 body_len and bytes 12-15 seqid, with the multi-byte fields
            // decoded by NetDecode.
            responseHeader.version = readBuff[0];
            responseHeader.format = readBuff[1];

            temp = new byte[2];
            System.arraycopy(readBuff, 2, temp, 0, temp.length);
            responseHeader.header_len = NetDecode.DecodeShort(temp);
            //把头数据拷贝下来
            if (responseHeader.header_len > 16) {
                return;
            }

            temp = new byte[4];
            System.arraycopy(readBuff, 4, temp, 0, temp.length);
            responseHeader.cmd_id = NetDecode.DecodeInt(temp);

            temp = new byte[4];
            System.arraycopy(readBuff, 8, temp, 0, temp.length);
            responseHeader.body_len = NetDecode.DecodeInt(temp);
            // The body starts after the 16 header bytes, so a frame whose body the read doesn't
            // hold whole is dropped.
            if (16 + responseHeader.body_len > dataSize) {
                return;
            }

            temp = new byte[4];
            System.arraycopy(readBuff, 12, temp, 0, temp.length);
            responseHeader.seqid = NetDecode.DecodeInt(temp);

            byte[] bodyData = new byte[responseHeader.body_len];
            //把body数据拷贝下来
            System.arraycopy(readBuff, 16, bodyData, 0, bodyData.length);
            // The body is read as GBK text, the same charset NormalEncode writes, and line breaks
            // are removed before delivery.
            String json = new String(bodyData, "GBK");
            json = json.replace("\n", "");

            Response response = new Response();
            response.header = responseHeader;
            response.body = json;

            if (handler != null) {
                Message message = new Message();
                message.obj = response;
                handler.sendMessage(message);
            }

            // Bytes past header_len plus body_len start another frame and are decoded recursively.
            // For example, a 100-byte read with header_len 16 and body_len 30 passes its last 54
            // bytes, from offset 46, to a new call.
            if (responseHeader.body_len + responseHeader.header_len > 0 && responseHeader.body_len + responseHeader.header_len < dataSize) {
                //continue copy
                temp = new byte[dataSize - (responseHeader.body_len + responseHeader.header_len)];
                System.arraycopy(readBuff, responseHeader.body_len + responseHeader.header_len, temp, 0, temp.length);
                this.dataDecode(temp, temp.length);
            }

            responseHeader = null;
        } catch (Exception e) {
            // Reads too short for the lengths their header declares, and negative body lengths,
            // throw inside the try block; the frame is then only logged and no listener is called.
            LogUtil.debug("数据解码失败: " + e);
        }
    }

    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Response response = (Response) msg.obj;
            // This runs on the main thread; a cmd_id with no registered listener is dropped
            // without notice.
            OnDataCallBackListener callBack = WorkMap.getInstance().getCallBack(response.header.cmd_id);
            if (callBack != null) {
                LogUtil.debug("主线程获取到数据");
                callBack.onSuccess(response);
            }
        }
    };
}
