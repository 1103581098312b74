package com.sankuai.ng.checkout.mobile.pay.scan;

import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.config.sdk.pay.PayConfig;

/**
 * Only fixes isCustomScanMode to true. Everything else comes from BBScanCPayView.
 */
public class ScanPayPresenter extends BBScanCPayView {

    public ScanPayPresenter(FragmentActivity activity, PayConfig payExtConfig) {
        super(activity, payExtConfig);
    }

    @Override
    protected boolean isCustomScanMode() {
        return true;
    }

}
