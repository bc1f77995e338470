package com.melrafen.net.student.NettyClient;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.string.StringDecoder;
import io.netty.handler.codec.string.StringEncoder;
import io.netty.handler.timeout.IdleStateHandler;

/**
 * Pipeline of the client on the control-app side: 4 seconds without reads fire a heartbeat
 * (IdleStateEvent); messages are NettyAction JSON text (UTF-8).
 * The server sends a heartbeat after 3 seconds without reads, so while the connection is healthy
 * this side always reads data within NettyClientHandler's check period
 */
public class NettyClientInitializer extends ChannelInitializer<SocketChannel> {
    private OnClientConnectStateChangeListener mListener;

    public NettyClientInitializer(OnClientConnectStateChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void initChannel(SocketChannel ch) throws Exception {
        ChannelPipeline pipeline = ch.pipeline();
        pipeline.addLast(new IdleStateHandler(4, 0, 0, TimeUnit.SECONDS));
        pipeline.addLast(new StringDecoder(StandardCharsets.UTF_8));
        pipeline.addLast(new StringEncoder(StandardCharsets.UTF_8));
        pipeline.addLast(new NettyClientHandler(mListener));
    }
}
