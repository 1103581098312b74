/*
 * Checks a receipt printer's state over a NetworkChannel by sending a fixed status command and
 * decoding the 4-byte reply. queryStatus is the gate before printing. A reply equal to
 * PRINT_OK_RESPONSE passes at once. Otherwise it polls parseStatus until the result is OK, then
 * sends EXIT_PROHIBIT_CMD until the forbidden bit clears, and each phase is bounded by
 * readTimeout. queryFeedback2 is the check after printing and polls while the printer reports it
 * is busy. Every read goes through transmitDetector3, and every status decision goes through
 * parseStatus.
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
import com.sankuai.erp.core.utils.HexUtil;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.TimeUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.Arrays;

/**
 * SNBC小票机驱动的发送类任务调度类
 */
class SnbcNetworkTransmitter extends DetectorNetworkTransmitter {
    private static final String TAG = "SNBCNetworkTransmitter";
    private static final Logger2 LOGGER = LoggerFactory2.getLogger(TAG);

    /**
     * Status request sent by transmitDetector3 on every poll; the reply is read into a 4-byte
     * buffer.
     */
    private static byte[] AUTO_STATUS_CMD = {0x1D, (byte) 0x61, 0x0F};

    /**
     * The whole 4-byte reply that lets queryStatus skip both the error wait and the
     * forbidden-state exit.
     */
    private static byte[] PRINT_OK_RESPONSE = {0x14, 0x00, 0x00, 0x0F};

    /**
     * 退出打印禁止状态
     */
    private static byte[] EXIT_PROHIBIT_CMD = {0x1B, 0x41};


    /**
     * Adds no state of its own; all arguments go unchanged to DetectorNetworkTransmitter.
     */
    public SnbcNetworkTransmitter(String puid, Counter port, DriverParameter2 parameter, JobQueue jobQueue,
                                  ByteJobBuilder connector, Driver2 channel,
                                  DriverEventListener jobStatusCallbackListener, DriverConfigWrapper configWrapper) {
        super(puid, port, parameter, jobQueue, connector, channel, jobStatusCallbackListener, configWrapper);
    }



    @Override
    public DriverStatus queryStatus(NetworkChannel printer, int readTimeout) throws Exception {

        //如果等于打印成功的数组，不继续向下走
        if (!Arrays.equals(transmitDetector3(printer), PRINT_OK_RESPONSE)) {

            // 判断是否在错误状态
            long start = TimeUtils2.nowMillis();
            // Each check sends a fresh status request, so the reply from the first comparison is
            // not reused. The timeout test only runs after a failed check, so a printer that has
            // recovered is still accepted at the deadline.
            while (!isTransmitSuccess3(transmitDetector3(printer))) {
                LOGGER.debug("新北洋打印机{}: 设备处于错误状态 等待打印机恢复", puid);
                if (TimeUtils2.nowMillis() - start > readTimeout) {
                    LOGGER.warn("新北洋打印机{}: 设备处于错误状态 等待打印机恢复 超时", puid);
                    return DriverStatus.DISCONNECT;
                }
                // Waits the configured job interval between polls.
                CommonUtils2.quietSleep2(connectionParameter.getTransmitJobInterval());
            }

            // 判断是否退出打印禁止状态
            if (!waitExitForbiddenState(printer, readTimeout)) {
                return DriverStatus.DISCONNECT;
            }
        }
        return DriverStatus.OK;
    }

    @Override
    public boolean queryFeedback2(NetworkChannel printer, int readTimeout) throws Exception {
        long start = TimeUtils2.nowMillis();
        // Keeps reading until a reply arrives without byte 2 bit 7 set, or until readTimeout
        // milliseconds pass. A set bit 7 is logged as still printing.
        while (TimeUtils2.nowMillis() - start <= readTimeout) {
            byte[] status = transmitDetector3(printer);
            // A null reply also ends the loop and yields false, because parseStatus maps null to
            // DISCONNECT.
            if (status == null || !HexUtil.isBitSet(status[2], 7)) {
                return isTransmitSuccess3(status);
            }
            LOGGER.debug("新北洋打印机{}: 正在打印", puid);
        }
        LOGGER.warn("新北洋打印机{}: 读取打印结果超时", puid);
        return false;
    }

