/*
 * Decodes the status bytes of a printer reply into a single DriverStatus, logging a message for
 * each error condition it finds.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.utils.HexUtil;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class RPNetworkChannel extends DetectorNetworkChannel2 {
    private static final Logger2 log = LoggerFactory2.getLogger("RPNetworkChannel");

    RPNetworkChannel(String puid, ConnectionParameter connectionParameter) {
        super(puid, connectionParameter);
    }

    /**
     * Reads bytes 0 to 2, so the reply must hold at least three bytes. Open box, cut error and the
     * fatal-error bit return at once, in that order. The recoverable-error bit only sets the
     * result, which a paper-out value in byte 2 then replaces.
     */
    @Override
    protected DriverStatus parseStatus(byte[] rawStatusData) {
        DriverStatus status = DriverStatus.OK;
        if (HexUtil.isBitSet(rawStatusData[0], 6)) {
            logger.error("开盖");
            status = DriverStatus.OPEN_BOX;
            return status;
        }
        if (HexUtil.isBitSet(rawStatusData[1], 4)) {
            logger.error("切刀错误");
            status = DriverStatus.CUT_ERROR;
            return status;
        }
        if (HexUtil.isBitSet(rawStatusData[1], 6)) {
            logger.error("不可恢复的问题");
            status = DriverStatus.FATAL_ERROR;
            return status;
        }
        if (HexUtil.isBitSet(rawStatusData[1], 7)) {
            logger.error("可恢复错误");
            status = DriverStatus.RECOVERABLE_ERROR;
        }

        //缺纸状态
        if (rawStatusData[2] == (byte) 0x3 || rawStatusData[2] == (byte) 0xc) {
            // Byte 2 must equal 0x03 or 0x0C exactly. Any other value, even one with those bits
            // plus others set, leaves the earlier result.
            logger.error("[2]缺现在就没有了");
            status = DriverStatus.MISS_PAPER;
        }

        return status;
    }

    @Override
    protected Logger2 getLogger() {
        return log;
    }
}
