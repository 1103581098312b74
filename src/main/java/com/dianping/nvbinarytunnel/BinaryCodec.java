/*
 * Encodes outgoing BinaryMessage objects into TlsRequest byte buffers for the tunnel.
 * encodeMessage checks the tunnel first: when it is not running, the body goes out unframed;
 * otherwise the tunnel state is stamped into the message flag and encodeFrame picks a layout by
 * message type. A ping becomes a single zero byte. Full and compact messages get a type byte, the
 * flag and a varint length before the data. Every other type, or a length that cannot be encoded,
 * yields the shared one-byte buffer.
 */
package com.dianping.nvbinarytunnel;

import com.dianping.nvtlstunnel.TlsRequest;
import com.dianping.nvtunnelkit.codec.Codec;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * 编解码器
 */
@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class BinaryCodec<C extends BinaryConnection> implements Codec<C, BinaryMessage, TlsRequest> {

    // Shared one-byte buffer holding a zero byte, returned for types without a layout and when the
    // varint length cannot be written.
    private static final ByteBuffer emptyBuffer = ByteBuffer.allocate(1);

    private BinaryTunnel<C> tunnel;

    public BinaryCodec(BinaryTunnel<C> tunnel) {
        this.tunnel = tunnel;
    }

    /**
     * 编码器
     * <p>
     * 对{@link BinaryMessage} 对象消息编码字节流
     * <br>
     * 编码器需要注意消息类型，做到分别处理
     *
     * @see BinaryTunnel
     */
    @Override
    public TlsRequest encodeMessage(C connection, BinaryMessage message) throws Exception {
        // 未启动，直接发出
        if (!tunnel.isRunning()) {
            return TlsRequest.wrap(message.getBody());
        }
        // 填入state
        message.setFlag((byte) tunnel.getState());
        // The state is narrowed to a byte, so only its low 8 bits reach the frame; for example
        // state 257 is sent as flag 1.
        return TlsRequest.wrap(encodeFrame(message));
    }

    public static ByteBuffer encodeFrame(BinaryMessage message) {
        switch (message.getType()) {
            case BinaryTunnel.TYPE_PING:
                return encodePing(message);
            case BinaryTunnel.TYPE_FULL:
                return encodeFull(message);
            case BinaryTunnel.TYPE_COMPACT:
                return encodeCompact(message);
            case BinaryTunnel.TYPE_THREE:
                return encodeTypeThree(message);
            case BinaryTunnel.TYPE_FOUR:
                return encodeTypeFour(message);
            case BinaryTunnel.TYPE_FIVE:
                return encodeTypeFive(message);
            // The byte type is promoted to int for the switch, so a stored type of (byte) 0xFF
            // matches case -1.
            case -1:
                return encodeTypeMinusOne(message);
            default:
                return emptyBuffer;
        }
    }

    private static ByteBuffer encodePing(BinaryMessage message) {
        ByteBuffer buffer = ByteBuffer.allocate(1);
        buffer.put((byte) 0);
        ((Buffer) buffer).flip();
        // The preceding flip sets the limit to the one written byte and the position to 0, so the
        // reader sees the ping byte.
        return buffer;
    }

    /**
     * 全量编码
     * <br>
     * <p>
     * 全量编码完整结构
     * <p>
     * /--------/----------------/---------------------/-----------------/-----------------/
     * /        /                /                     /                 /                 /
     * /  type  /  flag          /   header            /   length        /   data          /
     * /        /                /                     /                 /                 /
     * /--------/----------------/---------------------/-----------------/-----------------/
     *
     * @param message 消息
     * @return I/O buffer
     * @see BinaryMessage
     */
    private static ByteBuffer encodeFull(BinaryMessage message) {
        // Requires a header, which only BinaryMessage.ofWithHeader sets, and array-backed header
        // and body buffers, since array() is called on both.
        byte[] headers = message.getHeader().array();
        byte[] body = message.getBody().array();

        // Scratch array for the varint-encoded body length; r is the number of bytes VarintUtils
        // wrote, and -1 marks a failed encoding.
        byte[] buffer = new byte[4];
        int r = VarintUtils.writeVarint(buffer, body.length);
        if (r == -1) {
            return emptyBuffer;
        }

        // The size is type byte + flag byte + header + varint + body; with a 2-byte header, a
        // 2-byte varint and a 300-byte body, that is 306 bytes.
        ByteBuffer result = ByteBuffer.allocate(1 + 1 + headers.length + r + body.length);
        result.put((byte) 1);
        result.put(message.getFlag()); // add flag
        result.put(message.getHeader());
        result.put(buffer, 0, r); // data length
        result.put(message.getBody());
        ((Buffer) result).flip();
        return result;
    }

    /**
     * 紧凑编码
     * <br>
     * <p>
     * 紧凑编码完整结构
     * <p>
     * /--------/----------------/---------------------/-----------------/
     * /        /                /                     /                 /
     * /  type  /  flag          /   length            /   data          /
     * /        /                /                     /                 /
     * /--------/----------------/---------------------/-----------------/
     *
     * @param message 消息
     * @return I/O buffer
     * @see BinaryMessage
     */
    private static ByteBuffer encodeCompact(BinaryMessage message) {
        byte[] body = message.getBody().array();

        byte[] buffer = new byte[4];
        int r = VarintUtils.writeVarint(buffer, body.length);
        if (r == -1) {
            return emptyBuffer;
        }

        // 填充数据到临时Buffer
        ByteBuffer temp = ByteBuffer.allocate(1 + 1 + r + body.length);

        // Same layout as the full encoding minus the header, so a 3-byte body with a 1-byte varint
        // needs 1 + 1 + 1 + 3 = 6 bytes.
        temp.put((byte) 2);// fill type
        temp.put(message.getFlag()); // fill flag
        temp.put(buffer, 0, r); // fill length
        temp.put(body); // fill body

        ((Buffer) temp).flip();
        return temp;
    }

    private static ByteBuffer encodeTypeThree(BinaryMessage message) {
        return emptyBuffer;
    }


    private static ByteBuffer encodeTypeFour(BinaryMessage message) {
        return emptyBuffer;
    }


    private static ByteBuffer encodeTypeFive(BinaryMessage message) {
        return emptyBuffer;
    }


    private static ByteBuffer encodeTypeMinusOne(BinaryMessage message) {
        return emptyBuffer;
    }


    @Override
    public void handlerAdded(C connection) {

    }

    @Override
    public void handlerRemoved(C connection) {

    }
}
