/*
 * Decodes status for this printer family in two ways. queryStatus sends each detector instruction
 * and reads one reply byte each. Some faults return at once, while others are only remembered so
 * that later instructions are still checked. After a job, queryFeedback2 polls with queryCmd and a
 * 4-byte reply until the busy bit clears or the timeout passes. It then hands the four bytes to
 * parseTransmitStatus, and only an OK result counts as success. Elapsed time is measured with
 * TimeUtils2.nowMillis.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.driver.DriverEventListener;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.JobQueue;
import com.sankuai.erp.core.parser.instruction.CommonEscInstrutionSet;
import com.sankuai.erp.core.utils.HexUtil;
import com.sankuai.erp.core.utils.TimeUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

class XpNetworkTransmitter extends DetectorNetworkTransmitter {
    private static final Logger2 log9 = LoggerFactory2.getLogger("XPNetworkTransmitter");
    private static final String TAG = "SPNetworkTransmitter";
    /**
     * Sent by transmitDetector2 on every feedback poll. Its reply is read into four bytes.
     */
    private static byte[] queryCmd = new byte[]{0x1D, 0x61, 0x0F};
    private static byte[] transmitCmd = new byte[]{0x14, 0, 0, 0x0F};

    private static byte[] forbidStatusCmd = new byte[]{0x1B, 0x41};

    XpNetworkTransmitter(String str, Counter counter, DriverParameter2 driverParameter2, JobQueue jobQueue, ByteJobBuilder byteJobBuilder, Driver2 channel, DriverEventListener driverEventListener, DriverConfigWrapper driverConfigurationWrapper) {
        super(str, counter, driverParameter2, jobQueue, byteJobBuilder, channel, driverEventListener, driverConfigurationWrapper);
    }

    @Override
    public DriverStatus queryStatus(NetworkChannel socket, int timeout) throws Exception {
        DriverStatus driverStatus = DriverStatus.OK;
        for (CommonEscInstrutionSet.DetectorInstructions detectorInstructions : CommonEscInstrutionSet.DetectorInstructions.values()) {
            byte[] response = new byte[1];
            int readLength = socket.transmitAndRead(detectorInstructions.data, response);
            if (readLength <= 0) {
                return DriverStatus.DISCONNECT;
            }
            switch (detectorInstructions) {
                case PRINTER_STATUS:
                    if (HexUtil.isBitSet(response[0], 4)) {
                        driverStatus = DriverStatus.FATAL_ERROR;
                    }
                    break;
                case PRINTER_OFFLINE:
                    if (HexUtil.isBitSet(response[0], 6)) {
                        return DriverStatus.MISS_PAPER;
                    }

                    if (HexUtil.isBitSet(response[0], 7)) {
                        driverStatus = DriverStatus.FATAL_ERROR;
                        break;
                    }
                    break;
                case PRINTER_FAULT:
                    if (HexUtil.isBitSet(response[0], 4)) {
                        return DriverStatus.CUT_ERROR;
                    }

                    if (HexUtil.isBitSet(response[0], 6)) {
                        driverStatus = DriverStatus.FATAL_ERROR;
                        break;
                    }
                    break;
                case PRINTER_PAPER:
                    // Either bit 6 or bit 7 alone is enough for MISS_PAPER here.
                    if (HexUtil.isBitSet(response[0], 6) || HexUtil.isBitSet(response[0], 7)) {
                        return DriverStatus.MISS_PAPER;
                    }
                    break;
                default:
                    // Any instruction value other than the four handled cases ends the loop and
                    // returns the status gathered so far.
                    return driverStatus;
            }
        }
        return driverStatus;
    }

    @Override
    public boolean queryFeedback2(NetworkChannel channel, int timeout) throws Exception {
        long beginTime = TimeUtils2.nowMillis();
        while (TimeUtils2.nowMillis() - beginTime <= timeout) {
            byte[] response = transmitDetector2(channel);
            if (response == null) {
                return false;
            }
            if (!HexUtil.isBitSet(response[2], 7)) {
                return isTransmitSuccess2(response);
            } else {
                log9.debug("芯烨打印机{}: 正在打印", puid);
            }
        }
        log9.warn("芯烨打印机{}: 读取打印结果超时", puid);
        return false;
    }

    private boolean waitForForbidStatus(NetworkChannel channel, int timeout) throws Exception {
        long beginTime = TimeUtils2.nowMillis();
        while (TimeUtils2.nowMillis() - beginTime <= timeout) {
            byte[] response = new byte[4];
            if (channel.transmitAndRead(forbidStatusCmd, response) == -1) {
                return false;
            }
            log9.info("芯烨打印机{}: 退出禁止打印状态{}", puid, HexUtil.toSpacedHex(response));
            if (!HexUtil.isBitSet(response[3], 7)) {
                return true;
            }
        }
        log9.warn("芯烨打印机{}: 退出禁止打印状态超时", puid);
        return false;
    }

    /**
     * Uses a fresh 4-byte buffer on every call, so bytes from an earlier poll never leak into this
     * one.
     */
    private byte[] transmitDetector2(NetworkChannel socket) throws Exception {
        byte[] response = new byte[4];
        // A read of no bytes, or end of stream, gives null. Bytes a short read did not fill stay
        // 0, so callers see their bits as clear. The log shows only the count bytes that were read.
        int count = socket.transmitAndRead(queryCmd, response);
        log9.info("transmitDetector() -> puid -> {} result -> {}", puid, HexUtil.toSpacedHexLimited(response, count));
        if (count <= 0) {
            return null;
        }
        return response;
    }

    /**
     * Success means parseTransmitStatus gave OK. Every other status, including OFFLINE, counts as
     * failure.
     */
    private boolean isTransmitSuccess2(byte[] response) {
        DriverStatus driverStatus = parseTransmitStatus(response);
        log9.info("isTransmitSuccess() detector puid: {}, status: {}", puid, driverStatus.getStatus());
        return DriverStatus.OK == driverStatus;
    }

    /**
     * OPEN_BOX (byte 0 bit 6), MISS_PAPER (byte 0 bit 7) and CUT_ERROR (byte 1 bit 4) return at
     * once. So do the two byte-2 bit pairs. OFFLINE, RECOVERABLE_ERROR and FATAL_ERROR are only
     * stored, and each later one overwrites the last. Example: byte 0 bit 4 and byte 1 bit 7 give
     * FATAL_ERROR. Adding byte 2 bits 1 and 2 gives MISS_PAPER instead.
     */
    private DriverStatus parseTransmitStatus(byte[] statusArray) {
        DriverStatus driverStatus = DriverStatus.OK;

        if (HexUtil.isBitSet(statusArray[0], 4)) {
            driverStatus = DriverStatus.OFFLINE;
        }

        if (HexUtil.isBitSet(statusArray[0], 6)) {
            return DriverStatus.OPEN_BOX;
        }

        if (HexUtil.isBitSet(statusArray[0], 7)) {
            return DriverStatus.MISS_PAPER;
        }

        if (HexUtil.isBitSet(statusArray[1], 4)) {
            return DriverStatus.CUT_ERROR;
        }

        if (HexUtil.isBitSet(statusArray[1], 6)) {
            driverStatus = DriverStatus.RECOVERABLE_ERROR;
        }

        if (HexUtil.isBitSet(statusArray[1], 7)) {
            driverStatus = DriverStatus.FATAL_ERROR;
        }

        // Both bits of a pair must be set. One alone leaves the stored status unchanged.
        if (HexUtil.isBitSet(statusArray[2], 1) && HexUtil.isBitSet(statusArray[2], 2)) {
            return DriverStatus.MISS_PAPER;
        }

        if (HexUtil.isBitSet(statusArray[2], 3) && HexUtil.isBitSet(statusArray[2], 4)) {
            return DriverStatus.MISS_PAPER;
        }
        return driverStatus;
    }


}
