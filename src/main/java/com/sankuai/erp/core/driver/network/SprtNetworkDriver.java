/*
 * A network driver whose connector is a plain DetectorNetworkChannel2, except that hardware-info
 * queries on it are routed back to this driver's queryHardwareInfo. That method fetches a page
 * from the printer's host over HTTP and reads the FactorID, ModelID and Mainver script variables
 * out of it. It also looks up the host's MAC. Jobs go through a DetectorNetworkTransmitter, and
 * isReady reports true without checking anything.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.net.NetworkUtils;
import com.sankuai.erp.core.utils.HttpUtil;
import com.sankuai.erp.core.utils.PuidUtils;
import com.sankuai.erp.core.utils.ScriptVariableParser;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class SprtNetworkDriver extends NetworkDriver2 {
    private static final Logger2 log7 = LoggerFactory2.getLogger("SPRTNetworkDriver");

    public SprtNetworkDriver(String str, DriverParams driverParams, DriverParameter2 paramProvider, DriverType driverType, DriverInstructionSet driverInstructionSet) {
        super(str, driverParams, paramProvider, driverType, driverInstructionSet);
    }

    @Override
    protected Driver2 createConnector() {
        // The anonymous subclass keeps a reference to this driver, so each queryDriverHardWareInfo
        // call on the connector runs queryHardwareInfo below.
        return new DetectorNetworkChannel2(puid, connectionParameter) {
            @Override
            public DriverHardWareInfo queryDriverHardWareInfo() {
                return SprtNetworkDriver.this.queryHardwareInfo();
            }
        };
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        return new DetectorNetworkTransmitter(this.puid, this.jobRegistry, this.paramProvider, this.jobQueue, (ByteJobBuilder) this.driverImpl, this.connector, this, this.configWrapper);
    }

    @Override
    public Logger2 createLogger() {
        return log7;
    }

    /**
     * With an empty host, or once getHardWareInfo() is non-null, this returns the hardWareInfo
     * field without any network call. If the host is empty and nothing is stored, that field can
     * still be null. The result built below is not stored by this method. As long as no hardware
     * info is set elsewhere, every call repeats the HTTP request.
     */
    public DriverHardWareInfo queryHardwareInfo() {
        String hostWithoutInfo = PuidUtils.getHost(this.puid, "");
        if (StringUtils2.isEmpty(hostWithoutInfo) || this.getHardWareInfo() != null) {
            return hardWareInfo;
        } else {
            // An empty HTTP result means no hardware info, and null is returned.
            String httpResult = HttpUtil.httpGet("http://" + hostWithoutInfo + "/favicon.ico");
            if (StringUtils2.isEmpty(httpResult)) {
                return null;
            }
            DriverHardWareInfo driverHardWareInfo = new DriverHardWareInfo();
            String drivId = ScriptVariableParser.extractVariableValue(httpResult, "FactorID");
            driverHardWareInfo.setPuid(this.puid);
            // The MAC field is filled from NetworkUtils.queryHostInfo for the same host string
            // used in the request.
            driverHardWareInfo.setMac(NetworkUtils.queryHostInfo(hostWithoutInfo));
            driverHardWareInfo.setBrandName(drivId);
            driverHardWareInfo.setCustomBrandName(this.params.getBrand().getBrand());
            String drivModel = ScriptVariableParser.extractVariableValue(httpResult, "ModelID");
            driverHardWareInfo.setModelId(drivModel);
            // An empty ModelID discards the partly filled object and returns null. Mainver is read
            // only after this check passes.
            if (StringUtils2.isEmpty(drivModel)) {
                return null;
            }
            String version = ScriptVariableParser.extractVariableValue(httpResult, "Mainver");
            driverHardWareInfo.setModelVersion(version);
            return driverHardWareInfo;
        }

    }

    @Override
    public boolean isReady() {
        return true;
    }
}
