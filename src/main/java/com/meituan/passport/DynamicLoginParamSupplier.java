/*
 * Supplies a parameter on demand by asking DynamicLoginFragment.getParamValue for the captured
 * fragment's value. The value is read again at each getParam call and is not cached here.
 */
package com.meituan.passport;

import com.meituan.passport.clickaction.ParamSupplier;

final class DynamicLoginParamSupplier implements ParamSupplier {
    private final DynamicLoginFragment fragment;

    private DynamicLoginParamSupplier(DynamicLoginFragment fragment) {
        this.fragment = fragment;
    }

    public static ParamSupplier of(DynamicLoginFragment fragment){
        return new DynamicLoginParamSupplier(fragment) ;
    }

    @Override
    public Object getParam() {
        return DynamicLoginFragment.getParamValue(fragment);
    }


}
