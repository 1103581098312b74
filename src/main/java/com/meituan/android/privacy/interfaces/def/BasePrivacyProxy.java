package com.meituan.android.privacy.interfaces.def;

import android.content.Context;

/**
 * Common base of the system-service proxies: keeps the application context (the given context
 * when it has none) for the subclasses' service lookups, and the name of the proxy's caller.
 * customDiscountParam is null when no context is given.
 */
public abstract class BasePrivacyProxy {

    protected final Context customDiscountParam;
    protected final String proxyClass;

    protected BasePrivacyProxy(Context context, String proxyClass) {
        Context app = context == null ? null : context.getApplicationContext();
        this.customDiscountParam = app != null ? app : context;
        this.proxyClass = proxyClass;
    }
}
