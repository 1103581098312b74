package com.sankuai.erp.core.driver.networkV2;

import com.sankuai.erp.core.driver.Driver2;

/**
 * AbstractTransmitter locks on instances of this type while sending a job.
 */
public interface TransmitChannel extends Driver2 {

    boolean isConnected();

    byte[] transceive(byte[] data, int readTimeout, final int readDataLength) throws Exception;

    void setReadTimeout(int timeout) throws Exception;

    void clearBuffer();

}
