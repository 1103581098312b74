/*
 * Application-level tunnel that layers the binary message protocol on a TlsTunnel. It supplies the
 * codec and the decoder, both bound to this tunnel, and opens connections that are told which
 * tunnel owns them. The codec reads the running flag and the state value set here on every send.
 * running decides whether messages are framed, and state becomes each frame's flag byte.
 */
package com.dianping.nvbinarytunnel;

import android.content.Context;

import com.dianping.nvtlstunnel.TlsFrame;
import com.dianping.nvtlstunnel.TlsRequest;
import com.dianping.nvtlstunnel.TlsTunnel;
import com.dianping.nvtunnelkit.codec.Codec;
import com.dianping.nvtunnelkit.codec.Decoder;
import com.dianping.nvtunnelkit.conn.Connection;
import com.dianping.nvtunnelkit.conn.ConnectionConfig;
import com.dianping.nvtunnelkit.kit.AbstractTunnelHandler;
import com.dianping.nvtunnelkit.kit.TunnelConfig;
import com.dianping.nvtunnelkit.kit.TunnelConnection;
import com.dianping.nvtunnelkit.kit.TunnelListener;
import com.dianping.nvtunnelkit.logger.LogFactory2;

import java.net.SocketAddress;
import java.nio.ByteBuffer;

/**
 * 应用层二进制协议消息通道
 * <p>
 * 底层使用 {@link TlsTunnel} 传输，出站消息由 {@link BinaryCodec} 编码。
 */
@SuppressWarnings("WeakerAccess")
public class BinaryTunnel<C extends BinaryConnection> extends AbstractTunnelHandler {

    public static String TAG = LogFactory2.buildTag("BinaryTunnel");

    public BinaryTunnel(Context context, TunnelConfig config, TunnelListener listener) {
        setup(new TlsTunnel(context, config, listener), new Converter());
    }

    /**
     * Type codes for the first byte of a frame; only ping, full and compact have an encoding in
     * BinaryCodec.
     */
    public static final int TYPE_PING = 0x00;// 心跳
    public static final int TYPE_FULL = 0x01;// 完整的业务消息
    public static final int TYPE_COMPACT = 0x02;// 紧凑编码
    public static final int TYPE_THREE = 0x03;// reserved
    public static final int TYPE_FOUR = 0x04;// reserved
    public static final int TYPE_FIVE = 0x05;// reserved

    private boolean running;

    private int state;


    /**
     * Both open paths go through createConnection, so the tunnel is set on the connection either
     * way.
     */
    @Override
    public TunnelConnection openConnection(ConnectionConfig config, SocketAddress address) {
        return createConnection(config, address);
    }

    @Override
    public Connection newConnection(ConnectionConfig config, SocketAddress address) {
        return createConnection(config, address);
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * 设置标记位
     */
    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    /**
     * 创建解码器
     * <p>
     * 这里创建标准的二进制解码器
     */
    @Override
    public Decoder<C, TlsFrame, BufferResult> createDecoder() {
        return new BinaryDecoder<>(this);
    }

    /**
     * 创建编码器
     * <p>
     * 此处返回的为标准二进制协议消息的编码器
     * <br>
     * 不同消息类型要不同的编码
     *
     * @return 编码器
     */
    @Override
    public Codec<C, BinaryMessage, TlsRequest> createEncoder() {
        return new BinaryCodec<>(this);
    }


    @SuppressWarnings("unchecked")
    public C createConnection(ConnectionConfig config, SocketAddress socket) {
        // Calls the superclass openConnection directly, because this class overrides
        // openConnection to call here and going through the override would recurse.
        C con = (C) super.openConnection(config, socket);
        con.setTunnel(this);
        return con;
    }

    /**
     * Converter handed to setup; it ignores the message and returns a request wrapping its own
     * one-byte buffer.
     */
    private static class Converter extends Converter2<TlsRequest, BinaryMessage> {

        final ByteBuffer emptyBuffer = ByteBuffer.allocate(1);

        @Override
        public TlsRequest convert(BinaryMessage message) {
            return TlsRequest.wrap(emptyBuffer);
        }
    }
}
