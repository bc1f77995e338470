/*
 * Stand-in for the NetEase NIM RTS service (com.netease.nimlib.sdk.rts, not served), written for
 * this build on top of the served nimlib basesdk: the kinds of tunnel a session opens.
 */
package com.netease.nimlib.sdk.rts.constant;

public enum RTSTunnelType {
    AUDIO, DATA
}
