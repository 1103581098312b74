package com.sankuai.xm.extend;

import com.sankuai.xm.network.Network;
import com.sankuai.xm.threadpool.ThreadPoolService;

/**
 * Holds the registered ExtendProvider and hands out its services; each getter returns null until
 * a provider is registered. The wrappers in extendwrapper look their targets up here.
 */
public class ExtendManager {
    private volatile ExtendProvider provider;

    private static class Holder {
        static final ExtendManager INSTANCE = new ExtendManager();
    }

    public static ExtendManager getInstance() {
        return Holder.INSTANCE;
    }

    private ExtendManager() {
    }

    public void init(ExtendProvider provider) {
        this.provider = provider;
    }

    public boolean isInitialized() {
        return provider != null;
    }

    public AppInfo getAppInfo() {
        ExtendProvider p = provider;
        return p == null ? null : p.getAppInfo();
    }

    public Logger2 getLogger() {
        ExtendProvider p = provider;
        return p == null ? null : p.getLogger();
    }

    public ConfigStore getConfigStore() {
        ExtendProvider p = provider;
        return p == null ? null : p.getConfigStore();
    }

    public ThreadPoolService getThreadPool() {
        ExtendProvider p = provider;
        return p == null ? null : p.getThreadPool();
    }

    public MagicReporter getMagicReporter() {
        ExtendProvider p = provider;
        return p == null ? null : p.getMagicReporter();
    }

    public CatReporter getCatReporter() {
        ExtendProvider p = provider;
        return p == null ? null : p.getCatReporter();
    }

    public TrafficReporter getTrafficReporter() {
        ExtendProvider p = provider;
        return p == null ? null : p.getTrafficReporter();
    }

    public Network getNetwork() {
        ExtendProvider p = provider;
        return p == null ? null : p.getNetwork();
    }

    public StringProcessor getStringProcessor() {
        ExtendProvider p = provider;
        return p == null ? null : p.getStringProcessor();
    }
}
