/*
 * Dagger factory that ignores injection and always hands back a new RmsPollingMonitor from one
 * shared enum instance.
 */
package com.sankuai.sjst.rms.ls.common.polling;

import dagger.internal.Factory;

public enum RmsPollingMonitor_Factory implements Factory<RmsPollingMonitor> {
    INSTANCE;

    public static Factory<RmsPollingMonitor> create() {
        return INSTANCE;
    }

    @Override
    public RmsPollingMonitor get() {
        return new RmsPollingMonitor();
    }
}
