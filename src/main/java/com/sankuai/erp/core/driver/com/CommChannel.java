package com.sankuai.erp.core.driver.com;

import com.sankuai.erp.core.TransmitterException;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.SerialDeviceParams;
import com.sankuai.erp.core.driver.Driver2;

/**
 * 定义串口通信基本操作
 */
public interface CommChannel extends Driver2 {
    /**
     * 查询打印机的状态
     */
    DriverStatus queryDriverStatus2();

    /**
     * 设置串口设备参数
     * @param serialDeviceParams 串口设备参数
     */
    void setSerialParams(SerialDeviceParams serialDeviceParams);

    /**
     * 整包发送数据
     *
     * @param data    待发送的数据
     * @param timeout 超时时长
     */
    void transmit2(final byte[] data, final int timeout) throws TransmitterException;

    /**
     * 分包发送数据，包含流控
     *
     * @param data       待发送的数据
     * @param bufferSize 一次发送的数据包大小
     * @param timeout    超时时长
     */
    void transmitWithFlowControl2(final byte[] data, final int bufferSize, final int timeout)
            throws TransmitterException;

    /**
     * 检测完之后通常需要读取响应
     */
    void readDataThrowAway2() throws Exception;

    /**
     * 数据发送，并返回反馈
     *
     * @param data    待执行的数据
     * @param readLen 反馈接收长度
     * @param timeout 超时时长
     * @return 反馈数据
     */
    byte[] transmitWithResult2(final byte[] data, final int readLen, final int timeout);

    /**
     * 是否已连接
     *
     * @return true 代表已连接，false  代表未连接
     */
    boolean isConnected();

    /**
     * 打开串口连接
     */
    void ensureOpen();
}
