/*
 * Stand-in for the NetEase NIM RTS service (com.netease.nimlib.sdk.rts, not served), written for
 * this build on top of the served nimlib basesdk: the push notice the callee gets for a new session.
 */
package com.netease.nimlib.sdk.rts.model;

public class RTSNotifyOption {
    /** The text pushed to the callee */
    public String apnsContent;
    /** Extension content that goes to the callee with the request */
    public String extendMessage;
}
