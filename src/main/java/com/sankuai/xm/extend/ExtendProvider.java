package com.sankuai.xm.extend;

import com.sankuai.xm.network.Network;
import com.sankuai.xm.threadpool.ThreadPoolService;

/**
 * Supplies the services the SDK needs from its host; registered with ExtendManager when the
 * client initialises.
 */
public interface ExtendProvider {
    AppInfo getAppInfo();

    Logger2 getLogger();

    ConfigStore getConfigStore();

    ThreadPoolService getThreadPool();

    MagicReporter getMagicReporter();

    CatReporter getCatReporter();

    TrafficReporter getTrafficReporter();

    Network getNetwork();

    StringProcessor getStringProcessor();
}
