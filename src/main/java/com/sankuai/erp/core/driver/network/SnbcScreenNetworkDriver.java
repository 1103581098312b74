/*
 * Network driver that differs from SNBCNetworkDriver only by adding a screen-display assistant
 * plugin and supplying its own named logger.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.assistant.AssistantManager;
import com.sankuai.erp.core.assistant.screen.ScreenAssistantPlugin;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * 新北洋驱动类
 */
public class SnbcScreenNetworkDriver extends SNBCNetworkDriver {
    private static final Logger2 LOGGER = LoggerFactory2.getLogger("SNBCScreenNetworkDriver");

    public SnbcScreenNetworkDriver(String puid, DriverParams params, DriverParameter2 parameter, DriverType driverType, DriverInstructionSet instructionSet) {
        super(puid, params, parameter, driverType, instructionSet);
    }

    @Override
    protected AssistantManager createAssistant() {
        // Builds a new manager instead of extending the parent's, so the screen plugin is its only
        // plugin.
        AssistantManager assistant = new AssistantManager();
        //增加屏显助手
        assistant.addPlugin(new ScreenAssistantPlugin());
        return assistant;
    }

    /**
     * Returns one shared static logger, so all instances log under the same tag.
     */
    @Override
    public Logger2 createLogger() {
        return LOGGER;
    }
}
