/*
 * Drives a printer over a named parallel port, claimed exclusively through DeviceManager as a
 * BufferedDeviceChannel. connect opens the channel. write3 sends bytes in one call, while write2
 * sends them in paced chunks with retry. transceive and readInto send a query and read a
 * fixed-length reply, and monitorSafe maps the channel's status code to a DriverStatus. The
 * connection field is shared by all of these: it stays null until connect succeeds and is closed
 * and nulled by release, which also raises the released flag that ends a stalled chunked write.
 */
package com.sankuai.erp.core.driver.parallel;

import com.sankuai.erp.core.PrinterException;
import com.sankuai.erp.core.TransmitterException;
import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.FlowControlParameter;
import com.sankuai.erp.core.driver.AbstractChannelV2;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.exception.PrinterUnknownException;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.erp.core.utils.BufferUtils;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.HexUtil;
import com.sankuai.erp.core.utils.IoUtils;
import com.sankuai.erp.core.utils.PuidUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.peripheral.manage.BufferedDeviceChannel;
import com.sankuai.peripheral.manage.DeviceManager;
import com.sankuai.peripheral.manage.Exclusive;
import com.sankuai.peripheral.util.Stopwatch;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 并口打印机
 *
 */
public class ParallelPortDriver extends AbstractChannelV2 {

    /**
     * Returned by readInto when the reply is missing or is not exactly the receiver's length.
     */
    public static final int ERROR_RESULT = -1;

    /**
     * Number of consecutive zero-byte writes write2 allows at one chunk position; the third in a
     * row fails the send, and any accepted byte resets the count.
     */
    public static final int MAX_RETRY_COUNT = 3;

    private static final int STATUS_OK_FLAG_A = -128;

    private static final int STATUS_OK_FLAG_B = -64;

    private static final int MAX_PAYLOAD_SIZE = 0x40;

    /**
     * Null until connect(int) succeeds and again after release; the write and monitor methods
     * check it before use.
     */
    private BufferedDeviceChannel connection;
    private final String portName;

    private final FlowControlParameter flowControlParameter;

    /**
     * Set only by release and never cleared, so after release a zero-byte write in write2 fails at
     * once.
     */
    private final AtomicBoolean released;

    public ParallelPortDriver(String puid, FlowControlParameter flowControlParameter, DriverConfigWrapper configWrapper, ConnectionParameter connectionParameter) {
        super(puid, connectionParameter, configWrapper);
        this.connection = null;
        // The port name given to DeviceManager is the puid without its driver prefix; an empty
        // result makes connect(int) fail with PARAM_ERROR.
        this.portName = PuidUtils.stripDriverPrefix(puid);
        this.flowControlParameter = flowControlParameter;
        this.released = new AtomicBoolean(false);
    }

    /**
     * With a null listener nothing is opened. An already open channel is reported as connected
     * without reopening. Otherwise a connect failure is reported as false and logged, not thrown.
     * Synchronized with release so the connection field is not replaced mid-connect.
     */
    @Override
    public synchronized void connect(Driver2.ConnectListener connectListener) {
        logger.info("connect() -> :mPortName = {}", portName);
        if (connectListener == null) {
            return;
        }

        if (isConnected2()) {
            connectListener.onConnected(true);
            return;
        }

        try {
            this.connect(connectionParameter.getConnectTimeout());
            connectListener.onConnected(true);
        } catch (Exception e) {
            connectListener.onConnected(false);
            logger.error("connect -> puid:{}", channelName, e);
        }
    }

    @Override
    public DriverStatus monitor() {
        return monitorSafe();
    }

    /**
     * Checks only that the channel exists and is open, without querying the device, so a paper-out
     * printer still shows OK here.
     */
    @Override
    public DriverStatus monitorFast() {
        return isConnected2() ? DriverStatus.OK : DriverStatus.DISCONNECT;
    }

    @Override
    public DriverHardWareInfo queryDriverHardWareInfo() {
        return hardwareInfo;
    }

