package com.sankuai.ng.checkout.mobile.pay.scan.view.entity;

import com.sankuai.ng.checkout.mobile.pay.scan.view.BBScanCActivity;
import com.sankuai.ng.rxbus.BusEvent;

/**
 * Bus event that hands the activity to subscribers. The reference is stored as given, without a
 * null check.
 */
public class BBScanActivityEvent implements BusEvent {
    private BBScanCActivity activity;

    public BBScanActivityEvent(BBScanCActivity activity) {
        this.activity = activity;
    }

    public BBScanCActivity getActivity() {
        return this.activity;
    }
}
