/*
 * LAN printer driver that uses a NetworkHardwareInfoDriver channel and a
 * SwitchReliableChannelMonitor. It adds a screen-display assistant plugin when the config enables
 * it, and lets callers read and change the printer's IP and port. Address reads and changes both
 * lock on the driver, so they never overlap.
 */
package com.sankuai.erp.core.driver.networkV2;

import com.sankuai.erp.core.assistant.AssistantManager;
import com.sankuai.erp.core.assistant.screen.ScreenAssistantPlugin;
import com.sankuai.erp.core.bean.DriverConfig;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.driver.DeviceEndpoint;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.utils.PuidUtils;
import com.sankuai.peripheral.annotation.Nullable;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * 局域网打印机驱动类
 */
public class MtNetworkDriverV2 extends NetworkDriver implements DeviceEndpoint {

    private static final Logger2 LOGGER = LoggerFactory2.getLogger("MTNetworkDriverV2");

    public MtNetworkDriverV2(String puid, DriverParams params, DriverParameter2 parameter) {
        super(puid, params, parameter);
    }

    @Override
    protected NetworkChannel createChannel() {
        return new NetworkHardwareInfoDriver(puid, environment.getConnectionParameter(), configWrapper, params
                .smartCastEscInstructionSet());
    }

    @Override
    public void setConfig(@Nullable DriverConfig config) {
        super.setConfig(config);
        // Rebuilds the assistant after the new config is applied, so the screen-plugin flag in
        // configWrapper is evaluated again.
        assistant = createAssistant();
    }

    @Override
    protected AssistantManager createAssistant() {
        AssistantManager plugin = super.createAssistant();
        // With the screen plugin disabled, the parent's manager is returned as it is, which may be
        // null.
        if (!configWrapper.isEnableScreenPlugin()) {
            return plugin;
        }
        if (plugin == null) {
            plugin = new AssistantManager();
        }
        //增加屏显助手
        plugin.addPlugin(new ScreenAssistantPlugin());
        return plugin;
    }

    @Override
    protected ChannelMonitor<NetworkChannel> createMonitor2() {
        return new SwitchReliableChannelMonitor(printer, this, environment.getConnectionParameter());
    }

    @Override
    public void setEndpoint(String ip, int port) {
        // Locks the driver, matching getAddress, so an address change and an address read never
        // run at the same time.
        synchronized (this) {
            ((NetworkChannel) printer).onAddressChange2(ip, port);
        }
    }

    @Override
    public String getAddress() {
        synchronized (this) {
            // Builds the address as a private-protocol puid from the channel's current ip and
            // port.
            return PuidUtils.buildPrivateProtoPuid(((NetworkChannel) printer).ip, String.valueOf(((NetworkChannel) printer).port));
        }
    }
}
