/*
 * Callbacks for connection events: success and failure pairs for the TCP connect, socket connect
 * and publish steps, plus speed text and socket disconnect reports.
 */
package com.melrafen.net.student.smartclass.Myinterface;

public interface TcpConnectListener {
    void onNetSpeedChange(String speed);//网速改变
    void onTcpConnectSuccess();
    void onTcpConnectFail(String error);
    void onSocketConnectSuccess();
    void onSocketConnectFail(String error);
    void onPublishSuccess();
    void onPublishFail();
    void onSocketDisconnect(String error);
}
