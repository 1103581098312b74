package com.dianping.monitor.impl;

import android.content.Context;

/**
 * The base monitor service under its readable name (the service itself is {@link a}): queued
 * pv4 and DNS records sent in batches. Subclasses supply the union id.
 */
public abstract class BaseMonitorService extends a {

    protected BaseMonitorService(Context context, int appId) {
        super(context, appId);
    }

    protected BaseMonitorService(Context context, int appId, String deviceId) {
        super(context, appId, deviceId);
    }
}
