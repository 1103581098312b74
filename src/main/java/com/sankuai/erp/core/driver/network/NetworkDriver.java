/*
 * Wires the network printer driver together. It builds a NetworkChannelWithMonitor as the
 * connector, a NetworkTransmitter that sends jobs through that same connector, and a
 * ChannelMonitor2 that gets the connector, this driver and the configured monitor interval. It
 * also lets callers read and change the printer endpoint under this driver's lock, and an endpoint
 * change closes the current connections.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.ChannelMonitor2;
import com.sankuai.erp.core.driver.DeviceEndpoint;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.driver.MonitorLifecycle;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.PuidUtils;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class NetworkDriver extends NetworkDriver2 implements DeviceEndpoint {
    private static final Logger2 LOG = LoggerFactory2.getLogger("MTPrtNetworkDriver");

    public NetworkDriver(String puid, DriverParams params, DriverParameter2 driverParameter, DriverType driverType,
            DriverInstructionSet instructionSet) {
        super(puid, params, driverParameter, driverType, instructionSet);
    }

    @Override
    public com.sankuai.print.log.Logger2 createLogger() {
        return LOG;
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        // driverImpl must be a ByteJobBuilder or this cast fails. The transmitter also gets this
        // driver as its event listener and casts connector to NetworkChannelWithMonitor, so
        // createConnector must keep returning that type.
        return new NetworkTransmitter(puid, jobRegistry, paramProvider, jobQueue, (ByteJobBuilder) driverImpl,
            connector, NetworkDriver.this, configWrapper);
    }

    @Override
    protected Driver2 createConnector() {
        return new NetworkChannelWithMonitor(puid, connectionParameter, flowControl);
    }

    @Override
    protected MonitorLifecycle createSessionManager() {
        return new ChannelMonitor2(connector, this, connectionParameter.getMonitorInterval());
    }

    @Override
    public void setEndpoint(String address, int port) {
        synchronized (NetworkDriver.this) {
            LOG.info("onAddressChange() -> ip={},port={}", address, port);
            // Relies on createConnector having produced a NetworkChannelWithMonitor.
            NetworkChannelWithMonitor networkChannel = (NetworkChannelWithMonitor) connector;
            // Runs when the IP or the port changes. Sockets are only closed here, not reopened.
            if (!CommonUtils2.equalsSafe(networkChannel.ip, address) || networkChannel.port != port) {
                networkChannel.ip = address;
                networkChannel.port = port;
                // 先断开链接
                try {
                    networkChannel.closeDataSocket();
                } catch (Exception e) {
                    LOG.error("onAddressChange() -> reConnectDataSocket 重连失败", e);
                }
                try {
                    networkChannel.closeMonitorSocket();
                } catch (Exception e) {
                    LOG.error("onAddressChange() reConnectMonitorSocket -> 重连失败", e);
                }
            }
        }
    }

    @Override
    public String getAddress() {
        synchronized (NetworkDriver.this) {
            NetworkChannel networkChannel = (NetworkChannel) connector;
            // An empty ip or a port of 0 yields an empty string instead of a puid built from them.
            if (StringUtils2.isEmpty(networkChannel.ip) || networkChannel.port == 0) {
                return "";
            }
            return PuidUtils.buildNetworkPuid(networkChannel.ip, networkChannel.port);
        }
    }
}
