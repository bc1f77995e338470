/*
 * Notified when the server binds successfully or a send fails.
 */
package com.melrafen.net.student.netty;

public interface OnStartSuccessListener {
    public void onStartSuccess();

    public void onConnectError();
}
