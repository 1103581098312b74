/*
 * Names the mrn_fmp_android_ng_waiter Horn config; inflate is empty, so fetched values are never
 * stored in this instance.
 */
package com.sankuai.ng.business.common.horn;

import android.support.annotation.Keep;
import android.support.annotation.NonNull;

@Keep
public class MrnFmpAndroidNgWaiterConfig implements HornConfig {

    @NonNull
    @Override
    public String name() {
        return "mrn_fmp_android_ng_waiter";
    }

    @Override
    public void inflate(@NonNull HornConfig config) {

    }
}
