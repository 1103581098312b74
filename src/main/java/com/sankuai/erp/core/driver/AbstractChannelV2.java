/*
 * Gives printer channels a shared base: it sets up logging, picks a status check, drains stray
 * bytes and decodes status bytes, while subclasses supply the actual reads and writes. The
 * constructor takes its logger from the overridable createLogger hook and records isConnected()
 * into available. monitor() chooses monitorSafe or monitorFast from the driver config. queryStatus
 * sends the offline detector instruction through the subclass readInto and decodes the single
 * reply byte. A fault bit there leads to queryFaultStatus, which sends the fault and paper queries
 * in turn. throwAwayData empties pending input in a bounded number of read rounds.
 */
package com.sankuai.erp.core.driver;

import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.ErrorReason;
import com.sankuai.erp.core.driver.networkV2.TransmitChannel;
import com.sankuai.erp.core.parser.instruction.CommonEscInstrutionSet;
import com.sankuai.erp.core.utils.HexUtil;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * 与打印机通信最底层基类。
 */
public abstract class AbstractChannelV2 implements TransmitChannel {

    /**
     * Timeout in milliseconds passed to each discarding read in throwAwayData.
     */
    private static final int READ_TIMEOUT_MS = 100;

    /**
     * Caps the discard loop at two reads, so a device that keeps sending data cannot hold the
     * caller in throwAwayData.
     */
    private static final int MAX_READ_ROUNDS = 2;

    /**
     * Returned as-is by queryErrorReason; nothing in this class assigns it, so subclasses or
     * outside code must set it.
     */
    public ErrorReason errorReason;

    protected DriverHardWareInfo hardwareInfo;

    protected final Logger2 logger;

    protected final String channelName;

    protected final ConnectionParameter connectionParameter;

    /**
     * Snapshot of isConnected() taken once during construction; with the base isConnected it is
     * always true.
     */
    protected final boolean available;

    protected final DriverConfigWrapper driverConfig;

    public AbstractChannelV2(String channelName, ConnectionParameter connectionParameter, DriverConfigWrapper driverConfig) {
        // createLogger runs while this base constructor executes, before any subclass field is
        // initialised, so an override must not depend on subclass state; a null result falls back
        // to the default logger.
        if (createLogger() == null) {
            this.logger = LoggerFactory2.getLogger("AbstractChannelV2");
        } else {
            this.logger = createLogger();
        }
        this.channelName = channelName;
        this.connectionParameter = connectionParameter;
        // isConnected() is called before driverConfig is assigned on the next line, so an override
        // sees driverConfig as null here.
        this.available = isConnected();
        this.driverConfig = driverConfig;
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public DriverStatus monitor() {
        // A missing config is handled like enablePreventThrow, so the safe monitor path is the
        // default and the fast path needs an explicit config that disables it.
        if (driverConfig == null || driverConfig.isEnablePreventThrow()) {
            return monitorSafe();
        }
        return monitorFast();
    }

    /**
     * Reads and discards whatever available() reports, at most MAX_READ_ROUNDS times; read
     * failures are only logged and the loop continues, but an exception from available()
     * propagates to the caller.
     */
    public void throwAwayData() throws Exception {
        int bytes = available();
        int rounds = 0;
        while (bytes > 0 && rounds < MAX_READ_ROUNDS) {
            // The buffer is sized to the count just reported, e.g. available() of 10 gives a
            // single 10-byte read.
            byte[] ignored = new byte[bytes];
            try {
                readBytes(ignored, 0, ignored.length, READ_TIMEOUT_MS);
            } catch (Exception e) {
                logger.error("readDataThrowAway() -> ", e);
            }
            bytes = available();
            rounds++;
        }
    }

    /**
     * No-op in the base; channels that buffer data override it.
     */
    @Override
    public void clearBuffer() {

    }

    protected Logger2 createLogger() {
        return LoggerFactory2.getLogger("AbstractChannelV2");
    }

    /**
     * 读取数据
     *
     * @param data    bytes
     * @param offset  offset
     * @param len     length
     * @param timeout timeout
     * @return count of read bytes
     */
    protected abstract int readBytes(byte[] data, int offset, int len, int timeout)
            throws Exception;

    protected abstract int available() throws Exception;

    /**
     * 发送指令并读取返回数据
     */
    protected abstract int readInto(byte[] data, byte[] result, int timeout, int lastReadSleep) throws Exception;

    public abstract void write3(byte[] data, int timeout) throws Exception;

    public abstract void write2(byte[] data, int bufferLen, int delay) throws Exception;

    public abstract DriverStatus monitorFast();

    public abstract DriverStatus monitorSafe();

    @Override
    public ErrorReason queryErrorReason() {
        return errorReason;
    }

    /**
     * Status bits are checked in priority order: bit 3 gives OPEN_BOX, but bit 6 (MISS_PAPER) or
     * bit 7 (fault query) returns immediately and overrides it, so a byte with bits 3 and 6 set
     * yields MISS_PAPER.
     */
    public DriverStatus queryStatus(int lastReadSleep) throws Exception {
        DriverStatus driverStatus = DriverStatus.OK;
        byte[] result = new byte[1];
        // A read count of zero or less means the printer gave no reply to the offline query, which
        // is reported as DISCONNECT.
        if (readInto(CommonEscInstrutionSet.DetectorInstructions.PRINTER_OFFLINE.data, result,
                connectionParameter.getConnectTimeout(), lastReadSleep) > 0) {
            if (HexUtil.isBitSet(result[0], 3)) {
                driverStatus = DriverStatus.OPEN_BOX;
            }

            if (HexUtil.isBitSet(result[0], 6)) {
                return DriverStatus.MISS_PAPER;
            }
            if (HexUtil.isBitSet(result[0], 7)) {
                return queryFaultStatus(lastReadSleep);
            }
        } else {
            return DriverStatus.DISCONNECT;
        }
        return driverStatus;
    }

    /**
     * Always returns CUT_ERROR, MISS_PAPER or FATAL_ERROR: a missing reply to either query, or
     * replies with none of the checked bits, all end in FATAL_ERROR.
     */
    protected DriverStatus queryFaultStatus(int lastReadSleep) throws Exception {
        byte[] faultResultArray = new byte[1];
        if (readInto(CommonEscInstrutionSet.DetectorInstructions.PRINTER_FAULT.data, faultResultArray,
                connectionParameter.getConnectTimeout(), lastReadSleep)
                > 0) {
            if (HexUtil.isBitSet(faultResultArray[0], 4)) {
                return DriverStatus.CUT_ERROR;
            }
        } else {
            return DriverStatus.FATAL_ERROR;
        }

        // The paper query is sent only when the fault reply arrived and did not report the cutter
        // bit.
        byte[] paperResultArray = new byte[1];
        if (readInto(CommonEscInstrutionSet.DetectorInstructions.PRINTER_PAPER.data, paperResultArray,
                connectionParameter.getConnectTimeout(), lastReadSleep)
                > 0) {
            // Any of paper bits 3, 4, 6 or 7 counts as missing paper.
            if (HexUtil.isBitSet(paperResultArray[0], 3) || HexUtil.isBitSet(paperResultArray[0], 4)
                    || HexUtil.isBitSet(paperResultArray[0], 6) || HexUtil.isBitSet(paperResultArray[0], 7)) {
                return DriverStatus.MISS_PAPER;
            }
        } else {
            return DriverStatus.FATAL_ERROR;
        }
        return DriverStatus.FATAL_ERROR;
    }
}
