/*
 * Checks printer state and waits for print completion over an open NetworkChannel, replacing the
 * detector queries of DetectorNetworkTransmitter. queryStatus sends only the PRINTER_STATUS
 * instruction first and calls checkDetectorError only when that one reply byte has bit 4, 6 or 7
 * set, so a healthy printer costs one round trip. checkDetectorError then goes through the
 * remaining detector instructions and maps the first matching bit to a DriverStatus.
 * queryFeedback2 repeats the status command until the feedback byte is accepted, and keeps polling
 * past the configured feedback timeout while the printer reports the idle bit pattern. Every read
 * uses a one-byte buffer, and a reply of zero or fewer bytes counts as a lost connection.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverEventListener;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobQueue;
import com.sankuai.erp.core.parser.instruction.CommonEscInstrutionSet;
import com.sankuai.erp.core.utils.HexUtil;
import com.sankuai.erp.core.utils.TimeUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class CommonBumpDetectorNetworkTransmitter extends DetectorNetworkTransmitter {
    private static final Logger2 logger6 = LoggerFactory2.getLogger("CommonBumpDetectorNetworkTransmitter");

    public CommonBumpDetectorNetworkTransmitter(String puid, Counter counter, DriverParameter2 parameterProvider, JobQueue jobQueue, ByteJobBuilder builder, Driver2 lock, DriverEventListener listener, DriverConfigWrapper driverConfigWrapper) {
        super(puid, counter, parameterProvider, jobQueue, builder, lock, listener, driverConfigWrapper);
    }

    /**
     * 查询打印机状态
     */
    @Override
    public DriverStatus queryStatus(NetworkChannel driver, int timeout) throws Exception {
        byte[] b = new byte[1];
        // 查看是否缺纸/开盖等状态
        int recvSize = driver.transmitAndRead(CommonEscInstrutionSet.DetectorInstructions.PRINTER_STATUS.data, b);
        if (recvSize <= 0) {
            logger6.info("detectorDriver error -> receive size <= 0");
            return DriverStatus.DISCONNECT;
        }
        // Any one of these three bits is enough to treat the printer as faulted. For example, a
        // reply with only bit 6 set skips OK and returns whatever checkDetectorError finds.
        if (HexUtil.isBitSet(b[0], 4) || HexUtil.isBitSet(b[0], 6) || HexUtil.isBitSet(b[0], 7)) {
            logger6.info("detectorDriver error -> receive: {}", HexUtil.toSpacedHex(b));
            return checkDetectorError(driver, timeout);
        }
        return DriverStatus.OK;
    }

    /**
     * 查询（多次发送）打印机打印反馈状态
     */
    @Override
    public boolean queryFeedback2(NetworkChannel driver, int timeout) throws Exception {
        long startTime = TimeUtils2.nowMillis();
        boolean isIdle = false;

        // 打印机处于空闲状态时不受超时限制，继续查询
        while (isIdle || TimeUtils2.nowMillis() - startTime <= connectionParameter.getQueryFeedBackTimeout()) {
            byte[] b = new byte[1];
            int recvSize = driver.transmitAndRead(statusCommand, b);
            logger6.info("{}: sendPrintFeedback(), feedback: {}", puid, HexUtil.toSpacedHex(b));
            if (recvSize <= 0) {
                return false;
            }
            if (isFeedbackOk(b[0])) {
                return true;
            }
            // Taken from the latest reply only, so one non-idle byte puts the loop back under the
            // feedback timeout.
            isIdle = isIdle(b[0]);
        }
        logger6.error("{}: queryFeedback() \u8bfb\u53d6\u72b6\u6001\u8d85\u65f6", puid);
        return false;
    }

    /**
     * @param status 状态返回命令
     */
    private boolean isIdle(byte status) {
        // Idle means bit 1 clear, bits 2 and 5 set, and bit 8 clear, with bit numbers as
        // HexUtil.isBitSet counts them.
        return !HexUtil.isBitSet(status, 1) && HexUtil.isBitSet(status, 2) && HexUtil.isBitSet(status, 5) && !HexUtil.isBitSet(status, 8);
    }

    /**
     * 查询打印机错误状态（多次发送）
     */
    DriverStatus checkDetectorError(NetworkChannel driver, int timeout) throws Exception {
        // The instructions are taken in enum declaration order, and PRINTER_STATUS is skipped
        // because queryStatus has already read it. The first instruction whose reply matches a bit
        // decides the result.
        final CommonEscInstrutionSet.DetectorInstructions[] detectorInstructions = CommonEscInstrutionSet.DetectorInstructions.values();
        for (CommonEscInstrutionSet.DetectorInstructions instruction : detectorInstructions) {
            if (CommonEscInstrutionSet.DetectorInstructions.PRINTER_STATUS != instruction) {
                byte[] b = new byte[1];
                int recvSize = driver.transmitAndRead(instruction.data, b);
                if (recvSize <= 0) {
                    logger6.info("detectorDriverError error -> receive size <= 0");
                    return DriverStatus.DISCONNECT;
                }
                logger6.info("detectorDriverError error -> receive: {}", HexUtil.toSpacedHex(b));
                // Within each case the tests run in order, so an earlier bit wins. For example, a
                // PRINTER_FAULT reply with bits 3 and 4 both set gives RECOVERABLE_ERROR, not
                // CUT_ERROR.
                switch (instruction) {
                    case PRINTER_OFFLINE:
                        if (HexUtil.isBitSet(b[0], 3)) {
                            return DriverStatus.OPEN_BOX;
                        }
                        if (HexUtil.isBitSet(b[0], 6)) {
                            return DriverStatus.MISS_PAPER;
                        }
                        if (HexUtil.isBitSet(b[0], 7)) {
                            return DriverStatus.RECOVERABLE_ERROR;
                        }
                        break;
                    case PRINTER_PAPER:
                        if (HexUtil.isBitSet(b[0], 6) && HexUtil.isBitSet(b[0], 7)) {
                            return DriverStatus.MISS_PAPER;
                        }
                        break;
                    case PRINTER_FAULT:
                        if (HexUtil.isBitSet(b[0], 3)) {
                            return DriverStatus.RECOVERABLE_ERROR;
                        }
                        if (HexUtil.isBitSet(b[0], 4)) {
                            return DriverStatus.CUT_ERROR;
                        }
                        if (HexUtil.isBitSet(b[0], 6)) {
                            return DriverStatus.FATAL_ERROR;
                        }
                        if (HexUtil.isBitSet(b[0], 7)) {
                            return DriverStatus.RECOVERABLE_ERROR;
                        }
                        break;
                    // Any instruction without its own case ends the scan at once as DISCONNECT,
                    // even if later instructions were not queried.
                    default:
                        return DriverStatus.DISCONNECT;
                }
            }
        }
        // Reached when no queried reply has a mapped bit set. The printer is still reported as
        // disconnected rather than OK.
        return DriverStatus.DISCONNECT;
    }

}
