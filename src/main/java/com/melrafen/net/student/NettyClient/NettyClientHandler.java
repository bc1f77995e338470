/*
 * Client pipeline handler that reports activation, errors and messages to its listener and watches
 * for a dead server. When the pipeline signals reader idle it sends a type "0" heartbeat and
 * clears isConnect; any read sets isConnect and resets errorCount. A Timer started on activation
 * ticks every 2 seconds and counts ticks with no read in between. After three such ticks, or on
 * any pipeline exception, the whole process exits.
 */
package com.melrafen.net.student.NettyClient;

import android.util.Log;

import com.melrafen.net.student.bean.NettyAction;

import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

import java.util.Timer;
import java.util.TimerTask;

import rjw.net.baselibrary.utils.GsonUtils;

public class NettyClientHandler extends ChannelInboundHandlerAdapter {
    private OnClientConnectStateChangeListener mListener;
    private String TAG = "zhd";
    private int MAX_CONNECT_TIMES = 3;
    private int errorCount = 0;
    /**
     * Cleared by every timer tick and by each heartbeat send; set again only by a read.
     */
    private boolean isConnect = true;

    public NettyClientHandler(OnClientConnectStateChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        if (mListener != null) {
            mListener.onConnectSuccess(ctx);
        }
        timerStart();
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        // Any read counts as proof of life, including heartbeat replies that are dropped just
        // below.
        isConnect = true;
        errorCount = 0;
        try {
            // Type "0" marks a heartbeat and is not forwarded; parse failures are logged and the
            // message is dropped.
            if (GsonUtils.fromJson(msg.toString(), NettyAction.class).getType().equals("0")) {
                return;
            }
            if (mListener != null) {
                mListener.reviceMsg(msg.toString());
            }
        } catch (Exception e) {
            Log.e(TAG, "channelRead: ", e);
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        if (mListener != null) {
            mListener.onConnectError();
        }
        // Terminates the process after notifying the listener, not just this channel.
        System.exit(0);
    }

    public void timerStart() {
        // Each activation starts its own Timer thread; the first tick runs at once.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // With no reads at all: tick at 0 s clears isConnect, ticks at 2, 4 and 6 s raise
                // errorCount to 1, 2 and 3, and the tick at 8 s exits.
                if (errorCount >= MAX_CONNECT_TIMES) {
                    System.exit(0);
                    return;
                }
                //心跳检测没有收到回应。则重连次数+1
                if (!isConnect) {
                    errorCount++;
                }
                isConnect = false;
            }
        }, 0, 2000);
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        //心跳检测，客户端在没有读事件（从server读到的）时发送心跳检测
        if (evt instanceof IdleStateEvent) {
            IdleStateEvent idleStateEvent = (IdleStateEvent) evt;
            if (IdleState.READER_IDLE.equals(idleStateEvent.state())) {
                // If no reply arrives before the next timer tick, that tick counts an error.
                isConnect = false;
                //发送心跳检测消息
                NettyAction action = new NettyAction();
                action.setType("0");
                action.setMsg("心跳检测");
                ctx.writeAndFlush(GsonUtils.getJson(action)).addListener(ChannelFutureListener.FIRE_EXCEPTION_ON_FAILURE);
                //手动刷新检测消息到服务端
                ctx.flush();
            }
        }
        // Passes the event on so later handlers still see it.
        super.userEventTriggered(ctx, evt);
    }
}
