package com.sankuai.sjst.local.sever.http.nbytes;

/**
 * 字节流Connector消费者接口定义
 */
public interface INByteConsumer {


    /**
     * 消费者消费字节流
     *
     * @param byteOut nByteOutput
     */
    void consume(NByteOutput byteOut);

}
