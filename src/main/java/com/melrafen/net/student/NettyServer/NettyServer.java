/*
 * Runs a Netty TCP server on the given port with a boss group for accepting and a work group for
 * connections, and acts as the callback given to ServerChannelInitializer. The context of the most
 * recently activated connection is kept and is the only target of sendMsg, so with several clients
 * only the newest receives messages. start blocks until binding ends, tells the listener on
 * success and only logs failures instead of throwing. destory stops both groups and waits for each
 * in turn.
 */
package com.melrafen.net.student.NettyServer;

import android.util.Log;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.net.InetSocketAddress;

public class NettyServer implements OnServerConnectStateChangeListener {
    private EventLoopGroup boss, work;
    private Integer port;
    private OnStartSuccessListener mListener;
    private ChannelHandlerContext handlerContext;

    public NettyServer(Integer port) {
        boss = new NioEventLoopGroup();
        work = new NioEventLoopGroup();
        this.port = port;
    }

    public void setListener(OnStartSuccessListener listener){
        this.mListener = listener;
    }

    public void start() throws InterruptedException {
        try {
            ServerBootstrap b = new ServerBootstrap();
            b.group(boss, work).channel(NioServerSocketChannel.class)
                    .localAddress(new InetSocketAddress(port))
                    .option(ChannelOption.SO_BACKLOG, 1024)
                    .option(ChannelOption.SO_REUSEADDR, true)
                    .option(ChannelOption.SO_TIMEOUT, 2)
                    .childOption(ChannelOption.SO_KEEPALIVE, true)
                    .childOption(ChannelOption.TCP_NODELAY, true)
                    .childHandler(new ServerChannelInitializer(this));

            // sync blocks the calling thread until the bind finishes; a failed bind throws from
            // here and is caught and logged below.
            ChannelFuture future = b.bind().sync();
            if (future.isSuccess()){
                if (mListener != null){
                    mListener.onStartSuccess();
                }
            }
        } catch (Exception e) {
            Log.d("", "start: "+e.toString());
        }

    }

    public void destory() throws InterruptedException {
        boss.shutdownGracefully().sync();
        work.shutdownGracefully().sync();
    }

    @Override
    public void onConnectSuccess(ChannelHandlerContext channelHandlerContext) {
        // Overwritten on every new connection, so earlier clients are no longer reachable through
        // sendMsg.
        handlerContext = channelHandlerContext;
    }

    /**
     * Errors reported by connections are ignored here.
     */
    @Override
    public void onConnectError() {

    }

    /**
     * Incoming non-heartbeat messages are ignored here.
     */
    @Override
    public void reviceMsg(String json) {

    }

    public void sendMsg(String msg) {
        // Nothing is sent until at least one client has connected.
        if (handlerContext != null) {
            handlerContext.channel().writeAndFlush(msg).addListener(new GenericFutureListener<Future<? super Void>>() {
                @Override
                public void operationComplete(Future<? super Void> future) throws Exception {
                    if (!future.isSuccess()){
                        if (mListener != null){
                            mListener.onStartSuccess();
                        }
                    }
                }
            });
        }
    }

}
