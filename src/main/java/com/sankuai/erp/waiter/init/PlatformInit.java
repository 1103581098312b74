/*
 * Installs a DefaultPlatformInfo into DeviceUtils2 after running the base class init.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.utils.DefaultPlatformInfo;
import com.sankuai.ng.common.utils.DeviceUtils2;

public class PlatformInit extends AbstractModuleInit {
    private static final String TAG = "PlatformInit";

    @Override
    public void onInit() {
        // Runs the AbstractModuleInit behavior before adding its own step.
        super.onInit();
        DeviceUtils2.setPlatformInfo(new DefaultPlatformInfo());
    }

    @Override
    public String getInitName() {
        return TAG;
    }
}
