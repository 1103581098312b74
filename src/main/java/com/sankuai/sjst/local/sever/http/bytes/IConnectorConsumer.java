package com.sankuai.sjst.local.sever.http.bytes;

import java.io.ByteArrayOutputStream;

/**
 * Receives each response together with the key of the connection that produced it.
 */
public interface IConnectorConsumer {
    /**
     * 消费
     *
     * @param key  key
     * @param byteArrayOutputStream outputStream
     */
    void consume(Object key,ByteArrayOutputStream byteArrayOutputStream);
}
