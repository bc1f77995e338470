/*
 * Connects a TCP client to address:port with Netty and, while a connect attempt fails, tries again
 * every 20 seconds. This object is the callback passed to NettyClientInitializer, and its three
 * callback methods are how the connection reports back. The context saved in onConnectSuccess is
 * the only target of sendMsg, so messages sent before activation are dropped. Each received JSON
 * is parsed: state 0 asks the listener to show the UI, any other state asks it to hide the UI, and
 * the raw JSON is then forwarded.
 */
package com.melrafen.net.student.NettyClient;

import android.util.Log;

import com.melrafen.net.student.bean.NettyAction;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.util.concurrent.TimeUnit;

import rjw.net.baselibrary.utils.GsonUtils;

public class NettyClient implements OnClientConnectStateChangeListener {
    private String TAG = "zhd";
    private ChannelHandlerContext mChannelHandlerContext;
    private EventLoopGroup group;
    private String address;
    private int port;

    private SocketChannel socketChannel;
    private ChannelFuture future;
    private OnClientMsgReviceListener mListener;

    public NettyClient(String address, int port, OnClientMsgReviceListener listener) {
        this.group = new NioEventLoopGroup();
        this.mListener = listener;
        this.address = address;
        this.port = port;
    }

    /**
     * Leaves address, port and listener unset, so start and the UI callbacks rely on the other
     * constructor's values.
     */
    public NettyClient() {
        this.group = new NioEventLoopGroup();
    }

    public void start() {
        Bootstrap b = new Bootstrap();
        b.group(this.group).channel(NioSocketChannel.class).remoteAddress(this.address, this.port)
                .option(ChannelOption.SO_KEEPALIVE, true)
                .option(ChannelOption.TCP_NODELAY, true)
                .handler(new NettyClientInitializer(this));
        // Connecting is asynchronous; the result arrives later in the listener below, on the event
        // loop.
        future = b.connect();

        future.addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture channelFuture) throws Exception {
                // Only failure is handled here: start is scheduled again on the same group after
                // 20 seconds, building a new Bootstrap, and this repeats with no limit until an
                // attempt succeeds.
                if (!channelFuture.isSuccess()) {
                    System.out.println("连接失败，进行断线重连");
                    channelFuture.channel().eventLoop().schedule(()->{
                        start();
                    }, 20, TimeUnit.SECONDS);
                }
            }
        });
    }

    @Override
    public void onConnectSuccess(ChannelHandlerContext context) {
        // Kept for sendMsg; it is replaced each time a channel becomes active.
        this.mChannelHandlerContext = context;
    }

    @Override
    public void onConnectError() {
        if (mListener != null){
            mListener.showUI();
        }
    }

    @Override
    public void reviceMsg(String json) {
        NettyAction action = GsonUtils.fromJson(json, NettyAction.class);
        // The UI is toggled before the JSON is forwarded, for example state 0 gives showUI then
        // reviceMsg.
        if (action.getState() == 0){
            if (mListener != null){
                mListener.showUI();
            }
        }else {
            if (mListener != null){
                mListener.hideUI();
            }
        }
        if (mListener != null){
            mListener.reviceMsg(json);
        }
    }

    public void sendMsg(String msg) {
        // Without an active connection the message is silently skipped; the write result is only
        // logged.
        if (mChannelHandlerContext != null) {
            mChannelHandlerContext.writeAndFlush(msg).addListener(new GenericFutureListener<Future<? super Void>>() {
                @Override
                public void operationComplete(Future<? super Void> future) throws Exception {
                    Log.d(TAG, "operationComplete: " + future.isSuccess());
                }
            });
        }
    }

    public void shutDown(){
        // Each retry replaces future, so this acts on the channel of the latest connect attempt.
        if (future != null) {
            ((SocketChannel) future.channel()).shutdown();
        }
    }

}
