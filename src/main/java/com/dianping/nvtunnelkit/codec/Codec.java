/*
 * Contract for encoding an outgoing message for a connection, with attach and detach hooks and a
 * factory that creates instances.
 */
package com.dianping.nvtunnelkit.codec;

/**
 * 编码器
 */
public interface Codec<C, IN, OUT> {

    OUT encode(C connection, IN Message) throws Exception;

    interface CodecFactory<C, IN, OUT> {
        Codec<C, IN, OUT> createCodec();
    }

    void handlerAdded(C connection);

    void handlerRemoved(C connection);
}
