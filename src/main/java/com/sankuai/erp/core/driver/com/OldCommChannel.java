/*
 * Drives a serial printer port directly through a SerialDevice2 looked up by port name. connect
 * and ensureOpen open the device and apply serial parameters, using defaults if none were set.
 * transmit2 writes a whole buffer, transmitWithFlowControl2 writes fixed-size chunks with retries
 * on zero-length writes and resumes after partial writes, and transmitWithResult2 writes a command
 * and reads a fixed-length reply. queryDriverStatus2 sends the printer status command, and when
 * the reply flags a problem or is empty it sends the other detector commands to name the fault.
 * The released flag, set by release, stops chunk retries and reopening.
 */
package com.sankuai.erp.core.driver.com;

import com.sankuai.erp.core.TransmitterException;
import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.FlowControlParameter;
import com.sankuai.erp.core.bean.SerialDeviceParams;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.ErrorReasonDriver;
import com.sankuai.erp.core.parser.instruction.CommonEscInstrutionSet;
import com.sankuai.erp.core.parser.instruction.CommonEscInstrutionSet.DetectorInstructions;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.HexUtil;
import com.sankuai.erp.core.utils.IoUtils;
import com.sankuai.erp.device.DeviceProviderFactory;
import com.sankuai.erp.device.DeviceTypeEnum;
import com.sankuai.erp.device.SerialDevice2;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 串口通信
 */
public class OldCommChannel extends ErrorReasonDriver implements CommChannel {

    public static final int ERROR_RESULT = -1;
    /**
     * Number of consecutive zero-byte writes after which a chunked send gives up.
     */
    public static final int MAX_WRITE_RETRY = 3;
    protected final Logger2 log = LoggerFactory2.getLogger("OldCommChannel");
    /**
     * Null until openDevice3 runs; transmit2 and transmitWithFlowControl2 throw
     * TransmitterException while it is null.
     */
    protected SerialDevice2 device = null;
    /**
     * The last serial settings stored; setSerialParams compares against it to skip identical
     * values, and openDevice3 reapplies it on open.
     */
    protected SerialDeviceParams serialParams;
    /**
     * Maximum number of drain reads per readDataThrowAway2 call.
     */
    private static final int THROWAWAY_READS = 2;

    /**
     * 串口号
     */
    protected final String portName;

    /**
     * 流控参数
     */
    protected final FlowControlParameter flowControl;

    /**
     * 连接设置
     */
    protected final ConnectionParameter connectionParam;
    /**
     * 驱动已被回收
     */
    protected final AtomicBoolean released;

    /**
     * Per-read wait used by readDataThrowAway2, in whatever unit SerialDevice2.read takes.
     */
    private static final int READ_TIMEOUT = 100;

    public OldCommChannel(String portName, FlowControlParameter flowControl, ConnectionParameter connectionParam) {
        this.portName = portName;
        this.flowControl = flowControl;
        this.connectionParam = connectionParam;
        this.released = new AtomicBoolean(false);
    }

    @Override
    public synchronized void connect(final Driver2.ConnectListener connectListener) {
        // A null listener means the port is not opened at all.
        if (null == connectListener) {
            log.warn("mPortName:{} ,connect()-> listener is null", portName);
            return;
        }
        // An already open port reports success without reopening; otherwise the result of the open
        // attempt goes straight to the listener.
        if (this.isConnected()) {
            connectListener.onConnected(true);
            return;
        }
        connectListener.onConnected(openDevice3());
    }

    @Override
    public DriverStatus monitor() {
        return queryDriverStatus2();
    }

    /**
     * 整包发送数据
     *
     * @param data    待发送的数据
     * @param timeout 超时时长
     */
    @Override
    public void transmit2(byte[] data, int timeout) throws TransmitterException {
        log.info("transmit() -> mPortName:{}, data.length:{}, timeout={}", portName, null == data ? 0 : data.length, timeout);
        // Null or empty data is a no-op, even when the device is missing.
        if (null == data || data.length == 0) {
            return;
        }
        if (null == device) {
            throw new TransmitterException("transmit -> mDevice 为NULL，打印机异常");
        }

        // 发送数据
        int result = device.writeBytesTimed(data, 0, data.length, timeout);
        // Only a negative result is treated as failure; a short or zero write is accepted here,
        // unlike in transmitWithFlowControl2.
        if (result < 0) {
            log.error("transmit() -> writeData() -> result < 0 ");
            throw new TransmitterException("mDevice write ->result < 0");
        }
        log.info("transmit() -> transmitSuccess, mPortName:{}", portName);
    }

