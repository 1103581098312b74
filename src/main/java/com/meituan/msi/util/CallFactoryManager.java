/*
 * Chooses which RawCall.Factory the network layer uses and which interceptor lists go with it. A
 * factory installed through setCallFactory takes precedence. Otherwise two OkHttp3-based factories
 * are built lazily: a primary one from the holder's deprecated client and a backup one from its
 * full client. getCallFactory falls back to the primary factory, selectCallFactory falls back to
 * the backup, and isBackupCallFactory tells callers which one they got. All state is static and
 * shared, so the setters affect every later lookup.
 */
package com.meituan.msi.util;

import android.content.Context;

import com.meituan.msi.api.network.NetworkConfig;
import com.sankuai.meituan.retrofit2.Interceptor;
import com.sankuai.meituan.retrofit2.callfactory.okhttp3.OkHttp3CallFactory;
import com.sankuai.meituan.retrofit2.raw.RawCall;

import java.util.ArrayList;
import java.util.List;

public class CallFactoryManager {
    private static RawCall.Factory customCallFactory;
    private static volatile RawCall.Factory primaryCallFactory;
    private static volatile RawCall.Factory backupCallFactory;
    /**
     * Tri-state override: null defers to the caller's preferCustom argument, while TRUE or FALSE
     * replaces it in selectCallFactory.
     */
    private static Boolean useCustomFactory;
    private static NetworkConfig networkConfig;

    private static final List<Interceptor> interceptors = new ArrayList<>();


    public static void setUseCustomFactory(Boolean useCustomFactory) {
        CallFactoryManager.useCustomFactory = useCustomFactory;
    }

    public static RawCall.Factory getCallFactory() {
        RawCall.Factory rawCallFactory = customCallFactory;
        // Unlike selectCallFactory, this ignores useCustomFactory and falls back to the primary
        // factory rather than the backup.
        return rawCallFactory != null ? rawCallFactory : getPrimaryCallFactory();
    }

    private static RawCall.Factory getPrimaryCallFactory() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
        // factory is built, and the second check inside keeps two threads from each creating one.
        if (primaryCallFactory == null) {
            synchronized (CallFactoryManager.class) {
                if (primaryCallFactory == null) {
                    primaryCallFactory = OkHttp3CallFactory.create(OkHttpClientHolder.getInstance().getDeprecatedClient());
                }
            }
        }
        return primaryCallFactory;
    }

    public static RawCall.Factory selectCallFactory(boolean preferCustom) {
        // Example: useCustomFactory FALSE with preferCustom true gives forceCustom false, so the
        // backup factory is returned even when a custom one is set.
        boolean forceCustom = useCustomFactory != null ? useCustomFactory : preferCustom;
        RawCall.Factory factory = forceCustom && customCallFactory != null ? customCallFactory : getBackupCallFactory();
        return factory;
    }

    public static boolean isBackupCallFactory(RawCall.Factory factory) {
        // Identity comparison. Until the backup is first built the field is null, and the null
        // check makes this return false.
        return factory != null && factory == backupCallFactory;
    }

    private static RawCall.Factory getBackupCallFactory() {
        if (backupCallFactory == null) {
            synchronized (CallFactoryManager.class) {
                if (backupCallFactory == null) {
                    backupCallFactory = OkHttp3CallFactory.create(OkHttpClientHolder.getInstance().getFullClient());
                }
            }
        }
        return backupCallFactory;
    }


    public static void setCallFactory(RawCall.Factory callFactory, NetworkConfig networkConfig) {
        customCallFactory = callFactory;
        CallFactoryManager.networkConfig = networkConfig;
    }

    public static void addInterceptor(Interceptor interceptor) {
        CallFactoryManager.interceptors.add(interceptor);
    }

    public static List<Interceptor> getInterceptors(boolean preferCustom) {
        List<Interceptor> result = InterceptorFactory.ExternalInterceptors.create(preferCustom);
        // External interceptors come first in the list, followed by those from addInterceptor in
        // registration order.
        result.addAll(CallFactoryManager.interceptors);
        return result;
    }

    public static List<Interceptor> getBaseInterceptors() {
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new InterceptorFactory.DefaultInterceptor());
        return interceptors;
    }

    public static List<Interceptor> buildInterceptors(Context context, boolean withContextInterceptor, boolean withDefaultInterceptor) {
        List<Interceptor> interceptors = new ArrayList<>();
        // When the factory is disabled the result is an empty list whatever the flags are;
        // otherwise the context interceptor comes before the default one.
        if (InterceptorFactory.isEnabled()) {
            if (withContextInterceptor) {
                interceptors.add(new InterceptorFactory.ContextInterceptor(context));
            }
            if (withDefaultInterceptor) {
                interceptors.add(new InterceptorFactory.DefaultInterceptor());
            }
        }
        return interceptors;
    }

    public static NetworkConfig getNetworkConfig() {
        return networkConfig;
    }
}