    /**
     * Sends the whole array in one timed write, with no chunking or retry. Null or empty data does
     * nothing; a missing connection or a negative result becomes TransmitterException, and any
     * other failure is wrapped as PrinterUnknownException.
     */
    @Override
    public void write3(byte[] data, int timeout) throws Exception {
        try {
            if (data == null || data.length == 0) {
                return;
            }

            if (this.connection == null) {
                throw new TransmitterException("transmit -> device 为NULL，打印机异常");
            }

            int result = this.connection.writeTimeout(data, 0, data.length, timeout);

            if (result < 0) {
                logger.error("transmit() -> writeData() -> result < 0 ");
                throw new TransmitterException("device write ->result < 0");
            }

            logger.info("transmit() -> mPortName:{}, data.length:{}, timeout={}", portName, data.length, timeout);

        } catch (TransmitterException e) {
            throw new TransmitterException(e);
        } catch (Exception e) {
            throw new PrinterUnknownException(e);
        }
    }

    /**
     * Sends data in chunks of bufferSize bytes and pauses timeout milliseconds after every chunk
     * attempt. Example with 100 bytes and bufferSize 64: the first read takes bytes 0-63. If the
     * device accepts 40, the stream is reset and skipped 40, so the next read starts at byte 40.
     * If it accepts 0, the same 64 bytes are sent again.
     */
    @Override
    public void write2(byte[] data, int bufferSize, int timeout) throws Exception {

        if (data == null || data.length == 0) {
            return;
        }

        if (this.connection == null) {
            throw new TransmitterException("transmitWithFlowControl -> device 为NULL，打印机异常");
        }

        logger.info("transmitWithFlowControl() -> mPortName:{}, data.length:{}, buffer:{}, connectTimeout={}", portName, data.length, bufferSize, timeout);
        ByteArrayInputStream inputStream = new ByteArrayInputStream(data);

        int count = 0;//返回结果
        int retry = 0;
        byte[] buf = new byte[bufferSize];
        try {
            while (inputStream.available() > 0) {
                Arrays.fill(buf, (byte) 0x00);
                // ByteArrayInputStream ignores the read limit, so this simply marks the chunk
                // start for the reset calls below.
                inputStream.mark(0);
                int readSize = inputStream.read(buf, 0, buf.length);

                // The write timeout for each chunk comes from the buffer length; the timeout
                // parameter only sets the pause after the chunk.
                int calcTimeout = BufferUtils.calculateBufferSize(buf.length);
                count = this.connection.writeTimeout(buf, 0, readSize, calcTimeout);

                if (count < 0) {
                    logger.error("transmitWithFlowControl() -> writeData() -> result < 0 ");
                    throw new TransmitterException("device write ->result < 0");
                } else if (count == 0) {
                    if (this.released.get()) {
                        throw new TransmitterException("Parallel channel release");
                    }
                    retry++;
                    if (retry >= MAX_RETRY_COUNT) {
                        logger.error("transmitWithFlowControl() -> writeData() -> 重试 {} 次后，发送失败", MAX_RETRY_COUNT);
                        throw new TransmitterException("device write -> failed after retry");
                    }
                    // 如果发送失败，重置指针
                    inputStream.reset();
                    logger.info("transmitWithFlowControl() -> mPortName:{}, result: {}", portName, count);
                } else {
                    // 如果发送成功，重置重试次数
                    retry = 0;

                    if (count < readSize) {
                        inputStream.reset();
                        long skipSize = inputStream.skip(count);
                        logger.info("transmitWithFlowControl() -> mPortName:{}, skip size: {}", portName, skipSize);
                    }
                }

                CommonUtils2.quietSleep2(timeout);
            }
        } catch (TransmitterException e) {
            throw new TransmitterException(e);
        } catch (Exception e) {
            throw new PrinterUnknownException(e);
        } finally {
            IoUtils.closeQuietly(inputStream);
        }

        logger.info("transmitWithFlowControl() -> transmitSuccess, mPortName:{}", portName);
    }

    /**
     * Copies a transceive reply of exactly receiver.length bytes to the start of receiver and
     * returns that length; a null, empty or wrong-length reply gives ERROR_RESULT.
     */
    @Override
    public int readInto(byte[] send, byte[] receiver, int offset, int timeout) {
        byte[] resultArray = transceive(send, receiver.length, timeout);

        if (HexUtil.isNullOrEmpty(resultArray) || resultArray.length != receiver.length) {
            return ERROR_RESULT;
        }

        System.arraycopy(resultArray, 0, receiver, 0, receiver.length);
        return receiver.length;
    }

