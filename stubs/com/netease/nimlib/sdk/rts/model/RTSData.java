/*
 * Stand-in for the NetEase NIM RTS service (com.netease.nimlib.sdk.rts, not served), written for
 * this build on top of the served nimlib basesdk: a session as the caller sees it.
 */
package com.netease.nimlib.sdk.rts.model;

import com.netease.nimlib.sdk.rts.constant.RTSTunnelType;

import java.util.ArrayList;
import java.util.List;

public class RTSData {
    private final String localSessionId;
    private final String account;
    private final List<RTSTunnelType> tunnelTypes;

    public RTSData(String localSessionId, String account, List<RTSTunnelType> tunnelTypes) {
        this.localSessionId = localSessionId;
        this.account = account;
        this.tunnelTypes = new ArrayList<>(tunnelTypes);
    }

    @Override
    public String toString() {
        return "RTSData{sessionId=" + localSessionId + ", account=" + account + ", tunnels=" + tunnelTypes + "}";
    }
}
