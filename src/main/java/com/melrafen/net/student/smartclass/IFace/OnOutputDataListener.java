/*
 * Callback with a no-argument read notice and a disconnect notice that carries a reason.
 */
package com.melrafen.net.student.smartclass.IFace;

public interface OnOutputDataListener {
    void onReadMessage();
    void socketOutputDisconnect(String reason);
}
