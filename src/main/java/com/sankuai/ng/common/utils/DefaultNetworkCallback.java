package com.sankuai.ng.common.utils;

import com.sankuai.ng.commonutils.NetworkEnvironment;

/**
 * The Android network state for platform-neutral code: read from the system through
 * {@link NetworkUtils} on every call.
 */
public class DefaultNetworkCallback implements NetworkEnvironment.Callback {

    @Override
    public boolean isConnected() {
        return AppContext.getContext() != null && NetworkUtils.isConnected(AppContext.getContext());
    }

    /** One of the NetworkUtils TYPE_ constants. */
    @Override
    public int getNetworkType() {
        return AppContext.getContext() == null ? NetworkUtils.TYPE_NONE : NetworkUtils.getNetworkType(AppContext.getContext());
    }
}
