package com.meituan.android.common.locate.api;

import android.content.Context;

import com.meituan.android.common.locate.reporter.ReportConfigProvider;
import com.meituan.android.common.locate.util.LogUtils;

/**
 * Base of the SDK's wrappers around system location and telephony APIs. Calls go through
 * {@link #fetch}: a live call at most once per configured interval per caller (key = the app
 * source), else the last result of that API while it is fresh enough.
 */
public abstract class BaseLocateProvider {
    private static final RateLimiter RATE_LIMITER = new RateLimiter();

    protected final Context context;
    protected final String appSource;
    /** The caller, for counting and throttling: the app source. */
    protected final String key;
    /** The same caller name, as the legacy wrappers call it. */
    protected final String providerName;

    protected BaseLocateProvider(Context context, String appSource) {
        this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appSource = appSource;
        this.key = appSource == null ? "" : appSource;
        this.providerName = this.key;
    }

    /**
     * One system call, given as supply() or get(); deliver gets a reused result when the live call
     * was throttled.
     */
    protected abstract class ResultSupplier {
        public Object supply() {
            return get();
        }

        public Object get() {
            return null;
        }

        void deliver(Object result) {
        }
    }

    /**
     * The live result of {@code supplier} (cached under {@code method} when not null), or, when the
     * call is throttled, the cached one if fresh (also handed to deliver); null otherwise.
     */
    protected Object fetch(String method, ReportConfigProvider.ApiConfig config, ResultSupplier supplier) {
        long interval = config == null ? 0 : config.intervalMs;
        long cacheAge = config == null ? 0 : config.cacheAgeMs;
        if (RATE_LIMITER.tryAcquire(method, key, interval)) {
            Object result = supplier.supply();
            if (result != null) {
                ObjectCache.getInstance().put(method, result);
            }
            return result;
        }
        Object cached = ObjectCache.getInstance().getIfFresh(method, cacheAge);
        if (cached != null) {
            supplier.deliver(cached);
        }
        return cached;
    }

    protected Object invokeApi(String method, ReportConfigProvider.ApiConfig config, ResultSupplier supplier) {
        return fetch(method, config, supplier);
    }

    /** A call of an API this wrapper no longer offers: logged, nothing done. */
    protected void notSupported() {
        LogUtils.d("locate api not supported, caller: " + key);
    }

    protected void handleDeprecatedCall() {
        LogUtils.d("locate deprecated api called, caller: " + key);
    }
}
