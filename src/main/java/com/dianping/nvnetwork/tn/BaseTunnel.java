/*
 * Base for tunnels that run over a BinaryTunnel. The constructor builds the inner tunnel, lets the
 * subclass wire it up through bindHandler, stores the session config and registers a request
 * converter on the inner tunnel. Subclasses fix the connection type.
 */
package com.dianping.nvnetwork.tn;

import android.content.Context;

import com.dianping.nvbinarytunnel.BinaryMessage;
import com.dianping.nvbinarytunnel.BinaryTunnel;
import com.dianping.nvbinarytunnel.BufferResult;
import com.dianping.nvnetwork.PayQueryMapper;
import com.dianping.nvnetwork.RequestParams2;
import com.dianping.nvnetwork.ResponseMessage2;
import com.dianping.nvtunnelkit.kit.AbstractTunnelHandler;
import com.dianping.nvtunnelkit.kit.TunnelConfig;
import com.dianping.nvtunnelkit.kit.TunnelReporter;
import com.dianping.nvtunnelkit.logger.LogFactory2;

import java.nio.ByteBuffer;

public abstract class BaseTunnel<C extends BaseConnection>
        extends AbstractTunnelHandler<C, RequestParams2, ResponseMessage2, BinaryMessage, BufferResult> {

    private static final String logTag = LogFactory2.buildTag("TNBaseTunnel");
    private final BinaryTunnel<C> handler;
    private final PayQueryMapper sessionConfig;

    public BaseTunnel(Context context, PayQueryMapper sessionConfig,
                      TunnelConfig config, TunnelReporter reporter) {
        handler = new BinaryTunnel<>(context, config, reporter);
        // bindHandler runs before sessionConfig is assigned, so an override that calls
        // getSessionConfig sees null.
        bindHandler(handler);

        this.sessionConfig = sessionConfig;

        registerConverter(handler, new AbstractTunnelHandler.Converter2<BinaryMessage, RequestParams2>() {

            // One 1-byte buffer is shared by every conversion.
            final ByteBuffer emptyBuffer = ByteBuffer.allocate(1);

            @Override
            public BinaryMessage convert(RequestParams2 requestParams2) {
                // The request's contents are not read, so every request becomes a message whose
                // body is that same buffer.
                return BinaryMessage.ofBody(emptyBuffer);
            }
        });
    }


    protected abstract void bindHandler(BinaryTunnel<C> handler);

    public PayQueryMapper getSessionConfig() {
        return sessionConfig;
    }
}
