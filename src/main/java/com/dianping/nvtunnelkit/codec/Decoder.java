/*
 * Decoder contract for one connection and channel index, with attach and detach hooks and a
 * factory. TlsDecoder appends one frame per call.
 */
package com.dianping.nvtunnelkit.codec;

import java.util.List;

public interface Decoder<C, IN, OUT> {

    /**
     * 将输入转换为输出，结果放入输出列表。
     */
    void decode(C connection, int channelIndex, IN in, List<OUT> out) throws Exception;

    interface DecoderFactory<C, IN, OUT> {
        Decoder<C, IN, OUT> createDecoder();
    }

    void handlerAdded(C connection);

    void handlerRemoved(C connection);
}
