/*
 * Base for codecs that turn a RequestParams2 into a BinaryMessage over a BaseConnection subtype,
 * keeping the TunnelContext passed at construction for subclasses.
 */
package com.dianping.nvnetwork.tnold;

import com.dianping.nvbinarytunnel.BinaryMessage;
import com.dianping.nvnetwork.RequestParams2;
import com.dianping.nvtunnelkit.codec.Codec;

public abstract class AbstractTunnelCodec<C extends BaseConnection> implements Codec<C, RequestParams2, BinaryMessage> {
    protected final TunnelContext<C> pool;

    public AbstractTunnelCodec(TunnelContext<C> pool) {
        this.pool = pool;
    }
}
