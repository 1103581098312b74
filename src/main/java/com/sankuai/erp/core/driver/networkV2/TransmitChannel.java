/*
 * Channel contract for sending bytes to a device and reading replies, with connection state, a
 * connect timeout and buffer clearing.
 */
package com.sankuai.erp.core.driver.networkV2;

import com.sankuai.erp.core.driver.Driver2;

public interface TransmitChannel extends Driver2 {

    boolean isConnected();

    byte[] transceive(byte[] data, int readDataLength, int readTimeout) throws Exception;

    // 打开通道，timeout 为连接超时（ms）
    void connect(int timeout) throws Exception;

    void clearBuffer();

}
