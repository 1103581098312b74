/*
 * Drives one serial port obtained by name from DeviceManager. connect opens it under an exclusive
 * claim, applies deviceParams (defaults when none were set) and raises DTR; setDeviceParams stores
 * new settings and applies them at once only while the port is open. Data goes out whole through
 * write3 or in fixed-size chunks with pauses and retries through write2, and transceive writes a
 * request then reads an exact number of reply bytes. Status comes from whether the port is open,
 * optionally followed by queryStatus. The released flag set by release stops reconnect and aborts
 * the write2 retry loop.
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
import com.sankuai.erp.core.driver.AbstractChannelV2;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.exception.PrinterUnknownException;
import com.sankuai.erp.core.monitor.PrinterMonitorReporter;
import com.sankuai.erp.core.utils.BufferUtils;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.HexUtil;
import com.sankuai.erp.core.utils.IoUtils;
import com.sankuai.erp.core.utils.PeripheralCheckUtils;
import com.sankuai.erp.core.utils.PuidUtils;
import com.sankuai.erp.core.utils.SerialParamUtil;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.peripheral.manage.ControlLineChannel;
import com.sankuai.peripheral.manage.DeviceManager;
import com.sankuai.peripheral.manage.Exclusive;
import com.sankuai.peripheral.manage.SerialConfig;
import com.sankuai.peripheral.manage.check.DeviceChecker;
import com.sankuai.peripheral.manage.constant.CtrlLine;
import com.sankuai.peripheral.util.Samplers;
import com.sankuai.peripheral.util.Stopwatch;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 串口设备发送类
 *
 */
public class SerialCommChannel extends AbstractChannelV2 {

    /**
     * 最大重试次数
     */
    public static final int MAX_RETRY_COUNT = 3;
    /**
     * 错误返回码
     */
    public static final int ERROR_RESULT = -1;

    /**
     * 流程控制参数
     */
    protected final FlowControlParameter flowControlParameter;


    /**
     * 串口名称
     */
    protected final String portName;

    /**
     * 控制线串口设备
     */
    protected ControlLineChannel serialPort = null;


    /**
     * 打开成功后重置
     */
    protected final Samplers.Sampler connectionMonitor = Samplers.firstOnly();

    /**
     * Set true by release and never cleared; reconnect and the zero-byte retry path of write2
     * check it, and write2 reads it without holding the instance lock.
     */
    protected final AtomicBoolean released;


    /**
     * 串口参数
     */
    protected SerialDeviceParams deviceParams;


    /**
     * portName is the puid with its driver prefix stripped; an empty result makes connect(int)
     * throw PARAM_ERROR.
     */
    public SerialCommChannel(String puid, final FlowControlParameter transmitterParameter, final DriverConfigWrapper driverConfig, final ConnectionParameter connectionParameter) {
        super(puid, connectionParameter,driverConfig);
        this.portName = PuidUtils.stripDriverPrefix(puid);
        this.flowControlParameter = transmitterParameter;
        this.released = new AtomicBoolean(false);
    }


    /**
     * Returns at once on a null listener, the only way the outcome is reported. Starts device
     * checking when a checker is configured, which release stops. An already open port is reported
     * as success without reopening; otherwise it opens with the connection timeout, and a failure
     * is reported as false and logged rather than thrown.
     */
    @Override
    public synchronized void connect(Driver2.ConnectListener connectListener) {
        logger.info("connect() -> :mPortName = {}",portName);
        if (connectListener == null) {
            return;
        }
        if(PeripheralCheckUtils.getPeripheralChecker() != null){
            DeviceManager.getInstance().startChecking(PeripheralCheckUtils.getPeripheralChecker());
        }
        if(isPortReady()){
            connectListener.onConnected(true);
            return;
        }
        try {
            connect(connectionParameter.getConnectTimeout());
            connectListener.onConnected(true);
        } catch (Exception e) {
            connectListener.onConnected(false);
            logger.error("connect -> puid:{}",channelName, e);
        }
    }