    /**
     * 分包发送数据，包含流控
     *
     * @param data       待发送的数据
     * @param bufferSize 一次发送的数据包大小
     * @param timeout    超时时长
     */
    @Override
    public void transmitWithFlowControl2(byte[] data, int bufferSize, int timeout) throws TransmitterException {
        if (null == data || data.length == 0) {
            return;
        }
        if (null == device) {
            throw new TransmitterException("transmitWithFlowControl -> mDevice 为NULL，打印机异常");
        }
        log.info("transmitWithFlowControl() -> mPortName:{}, data.length:{}, buffer:{}, timeout={}", portName, data.length,
                bufferSize, timeout);

        int retryTime = 0;
        int result;

        // The stream tracks the send position, so mark, reset and skip can resend or resume a
        // chunk from the right offset.
        ByteArrayInputStream reader = new ByteArrayInputStream(data);
        // 定义每次发送的数据大小
        byte[] seg = new byte[bufferSize];
        try {
            while (reader.available() > 0) {
                // Clears the reused chunk buffer; only the first val bytes read are written.
                Arrays.fill(seg, (byte) 0);
                // Marks the start of this chunk so a zero or partial write can rewind to it;
                // ByteArrayInputStream ignores the mark limit argument.
                reader.mark(0);
                int val = reader.read(seg, 0, seg.length);
                // 发送数据
                result = device.writeBytesTimed(seg, 0, val, timeout);
                if (result < 0) {
                    log.error("transmitWithFlowControl() -> writeData() -> result < 0 ");
                    throw new TransmitterException("mDevice write ->result < 0");
                } else if (result == 0) {
                    // 通道已释放
                    if (released.get()) {
                        // A release during the retry loop ends the send at once instead of
                        // retrying.
                        throw new TransmitterException("comm channel release");
                    }
                    // Each zero-length write adds one retry, and any successful write resets the
                    // counter. Example: results 0, 0, 0 fail on the third write, while 0, 5, 0
                    // leave the counter at 1.
                    retryTime = retryTime + 1;
                    if (retryTime >= MAX_WRITE_RETRY) {
                        log.error("transmitWithFlowControl() -> writeData() -> 重试 {} 次后，发送失败", MAX_WRITE_RETRY);
                        throw new TransmitterException("mDevice write -> failed after retry");
                    }
                    // Rewinds to the chunk start so the same bytes are read and sent again.
                    reader.reset();
                } else {
                    // 发送成功后重置重试次数
                    retryTime = 0;
                    // On a partial write the stream is rewound and the written bytes skipped, so
                    // the next chunk starts with the unsent remainder. Example: 512 bytes read and
                    // 200 written means reset, skip 200, and the next read begins at byte 200 of
                    // that chunk.
                    if (result < val) {
                        reader.reset();
                        log.info("transmitWithFlowControl() -> mPortName:{}, skip size: {}", portName, reader.skip(result));
                    }
                }
            }
            log.info("transmitWithFlowControl() -> transmitSuccess, mPortName:{}", portName);
        } finally {
            IoUtils.closeQuietly(reader);
        }
    }

    /**
     * 解析打印机状态
     *
     * @param bytes 打印机反馈数据
     * @return 打印机状态
     */
    private DriverStatus parseDriverStatus(byte[] bytes) {
        DriverStatus driverStatus = DriverStatus.OK;
        // Treats the first reply byte as a bit field, and any of bits 4, 6 or 7 gives OFFLINE; the
        // caller uses that only to trigger the detailed query.
        if (HexUtil.isBitSet(bytes[0], 4)
                || HexUtil.isBitSet(bytes[0], 6)
                || HexUtil.isBitSet(bytes[0], 7)) {
            driverStatus = DriverStatus.OFFLINE;
        }

        log.debug("parseDriverStatus -> receive: {}", HexUtil.toSpacedHex(bytes));

        return driverStatus;
    }

    /**
     * 查询打印机的状态
     */
    @Override
    public DriverStatus queryDriverStatus2() {
        // A closed port is reported as DISCONNECT without sending anything.
        if (!this.isConnected()) {
            return DriverStatus.DISCONNECT;
        }
        try {
            byte[] bytes = transmitWithResult2(
                    CommonEscInstrutionSet.DetectorInstructions.PRINTER_STATUS.data, 1, flowControl.getTransmitReadTimeout());
            // transmitWithResult2 returns an empty array instead of throwing, so a failed exchange
            // also goes to the detailed query.
            if ((null == bytes) || (bytes.length < 1)) {
                log.error("{} queryDriverStatus() -> error -> bytes {}", portName, HexUtil.toSpacedHex(bytes));
                return queryErrorDriverStatus3();
            }

            //解析打印机状态
            DriverStatus driverStatus = parseDriverStatus(bytes);

            // Any non-OK result is refined by queryErrorDriverStatus3, which never returns
            // OFFLINE, so OFFLINE never leaves this method.
            if (driverStatus != DriverStatus.OK) {
                log.error("queryDriverStatus() puid: {} status: {}", portName, driverStatus.getStatus());
                return queryErrorDriverStatus3();
            }

            return DriverStatus.OK;

        } catch (Exception e) {
            // An IOException from the detailed query, or any other exception, is reported as
            // DISCONNECT.
            log.error("onConnect() -> exception", e);
            return DriverStatus.DISCONNECT;
        }
    }

