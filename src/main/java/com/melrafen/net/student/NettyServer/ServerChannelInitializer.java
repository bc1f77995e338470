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
 * Pipeline of the local server (port 10001; the other side is the control app): 3 seconds without
 * reads fire a heartbeat (IdleStateEvent); messages are NettyAction JSON text (UTF-8)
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
