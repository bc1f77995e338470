/*
 * Stand-in for the NetEase NIM RTS service (com.netease.nimlib.sdk.rts, not served), written for
 * this build on top of the served nimlib basesdk: the callee's answer to a session request.
 */
package com.netease.nimlib.sdk.rts.model;

import com.netease.nimlib.sdk.rts.constant.RTSEventType;

public class RTSCalleeAckEvent {
    private final RTSEventType event;

    public RTSCalleeAckEvent(RTSEventType event) {
        this.event = event;
    }

    public RTSEventType getEvent() {
        return event;
    }

    /** Whether the tunnels are ready on agreement: they are ready as soon as the callee agrees */
    public boolean isTunReady() {
        return event == RTSEventType.CALLEE_ACK_AGREE;
    }
}