    /**
     * 当前是否为可用串口
     * @return true/false
     */
    private boolean isPortReady(){
        return serialPort != null && serialPort.isOpen();
    }

    @Override
    public void connect(int timeout) throws Exception {
        if (StringUtils.isEmpty(portName)) {
            logger.error("openDevice()-> 失败 -> mPortName :{}",portName);
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }
        // Replaces serialPort with the device for portName on every call, claimed under an
        // Exclusive owner tag.
        serialPort = (ControlLineChannel) DeviceManager.getInstance().connectByName(portName,new Exclusive("Printer","SerialPrinter","Smart"));
        // Settings stored while the port was closed are kept; only a never-set value falls back to
        // defaultParams.
        if (deviceParams == null) {
            deviceParams = SerialDeviceParams.defaultParams();
        }
        logger.info("openDevice()-> {} mSerialDeviceParams{}",portName,deviceParams);
        com.sankuai.peripheral.util.Stopwatch timer = new Stopwatch();
        try {
            serialPort.openOrThrow();
            // A successful open resets connectionMonitor, and a failed open is reported only when
            // connectionMonitor.shouldSample() allows, so repeated failures need not each be
            // reported; the exception is rethrown either way.
            connectionMonitor.reset();
            PrinterMonitorReporter.getInstance().reportDeviceManageSerial(channelName,true, true, "", timer.elapsedMillis());
        }catch (Exception e){
            if(connectionMonitor.shouldSample()){
                PrinterMonitorReporter.getInstance().reportDeviceManageSerial(channelName,true, false, e.getMessage(), timer.elapsedMillis());
            }
            throw e;
        }

        // Settings are applied only after the port opened; setDeviceParams relies on this for
        // values stored while the port was closed.
        applySerialParams();
        serialPort.setControlLine(CtrlLine.DTR);
    }

    /**
     * 设置设备参数，串口已打开时立即生效
     *
     * @param serialDeviceParams 串口参数
     */
    public void setDeviceParams(SerialDeviceParams serialDeviceParams) {
        if (serialDeviceParams == null) {
            return;
        }
        if (CommonUtils2.equalsSafe(serialDeviceParams, deviceParams)) {
            return;
        }
        // 参数未变化时不加锁
        synchronized (this) {
            logger.debug("修改串口配置 -> {}",serialDeviceParams);
            this.deviceParams = serialDeviceParams;
            // With no port yet, or a closed port, the value is only stored; the next connect
            // applies it.
            if (serialPort == null) {
                return;
            }

            if (!serialPort.isOpen()) {
                return;
            }
            applySerialParams();
        }
    }



    @Override
    public synchronized void release() {
        DeviceChecker checker = PeripheralCheckUtils.getPeripheralChecker();
        if(checker != null){
            DeviceManager.getInstance().stopChecking(checker);
        }
        // Marked released before closing so a write2 retry loop or a reconnect that checks
        // afterwards stops; with no port there is nothing to close.
        released.set(true);
        if(serialPort == null){
            return;
        }
        serialPort.close();
    }





    @Override
    public DriverStatus monitorFast() {
        // Checks only that the port exists and is open; no bytes are exchanged.
        return isPortReady() ? DriverStatus.OK : DriverStatus.DISCONNECT;
    }


    @Override
    public DriverStatus monitorSafe() {
        if(!isPortReady()){
            return DriverStatus.DISCONNECT;
        }
        try {
            // Asks the printer for status within the flow-control read timeout; any exception
            // counts as DISCONNECT.
            return this.queryStatus(flowControlParameter.getTransmitReadTimeout());
        } catch (Exception e) {
            logger.error("onConnect() -> exception",e);
            return DriverStatus.DISCONNECT;
        }
    }

    @Override
    public DriverHardWareInfo queryDriverHardWareInfo() {
        return hardwareInfo;
    }

