/*
 * Decodes each incoming BufferHolder into exactly one TlsFrame that wraps the holder's buffer, and
 * appends it to the out list. The connection's SSL flag is checked, but both paths emit the same
 * single frame per call.
 */
package com.dianping.nvtlstunnel;

import com.dianping.nvtunnelkit.codec.Decoder;
import com.dianping.nvtunnelkit.kit.BufferHolder;

import java.util.List;

/**
 * SSL的解码器
 */
public class TlsDecoder<C extends TlsConnection> implements Decoder<C, BufferHolder, TlsFrame> {
    private TlsTunnel<C> tunnel;

    public TlsDecoder(TlsTunnel<C> tunnel) {
        this.tunnel = tunnel;
    }

    @Override
    public void decode(C connection, int channelIndex, BufferHolder holder, List<TlsFrame> out) throws Exception {
        if (!connection.getSslEnabled()) {
            out.add(TlsFrame.wrap(holder.getBuffer()));
            return;
        }
        out.add(TlsFrame.wrap(holder.getBuffer()));
    }
    
    @Override
    public void handlerAdded(C connection) {

    }

    @Override
    public void handlerRemoved(C connection) {

    }
}
