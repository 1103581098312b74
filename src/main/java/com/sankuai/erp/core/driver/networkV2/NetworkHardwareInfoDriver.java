/*
 * Network channel that builds hardware info from the NSD printer record for NSD-discovered
 * printers whose channel name is a one-segment private-protocol name. Other channels, and NSD
 * printers with no record, fall back to the NetworkChannel query.
 */
package com.sankuai.erp.core.driver.networkV2;

import com.sankuai.erp.core.NsdPrinterManager;
import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverModel;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.net.NetworkUtils;
import com.sankuai.erp.core.nsd.NetworkPrintInfo;
import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.erp.core.utils.PuidUtils;

public class NetworkHardwareInfoDriver extends NetworkChannel {

    public NetworkHardwareInfoDriver(String puid, ConnectionParameter connectionParameter,
                                     DriverConfigWrapper config,
                                     EscInstructionSet instructionSet) {
        super(puid, connectionParameter, config, instructionSet);
    }


    @Override
    public DriverHardWareInfo queryDriverHardWareInfo() {
        // The first result built here is cached in hardwareInfo2 and returned on later calls; this
        // method does not store fallback results.
        if (hardwareInfo2 != null) {
            return hardwareInfo2;
        }
        //1.进行类型判断是否为新型局域网驱动
        DriverType driverType = PuidUtils.getDriverType(channelName);
        if (DriverType.NSD_DRIVER != driverType || !PuidUtils.isPrivateProtoOneSegment(channelName)) {
            return super.queryDriverHardWareInfo();
        }
        //2. 获取打印机信息
        NetworkPrintInfo info = NsdPrinterManager.findPrinterInfo(channelName);
        // When no record is found the parent's query is used, and a later call tries the lookup
        // again.
        if (info == null) {
            return super.queryDriverHardWareInfo();
        }
        hardwareInfo2 = new DriverHardWareInfo();
        hardwareInfo2.setPuid(info.getPuid());
        // The MAC comes from a host lookup on the record's IP.
        hardwareInfo2.setMac(NetworkUtils.queryHostInfo(info.getIp()));
        DriverModel driverModel = info.getDriverModel();
        if (driverModel == null) {
            // A missing model or brand still leaves the partial info cached, so later calls return
            // it without another lookup.
            return hardwareInfo2;
        }
        hardwareInfo2.setModelId(driverModel.getModel());
        DriverBrand brand = driverModel.getBrand();
        if (brand == null) {
            return hardwareInfo2;
        }
        // The brand string fills both the brand name and the custom brand name.
        hardwareInfo2.setBrandName(brand.getBrand());
        //设置品牌名称
        hardwareInfo2.setCustomBrandName(brand.getBrand());
        hardwareInfo2.setDriverType(PuidUtils.getDriverType(channelName));
        return hardwareInfo2;
    }

}
