/*
 * Bus event that carries one Activity, given at construction and never replaced, to whatever
 * receives it from the rxbus stream.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.entity;

import android.app.Activity;
import com.sankuai.ng.rxbus.BusEvent;

public class BBScanActivityEvent implements BusEvent {
    private Activity activity;

    public BBScanActivityEvent(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return this.activity;
    }
}
