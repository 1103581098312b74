/*
 * Encodes an outgoing TlsRequest for a TlsConnection by wrapping the request's ByteBuffer in a
 * ByteBufferWrapper. The connection's SSL flag is checked, but both paths return the same wrapped
 * buffer.
 */
package com.dianping.nvtlstunnel;

import com.dianping.nvtunnelkit.codec.Codec;
import com.dianping.nvtunnelkit.kit.ByteBufferWrapper;

/**
 * SSL的编码器
 */
public class TlsCodec<C extends TlsConnection> implements Codec<C, TlsRequest, ByteBufferWrapper> {
    private TlsTunnel<C> tunnel;
    
    public TlsCodec(TlsTunnel<C> tunnel) {
        this.tunnel = tunnel;
    }
    
    @Override
    public ByteBufferWrapper encode(C connection, TlsRequest request) throws Exception {
        if (!connection.getSslEnabled()) {
            return ByteBufferWrapper.wrap(request.getBuffer());
        }
        return ByteBufferWrapper.wrap(request.getBuffer());
    }
    
    /**
     * No per-connection state is set up here or released in handlerRemoved.
     */
    @Override
    public void handlerAdded(C connection) {
        
    }
    
    @Override
    public void handlerRemoved(C connection) {
        
    }
}
