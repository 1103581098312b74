/*
 * Kit layer that turns each user object, expected to be a RequestParams2, into a binary tunnel
 * packet.
 */
package com.dianping.nvnetwork.tn;

import com.dianping.nvbinarytunnel.BinaryMessage;
import com.dianping.nvnetwork.RequestParams2;
import com.dianping.nvtunnelkit.codec.Codec;
import com.dianping.nvtunnelkit.codec.Decoder;
import com.dianping.nvtunnelkit.core.TunnelPacket;
import com.dianping.nvtunnelkit.kit.BaseTunnelKit;
import com.dianping.nvtunnelkit.kit.TunnelHandler;

import java.nio.ByteBuffer;

public class TnRequestEncoder<C extends BaseConnection> extends BaseTunnelKit {

    /**
     * A one-byte buffer shared by every call.
     */
    private final static ByteBuffer EMPTY_BUFFER = ByteBuffer.allocate(1);

    public TnRequestEncoder(TunnelHandler userHandler,
                            Codec.CodecFactory codecFactory,
                            Decoder.DecoderFactory decoderFactory) {
        super(userHandler, codecFactory, decoderFactory);
    }

    @Override
    protected TunnelPacket toPacket(Object userObject) {
        // Any other object type makes this cast throw ClassCastException.
        RequestParams2 request = (RequestParams2) userObject;
        return buildFrame(request);
    }

    protected BinaryMessage buildFrame(RequestParams2 request) {
        // Every packet carries the same shared one-byte body, whatever the request contains.
        return BinaryMessage.ofBody(EMPTY_BUFFER);
    }
}
