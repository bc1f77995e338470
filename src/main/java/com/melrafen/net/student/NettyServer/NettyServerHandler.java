/*
 * Server pipeline handler that reports each channel activation to the listener, drops type "0"
 * heartbeats and forwards other messages. When the pipeline signals reader idle it sends its own
 * type "0" heartbeat and closes the channel if that write fails. On an exception the channel is
 * closed before the listener is told, and errors during parsing or closing are swallowed.
 */
package com.melrafen.net.student.NettyServer;

import com.melrafen.net.student.bean.NettyAction;

import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

import rjw.net.baselibrary.utils.GsonUtils;

public class NettyServerHandler extends ChannelInboundHandlerAdapter {
    private OnServerConnectStateChangeListener listener;

    public NettyServerHandler(OnServerConnectStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        if (listener != null) {
            listener.onConnectSuccess(ctx);
        }
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        String json = msg.toString();
        try {
            // Heartbeats are dropped; a message that fails to parse throws and is discarded
            // silently by the catch.
            if (GsonUtils.fromJson(json, NettyAction.class).getType().equals("0")) {
                return;
            }
            if (listener != null) {
                listener.reviceMsg(msg.toString());
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        try {
            // Closes first so the channel is gone before the listener reacts; exceptions from
            // either step are swallowed.
            ctx.close();
            if (listener != null) {
                listener.onConnectError();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (evt instanceof IdleStateEvent) {
            IdleStateEvent stateEvent = (IdleStateEvent) evt;
            if (IdleState.READER_IDLE.equals(stateEvent.state())) {
                NettyAction action = new NettyAction();
                action.setType("0");
                action.setMsg("从server发出消息");
                // CLOSE_ON_FAILURE closes the channel if the heartbeat cannot be written.
                ctx.writeAndFlush(GsonUtils.getJson(action)).addListener(ChannelFutureListener.CLOSE_ON_FAILURE);
                ctx.flush();
            }
        }
        // Passes the event on so later handlers still see it.
        super.userEventTriggered(ctx, evt);
    }
}
