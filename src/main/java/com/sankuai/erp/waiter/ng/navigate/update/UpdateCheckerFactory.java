package com.sankuai.erp.waiter.ng.navigate.update;

import com.sankuai.erp.platform.component.upgrade.UpdateChecker;
import com.sankuai.erp.platform.component.upgrade.UpgradeConfig;
import com.sankuai.ng.common.log.LogHelper;

/**
 * The waiter's answer to the update prompt: each outcome of a check is logged with the version
 * offered, so the update history of a device can be read from its log.
 */
public class UpdateCheckerFactory implements UpdateChecker.UpdateDecisionListener {

    private static final String TAG = "WaiterUpdate";

    @Override
    public void onFailure() {
        LogHelper.warn(TAG, "update check failed or nothing to update");
    }

    @Override
    public void onConfirm() {
        LogHelper.info(TAG, String.format("update to %s accepted", UpgradeConfig.versionName));
    }

    @Override
    public void onCancel() {
        LogHelper.info(TAG, String.format("update to %s declined", UpgradeConfig.versionName));
    }
}
