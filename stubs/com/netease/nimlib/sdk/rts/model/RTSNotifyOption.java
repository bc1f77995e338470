/*
 * Stand-in for the NetEase NIM RTS service (com.netease.nimlib.sdk.rts, not served), written for
 * this build on top of the served nimlib basesdk: the push notice the callee gets for a new session.
 */
package com.netease.nimlib.sdk.rts.model;

public class RTSNotifyOption {
    /** 推送给被叫方的文字 */
    public String apnsContent;
    /** 随请求带给被叫方的扩展内容 */
    public String extendMessage;
}
