/*
 * UI-side callbacks: received JSON, plus requests to show or hide UI.
 */
package com.melrafen.net.student.NettyClient;

public interface OnClientMsgReviceListener {
    void reviceMsg(String msg);

    void showUI();

    void hideUI();
}
