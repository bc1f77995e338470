/*
 * Stand-in for the NetEase NIM RTS service (com.netease.nimlib.sdk.rts, not served), written for
 * this build on top of the served nimlib basesdk: the callee's answer to a session request.
 */
package com.netease.nimlib.sdk.rts.model;

import com.netease.nimlib.sdk.rts.constant.RTSEventType;

public class RTSCalleeAckEvent {
    private final String localSessionId;
    private final String account;
    private final RTSEventType event;
    private final boolean tunReady;

    public RTSCalleeAckEvent(String localSessionId, String account, RTSEventType event, boolean tunReady) {
        this.localSessionId = localSessionId;
        this.account = account;
        this.event = event;
        this.tunReady = tunReady;
    }

    public String getLocalSessionId() {
        return localSessionId;
    }

    public String getAccount() {
        return account;
    }

    public RTSEventType getEvent() {
        return event;
    }

    /** 同意时通道是否已经建好 */
    public boolean isTunReady() {
        return tunReady;
    }
}
