package com.meituan.android.privacy.interfaces.def.netfilter;

import android.support.annotation.Nullable;

import com.meituan.android.privacy.interfaces.NetfilterProxy;

/**
 * A rule filled in field by field by its builder (see NetFilterGuard); the getters read the fields
 * as set. Fields the builder leaves alone keep Java's defaults.
 */
public class DefaultNetfilterRule implements NetfilterProxy.NetfilterRule {
    public int version;
    public long startTime;
    public long endTime;
    public String name;
    public String description;
    public boolean enabled;
    public String tag;

    @Override
    public int getVersion() {
        return version;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public long getEndTime() {
        return endTime;
    }

    @Override
    public String getName() {
        return name;
    }

    @Nullable
    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Nullable
    @Override
    public String getTag() {
        return tag;
    }
}
