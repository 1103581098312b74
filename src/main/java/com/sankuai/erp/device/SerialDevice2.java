/*
 * Abstracts a serial port for this package. It covers byte writes and reads with and without
 * timeouts, command-and-response reads that return a DeviceBuffer, port and line settings, DTR and
 * RTS control, state queries, closing, and the USB identity that filters compare.
 */
package com.sankuai.erp.device;

public interface SerialDevice2 {

    /**
     * 写入数据
     */
    int writeBytes(byte[] buffer, int offset, int length);

    /**
     * 写入数据，带超时
     */
    int writeBytesTimed(byte[] buffer, int offset, int length, int dwTimeOut);

    /**
     * 读取数据到缓冲区
     */
    int readData(byte[] buffer, int offset, int length);

    /**
     * 读取数据，带超时
     */
    int read(byte[] buffer, int offset, int length, int dwTimeOut);

    /**
     * 读取数据
     */
    DeviceBuffer readBytes(byte[] buffer, int offset, int length);

    /**
     * 根据指令读取数据，默认超时
     */
    DeviceBuffer readBuffer(byte[] command);

    /**
     * 写数据,读数据
     *
     * @param txnBuffer    写入
     * @param txnLength    写入长度
     * @param rcvLength    读取长度
     * @param dwWaitTimeMs 发送数据超时
     */
    DeviceBuffer readBufferWithParams(byte[] txnBuffer, int txnLength, final int rcvLength, int rcvOffset, int dwWaitTimeMs, int maxOK, int nOrter);

    /**
     * 读取数据
     */
    DeviceBuffer readBufferTimed(byte[] buffer, int offset, int length, int dwTimeOut, int usInterval);

    /**
     * 是否可以读取
     */
    boolean isOpen();

    /**
     * 设置Dtr
     */
    void setDtr(boolean enable);

    /**
     * 设置Rts
     */
    void setRts(boolean enable);

    /**
     * 设置流控
     */
    void setFlowControl(int flowControl);

    /**
     * 初始化
     */
    void setPortParams(int dwBaudRate, int dwDataBits, int dwStopBits, int dwParity, int flowControl, int dwTimeOut, int dwWaitTimeMs);

    /**
     * CommonWxChecker checks isReady, then calls this with 115200, 8, 1, 0, 0 before probing.
     */
    void setLineCoding(int baudRate, int dataBits, int stopBits, int parity, int dwWaitTimeMs);

    /**
     * 设置缓冲区大小
     */
    void setBufferSize(int bufferSize);

    /**
     * 是否准备就绪
     */
    boolean isReady();

    /**
     * 是否已经关闭
     */
    boolean isClosed();

    /**
     * AndroidUsbDeviceManager.releaseDevice calls close and then getDeviceName to notify the
     * service, so getDeviceName must still answer after close.
     */
    void close();

    /**
     * 设备名称
     */
    String getDeviceName();

    /**
     * VendorId
     */
    int getVendorId();

    /**
     * ProductId
     */
    int getProductId();

    /**
     * 获取设备工厂
     */
    String getManufacturer();

    /**
     * 获取产品名称
     */
    String getProductName();
}
