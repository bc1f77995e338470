/*
 * Receives NettyServer's notification after the server binds successfully.
 */
package com.melrafen.net.student.NettyServer;

public interface OnStartSuccessListener {
    void onStartSuccess();
    void onConnectError();
}
