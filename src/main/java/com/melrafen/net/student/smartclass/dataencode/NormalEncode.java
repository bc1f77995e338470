/*
 * Turns a Request into one outgoing Frame: the header bytes followed by a GBK-encoded JSON body.
 * The body is the request's body serialized with GsonUtils, or an empty BaseRequestBody when the
 * request has none. The header is the request's own Header, or a new one. It is updated in place
 * with the body length and the next value of the shared CmdNumber.seqid counter, then serialized
 * by Header.getBytes.
 */
package com.melrafen.net.student.smartclass.dataencode;

import com.melrafen.net.student.smartclass.bean.BaseRequestBody;
import com.melrafen.net.student.smartclass.bean.Header;
import com.melrafen.net.student.smartclass.bean.Request;
import com.melrafen.net.student.smartclass.queue.Frame;
import com.melrafen.net.student.smartclass.utils.CmdNumber;

import java.io.UnsupportedEncodingException;

import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.LogUtil;

/**
 * @属性: 文本数据的正常编码
 */
public class NormalEncode implements IDataEncode {
    @Override
    public Frame encodeData(Request request) {
        String body = null;
        byte[] bodyByte = null;
        if (request.getBody() != null) {
            body = GsonUtils.getJson(request.getBody());
        }
        else {
            body = GsonUtils.getJson(new BaseRequestBody());
        }

        body = body.trim();

        LogUtil.debug("发送  body =" + body);
        try {
            // If GBK is unavailable, the frame is sent with an empty body and body_len 0.
            bodyByte = body.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            bodyByte = new byte[0];
            e.printStackTrace();
        }

        byte[] headData = null;
        Header mHeader = null;
        if (request.getHeader() == null) {
            mHeader = new Header();
        }
        else {
            mHeader = request.getHeader();
        }

        mHeader.body_len = bodyByte.length;
        headData = new byte[0];
        mHeader.seqid = ++ CmdNumber.seqid;
        try {
            // If header serialization fails, headData stays empty and the frame carries the body
            // alone.
            headData = mHeader.getBytes();
        } catch (Exception e) {
            e.printStackTrace();
        }

        byte[] buffer = new byte[headData.length + bodyByte.length];
        System.arraycopy(headData, 0, buffer, 0, headData.length);
        System.arraycopy(bodyByte, 0, buffer, headData.length, bodyByte.length);
        int dataLen = headData.length + bodyByte.length;
        return new Frame(buffer, dataLen);
    }
}
