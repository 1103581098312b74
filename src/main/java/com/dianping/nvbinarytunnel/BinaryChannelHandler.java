/*
 * Channel handler that turns each incoming frame into a response by casting it to BinaryMessage
 * and passing it to createResponse.
 */
package com.dianping.nvbinarytunnel;

import com.dianping.nvtlstunnel.TlsRequest;
import com.dianping.nvtunnelkit.codec.Codec;
import com.dianping.nvtunnelkit.codec.Decoder;
import com.dianping.nvtunnelkit.core.TunnelMessage;
import com.dianping.nvtunnelkit.kit.ChannelHandler;
import com.dianping.nvtunnelkit.kit.TunnelHandler;

import java.nio.ByteBuffer;

public class BinaryChannelHandler<C extends BinaryConnection> extends ChannelHandler {
    private static final ByteBuffer emptyBuffer = ByteBuffer.allocate(1);

    @SuppressWarnings("unchecked")
    public BinaryChannelHandler(TunnelHandler tunnel2,
                                Codec.CodecFactory encoderFactory,
                                Decoder.DecoderFactory decoderFactory) {
        super(tunnel2, encoderFactory, decoderFactory);

    }

    @Override
    protected TunnelMessage toResponse(Object frame) {
        return createResponse((BinaryMessage) frame);
    }

    /**
     * Ignores the frame and wraps the shared one-byte buffer; subclasses can override this
     * protected hook to build a response from the frame.
     */
    protected TlsRequest createResponse(BinaryMessage frame) {
        return TlsRequest.wrap(emptyBuffer);
    }
}
