/*
 * Process-wide holder that maps a tag to one cached Reporter2. setConfig must run first; until
 * then getReporter and getConfig throw IllegalArgumentException. Reporters are built by the
 * config's factory the first time a tag is asked for.
 */
package com.sankuai.ng.business.monitor.analysis;

import com.sankuai.ng.commonutils.StringUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 提供Analysis SLS 单例获取
 */
public final class AnalysisManager {
    private AnalysisManager() {}

    private MonitorConfig config;

    public static AnalysisManager getInstance() {
        return AnalysisManager.SingletonHolder.INSTANCE;
    }

    /**
     * Entries are never removed, so a later setConfig does not rebuild reporters that are already
     * cached.
     */
    private Map<String, Reporter2> reporterCache = new ConcurrentHashMap<>();

    public Reporter2 getDefaultReporter() {
        return getReporter("");
    }

    public Reporter2 getReporter(String tag) {
        if (config == null) {
            throw new IllegalArgumentException("config is null");
        }

        // A null or empty tag becomes "techportal" when the config is in debug mode and "eco"
        // otherwise; getDefaultReporter relies on this by passing "".
        if (StringUtils.isEmpty(tag)) {
            if (config.isDebug()) {
                tag = AnalysisConstants.TECHPORTAL_TYPE;
            } else {
                tag = AnalysisConstants.ECO_TYPE;
            }
        }

        Reporter2 result = reporterCache.get(tag);
        if (result == null) {
            // The second lookup under the lock means that two threads missing at the same moment
            // build only one reporter for the tag.
            synchronized (reporterCache) {
                result = reporterCache.get(tag);
                if (result == null) {
                    result = config.getFactory().createReporter(tag);
                    reporterCache.put(tag, result);
                }
            }
        }
        return result;
    }

    public void setConfig(MonitorConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("config is null");
        }
        this.config = config;
    }

    public MonitorConfig getConfig() {
        if (config == null) {
            throw new IllegalArgumentException("config is null");
        }
        return config;
    }

    private static final class SingletonHolder {
        private static final AnalysisManager INSTANCE = new AnalysisManager();
    }
}
