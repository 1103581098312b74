/*
 * Channel for SNBC network printers with two jobs. It turns a three-byte status reply into a
 * DriverStatus, and it supplies hardware info for printers that NsdPrinterManager has a record
 * for. parseStatus checks bytes 0, 1 and 2 in turn, returning at once for open cover, cut error
 * and missing paper; otherwise the last matching flag decides the result. queryDriverHardWareInfo
 * falls back to the parent lookup when the puid does not qualify or no record exists.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.NsdPrinterManager;
import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverModel;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.net.NetworkUtils;
import com.sankuai.erp.core.nsd.NetworkPrintInfo;
import com.sankuai.erp.core.utils.HexUtil;
import com.sankuai.erp.core.utils.PuidUtils;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

class SNBCDetectorNetworkChannel extends DetectorNetworkChannel2 {
    private static final Logger2 log = LoggerFactory2.getLogger("SNBCDetectorNetworkChannel");

    SNBCDetectorNetworkChannel(String puid, ConnectionParameter connectionParameter) {
        super(puid, connectionParameter);
    }

    @Override
    protected DriverStatus parseStatus(byte[] rawDataBuffer) {
        DriverStatus status = DriverStatus.OK;
        // A null reply is reported as DISCONNECT. A non-null reply must hold at least three bytes.
        if (rawDataBuffer == null) return DriverStatus.DISCONNECT;

        /** [0] checkset */
        // 脱机
        if (HexUtil.isBitSet(rawDataBuffer[0], 4)) {
            // Offline is not final. The error bit 7 of byte 0 or bits 6 and 7 of byte 1 overwrite
            // it with RECOVERABLE_ERROR. For example, bits 4 and 7 of byte 0 together give
            // RECOVERABLE_ERROR.
            status = DriverStatus.OFFLINE;
        }
        // 盖子打开
        if (HexUtil.isBitSet(rawDataBuffer[0], 6)) {
            // Open cover returns immediately, so it outranks every later flag, including cut error
            // and missing paper.
            return DriverStatus.OPEN_BOX;
        }
        // 打印机错误
        if (HexUtil.isBitSet(rawDataBuffer[0], 7)) {
            status = DriverStatus.RECOVERABLE_ERROR;
        }

        /** [1] checkset */
        // 切刀错误
        if (HexUtil.isBitSet(rawDataBuffer[1], 4)) {
            return DriverStatus.CUT_ERROR;
        }
        if (HexUtil.isBitSet(rawDataBuffer[1], 6)) {
            status = DriverStatus.RECOVERABLE_ERROR;
        }
        if (HexUtil.isBitSet(rawDataBuffer[1], 7)) {
            status = DriverStatus.RECOVERABLE_ERROR;
        }

        /** [2] checkset */
        // 缺纸
        if (HexUtil.isBitSet(rawDataBuffer[2], 3) && HexUtil.isBitSet(rawDataBuffer[2], 4)) {
            // Missing paper needs both bits 3 and 4 of byte 2. Only one of them set leaves the
            // earlier result.
            return DriverStatus.MISS_PAPER;
        }

        return status;
    }

    @Override
    protected Logger2 getLogger() {
        return log;
    }

    @Override
    public DriverHardWareInfo queryDriverHardWareInfo() {
        // Only a puid of the NSD driver type, or a one-segment private-protocol puid, uses the
        // NsdPrinterManager record. Any other puid goes straight to the parent lookup.
        if (DriverType.NSD_DRIVER == PuidUtils.getDriverType(puid) || PuidUtils.isPrivateProtoOneSegment(puid)) {
            NetworkPrintInfo networkDriverInfo = NsdPrinterManager.findPrinterInfo(puid);
            if (networkDriverInfo != null) {
                final DriverHardWareInfo driverHardWareInfo = new DriverHardWareInfo();
                // The puid field receives this channel's puid, while the MAC is looked up from this
                // channel's ip.
                driverHardWareInfo.setPuid(puid);
                driverHardWareInfo.setMac(NetworkUtils.queryHostInfo(ip));

                DriverModel driverModel = networkDriverInfo.getDriverModel();
                // Without a model, the info keeps only the puid and MAC. Without a brand, it also
                // keeps the model id.
                if (driverModel == null) return driverHardWareInfo;
                driverHardWareInfo.setModelId(driverModel.getModel());

                DriverBrand driverBrand = driverModel.getBrand();
                if (driverBrand == null) return driverHardWareInfo;
                driverHardWareInfo.setBrandName(driverBrand.getBrand());
                // The same brand string fills both the brand name and the custom brand name.
                driverHardWareInfo.setCustomBrandName(driverBrand.getBrand());

                return driverHardWareInfo;
            }
        }

        // Also reached when the puid qualifies but no record is found for it.
        return super.queryDriverHardWareInfo();
    }
}
