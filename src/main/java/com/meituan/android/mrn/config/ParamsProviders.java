/*
 * Returns the request config from MRNGlobalConfig when it is set. Otherwise it returns a shared
 * provider whose getParams returns null, so callers must handle a null map.
 */
package com.meituan.android.mrn.config;

import java.util.Map;

public class ParamsProviders {
    private static class NullParams implements ExtraParamsProvider {

        @Override
        public Map<String, Object> getParams() {
            return null;
        }
    }

    private ParamsProviders() {
    }

    private static volatile NullParams instance;

    public static ExtraParamsProvider getParamsProvider() {
        if (MRNGlobalConfig.getInstance().getRequestConfig() != null) {
            return MRNGlobalConfig.getInstance().getRequestConfig();
        }
        // The fallback is created lazily under the class lock and then reused by later calls.
        synchronized (ParamsProviders.class) {
            if (instance == null) {
                instance = new NullParams();
            }
        }
        return instance;
    }
}
