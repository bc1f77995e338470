/*
 * Runs a Netty TCP server on a port and remembers the latest connected client's context so strings
 * can be pushed to it. The handler chain gets this object as listener and reports each connection
 * through onConnectSuccess. Call start to bind, then sendMsg; destory stops both event loop
 * groups.
 */
package com.melrafen.net.student.netty;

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

public class NettyServer implements OnConnectStateChangeListener {
    private EventLoopGroup boss;
    private EventLoopGroup work ;

    private Integer port;
    private OnStartSuccessListener mListener;
    /**
     * Null until a client connects; each new connection overwrites it, so sendMsg reaches only the
     * latest channel.
     */
    private  ChannelHandlerContext handlerContext;

    public NettyServer(Integer port) {
        boss = new NioEventLoopGroup();
        work = new NioEventLoopGroup();
        this.port = port;
    }

    /**
     * Blocks until the acceptor group, then the worker group, have terminated.
     */
    public void destory() throws InterruptedException{
        boss.shutdownGracefully().sync();
        work.shutdownGracefully().sync();
    }

    @Override
    public void onConnectSuccess(ChannelHandlerContext handlerContext) {
        this.handlerContext = handlerContext;
    }

    @Override
    public void onConnectError() {

    }

    @Override
    public void reviceMsg(String msg) {

    }

    /**
     * Does nothing before the first connection; a failed write is reported to the start listener
     * as onConnectError.
     */
    public void sendMsg(String msg){
        if(handlerContext != null){
            handlerContext.channel().writeAndFlush(msg).addListener(new GenericFutureListener<Future<? super Void>>() {
                @Override
                public void operationComplete(Future<? super Void> future) throws Exception {
                    if(!future.isSuccess()){
                        if(mListener!=null){
                            mListener.onConnectError();
                        }
                    }
                }
            });
        }
    }


    public void setListener(OnStartSuccessListener listener) {
        this.mListener = listener;
    }

    /**
     * 开启及服务线程
     */

    public void start() throws InterruptedException {
        try {
            ServerBootstrap mServerBootstrap = new ServerBootstrap();
            mServerBootstrap.group(boss, work).channel(NioServerSocketChannel.class)
                    // 绑定服务端通道
                    .localAddress(new InetSocketAddress(port))
                    // 设置服务器可连接队列长度
                    .option(ChannelOption.SO_BACKLOG, 1024)
                    // 地址复用
                    .option(ChannelOption.SO_REUSEADDR, true)
                    .option(ChannelOption.SO_TIMEOUT, 2)
                    .childOption(ChannelOption.SO_KEEPALIVE, true)
                    // 有数据立即发出
                    .childOption(ChannelOption.TCP_NODELAY, true)
                    // 在这里配置具体数据接收方法的处理
                    .childHandler(new ServerChannelInitializer(this));
                // Blocks only until the bind completes; the server keeps running on the event loop
                // threads until destory.
                ChannelFuture channelFuture = mServerBootstrap.bind().sync();
                if(channelFuture.isSuccess()){
                    if(mListener!=null){
                        mListener.onStartSuccess();
                    }
                    System.out.println("Netty Server启动成功");
                }
        } catch (Exception e) {
            // A bind failure such as a port in use ends here; it only prints, and no listener is
            // called.
            System.out.println("连接中断");
        }
    }

}
