package com.meituan.passport.api;

/**
 * Base of the sign-in server's API factories: a subclass names its service interface and the base
 * url of each environment, and create() hands out a client of that interface.
 */
public abstract class AbsApiFactory<T> {

    /**
     * No test environment is chosen by the host here, so clients use the default (production) base.
     */
    private static final int DEFAULT_ENVIRONMENT = 0;

    protected abstract Class<T> getApiClass();

    protected abstract String getBaseUrl(int environment);

    public T create() {
        return ServerClient.create(getApiClass(), getBaseUrl(DEFAULT_ENVIRONMENT));
    }
}
