/*
 * Stand-in for the NetEase NIM RTS service (com.netease.nimlib.sdk.rts, not served), written for
 * this build on top of the served nimlib basesdk: the result of an RTS request.
 */
package com.netease.nimlib.sdk.rts;

import com.netease.nimlib.sdk.RequestCallback;

public interface RTSCallback<T> extends RequestCallback<T> {
}
