/*
 * Receives a ByteSocket's buffered reply bytes when the socket flushes.
 */
package com.sankuai.sjst.local.sever.http.bytes;

import java.io.ByteArrayOutputStream;

public interface IOutConsumer {
    /**
     * 消费
     *
     * @param byteArrayOutputStream outputStream
     */
    void consume(ByteArrayOutputStream byteArrayOutputStream);
}
