/*
 * Callback told about an input disconnect, with the reason as text.
 */
package com.melrafen.net.student.smartclass.IFace;

public interface OnInputDataListener {
    void socketInputDisconnect(String reason);
}
