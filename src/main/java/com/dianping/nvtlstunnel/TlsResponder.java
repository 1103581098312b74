/*
 * A TunnelResponder for TLS connections that passes a tunnel handler, a codec factory and a
 * decoder factory to the base. It answers every request with the same one-byte buffer and ignores
 * what the request contains.
 */
package com.dianping.nvtlstunnel;

import com.dianping.nvtunnelkit.codec.Codec;
import com.dianping.nvtunnelkit.codec.Decoder;
import com.dianping.nvtunnelkit.kit.BufferHolder;
import com.dianping.nvtunnelkit.kit.ByteBufferWrapper;
import com.dianping.nvtunnelkit.kit.TunnelHandler;
import com.dianping.nvtunnelkit.kit.TunnelResponder;

import java.nio.ByteBuffer;

public class TlsResponder<C extends TlsConnection> extends TunnelResponder<C, TlsRequest, TlsFrame, ByteBufferWrapper> {
    /**
     * Allocated once per class as a single zero byte. Every respond call returns a new wrapper
     * around this same instance, so its position and limit are shared by all replies.
     */
    private static final ByteBuffer PING_BUFFER = ByteBuffer.allocate(1);
    
    public TlsResponder(TunnelHandler<C, TlsRequest, TlsFrame, ByteBufferWrapper> tunnelHandler,
                        Codec.CodecFactory<C, TlsRequest, ByteBufferWrapper> codecFactory,
                        Decoder.DecoderFactory<C, BufferHolder, TlsFrame> decoderFactory) {
        super(tunnelHandler, codecFactory, decoderFactory);
    }

    @Override
    protected ByteBufferWrapper respond(TlsRequest request) {
        return ByteBufferWrapper.wrap(PING_BUFFER);
    }

}
