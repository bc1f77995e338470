/*
 * Callback for the result of opening a connection, reporting success or an error message with its
 * SmartCode.
 */
package com.melrafen.net.student.smartclass.iface;

import com.melrafen.net.student.smartclass.bean.SmartCode;

public interface ConnectionCallBack {
    void onConnectionSuccess();
    void onConnectionError(String msg, SmartCode errorCode);
}
