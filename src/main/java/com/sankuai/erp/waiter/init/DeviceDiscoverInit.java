/*
 * Creates the device discovery manager with a file cache for device info, kept in the app's cache
 * directory.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.ng.common.discover.DeviceDiscoverManager;
import com.sankuai.ng.common.discover.DeviceInfoFileCache;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.utils.AppContext;

public class DeviceDiscoverInit extends AbstractModuleInit {

    @Override
    public void init() {
        DeviceDiscoverManager.createInstance(new DeviceInfoFileCache(AppContext.getApplication().getCacheDir().getAbsolutePath()));
    }

    @Override
    public String getInitName() {
        return "DeviceDiscoverInit";
    }
}
