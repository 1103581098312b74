/*
 * Resolves the extra-header provider. One set on MRNGlobalConfig is returned whenever present.
 * Otherwise a single lazily created provider is shared, and it reports null headers.
 */
package com.meituan.android.mrn.config;

import java.util.Map;

public class HeaderProviderHolder {

    private static volatile EmptyHeaderProvider defaultProvider;

    private HeaderProviderHolder() {
    }

    public static ExtraHeaderProvider getHeaderProvider() {
        if (MRNGlobalConfig.getInstance().getHeaderProvider() != null) {
            return MRNGlobalConfig.getInstance().getHeaderProvider();
        } else {
            // The lock is taken on the ExtraHeaderProvider class, and the shared empty provider is
            // created at most once under it.
            synchronized (ExtraHeaderProvider.class) {
                if (defaultProvider == null) {
                    defaultProvider = new EmptyHeaderProvider();
                }
                return defaultProvider;
            }
        }
    }

    private static class EmptyHeaderProvider implements ExtraHeaderProvider {

        @Override
        public Map<String, String> getExtraHeaders() {
            // Callers must cope with null rather than an empty map.
            return null;
        }
    }
}
