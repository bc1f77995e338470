/*
 * Callbacks a channel handler uses to report connection, failure and received messages.
 */
package com.melrafen.net.student.netty;

import io.netty.channel.ChannelHandlerContext;

public interface OnConnectStateChangeListener {
    public void onConnectSuccess(ChannelHandlerContext ctx);

    public void onConnectError();

    public void reviceMsg(String msg);
}