    /**
     * Reads the status code through getBufferSize and tests bits of its low byte. Only when bit 8
     * is set is the code examined further: the two exact codes in the STATUS_OK_FLAG constants
     * give OK, otherwise bit 3 gives MISS_PAPER. Any other code, a null connection or an exception
     * gives DISCONNECT.
     */
    @Override
    public DriverStatus monitorSafe() {
        if (this.connection == null) {
            logger.error("mConnection is null ! ");
            return DriverStatus.DISCONNECT;
        }
        try {
            final int connectCode = this.connection.getBufferSize();
            final byte valueByte = (byte) connectCode;
            if (HexUtil.isBitSet(valueByte, 8)) {
                if (STATUS_OK_FLAG_A == connectCode || STATUS_OK_FLAG_B == connectCode) {
                    //已连接并工作
                    return DriverStatus.OK;
                } else if (HexUtil.isBitSet(valueByte, 3)) {
                    //缺纸
                    return DriverStatus.MISS_PAPER;
                }
            }
            logger.error("status code -> {}", connectCode);
            return DriverStatus.DISCONNECT;
        } catch (Exception e) {
            logger.error("onConnect() -> exception", e);
            return DriverStatus.DISCONNECT;
        }
    }

    /**
     * Writes the query and then reads exactly receiver0Length bytes, both with the same timeout. A
     * short write, a short read or any exception, including a null connection, is logged and
     * answered with a zero-filled array of the requested length.
     */
    @Override
    public byte[] transceive(byte[] send, int receiver0Length, int timeout) {
        try {
            int resultSize = this.connection.writeTimeout(send, 0, send.length, timeout);
            logger.info("transmitWithResult() -> mPortName:{}, result size:{},timeout:{} ", portName, resultSize, timeout);
            if (resultSize < send.length) {
                logger.error("transmitWithResult()-> mPortName:{}, write() -> result < 0 ", portName);
                throw new TransmitterException("mVcSerialPort write ->result < 0");
            }

            byte[] responseArray = new byte[receiver0Length];
            // 此处的read和write一样，是以byte为单位，而不是以 int
            int responseResult = this.connection.readTimeout(responseArray, 0, responseArray.length, timeout);

            if (responseResult < 0 || responseResult < receiver0Length) {
                logger.error("transmitWithResult()-> mPortName:{}, readAsyn: readLen ={},result={}", portName, receiver0Length, responseResult);
                throw new TransmitterException("transmitWithResult()-> readAsyn: result < 0");
            }

            logger.info("transmitWithResult()-> mPortName:{}, result={}", portName, HexUtil.toSpacedHex(responseArray));

            return responseArray;
        } catch (Exception e) {
            logger.error("transmitWithResult() -> mPortName:{}  ", portName, e);
            return new byte[receiver0Length];
        }
    }

    @Override
    protected int readBytes(byte[] buf, int offset, int byteCount, int timeout) throws Exception {
        return connection == null ? -1 : connection.readTimeout(buf, offset, byteCount, timeout);
    }

    /**
     * Raises released before closing the channel so a write2 loop hitting a zero-byte write stops.
     * Called before connect or a second time, it only sets the flag.
     */
    @Override
    public synchronized void release() {
        released.set(true);

        if (this.connection == null) {
            return;
        }

        this.connection.close();
        this.connection = null;
    }

    private boolean isConnected2() {
        return this.connection != null && this.connection.isOpen();
    }

    @Override
    public void connect(int timeoutInMillis) throws Exception {
        if (StringUtils.isEmpty(this.portName)) {
            logger.error("openDevice()-> 失败 -> mPortName :{}", portName);
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }

        // The cast assumes DeviceManager returns a BufferedDeviceChannel and throws
        // ClassCastException otherwise.
        this.connection = (BufferedDeviceChannel) DeviceManager.getInstance().connectByName(portName, new Exclusive("Printer", "ParallelPrinter", "Smart"));
        logger.info("openDevice()-> {}", portName);
        // Times only openOrThrow; the monitor report below runs only after a successful open,
        // since a failed open throws past it.
        Stopwatch sw = new Stopwatch();
        this.connection.openOrThrow();
        PrinterMonitorReporter.getInstance().reportDeviceManageSerial(this.channelName, true, true, "", sw.elapsedMillis());
    }

    @Override
    protected int available() throws Exception {
        return MAX_PAYLOAD_SIZE;
    }
}