    /**
     * 出现拒绝服务时查询打印错误原因
     */
    private DriverStatus queryErrorDriverStatus3() throws IOException {
        // 发送检测命令
        for (DetectorInstructions instruction : DetectorInstructions.values()) {
            // Detector commands are tried in enum declaration order, skipping the status command
            // already sent; each expects a one-byte reply within the connect timeout.
            if (DetectorInstructions.PRINTER_STATUS == instruction) {
                continue;
            }

            byte[] bytes = transmitWithResult2(instruction.data, 1, connectionParam.getConnectTimeout());
            // Any empty reply ends the search with DISCONNECT.
            if ((null == bytes) || (bytes.length < 1)) {
                log.error("{} queryErrorDriverStatus() -> error -> instruction {} -> bytes {}", portName,
                        HexUtil.toSpacedHex(instruction.data), HexUtil.toSpacedHex(bytes));
                return DriverStatus.DISCONNECT;
            }

            log.info("{} queryErrorDriverStatus() -> instruction {} -> bytes {}", portName,
                    HexUtil.toSpacedHex(instruction.data), HexUtil.toSpacedHex(bytes));

            // PRINTER_OFFLINE and PRINTER_FAULT move on to the next command when none of their
            // bits match. PRINTER_PAPER without a match, and any other command, fall to the break
            // after the switch, which ends the loop.
            switch (instruction) {
                case PRINTER_OFFLINE:
                    if (HexUtil.isBitSet(bytes[0], 3)) {
                        return DriverStatus.OPEN_BOX;
                    } else if (HexUtil.isBitSet(bytes[0], 6)) {
                        return DriverStatus.MISS_PAPER;
                    } else if (HexUtil.isBitSet(bytes[0], 7)) {
                        return DriverStatus.RECOVERABLE_ERROR;
                    }
                    continue;
                case PRINTER_PAPER:
                    // Both bits must be set: 0xC0 gives MISS_PAPER, while 0x40 does not match and
                    // ends the search.
                    if (HexUtil.isBitSet(bytes[0], 6) && HexUtil.isBitSet(bytes[0], 7)) {
                        return DriverStatus.MISS_PAPER;
                    }
                    break;
                case PRINTER_FAULT:
                    if (HexUtil.isBitSet(bytes[0], 3)) {
                        return DriverStatus.RECOVERABLE_ERROR;
                    } else if (HexUtil.isBitSet(bytes[0], 4)) {
                        return DriverStatus.CUT_ERROR;
                    } else if (HexUtil.isBitSet(bytes[0], 6)) {
                        return DriverStatus.FATAL_ERROR;
                    } else if (HexUtil.isBitSet(bytes[0], 7)) {
                        return DriverStatus.RECOVERABLE_ERROR;
                    }
                    continue;
                default:
                    break;
            }
            // Ending the loop here means no later commands are sent, and the result is DISCONNECT.
            break;
        }

        // Also returned when every remaining command matched no bit.
        return DriverStatus.DISCONNECT;
    }

    @Override
    public byte[] transmitWithResult2(byte[] data, int readLen, int timeout) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // 发送指令
            int result = device.writeBytesTimed(data, 0, data.length, timeout);
            log.info("transmitWithResult() -> mPortName:{}, result size:{},timeout:{} ", portName, result, timeout);
            // A write shorter than the command counts as failure; it is caught below, and since
            // nothing is copied into the stream until the full reply is read, the caller gets an
            // empty array.
            if (result < data.length) {
                log.error("transmitWithResult()-> mPortName:{}, write() -> result < 0 ", portName);
                throw new TransmitterException("mVcSerialPort write ->result < 0");
            }

            // 同步读取响应数据
            byte[] readBuffer = new byte[readLen];
            result = device.read(readBuffer, 0, readBuffer.length, timeout);
            // Fewer bytes than readLen counts as failure and also yields an empty array.
            if (result < 0 || result < readLen) {
                log.error("transmitWithResult()-> mPortName:{}, readAsyn: readLen ={},result={}", portName, readLen, result);
                throw new TransmitterException("transmitWithResult()-> readAsyn: result < 0");
            }

