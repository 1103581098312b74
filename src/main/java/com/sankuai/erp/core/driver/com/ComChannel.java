/*
 * Drives a printer over a serial port obtained from DeviceManager. connect claims the port
 * exclusively and opens it with the current serial settings, the transmit methods write raw or
 * chunked data, and the status methods write a query command and read a single reply byte whose
 * bits map to a DriverStatus. serialPort and serialParams are shared by every method; connect,
 * release and parameter changes hold the object lock, while writes and reads do not. The released
 * flag, set by release, stops chunked-write retries and stops ensureOpen from reopening the port.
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
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.HexUtil;
import com.sankuai.erp.core.utils.IoUtils;
import com.sankuai.erp.core.utils.PeripheralCheckUtils;
import com.sankuai.erp.core.utils.SerialParamUtil;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.peripheral.manage.ControlLineChannel;
import com.sankuai.peripheral.manage.DeviceManager;
import com.sankuai.peripheral.manage.Exclusive;
import com.sankuai.peripheral.manage.SerialConfig;
import com.sankuai.peripheral.manage.check.DeviceChecker;
import com.sankuai.peripheral.manage.constant.CtrlLine;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public class ComChannel extends ErrorReasonDriver implements CommChannel {

    protected final Logger2 logger = LoggerFactory2.getLogger("ComChannel");

    public static final int RESULT_FAILED = -1;

    /**
     * Limit on consecutive zero-byte writes of one chunk in transmitWithFlowControl2; any
     * successful write resets the count.
     */
    public static final int MAX_WRITE_RETRIES = 3;

    private static final int READ_TIMEOUT_MS = 100;

    private static final int THROWAWAY_READ_COUNT = 2;

    /**
     * Null until connect fills in defaults or setSerialParams supplies values; the settings are
     * applied to the port whenever it is open.
     */
    protected SerialDeviceParams serialParams;

    /**
     * Assigned by connect and kept after release, so isConnected depends on whether the port is
     * open rather than on this field being null.
     */
    protected ControlLineChannel serialPort = null;

    protected final String portName;

    protected final FlowControlParameter flowControl;

    protected final ConnectionParameter connectParams;

    protected final AtomicBoolean released;


    ComChannel(String portName, FlowControlParameter flowControl, ConnectionParameter connectParams) {
        this.portName = portName;
        this.flowControl = flowControl;
        this.connectParams = connectParams;
        this.released = new AtomicBoolean(false);
    }

    /**
     * 连接打印机
     *
     * @param connectListener 连接监听
     */
    @Override
    public synchronized void connect(Driver2.ConnectListener connectListener) {
        // A null listener returns before any port work, so nothing is opened and no callback
        // fires.
        if (connectListener == null) {
            logger.warn("mPortName:{} ,connect()-> listener is null", this.portName);
            return;
        }
        DeviceChecker peripheralChecker = PeripheralCheckUtils.getPeripheralChecker();
        if (peripheralChecker != null) {
            // Peripheral checking starts on every call that gets past the listener check,
            // including calls that then return early because the port is already open.
            DeviceManager.getInstance().startChecking(peripheralChecker);
        }
        if (isConnected()) {
            connectListener.onConnected(true);
            return;
        }
        serialPort = (ControlLineChannel) DeviceManager.getInstance().connectByName(portName, new Exclusive("Printer", "SerialPrinter", "Smart"));
        if (serialParams == null) {
            serialParams = SerialDeviceParams.defaultParams();
        }
        // The listener receives false when the port name is empty or opening fails; a failed open
        // also closes the claimed port.
        connectListener.onConnected(openDevice2());
    }

    @Override
    public DriverStatus monitor() {
        return queryDriverStatus2();
    }

    @Override
    public void transmit2(byte[] content, int timeout) throws TransmitterException {
        logger.info("transmit() -> mPortName:{}, data.length:{}, timeout={}", portName, content == null ? 0 : content.length, timeout);
        if (content == null || content.length == 0) {
            return;
        }
        if (serialPort == null) {
            throw new TransmitterException("transmit -> mConnection 为NULL，打印机异常");
        }
        // Only a negative count is treated as failure; a short or zero count returns normally,
        // unlike transmitWithFlowControl2.
        int result = serialPort.writeTimeout(content, 0, content.length, timeout);
        if (result < 0) {
            logger.error("transmit() -> writeData() -> result < 0 ");
            throw new TransmitterException("mConnection write ->result < 0");
        }
        logger.info("transmit() -> transmitSuccess, mPortName:{}", portName);
    }

    /**
     * 按流控分包传输数据
     *
     * @param content 传输内容
     */
    @Override
    public void transmitWithFlowControl2(byte[] content, int bufferSize, int timeout)
            throws TransmitterException {
        if (content == null || content.length == 0) {
            return;
        }
        if (serialPort == null) {
            throw new TransmitterException("transmitWithFlowControl -> mConnection 为NULL，打印机异常");
        }

        logger.info("transmitWithFlowControl() -> mPortName:{}, data.length:{}, buffer:{}, timeout={}", portName,
                content.length, bufferSize, timeout);

        ByteArrayInputStream inputStream = new ByteArrayInputStream(content);
        byte[] buffer = new byte[bufferSize];
        int retry = 0;
        try {
            while (inputStream.available() > 0) {
                // 重置buffer
                Arrays.fill(buffer, (byte) 0);
                // The mark records where this chunk starts so that reset can return there;
                // ByteArrayInputStream ignores the read-limit argument.
                inputStream.mark(0);
                int readLen = inputStream.read(buffer, 0, buffer.length);
                int result = serialPort.writeTimeout(buffer, 0, readLen, timeout);
                // Each chunk has three outcomes: a negative count fails, zero resends the same
                // chunk, and a positive count below readLen rewinds to the chunk start and skips
                // what was sent. For example, a 256-byte chunk written as 100 bytes is reset and
                // skipped by 100, so the next read begins with the 156 unsent bytes.
                if (result < 0) {
                    logger.error("transmitWithFlowControl() -> writeData() -> result < 0 ");
                    throw new TransmitterException("mConnection write ->result < 0");
                } else if (result == 0) {
                    // +重试次数
                    if (released.get()) {
                        // After release, a stalled write fails at once instead of using up its
                        // retries.
                        throw new TransmitterException("comm channel release");
                    } else {
                        // Three zero-byte writes in a row fail the transfer. For example, 0, 0, 0
                        // throws on the third attempt, while 0, 0, 40 resets the count.
                        if (++retry >= MAX_WRITE_RETRIES) {
                            logger.error("transmitWithFlowControl() -> writeData() -> 重试 {} 次后，发送失败", MAX_WRITE_RETRIES);
                            throw new TransmitterException("mConnection write -> failed after retry");
                        }
                    }

                    // 回到起始位置
                    inputStream.reset();
                } else {
                    // 发送成功后重试次数清零
                    retry = 0;
                    // 未发送完成
                    if (result < readLen) {
                        // 重置到本次分包的起始位置
                        inputStream.reset();
                        // 跳过已发的部分
                        long skip = inputStream.skip(result);
                        logger.info("transmitWithFlowControl() -> mPortName:{}, skip size: {}", portName, skip);
                    }
                }
            }
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
        logger.info("transmitWithFlowControl() -> transmitSuccess, mPortName:{}", portName);
    }

    /**
     * Reads only the first byte, and callers ensure it exists. Any of bits 4, 6 or 7 set gives
     * OFFLINE; any other byte gives OK.
     */
    private DriverStatus parseDriverStatus(byte[] bytes) {
        DriverStatus driverStatus = DriverStatus.OK;
        boolean status = HexUtil.isBitSet(bytes[0], 4) ||
                HexUtil.isBitSet(bytes[0], 6) ||
                HexUtil.isBitSet(bytes[0], 7);
        if (status) {
            driverStatus = DriverStatus.OFFLINE;
        }
        logger.debug("parseDriverStatus -> receive: {}", HexUtil.toSpacedHex(bytes));
        return driverStatus;
    }

    /**
     * 查询机能状态
     */
    @Override
    public DriverStatus queryDriverStatus2() {
        if (!isConnected()) {
            return DriverStatus.DISCONNECT;
        }
        try {
            // One reply byte is expected within the flow-control read timeout. transmitWithResult2
            // reports failures as an empty array, which the length check below catches.
            byte[] bytes = transmitWithResult2(CommonEscInstrutionSet.DetectorInstructions.PRINTER_STATUS.data, 1, flowControl.
                    getTransmitReadTimeout());
            if (bytes == null || bytes.length < 1) {
                logger.error("{} queryDriverStatus() -> error -> bytes {}", portName, HexUtil.toSpacedHex(bytes));
                // Both an empty reply and a non-OK first byte lead to the follow-up queries for a
                // more specific status.
                return queryErrorDriverStatus2();
            }
            DriverStatus driverStatus = parseDriverStatus(bytes);
            if (driverStatus != DriverStatus.OK) {
                logger.error("queryDriverStatus() puid: {} status: {}", portName, driverStatus.getStatus());
                return queryErrorDriverStatus2();
            }
            return DriverStatus.OK;
        } catch (Exception e) {
            logger.error("onConnect() -> exception", e);
        }
        return DriverStatus.DISCONNECT;
    }

    /**
     * Sends each detector instruction except PRINTER_STATUS, in enum declaration order and with
     * the connect timeout, and returns on the first decisive reply; an empty reply gives
     * DISCONNECT. PRINTER_FAULT and PRINTER_OFFLINE fall through to the next instruction when none
     * of their bits is set. PRINTER_PAPER and any other instruction always return, so the loop
     * never goes past them.
     */
    private DriverStatus queryErrorDriverStatus2() throws IOException {
        for (CommonEscInstrutionSet.DetectorInstructions instruction : CommonEscInstrutionSet.DetectorInstructions.values()) {
            if (CommonEscInstrutionSet.DetectorInstructions.PRINTER_STATUS == instruction) {
                continue;
            }
            byte[] receives = transmitWithResult2(instruction.data, 1, connectParams
                    .getConnectTimeout());
            if (receives == null || receives.length < 1) {
                logger.error("{} queryErrorDriverStatus() -> error -> instruction {} -> bytes {}"
                        , portName
                        , HexUtil.toSpacedHex(instruction.data)
                        , HexUtil.toSpacedHex(receives));
                return DriverStatus.DISCONNECT;
            }
            logger.info("{} queryErrorDriverStatus() -> instruction {} -> bytes {}"
                    , portName
                    , HexUtil.toSpacedHex(instruction.data)
                    , HexUtil.toSpacedHex(receives));
            switch (instruction) {
                // Paper status needs both bits 6 and 7. For example, a reply with only bit 6 set
                // returns DISCONNECT, not MISS_PAPER.
                case PRINTER_PAPER:
                    if (HexUtil.isBitSet(receives[0], 6) &&
                            HexUtil.isBitSet(receives[0], 7)) {
                        return DriverStatus.MISS_PAPER;
                    }
                    return DriverStatus.DISCONNECT;
                case PRINTER_FAULT:
                    // Bits are tested from low to high and the first match wins. For example, a
                    // reply with bits 3 and 6 both set gives RECOVERABLE_ERROR rather than
                    // FATAL_ERROR.
                    if (HexUtil.isBitSet(receives[0], 3)) {
                        return DriverStatus.RECOVERABLE_ERROR;
                    } else if (HexUtil.isBitSet(receives[0], 4)) {
                        return DriverStatus.CUT_ERROR;
                    } else if (HexUtil.isBitSet(receives[0], 6)) {
                        return DriverStatus.FATAL_ERROR;
                    } else if (HexUtil.isBitSet(receives[0], 7)) {
                        return DriverStatus.RECOVERABLE_ERROR;
                    }
                    break;
                case PRINTER_OFFLINE:
                    // The same first-match order applies: bit 3 gives OPEN_BOX before bits 6 or 7
                    // are looked at.
                    if (HexUtil.isBitSet(receives[0], 3)) {
                        return DriverStatus.OPEN_BOX;
                    } else if (HexUtil.isBitSet(receives[0], 6)) {
                        return DriverStatus.MISS_PAPER;
                    } else if (HexUtil.isBitSet(receives[0], 7)) {
                        return DriverStatus.RECOVERABLE_ERROR;
                    }
                    break;
                default:
                    return DriverStatus.DISCONNECT;
            }
        }
        return DriverStatus.DISCONNECT;
    }

    /**
     * 传输数据，并读取结果
     *
     * @param content 传输内容
     * @param readLen 读取长度
     * @return 返回接收数据
     */
    @Override
    @SuppressWarnings("squid:S3776")
    public byte[] transmitWithResult2(byte[] content, int readLen, int timeout) {
        // Every failure path, including a null port or null content, is caught below and ends in
        // an empty array rather than null or a thrown exception.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            int result = serialPort.writeTimeout(content, 0, content.length, timeout);
            logger.info("transmitWithResult() -> mPortName:{}, result size:{},timeout:{} ", portName,
                    result, timeout);

            // A partial write counts as failure here, unlike in transmit2.
            if (result < content.length) {
                logger.error("transmitWithResult()-> mPortName:{}, write() -> result < 0 ", portName);
                throw new TransmitterException("mVcSerialPort write ->result < 0");
            }
            byte[] bytes = new byte[readLen];

            // The same timeout covers both the write and the read. A read that returns fewer than
            // readLen bytes fails the exchange; for example, asking for 1 byte and receiving 0
            // yields an empty array.
            result = serialPort.readTimeout(bytes, 0, bytes.length, timeout);
            if (result < 0 || result < readLen) {
                logger.error("transmitWithResult()-> mPortName:{}, readAsyn: readLen ={},result={}", portName, readLen, result);
                throw new TransmitterException("transmitWithResult()-> readAsyn: result < 0");
            }
            outputStream.write(bytes);

            logger.info("transmitWithResult()-> mPortName:{}, result={}", portName, HexUtil.toSpacedHex(outputStream.toByteArray()));
            return outputStream.toByteArray();
        } catch (Exception e) {
            logger.error("transmitWithStream() -> mPortName:{}  ", portName, e);
        } finally {
            IoUtils.closeQuietly(outputStream);
        }
        return outputStream.toByteArray();
    }

    @Override
    public void readDataThrowAway2() throws Exception {
        // Drains stale input with up to two reads of up to 64 bytes, 100 ms each, and discards the
        // data. A read returning zero or less ends the loop early, while an exception is logged
        // and the next read still runs.
        for (int i = 0; i < THROWAWAY_READ_COUNT; i++) {
            final byte[] throwAwayBuffer = new byte[64];
            try {
                int result = serialPort.readTimeout(throwAwayBuffer, 0, throwAwayBuffer.length, READ_TIMEOUT_MS);
                if (result <= 0) {
                    break;
                }
            } catch (Exception e) {
                logger.error("readDataThrowAway() -> mPortName:{} ", portName, e);
            }
        }
    }

    @Override
    public void setSerialParams(SerialDeviceParams params) {
        if (params == null) {
            return;
        }

        // Equal settings skip the lock and any reconfiguration. The check runs outside the lock,
        // so it compares against whatever value is current at that moment.
        if (CommonUtils2.equalsSafe(params, this.serialParams)) {
            return;
        }

        // Holding the object lock keeps reconfiguration from overlapping connect or release, which
        // lock the same object.
        synchronized (this) {
            applySerialParams(params);
        }
    }

    private void applySerialParams(SerialDeviceParams params) {
        if (params == null) {
            return;
        }
        logger.info("setSerialDeviceParams()-> serialDeviceParams:{}", params);

        // The new settings are kept even while the port is closed, so openDevice2 applies them on
        // the next open.
        this.serialParams = params;
        if (serialPort == null) {
            return;
        }
        if (!serialPort.isOpen()) {
            return;
        }
        // Each field is mapped through SerialParamUtil; the input and output buffer sizes are
        // fixed at 1024 regardless of params.
        serialPort.setConfig(new SerialConfig.Builder2()
                .setBaudRate(SerialParamUtil.findBaudRate(serialParams.baudRate))
                .setDataBits(SerialParamUtil.findDataBits(serialParams.byteSize))
                .setStopBits(SerialParamUtil.findStopBits(serialParams.stopBits))
                .setParity(SerialParamUtil.findParity(serialParams.parity))
                .setFlowCtrl(SerialParamUtil.findFlowCtrl(serialParams.flowControlType))
                .setOutBufferSize(1024)
                .setInBufferSize(1024)
                .build());
    }

    @Override
    public synchronized void release() {
        DeviceChecker peripheralChecker = PeripheralCheckUtils.getPeripheralChecker();
        if (peripheralChecker != null) {
            DeviceManager.getInstance().stopChecking(peripheralChecker);
        }

        // The flag is set before closing, so a chunked write still running sees the release on its
        // next zero-byte write and ensureOpen will not reopen the port.
        released.set(true);
        if (serialPort == null) {
            return;
        }

        serialPort.close();
    }

    @Override
    public boolean isConnected() {
        return serialPort != null && serialPort.isOpen();
    }

    /**
     * Open device
     *
     * @return return true if success , false if fail
     */
    private boolean openDevice2() {
        // Relies on serialPort having been assigned by connect; this method opens that port but
        // does not claim it.
        if (StringUtils.isEmpty(portName)) {
            logger.error("openDevice()-> 失败 -> mPortName :{}", portName);
            return false;
        }
        try {
            logger.info("openDevice()-> {} mSerialDeviceParams{}", portName, serialParams);
            serialPort.openOrThrow();
            // Runs after the open because applySerialParams skips configuration on a closed port.
            applySerialParams(serialParams);

            serialPort.setControlLine(CtrlLine.DTR);
            return true;
        } catch (Exception e) {
            logger.error("openDevice()-> 失败 -> mPortName :{}", portName, e);
            // A failure in opening, configuring or raising DTR closes the port, so isConnected
            // reports false afterwards.
            serialPort.close();
        }
        return false;
    }

    @Override
    public void ensureOpen() {
        // Once released, the channel stays closed. ComMonitorTask calls this after a DISCONNECT
        // status to try reopening the existing serialPort without a new claim.
        if (released.get())
            return;
        if (isConnected())
            return;
        openDevice2();
    }

    @Override
    public DriverHardWareInfo queryDriverHardWareInfo() {
        // No hardware information is read over this channel; ComMonitorTask passes the null on to
        // its reporter.
        return null;
    }
}
