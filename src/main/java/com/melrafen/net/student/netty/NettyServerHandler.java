/*
 * Inbound handler for a client channel: it parses incoming strings as JSON NettyAction objects and
 * forwards each non-heartbeat one, as the raw string, to the listener. It answers reader-idle
 * events with a type "0" heartbeat and reports activation and errors. The listener is any
 * OnConnectStateChangeListener; NettyServer keeps the context from channelActive for later sends.
 */
package com.melrafen.net.student.netty;

import android.util.Log;

import com.melrafen.net.student.bean.NettyAction;

import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

import rjw.net.baselibrary.utils.GsonUtils;

/**
 * server实现类
 */
public class NettyServerHandler extends ChannelInboundHandlerAdapter {

    private OnConnectStateChangeListener listener;

    public NettyServerHandler(OnConnectStateChangeListener listener) {
        this.listener = listener;

    }

    // 从客户端收到新的数据时，这个方法会在收到消息时被调用
    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        String result = msg.toString();
        Log.d("zhd", "channelRead: "+msg.toString());
        try{
            // Malformed JSON or a missing type throws and is only logged, so such messages are
            // dropped.
            NettyAction nettyAction = GsonUtils.fromJson(result, NettyAction.class);
            // 类型"0"为心跳消息，不转发
            if(!nettyAction.getType().equals("0")){
                if(listener!=null){
                    listener.reviceMsg(msg.toString());
                }
            }
        }catch (Exception e){
            Log.d("zhd", "channelRead: error"+e.toString());
        }
    }

    // 当出现 Throwable 对象才会被调用，即当 Netty 由于 IO 错误或者处理器在处理事件时抛出的异常时
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        cause.printStackTrace();
        // Closing starts before the listener is notified.
        ctx.close();
        if(listener != null){
            listener.onConnectError();
        }
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (evt instanceof IdleStateEvent) {

            IdleStateEvent e = (IdleStateEvent) evt;

            // Only reader idleness triggers a heartbeat; writer and all-idle events just pass
            // through.
            if (IdleState.READER_IDLE.equals(e.state())) {

                //超过规定的时长没有收到消息则发送心跳

                NettyAction action = new NettyAction();
                action.setType("0");
                action.setMsg("从server发出消息");
                String json = GsonUtils.getJson(action);
                ctx.writeAndFlush(json).addListener(ChannelFutureListener.CLOSE_ON_FAILURE);//写消息，发送失败则关闭

                ctx.flush();
            }
        }

        // Passes the event on so later handlers in the pipeline still receive it.
        super.userEventTriggered(ctx, evt);

    }

    // 活跃的
    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        if(listener != null){
            // The context handed over here is what NettyServer keeps for sendMsg.
            listener.onConnectSuccess(ctx);
        }
        System.out.println("服务端和客户端连接成功");
    }

}
