/*
 * Stand-in for the NetEase NIM RTS service (com.netease.nimlib.sdk.rts, not served), written for
 * this build on top of the served nimlib basesdk: options of a new session (which tunnels the server records).
 */
package com.netease.nimlib.sdk.rts.model;

public class RTSOptions {
    private boolean recordAudioTun;
    private boolean recordDataTun;

    public RTSOptions setRecordAudioTun(boolean recordAudioTun) {
        this.recordAudioTun = recordAudioTun;
        return this;
    }

    public RTSOptions setRecordDataTun(boolean recordDataTun) {
        this.recordDataTun = recordDataTun;
        return this;
    }

    public boolean isRecordAudioTun() {
        return recordAudioTun;
    }

    public boolean isRecordDataTun() {
        return recordDataTun;
    }
}
