/*
 * Tunnel handler that plugs the TLS pieces into AbstractTunnelHandler. It creates a TlsDecoder and
 * a TlsCodec, each holding this tunnel, and links every connection it creates back to the tunnel.
 * The constructor initialises the base with a TunnelEnvironment built from the context, config and
 * options, together with a request converter. Each event override, from closeRequest to onFailure,
 * first asks TlsFilter whether its request, frame or throwable is blocked. If it is, the override
 * returns early without reaching the base; otherwise it delegates unchanged.
 */
package com.dianping.nvtlstunnel;

import android.content.Context;

import com.dianping.nvtunnelkit.codec.Codec;
import com.dianping.nvtunnelkit.codec.Decoder;
import com.dianping.nvtunnelkit.conn.ConnectionConfig;
import com.dianping.nvtunnelkit.exception.SendException;
import com.dianping.nvtunnelkit.kit.AbstractTunnelHandler;
import com.dianping.nvtunnelkit.kit.BufferHolder;
import com.dianping.nvtunnelkit.kit.ByteBufferWrapper;
import com.dianping.nvtunnelkit.kit.TunnelConfig;
import com.dianping.nvtunnelkit.kit.TunnelEnvironment;
import com.dianping.nvtunnelkit.kit.TunnelOptions;
import com.dianping.nvtunnelkit.logger.LogFactory2;

import java.net.SocketAddress;
import java.nio.ByteBuffer;

/**
 * TLS 隧道，创建TlsCodec和TlsDecoder
 */
public class TlsTunnel<C extends TlsConnection> extends AbstractTunnelHandler<C, BufferHolder, TlsFrame, TlsRequest, ByteBufferWrapper> {
    private static final String TAG = LogFactory2.buildTag("TlsTunnel");
    
    public TlsTunnel(Context context, TunnelConfig tunnelConfig, TunnelOptions options) {
        // The converter allocates one 1-byte buffer per tunnel and wraps that same buffer for
        // every request, whatever the request holds.
        init(new TunnelEnvironment(context, tunnelConfig, options), new Converter2<ByteBufferWrapper, TlsRequest>() {
            final ByteBuffer buffer = ByteBuffer.allocate(1);
            
            @Override
            public ByteBufferWrapper convert(TlsRequest request) {
                return ByteBufferWrapper.wrap(buffer);
            }
            
        });
    }
    
    @Override
    public  Decoder<C, BufferHolder, TlsFrame> createDecoder() {
        return new TlsDecoder<>(this);
    }
    
    @Override
    public Codec<C, TlsRequest, ByteBufferWrapper> createCodec() {
        return new TlsCodec<>(this);
    }
    
    @Override
    public C createConnection(ConnectionConfig connectionConfig, SocketAddress socketAddress) {
        // The tunnel is attached before the connection is returned, so any caller that gets the
        // connection finds its tunnel reference already set.
        C connection = super.createConnection(connectionConfig, socketAddress);
        connection.setTunnel(this);
        return connection;
    }
    
    @Override
    public void closeRequest(TlsRequest request) {
        // A blocked request is never passed on, so the base close logic does not run for it.
        if (TlsFilter.isBlocked(request)) {
            return;
        }
        super.closeRequest(request);
    }
    
    @Override
    public boolean trySend(TlsRequest request, C connection) {
        // This is the only filtered path that reports blocking to its caller, by returning false
        // as an unsent result; the void callbacks just return.
        if (TlsFilter.isBlocked(request)) {
            return false;
        }
        return super.trySend(request, connection);
    }
    
    @Override
    public void onReceive(TlsRequest request, C connection) {
        if (TlsFilter.isBlocked(request)) {
            return;
        }
        super.onReceive(request, connection);
    }
    
    @Override
    public void onSendFailed(TlsRequest request, SendException throwable) {
        if (TlsFilter.isBlocked(request)) {
            return;
        }
        super.onSendFailed(request, throwable);
    }
    
    @Override
    public void onAck(TlsRequest request, C connection) {
        if (TlsFilter.isBlocked(request)) {
            return;
        }
        super.onAck(request, connection);
    }
    
    @Override
    public void onError(Throwable throwable) {
        // onError and onFailure filter on the throwable itself, because no request is available to
        // them.
        if (TlsFilter.isBlocked(throwable)) {
            return;
        }
        super.onError(throwable);
    }
    
    @Override
    public void writeFrame(TlsFrame frame, C connection, int channelIndex) {
        // A blocked frame is not passed to the base, so nothing is written to the channel at
        // channelIndex.
        if (TlsFilter.isBlocked(frame)) {
            return;
        }
        super.writeFrame(frame, connection, channelIndex);
    }
    
    @Override
    public void onSendError(TlsRequest request, SendException throwable) {
        if (TlsFilter.isBlocked(request)) {
            return;
        }
        super.onSendError(request, throwable);
    }
    
    @Override
    public void onFailure(Throwable throwable) {
        if (TlsFilter.isBlocked(throwable)) {
            return;
        }
        super.onFailure(throwable);
    }
}
