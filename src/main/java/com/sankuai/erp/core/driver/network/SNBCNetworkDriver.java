/*
 * Network driver for SNBC printers that also acts as a DeviceEndpoint whose address can change at
 * run time. It pairs a SnbcNetworkTransmitter with an SNBCDetectorNetworkChannel. setEndpoint
 * writes the channel's ip and port, and getAddress reads them. Both hold this driver's monitor, so
 * the two never interleave.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.DeviceEndpoint;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.PuidUtils;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class SNBCNetworkDriver extends NetworkDriver2 implements DeviceEndpoint {
    private static final Logger2 log14 = LoggerFactory2.getLogger("SNBCNetworkDriver");

    public SNBCNetworkDriver(String puid,
                             DriverParams driverParams,
                             DriverParameter2 paramProvider,
                             DriverType driverType,
                             DriverInstructionSet instructionSet) {
        super(puid, driverParams, paramProvider, driverType, instructionSet);
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        return new SnbcNetworkTransmitter(puid,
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
        return new SNBCDetectorNetworkChannel(puid, connectionParameter);
    }

    @Override public Logger2 createLogger() {
        return log14;
    }

    @Override public void setEndpoint(String ipAddress, int port) {
        synchronized (this) {
            log14.info("onAddressChange() -> ip={},port={}", ipAddress, port);
            // Casts the connector to NetworkChannel. A connector of another type throws
            // ClassCastException.
            NetworkChannel networkDriverSession = (NetworkChannel) connector;
            // The ip and port are updated when either of them changes.
            if (!CommonUtils2.equalsSafe(networkDriverSession.ip, ipAddress)
                    || networkDriverSession.port != port) {
                // The fields are written directly on the channel. This method opens and closes no
                // socket.
                networkDriverSession.ip = ipAddress;
                networkDriverSession.port = port;
            }
        }
    }

    @Override public String getAddress() {
        synchronized (this) {
            NetworkChannel networkDriverSession = (NetworkChannel) connector;
            // An empty ip or a port of 0 counts as no address and gives an empty string. For
            // example, a set ip with port 0 still returns an empty string.
            if (StringUtils2.isEmpty(networkDriverSession.ip) || networkDriverSession.port == 0) {
                return "";
            }
            // Otherwise the address comes back in network-puid form, built from ip and port.
            return PuidUtils.buildNetworkPuid(networkDriverSession.ip, networkDriverSession.port);
        }
    }
}
