package com.sankuai.peripheral.manage;

/**
 * 有发送缓冲区的设备连接
 */
public interface BufferedDeviceChannel extends Connection2 {

    /**
     * @return 设备缓冲区大小（字节），0 表示未知
     */
    int getBufferSize();
}
