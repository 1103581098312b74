/*
 * Shared Runnable that exits the app; EnvInit posts it with a delay after an environment change.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.erp.base.service.utils.AppUtils;

class EnvRestartTask implements Runnable {
    public static final EnvRestartTask INSTANCE = new EnvRestartTask();

    @Override
    public void run() {
        AppUtils.exitApp();
    }
}
