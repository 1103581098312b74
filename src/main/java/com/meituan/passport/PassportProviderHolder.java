/*
 * Lazily creates a DefaultPassportProvider on the first getProvider call and returns that same
 * instance on each later call.
 */
package com.meituan.passport;

public class PassportProviderHolder {
    private static ServiceProvider provider;

    public final static ServiceProvider getProvider()
    {
        if(provider == null) {
            provider = new DefaultPassportProvider();
        }
        return provider;
    }
}
