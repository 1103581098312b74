package com.sankuai.erp.waiter.ng.navigate.update;

import android.os.Process;

import com.sankuai.erp.platform.component.upgrade.UpdateDialog;
import com.sankuai.erp.platform.component.upgrade.UpgradeConfig;
import com.sankuai.ng.common.log.LogHelper;

/**
 * The waiter's answer to the download dialog. Once the installer of a mandatory update is
 * started, this version must not go on running: the process ends and the installer takes over.
 */
public class UpdateDialogFactory implements UpdateDialog.DialogCallback {

    private static final String TAG = "WaiterUpdate";

    @Override
    public void onCancel() {
        LogHelper.info(TAG, String.format("download of %s cancelled", UpgradeConfig.versionName));
    }

    @Override
    public void onInstall(boolean mandatory) {
        LogHelper.info(TAG, String.format("install %s (mandatory: %s)", UpgradeConfig.versionName, mandatory));
        if (mandatory) {
            Process.killProcess(Process.myPid());
        }
    }

    @Override
    public void onBackground() {
        LogHelper.info(TAG, String.format("download of %s goes on in the background", UpgradeConfig.versionName));
    }
}
