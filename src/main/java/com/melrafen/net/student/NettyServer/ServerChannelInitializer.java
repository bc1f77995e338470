package com.melrafen.net.student.NettyServer;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.string.StringDecoder;
import io.netty.handler.codec.string.StringEncoder;
import io.netty.handler.timeout.IdleStateHandler;

/**
 * 本机服务端（端口 10001，对面是管控 App）的管道：读空闲 3 秒触发心跳（IdleStateEvent），消息是 NettyAction 的 JSON 文本（UTF-8）
 */
public class ServerChannelInitializer extends ChannelInitializer<SocketChannel> {
    private OnServerConnectStateChangeListener mListener;

    public ServerChannelInitializer(OnServerConnectStateChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void initChannel(SocketChannel ch) throws Exception {
        ChannelPipeline pipeline = ch.pipeline();
        pipeline.addLast(new IdleStateHandler(3, 0, 0, TimeUnit.SECONDS));
        pipeline.addLast(new StringDecoder(StandardCharsets.UTF_8));
        pipeline.addLast(new StringEncoder(StandardCharsets.UTF_8));
        pipeline.addLast(new NettyServerHandler(mListener));
    }
}