    /**
     * Returns a 4-byte array, or null when the read fails or returns no bytes.
     */
    private byte[] transmitDetector3(NetworkChannel printer) throws Exception {
        byte[] result = new byte[4];
        int ret = printer.transmitAndRead(AUTO_STATUS_CMD, result);
        LOGGER.info("transmitDetector() -> puid: {} result: {} ", puid, HexUtil.toSpacedHexLimited(result, ret));
        // Zero or negative counts become null, so callers see DISCONNECT. A positive but short
        // read still returns the buffer, with the unread bytes left at zero.
        if (ret <= 0) {
            return null;
        }
        return result;
    }

    /**
     * Returns true once byte 3 of the reply has bit 7 clear. Returns false on a -1 read or when
     * timeout milliseconds have passed, and the timeout is checked before each send.
     */
    private boolean waitExitForbiddenState(NetworkChannel printer, int timeout) throws Exception {
        long start = TimeUtils2.nowMillis();
        do {
            if (TimeUtils2.nowMillis() - start > timeout) {
                LOGGER.warn("新北洋打印机{}: 退出禁止打印状态超时", puid);
                return false;
            }
            // A new zeroed buffer for each attempt keeps bytes from an earlier reply out of the
            // bit test.
            byte[] result = new byte[4];
            int ret = printer.transmitAndRead(EXIT_PROHIBIT_CMD, result);
            if(ret==-1){
                return false;
            }
            LOGGER.warn("新北洋打印机{}: 退出禁止打印状态 {} ", puid, HexUtil.toSpacedHex(result));


            if (!HexUtil.isBitSet(result[3], 7)) {
                return true;
            }
        } while (true);
    }



    /**
     * Logs the parsed status and accepts only OK, so OFFLINE, OPEN_BOX and every error status
     * count as failure.
     */
    private boolean isTransmitSuccess3(byte[] data) {
        DriverStatus driverStatus = parseStatus(data);
        LOGGER.info("isTransmitSuccess() detector puid: {}, status: {}", puid, driverStatus.getStatus());
        return DriverStatus.OK == driverStatus;
    }

    /**
     * Later checks override earlier ones. OFFLINE and RECOVERABLE_ERROR only set a provisional
     * result, while OPEN_BOX, CUT_ERROR and MISS_PAPER return at once. For example, byte 0 = 0x90
     * (bits 4 and 7) gives OFFLINE, then RECOVERABLE_ERROR. Add byte 1 bit 4 and the result
     * becomes CUT_ERROR.
     */
    private DriverStatus parseStatus(byte[] data) {
        DriverStatus status = DriverStatus.OK;

        if (data == null) {
            return DriverStatus.DISCONNECT;
        }

        if (HexUtil.isBitSet(data[0], 4)) {
            status = DriverStatus.OFFLINE;
        }
        if (HexUtil.isBitSet(data[0], 6)) {
            return DriverStatus.OPEN_BOX;
        }
        if (HexUtil.isBitSet(data[0], 7)) {
            status = DriverStatus.RECOVERABLE_ERROR;
        }

        // 切刀异常
        if (HexUtil.isBitSet(data[1], 4)) {
            return DriverStatus.CUT_ERROR;
        }
        if (HexUtil.isBitSet(data[1], 6)) {
            status = DriverStatus.RECOVERABLE_ERROR;
        }
        if (HexUtil.isBitSet(data[1], 7)) {
            status = DriverStatus.RECOVERABLE_ERROR;
        }
        // Both bits must be set; either bit alone leaves the earlier result.
        if (HexUtil.isBitSet(data[2], 3) && HexUtil.isBitSet(data[2], 4)) {
            return DriverStatus.MISS_PAPER;
        }

        return status;
    }


}
