package com.meituan.android.yoda.plugins;

/**
 * A host's settings for the verification SDK, registered with PluginManager. Override only what
 * the host sets; the defaults mean "not set" and PluginManager asks the other plugins.
 */
public abstract class YodaPlugin {

    /** Network environment: 1 prod, 2 staging, 3 dev, 4 ppe, 5 test; -1 when not set. */
    public int getNetEnv() {
        return -1;
    }

    /** Language of the verification pages; null when not set. */
    public String getLanguage() {
        return null;
    }
}
