/*
 * Variant of the detector channel that sends its own status command and reads paper state from the
 * first reply byte only. Connecting and the four-byte read are inherited unchanged.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.utils.HexUtil;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class GSRDetectorNetworkChannel extends DetectorNetworkChannel2 {

    private final static Logger2 logger8 = LoggerFactory2.getLogger("GS_R_DetectorNetworkChannel");

    private static final byte[] statusCommand = new byte[]{0x1D, 0x72, 0x01};

    public GSRDetectorNetworkChannel(String puid, ConnectionParameter connectionParameter) {
        super(puid, connectionParameter);
    }

    @Override
    protected byte[] getQueryCommand() {
        return statusCommand;
    }

    @Override
    protected DriverStatus parseStatus(byte[] bytes) {
        DriverStatus driverStatus = DriverStatus.OK;
        // Both bits 3 and 4 must be set for MISS_PAPER. Every other reply, including one with only
        // one of the two bits, gives OK. Bytes 1 to 3 are read but ignored.
        if (HexUtil.isBitSet(bytes[0], 3) && HexUtil.isBitSet(bytes[0], 4)) {
            driverStatus = DriverStatus.MISS_PAPER;
        }
        return driverStatus;
    }

    @Override
    protected Logger2 getLogger() {
        return logger8;
    }
}
