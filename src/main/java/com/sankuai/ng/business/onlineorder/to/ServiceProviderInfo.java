/*
 * A serializable holder for two read-only values: a mini-apps flag and a service-provider code.
 * The class has no setters, and toString prints both values.
 */
package com.sankuai.ng.business.onlineorder.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class ServiceProviderInfo implements Serializable {
    private static final String TAG = "OnlineOrder_ServicePackageManage_ServiceProviderInfo";
    private boolean miniApps;
    private int serviceProvider;

    @Override
    public String toString() {
        // Reads through the getters, so it always shows the same values they return.
        return "ServiceProviderInfo(miniApps=" + this.isMiniApps() + ", serviceProvider=" + this.getServiceProvider() + ")";
    }

    public boolean isMiniApps() {
        return this.miniApps;
    }

    public int getServiceProvider() {
        return this.serviceProvider;
    }
}
