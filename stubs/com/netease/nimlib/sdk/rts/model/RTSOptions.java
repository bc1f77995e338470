/*
 * Stand-in for the NetEase NIM RTS service (com.netease.nimlib.sdk.rts, not served), written for
 * this build on top of the served nimlib basesdk: options of a new session (which tunnels the server
 * records; there is no server here that records).
 */
package com.netease.nimlib.sdk.rts.model;

public class RTSOptions {

    public RTSOptions setRecordAudioTun(boolean recordAudioTun) {
        return this;
    }

    public RTSOptions setRecordDataTun(boolean recordDataTun) {
        return this;
    }
}
