/*
 * Drives a printer through a named serial port from the device provider: it opens and configures
 * the port, then writes bytes to it or exchanges bytes with it. connect(ConnectListener) and
 * reconnect() both go through connect(int), which replaces the shared serialDevice field, checks
 * that it is open, applies serialParams and raises RTS. write3 sends a payload in one timed write,
 * write2 sends it in chunks of bufferSize and retries stalled chunks, and transceive writes a
 * command and then reads a fixed-length reply. release() sets released3 and closes the device.
 */
package com.sankuai.erp.core.driver.comV2;

import com.sankuai.erp.core.PrinterException;
import com.sankuai.erp.core.TransmitterException;
import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.FlowControlParameter;
import com.sankuai.erp.core.bean.SerialDeviceParams;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.exception.PrinterUnknownException;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.erp.core.utils.BufferUtils;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.HexUtil;
import com.sankuai.erp.core.utils.IoUtils;
import com.sankuai.erp.core.utils.PuidUtils;
import com.sankuai.erp.core.utils.TimeUtils2;
import com.sankuai.erp.device.DeviceProviderFactory;
import com.sankuai.erp.device.DeviceTypeEnum;
import com.sankuai.erp.device.SerialDevice2;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.peripheral.util.Samplers;
import com.sankuai.peripheral.util.Stopwatch;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public class SerialPortDriver extends SerialCommChannel {
    public static final int INVALID_RESULT = -1;
    /**
     * 写入0字节时的最大重试次数
     */
    public static final int MAX_RETRY_COUNT2 = 3;
    /**
     * Stays null until setDeviceParams supplies a value; connect(int) falls back to
     * SerialDeviceParams.defaultParams() if it is still null.
     */
    protected SerialDeviceParams serialParams;
    protected final String portName2;
    protected final FlowControlParameter flowControlParameter2;
    /**
     * Replaced by every connect(int) call, even one that then fails its open check, so it can hold
     * an unopened device; isDeviceReady covers that case for the status paths.
     */
    protected SerialDevice2 serialDevice = null;
    /**
     * Gates the failure report in connect(int) through shouldSample(); a successful open resets
     * it.
     */
    protected final Samplers.Sampler monitor = Samplers.firstOnly();
    /**
     * Set by release() and never cleared in this class; write2 checks it before retrying a stall,
     * and reconnect() checks it before reconnecting.
     */
    protected final AtomicBoolean released3;

    public SerialPortDriver(String puid, FlowControlParameter flowControlParameter, DriverConfigWrapper config, ConnectionParameter connectionParameter) {
        super(puid, flowControlParameter, config, connectionParameter);
        this.portName2 = PuidUtils.stripDriverPrefix(puid);
        this.flowControlParameter2 = flowControlParameter;
        this.released3 = new AtomicBoolean(false);

    }

    /**
     * A null listener makes this a no-op, and an already ready device is reported as connected
     * without reopening. Otherwise the elapsed time and outcome of connect(int) go to the monitor
     * reporter, and any exception is logged and becomes onConnected(false) instead of being
     * thrown.
     */
    @Override
    public synchronized void connect(Driver2.ConnectListener connectListener) {
        logger.info("connect() -> :mPortName = {}", portName2);
        if (connectListener == null) {
            return;
        }
        if (isDeviceReady(serialDevice)) {
            connectListener.onConnected(true);
            return;
        }
        long connectStartTime = TimeUtils2.nowMillis();
        try {
            connect(connectionParameter.getConnectTimeout());
            PrinterMonitorReporter.getInstance().reportDeviceManageSerial(channelName, false, true, "", TimeUtils2.nowMillis() - connectStartTime);
            connectListener.onConnected(true);
        } catch (Exception e) {
            PrinterMonitorReporter.getInstance().reportDeviceManageSerial(channelName, false, false, "", TimeUtils2.nowMillis() - connectStartTime);
            connectListener.onConnected(false);
            logger.error("connect -> puid:{}", channelName, e);
        }
    }

    @Override
    public DriverStatus monitor() {
        return isDeviceReady(serialDevice) ? DriverStatus.OK : DriverStatus.DISCONNECT;
    }

    @Override
    public DriverHardWareInfo queryDriverHardWareInfo() {
        return hardwareInfo;
    }

    /**
     * Does one timed write of the whole array with the caller's timeout; null or empty data
     * returns without touching the device. The catch blocks narrow every failure, including a
     * negative write count, to TransmitterException or PrinterUnknownException.
     */
    @Override
    public void write3(byte[] data, int timeOut) throws Exception {
        try {
            if (data == null || data.length == 0) {
                return;
            }
            if (serialDevice == null) {
                throw new TransmitterException("transmit -> device 为NULL，打印机异常");
            } else {
                int result = serialDevice.writeBytesTimed(data, 0, data.length, timeOut);
                if (result < 0) {
                    logger.error("transmit() -> writeData() -> result < 0 ");
                    throw new TransmitterException("device write ->result < 0");
                }
            }
            logger.info("transmit() -> mPortName:{}, data.length:{}, timeout={}", this.portName2, data.length, timeOut);
        } catch (TransmitterException e) {
            throw new TransmitterException(e);
        } catch (Exception e) {
            throw new PrinterUnknownException(e);
        }
    }

    /**
     * 按缓冲区大小分块发送数据，写入0字节时重试，成功写入后重试计数清零
     */
    @Override
    public void write2(byte[] data, int bufferSize, int interval) throws Exception {
        if (data == null || data.length == 0) {
            return;
        }
        if (serialDevice == null) {
            throw new TransmitterException("transmitWithFlowControl -> device 为NULL，打印机异常");
        }
        logger.info("transmitWithFlowControl() -> mPortName:{}, data.length:{}, buffer:{}, connectTimeout={}", this.portName2, data.length, bufferSize, interval);
        // The stream tracks how much of data is still unsent; mark and reset let a chunk the
        // device did not fully accept be read again from its start.
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        byte[] buffer = new byte[bufferSize];
        try {
            int retryCount = 0;
            while (in.available() > 0) {
                Arrays.fill(buffer, (byte) 0);
                // ByteArrayInputStream ignores the read limit, so this mark stays valid for the
                // reset below whatever the chunk size.
                in.mark(0);
                int readSize = in.read(buffer, 0, buffer.length);
                // The timeout is derived from the full buffer length rather than readSize, so a
                // short final chunk gets the same timeout as a full one.
                int timeOut = BufferUtils.calculateBufferSize(buffer.length);
                int result = serialDevice.writeBytesTimed(buffer, 0, readSize, timeOut);
                //首先判断发送成功字节是-1或者0，再按照-1或者0来做处理
                if (result < 0) {
                    logger.error("transmitWithFlowControl() -> writeData() -> result < 0 ");
                    throw new TransmitterException("device write ->result < 0");
                } else if (result == 0) {
                    if (released3.get()) {
                        throw new Exception("comm channel release");
                    }
                    if (++retryCount >= MAX_RETRY_COUNT2) {
                        logger.error("transmitWithFlowControl() -> writeData() -> 重试 {} 次后，发送失败", MAX_RETRY_COUNT2);
                        throw new TransmitterException("device write -> failed after retry");
                    }
                    in.reset();
                    logger.info("transmitWithFlowControl() -> mPortName:{}, result: {}", this.portName2, result);
                    CommonUtils2.quietSleep2(interval);
                } else if (result < readSize) {
                    in.reset();
                    long skip = in.skip(result);
                    logger.info("transmitWithFlowControl() -> mPortName:{}, skip size: {}", this.portName2, skip);
                    retryCount = 0;
                    CommonUtils2.quietSleep2(interval);
                } else {
                    // Any progress clears the stall count, so only consecutive stalls reach the
                    // limit.
                    retryCount = 0;
                    CommonUtils2.quietSleep2(interval);
                }
            }
            logger.info("transmitWithFlowControl() -> transmitSuccess, mPortName:{}", this.portName2);
        } catch (TransmitterException e) {
            throw new TransmitterException(e);
        } catch (Exception e) {
            throw new PrinterUnknownException(e);
        } finally {
            IoUtils.closeQuietly(in);
        }
    }

    /**
     * readLen is the destination buffer, and its length sets how many reply bytes are requested.
     * transceive returns either exactly that many bytes or an empty array, so a 4-byte readLen
     * copies 4 bytes and returns 4, and any failure returns INVALID_RESULT.
     */
    @Override
    public int readInto(byte[] command, byte[] readLen, int endTimeSeconds, int connectTimeout) {
        byte[] result = transceive(command, readLen.length, connectTimeout);
        if (result == null || result.length == 0) {
            return INVALID_RESULT;
        }
        System.arraycopy(result, 0, readLen, 0, readLen.length);
        return readLen.length;
    }

    /**
     * Returns DISCONNECT without I/O when the device is not ready. Otherwise it queries the
     * printer with the flow-control read timeout, and an exception from that query also yields
     * DISCONNECT.
     */
    @Override
    public DriverStatus monitorSafe() {
        if (!isDeviceReady(serialDevice)) {
            return DriverStatus.DISCONNECT;
        }
        try {
            return queryStatus(flowControlParameter2.getTransmitReadTimeout());
        } catch (Exception e) {
            logger.error("onConnect() -> exception", e);
        }
        return DriverStatus.DISCONNECT;
    }

    /**
     * connectTimeout is used for both the write and a single read of totalLength bytes. A short
     * write or short read throws and is caught here. Bytes reach result only after a full read, so
     * every failure returns an empty array instead of throwing.
     */
    @Override
    public byte[] transceive(byte[] command, int totalLength, int connectTimeout) {
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        try {
            int writeLength = serialDevice.writeBytesTimed(command, 0, command.length, connectTimeout);
            logger.info("transmitWithResult() -> mPortName:{}, result size:{},timeout:{} ", this.portName2, writeLength, connectTimeout);
            if (writeLength < command.length) {
                logger.error("transmitWithResult()-> mPortName:{}, write() -> result < 0 ", this.portName2);
                throw new TransmitterException("mVcSerialPort write ->result < 0");
            }
            byte[] buffer = new byte[totalLength];
            int result2 = serialDevice.read(buffer, 0, buffer.length, connectTimeout);
            if (result2 < 0 || result2 < totalLength) {
                logger.error("transmitWithResult()-> mPortName:{}, readAsyn: readLen ={},result={}", this.portName2, totalLength, result2);
                throw new TransmitterException("transmitWithResult()-> readAsyn: result < 0");
            }
            result.write(buffer);
            logger.info("transmitWithResult()-> mPortName:{}, result={}",
                    this.portName2, HexUtil.toSpacedHex(result.toByteArray()));
            return result.toByteArray();
        } catch (Exception e) {
            logger.error("transmitWithStream() -> mPortName:{}  ", this.portName2, e);
        } finally {
            IoUtils.closeQuietly(result);
        }
        return result.toByteArray();
    }

    @Override
    protected int readBytes(byte[] readBuffer, int timeOut, int length, int connectTimeout) throws Exception {
        return (serialDevice == null) ? -1 : serialDevice.read(readBuffer, timeOut, length, connectTimeout);
    }

    protected int getBufferSize() throws Exception {
        return 0x40;
    }

    /**
     * Null or equal parameters are dropped before the lock is taken. New ones are always stored,
     * but they reach the port only if the device exists and is ready; otherwise the next
     * connect(int) applies them.
     */
    @Override
    public void setDeviceParams(SerialDeviceParams serialDeviceParams) {
        if (serialDeviceParams == null) {
            return;
        }
        if (CommonUtils2.equalsSafe(serialDeviceParams, this.serialParams)) {
            return;
        }
        synchronized (this) {
            this.serialParams = serialDeviceParams;
            if (serialDevice == null) {
                return;
            }
            if (!serialDevice.isReady()) {
                return;
            }
            isPortReady();
        }
    }

    /**
     * The flag is set even when no device exists. connect(int) does not read it, so after release
     * only reconnect() and write2 act on it.
     */
    @Override
    public synchronized void release() {
        released3.set(true);
        if (serialDevice == null) {
            return;
        }
        serialDevice.close();
    }

    private boolean isDeviceReady(SerialDevice2 device) {
        return device != null && device.isReady() && !device.isClosed();
    }

    /**
     * Fails with PARAM_ERROR for an empty port name and with DRIVER_CONNECT_ERROR when the
     * looked-up device is not open. On success it always reports to the monitor and resets the
     * sampler, then applies serialParams before raising RTS.
     */
    @Override
    public void connect(int connectTimeout) throws Exception {
        if (StringUtils.isEmpty(portName2)) {
            logger.error("openDevice()-> 失败 -> mPortName :{}", portName2);
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }

        serialDevice = DeviceProviderFactory.getProvider(0).findDeviceByName(portName2, DeviceTypeEnum.COM);
        if (serialParams == null) {
            serialParams = SerialDeviceParams.defaultParams();
        }
        logger.info("openDevice()-> {} mSerialDeviceParams{}", portName2, serialParams);
        // The stopwatch covers only the open check, so the reported time leaves out the device
        // lookup.
        Stopwatch stopwatch = new Stopwatch();
        if (!this.serialDevice.isOpen()) {
            if (this.monitor.shouldSample()) {
                PrinterMonitorReporter.getInstance().reportDeviceManageSerial(channelName, true, false, "老方案异常原因未知", stopwatch.elapsedMillis());
            }
            throw new PrinterException(PrinterException.ErrorCode.DRIVER_CONNECT_ERROR);
        }
        PrinterMonitorReporter.getInstance().reportDeviceManageSerial(channelName, true, true, "", stopwatch.elapsedMillis());
        this.monitor.reset();
        isPortReady();
        this.serialDevice.setRts(true);
    }

    /**
     * Sends every serialParams field plus two fixed 1024 values to the device; serialDevice and
     * serialParams must both be set beforehand.
     */
    private void isPortReady() {
        serialDevice.setPortParams(serialParams.baudRate, serialParams.byteSize, serialParams.stopBits, serialParams.parity, serialParams.flowControlType, 1024, 1024);
    }

    /**
     * Connect failures are only logged, so callers learn the outcome through monitor() or
     * monitorSafe().
     */
    @Override
    public void reconnect() {
        if (this.released3.get()) {
            return;
        }
        if (isDeviceReady(serialDevice)) {
            return;
        }
        try {
            connect(connectionParameter.getConnectTimeout());
        } catch (Exception e) {
            logger.error("", e);
        }
    }
}
