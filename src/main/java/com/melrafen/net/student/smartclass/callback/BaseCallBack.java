package com.melrafen.net.student.smartclass.callback;

import com.melrafen.net.student.smartclass.bean.SmartCode;

/**
 * Receives raw socket bytes; len counts the valid bytes, which may be fewer than the array length.
 */
public interface BaseCallBack {

    void onSuccess(byte[] respByteArray, int len);

    void decodeError(String error, SmartCode code);
}
