/*
 * Gives callers a StringMapProvider: the bundle config from MRNGlobalConfig whenever one is set,
 * otherwise one lazily created shared empty source whose headers are null.
 */
package com.meituan.android.mrn.config;

import java.util.Map;

public class FallbackConfigHolder {

    private static volatile EmptyConfigSource instance;

    private FallbackConfigHolder() {
    }

    public static StringMapProvider getConfig() {
        // Checked on every call, so a bundle config set later takes over from the empty source.
        if (MRNGlobalConfig.getInstance().getBundleConfig() != null) {
            return MRNGlobalConfig.getInstance().getBundleConfig();
        }
        synchronized (FallbackConfigHolder.class) {
            if (instance == null) {
                instance = new FallbackConfigHolder.EmptyConfigSource();
            }
            return instance;
        }
    }

    private static final class EmptyConfigSource implements StringMapProvider {
        @Override
        public Map<String, String> getHeaders() {
            return null;
        }
    }
}
