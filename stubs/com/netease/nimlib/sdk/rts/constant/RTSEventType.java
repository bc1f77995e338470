/*
 * Stand-in for the NetEase NIM RTS service (com.netease.nimlib.sdk.rts, not served), written for
 * this build on top of the served nimlib basesdk: the callee's answers to a session request.
 */
package com.netease.nimlib.sdk.rts.constant;

public enum RTSEventType {
    CALLEE_ACK_AGREE, CALLEE_ACK_REJECT, CALLEE_ACK_BUSY
}
