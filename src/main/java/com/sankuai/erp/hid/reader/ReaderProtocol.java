package com.sankuai.erp.hid.reader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Frames requests and unframes replies for one reader model. getMinLength also decides when
 * AbstractICReader stops reading.
 */
public interface ReaderProtocol {
	
	/**
     * Build the request message.
     *
     * @param action 命令操作码
     * @param param  命令请求参数
     * @return 请求报文二进制流
     */
    ByteArrayOutputStream buildRequest(int sequence, byte[] action, byte[] param) throws IOException;

    /**
     * Parse response message.
     * @param action 命令操作码
     * @param result 响应报文
     * @return 解析结果
     */
    ParseResult parseResponse(byte[] action, byte[] result);
    
    /**
     * Min message length.
     *
     * @return 最小的响应消息长度
     */
    int getMinLength();
}
