/*
 * Network driver that uses an RPNetworkChannel, an RPDetectorNetworkTransmitter and a
 * StatusQueryTask session manager. Its channel answers hardware-info queries by asking the
 * transmitter for the printer's version string over that channel. It builds the info from that
 * string and from the MAC looked up for the channel's ip. Once the driver holds hardware info, the
 * stored object is returned instead of querying again.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.driver.MonitorLifecycle;
import com.sankuai.erp.core.net.NetworkUtils;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class RPNetworkDriver extends NetworkDriver2 {
    private static final Logger2 log13 = LoggerFactory2.getLogger("RPNetworkDriver");

    public RPNetworkDriver(String puid,
                           DriverParams driverParams,
                           DriverParameter2 paramProvider,
                           DriverType printerType,
                           DriverInstructionSet instructionSet) {
        super(puid, driverParams, paramProvider, printerType, instructionSet);
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        return new RPDetectorNetworkTransmitter(puid,
                jobRegistry,
                paramProvider,
                jobQueue,
                (ByteJobBuilder) driverImpl,
                connector,
                this,
                configWrapper);
    }

    @Override
    protected Driver2 createConnector() {
        // An anonymous subclass, so queryDriverHardWareInfo can reach this driver's transmitter
        // and its stored hardware info.
        return new RPNetworkChannel(puid, connectionParameter) {
            @Override
            public DriverHardWareInfo queryDriverHardWareInfo() {
                // A new query runs only when the ip is non-empty and the driver has no hardware
                // info yet. Otherwise the stored field is returned, which may be null.
                if (!StringUtils2.isEmpty(ip) && RPNetworkDriver.this.getHardWareInfo() == null) {
                    // The version query lives in RPDetectorNetworkTransmitter, so with any other
                    // transmitter no info is produced.
                    if (!(RPNetworkDriver.this.transmitter instanceof RPDetectorNetworkTransmitter)) {
                        return null;
                    }

                    RPDetectorNetworkTransmitter transmitter1 = (RPDetectorNetworkTransmitter) RPNetworkDriver.this.transmitter;

                    // checkVersion writes the reply into this 30-byte buffer, and bytes it does
                    // not write stay zero.
                    byte[] versionData = new byte[30];
                    final RPDetectorNetworkTransmitter.Version version = transmitter1.checkVersion(this, versionData);

                    // VERSION_DEFAULT is treated as having no usable reply.
                    if (version == RPDetectorNetworkTransmitter.Version.VERSION_DEFAULT) return null;

                    // For example, 12 written bytes followed by 18 zeros give versionLength 12. An
                    // all-zero buffer gives 0, which decodes to an empty string and returns null.
                    int versionLength = versionData.length;
                    while (versionLength > 0 && versionData[versionLength - 1] == 0) versionLength--;
                    String versionString = null;
                    try {
                        // The bytes are decoded up to the last non-zero byte, so unfilled trailing
                        // bytes are left out. A decode failure leaves null, which returns null.
                        versionString = new String(versionData, 0, versionLength, "GBK");
                    } catch (Exception e) {
                        RPNetworkDriver.log13.error("queryDriverHardWareInfo() -> ", e);
                    }
                    if (StringUtils2.isEmpty(versionString)) return null;

                    // The new object is returned but not stored on the driver here, so a later
                    // call made while no info is stored queries again.
                    final DriverHardWareInfo driverHardWareInfo = new DriverHardWareInfo();
                    driverHardWareInfo.setPuid(puid);
                    driverHardWareInfo.setMac(NetworkUtils.queryHostInfo(ip));
                    driverHardWareInfo.setModelVersion(versionString);
                    return driverHardWareInfo;
                }
                return RPNetworkDriver.this.hardWareInfo;
            }
        };
    }

    @Override
    protected MonitorLifecycle createSessionManager() {
        // StatusQueryTask takes the place of the ChannelMonitor that NetworkDriver2 uses, and gets
        // the connector, this driver and the configured monitor interval.
        return new StatusQueryTask(connector, this, connectionParameter.getMonitorInterval());
    }

    @Override
    public Logger2 createLogger() {
        return log13;
    }
}
