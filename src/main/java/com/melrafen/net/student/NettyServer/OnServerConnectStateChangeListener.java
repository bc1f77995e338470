/*
 * Callbacks the server handler uses to report activation, errors and non-heartbeat messages.
 */
package com.melrafen.net.student.NettyServer;

import io.netty.channel.ChannelHandlerContext;

public interface OnServerConnectStateChangeListener {
    void onConnectSuccess(ChannelHandlerContext channelHandlerContext);

    void onConnectError();

    void reviceMsg(String json);
}
