package com.sankuai.erp.waiter.NativeForCfnKmp;

import android.content.Intent;

import com.sankuai.ng.common.utils.ActivityUtils2;
import com.sankuai.erp.waiter.init.loganlog.NetworkLog;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.kmp.business.callnumber.bridge.ScanController;

public class KmpCallTunnelImpl implements ScanController {

    private static String TAG = "KmpCallNativeTunnelImpl";

    /**
     * Opens CfnScanActivity from the current top activity; when there is none, it only logs an
     * error.
     */
    @Override
    public void stopScan() {
        if(ActivityUtils2.getTopActivity() == null){
            NetworkLog.error(TAG, "activity is null");
            return;
        }
        Intent intent = new Intent(ActivityUtils2.getTopActivity(), CfnScanActivity.class);
        ActivityUtils2.getTopActivity().startActivity(intent);
    }

    @Override
    public void onCodeScanned(String s) {
        CfnModule.sendCallSyncEvent(s);
    }

    @Override
    public void onScanFailed(String s) {
        ToastUtils.show(s);
    }
}