            byteArrayOutputStream.write(readBuffer);
            log.info("transmitWithResult()-> mPortName:{}, result={}", portName, HexUtil.toSpacedHex(byteArrayOutputStream.toByteArray()));
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            log.error("transmitWithStream() -> mPortName:{}  ", portName, e);
            // 当遇到异常情况,将已经读到的数据返回给前端
            return byteArrayOutputStream.toByteArray();
        } finally {
            IoUtils.closeQuietly(byteArrayOutputStream);
        }
    }

    /**
     * 检测完之后通常需要读取响应
     */
    @Override
    public void readDataThrowAway2() throws Exception {
        // Up to two 64-byte reads discard pending reply data. A read that returns nothing ends the
        // drain early, and a read that throws is logged and the next attempt still runs.
        for (int i = 0; i < THROWAWAY_READS; i++) {
            byte[] tempRead1024 = new byte[64];
            try {
                // 没有读到数据时立即返回
                int result = device.read(tempRead1024, 0, tempRead1024.length, READ_TIMEOUT);
                if (result <= 0) {
                    return;
                }
            } catch (Exception e) {
                // 读取异常，继续尝试
                log.error("readDataThrowAway() -> mPortName:{} ", portName, e);
            }
        }
    }

    @Override
    public void setSerialParams(SerialDeviceParams serialDeviceParams) {
        // Null input and parameters equal to the current ones are ignored; only a change takes the
        // lock and is applied.
        if (null == serialDeviceParams) {
            return;
        }
        if (CommonUtils2.equalsSafe(serialDeviceParams, serialParams)) {
            return;
        }
        synchronized (this) {
            applySerialParams(serialDeviceParams);
        }
    }

    private void applySerialParams(SerialDeviceParams serialDeviceParams){
        if (null == serialDeviceParams) {
            return;
        }

        log.info("setSerialDeviceParams()-> serialDeviceParams:{}", serialDeviceParams);
        // Stored even when the device is missing or not ready, so openDevice3 applies it on the
        // next open.
        this.serialParams = serialDeviceParams;
        if (null == device) {
            return;
        }
        if (!device.isReady()) {
            // 串口未打开，直接返回
            return;
        }
        // 输入输出缓冲区大小均为 1024
        device.setPortParams(serialParams.baudRate, serialParams.byteSize, serialParams.stopBits,
                serialParams.parity, serialParams.flowControlType, 1024, 1024);
    }

    @Override
    public synchronized void release() {
        // Set before closing, so a chunked send that then gets zero-length writes stops, and
        // ensureOpen no longer reopens.
        this.released.set(true);
        if (null == device) {
            return;
        }
        // 直接关闭
        device.close();
    }

    @Override
    public boolean isConnected() {
        // Connected requires a device that is both ready and not closed.
        return device != null && device.isReady() && !device.isClosed();
    }

    /**
     * 打开串口
     */
    private boolean openDevice3() {

        // An empty port name fails without touching the device provider.
        if (StringUtils.isEmpty((CharSequence) portName)) {
            log.error("openDevice()-> 失败 -> mPortName :{}", portName);
            return false;
        }
        boolean mbRet = false;
        try {
            // The device is looked up by name on every open, replacing any earlier device
            // reference.
            device = DeviceProviderFactory.getProvider(0).findDeviceByName(portName, DeviceTypeEnum.COM);

            // Defaults are used only when no parameters were ever set; stored parameters survive
            // reopening.
            if (null == serialParams) {
                this.serialParams = SerialDeviceParams.defaultParams();
            }

            log.info("openDevice()-> {} mSerialDeviceParams{}", portName, serialParams);
            // If isOpen reports false, returns false without applying parameters or RTS; any
            // lookup or setup exception also returns false.
            mbRet = device.isOpen();
            if (!mbRet) {
                return false;
            }
            applySerialParams(serialParams);
            device.setRts(true);
        } catch (Exception e) {
            log.error("openDevice()-> 失败 -> mPortName :{}", portName, e);
            mbRet = false;
        }
        return mbRet;
    }

    @Override
    public void ensureOpen() {
        // After release the port is never reopened, and an open port is left as is; the open
        // result is not returned.
        if (released.get()) {
            return;
        }
        if (this.isConnected()) {
            return;
        }
        openDevice3();
    }

    @Override
    public DriverHardWareInfo queryDriverHardWareInfo() {
        // Always returns null: this channel provides no hardware info.
        return null;
    }
}
