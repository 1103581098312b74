/*
 * Names the business_ab_test Horn config; its inflate copies nothing, so parsed fetches never
 * change this instance.
 */
package com.sankuai.ng.business.common.horn;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class AbTestConfig implements HornConfig {
    @NonNull
    @Override
    public String name() {
        return "business_ab_test";
    }

    @Override
    public void inflate(@NonNull HornConfig other) {

    }
}
