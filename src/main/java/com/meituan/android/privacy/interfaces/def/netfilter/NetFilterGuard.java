/*
 * Supplies a process-wide NetfilterProxy. getInstance returns the delegate installed through
 * setDelegate, and otherwise a lazily built NetFilterGuard that gives fixed default answers. Each
 * call builds a fresh default rule that echoes the host as its name and description.
 */
package com.meituan.android.privacy.interfaces.def.netfilter;

import android.support.annotation.NonNull;

import com.meituan.android.privacy.interfaces.NetfilterProxy;

public class NetFilterGuard implements NetfilterProxy {

    /**
     * Volatile, so a delegate set on one thread is seen by getInstance on others. Once set, it
     * takes precedence over the holder instance.
     */
    private static volatile NetfilterProxy delegate;

    @NonNull
    public static NetfilterProxy getInstance() {
        if (delegate != null) {
            return delegate;
        }
        return Holder.INSTANCE;
    }

    public static void setDelegate(@NonNull NetfilterProxy delegate) {
        NetFilterGuard.delegate = delegate;
    }

    private NetFilterGuard() {
    }

    @Override
    public NetfilterProxy.NetfilterRule getNetfilterRule(@NonNull String host) {
    	//default rule
        DefaultNetfilterRule defaultNetfilterRule = new DefaultNetfilterRule();
        defaultNetfilterRule.name = host;
        defaultNetfilterRule.description = host;
        defaultNetfilterRule.version = 100;
        defaultNetfilterRule.endTime = Integer.MAX_VALUE;
    	return defaultNetfilterRule;
    }

    @Override
    public long getLastUpdateTime(@NonNull String module) { 
        // This is Integer.MAX_VALUE widened to long, the same value the default rule uses for
        // endTime.
        return Integer.MAX_VALUE;
    }

    private static class Holder {
        static NetFilterGuard INSTANCE = new NetFilterGuard();
    }
}