    @Override
    public void  write3(final byte[] commands,final int timeout) throws Exception{
        try {
            // Null or empty data is a no-op, and only a negative write count is treated as
            // failure.
            if (commands == null || commands.length == 0) {
                return;
            }
            if (serialPort == null) {
                throw new TransmitterException("transmit -> device 为NULL，打印机异常");
            }
            int writeResult = serialPort.writeTimeout(commands,0,commands.length,timeout);
            if (writeResult < 0) {
                logger.error("transmit() -> writeData() -> result < 0 ");
                throw new TransmitterException("device write ->result < 0");
            }
            logger.info("transmit() -> mPortName:{}, data.length:{}, timeout={}",this.portName, commands.length,timeout);
        }catch (TransmitterException exception){
            throw new TransmitterException(exception);
        }catch (Exception e){
            throw new PrinterUnknownException(e);
        }
    }


    /**
     * Sends commands in chunks of buffSize bytes, sleeping interval after each written chunk.
     * Example: 10 bytes with buffSize 4 go out as 4, 4 and 2. A partial write rewinds to the chunk
     * start and skips the written bytes, so if 1 of the first 4 is written the next chunk starts
     * at byte 1. A zero-byte write resends the same chunk after a pause; the third zero write in a
     * row fails, and any progress resets that count.
     */
    @Override
    public void write2(final byte[] commands,final int buffSize,final int interval) throws Exception{
        if (commands == null || commands.length == 0) {
            return;
        }
        if (serialPort == null) {
            throw new TransmitterException("transmitWithFlowControl -> device 为NULL，打印机异常");
        }
        logger.info("transmitWithFlowControl() -> mPortName:{}, data.length:{}, buffer:{}, interval = {}", this.portName, commands.length, buffSize, interval);
        ByteArrayInputStream inputStream = new ByteArrayInputStream(commands);
        byte[] perBuffer = new byte[buffSize];
        try {
            int result;
            int writeRetry = 0;
            while (inputStream.available() > 0) {
                // Only readLength bytes are passed to writeTimeout, so leftover bytes from a
                // longer earlier chunk are never sent.
                Arrays.fill(perBuffer, (byte) 0);
                // ByteArrayInputStream ignores the read limit, so mark(0) just records the chunk
                // start for the reset calls below.
                inputStream.mark(0);
                int readLength = inputStream.read(perBuffer, 0, perBuffer.length);
                // The write timeout is derived from the chunk buffer size, not from interval.
                result = serialPort.writeTimeout(perBuffer, 0, readLength, BufferUtils.calculateBufferSize(perBuffer.length));
                if (result < 0) {
                    logger.error("transmitWithFlowControl() -> writeData() -> result < 0 ");
                    throw new TransmitterException("device write ->result < 0");
                } else if (result == 0) {
                    // A zero write after release stops with a plain Exception, which the catch
                    // below turns into PrinterUnknownException.
                    if (released.get()) {
                        throw new Exception("comm channel release");
                    }
                    //重试
                    writeRetry++;
                    if (writeRetry >= MAX_RETRY_COUNT) {
                        logger.error("transmitWithFlowControl() -> writeData() -> 重试 {} 次后，发送失败", MAX_RETRY_COUNT);
                        throw new TransmitterException("device write -> failed after retry");
                    }
                    inputStream.reset();
                    logger.info("transmitWithFlowControl() -> mPortName:{}, result: {}", this.portName, result);
                    CommonUtils2.quietSleep2(interval);
                    continue;
                }
                if (result < readLength) {
                    //只写入了一部分，回退后跳过已写入的数据
                    inputStream.reset();
                    long realSkip = inputStream.skip(result);
                    logger.info("transmitWithFlowControl() -> mPortName:{}, skip size: {}", this.portName, realSkip);
                }
                // The pause also follows partial writes and the final chunk.
                CommonUtils2.quietSleep2(interval);
                // 写入成功后重置重试次数
                writeRetry = 0;
            }
        } catch (TransmitterException te) {
            throw new TransmitterException(te);
        } catch (Exception e) {
            throw new PrinterUnknownException(e);
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
        logger.info("transmitWithFlowControl() -> transmitSuccess, mPortName:{}", this.portName);
    }



    /**
     * Returns -1 when no port was ever connected, otherwise the count the port reads within
     * timeout.
     */
    @Override
    protected int  readBytes(byte[] commands, final int offset, final int length, final int timeout) throws Exception {
        if(serialPort == null){
            return -1;
        }
        return serialPort.readTimeout(commands,offset,length,timeout);
    }

    /**
     * Asks transceive for exactly result.length bytes; transceive returns either that many bytes
     * or an empty array, so the copy stays in bounds and the result is result.length or
     * ERROR_RESULT.
     */
    @Override
    public int readInto(byte[] commands, byte[] result, int offset, int timeout){
        byte[] readCommands = transceive(commands, result.length, timeout);
        if (readCommands == null || readCommands.length == 0) {
            return ERROR_RESULT;
        }
        System.arraycopy(readCommands, 0, result, 0, result.length);
        return result.length;
    }

    @Override
    protected int available() throws Exception{
        // 固定按 64 字节读取
        int available;
        // Always 64, independent of what the port holds.
        available = 64;
        return available;
    }

    /**
     * Fails unless all of commands are written and exactly byteToRead bytes come back. Every
     * failure, a null serialPort included, is logged and caught. Bytes enter the stream only after
     * a full read, so a failure returns an empty array, never null. Example: byteToRead 4 with 3
     * bytes read yields an empty array.
     */
    @Override
    public byte[] transceive(byte[] commands, int byteToRead,int timeout){
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            int result = serialPort.writeTimeout(commands,0,commands.length,timeout);
            logger.info("transmitWithResult() -> mPortName:{}, result size:{},timeout:{} ", portName, result,timeout);
            if (result < commands.length) {
                logger.error("transmitWithResult()-> mPortName:{}, write() -> result < 0 ", this.portName);
                throw new TransmitterException("mVcSerialPort write ->result < 0");
            }
            int readLen;
            byte[] readBuffer = new byte[byteToRead];
            readLen = serialPort.readTimeout(readBuffer,0,readBuffer.length, timeout);
            if (readLen < 0 || readLen < byteToRead) {
                logger.error("transmitWithResult()-> mPortName:{}, readAsyn: readLen ={},result={}", this.portName, byteToRead, readLen);
                throw new TransmitterException("transmitWithResult()-> readAsyn: result < 0");
            }
            byteArrayOutputStream.write(readBuffer);
            logger.info("transmitWithResult()-> mPortName:{}, result={}", this.portName, HexUtil.toSpacedHex(byteArrayOutputStream.toByteArray()));
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            logger.error("transmitWithStream() -> mPortName:{}  ", this.portName, e);
        } finally {
            IoUtils.closeQuietly(byteArrayOutputStream);
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * 串口重连
     */
    public void reconnect() {
        // Does nothing after release or while the port is open; otherwise reopens with the
        // connection timeout and only logs a failure.
        if (released.get()) {
            return;
        }
        if(isPortReady()){
            return;
        }
        try {
            connect(connectionParameter.getConnectTimeout());
        } catch (Exception e) {
            logger.error("reConnect 重连失败 ->", e);
        }
    }

    /**
     * Requires serialPort and deviceParams to be non-null, which connect and setDeviceParams
     * ensure before calling. Each field is mapped through SerialParamUtil, and both driver buffers
     * are fixed at 0x400, that is 1024 bytes.
     */
    private void applySerialParams() {
        final SerialConfig build = new SerialConfig.Builder2()
                .setBaudRate(SerialParamUtil.findBaudRate(deviceParams.baudRate))
                .setDataBits(SerialParamUtil.findDataBits(deviceParams.byteSize))
                .setStopBits(SerialParamUtil.findStopBits(deviceParams.stopBits))
                .setParity(SerialParamUtil.findParity(deviceParams.parity))
                .setFlowCtrl(SerialParamUtil.findFlowCtrl(deviceParams.flowControlType))
                .setOutBufferSize(0x400)
                .setInBufferSize(0x400)
                .build();

        serialPort.setConfig(build);
    }


}
