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
 * 管控 App 一侧客户端的管道：读空闲 4 秒触发心跳（IdleStateEvent），消息是 NettyAction 的 JSON 文本（UTF-8）。
 * 服务端读空闲 3 秒就发心跳，所以连接正常时这边总在 NettyClientHandler 的检测周期内读到数据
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
