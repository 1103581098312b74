/*
 * Implements ScanController for Android. stopScan opens CfnScanActivity over the current top
 * activity. onCodeScanned forwards the string to JavaScript as a callMsg event through CfnModule,
 * and onScanFailed shows the message as a toast.
 */
package com.sankuai.erp.waiter.NativeForCfnKmp;

import android.content.Intent;

import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.erp.waiter.init.loganlog.NetworkLog;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.kmp.business.callnumber.bridge.ScanController;

public class KmpCallTunnelImpl implements ScanController {

    private static String TAG = "KmpCallNativeTunnelImpl";

    @Override
    public void stopScan() {
        // With no top activity there is nothing to start from, so the request is logged and
        // dropped.
        if(ActivityUtils.getTopActivity() == null){
            NetworkLog.error(TAG, "activity is null");
            return;
        }
        Intent intent = new Intent(ActivityUtils.getTopActivity(), CfnScanActivity.class);
        ActivityUtils.getTopActivity().startActivity(intent);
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
