/*
 * Callbacks a client handler uses to report activation, errors and non-heartbeat messages.
 */
package com.melrafen.net.student.NettyClient;

import io.netty.channel.ChannelHandlerContext;

public interface OnClientConnectStateChangeListener {

    void onConnectSuccess(ChannelHandlerContext channelHandlerContext);

    void onConnectError();

    void reviceMsg(String json);
}
