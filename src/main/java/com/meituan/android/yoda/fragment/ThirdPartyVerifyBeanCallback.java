/*
 * Adapter for ThirdPartyBeanCallback that forwards each bean it receives, together with the
 * fragment it was built for, to ThirdPartyVerifyFragment's static method access$26900.
 */
package com.meituan.android.yoda.fragment;

final class ThirdPartyVerifyBeanCallback implements ThirdPartyVerifyFragment.ThirdPartyBeanCallback {
    private final ThirdPartyVerifyFragment fragment;

    private ThirdPartyVerifyBeanCallback(ThirdPartyVerifyFragment fragment) {
        this.fragment = fragment;
    }

    public static ThirdPartyVerifyFragment.ThirdPartyBeanCallback create(ThirdPartyVerifyFragment fragment) {
        return new ThirdPartyVerifyBeanCallback(fragment);
    }

    @Override
    public void onThirdPartyBean(ThirdPartyVerifyFragment.ThirdPartyBean bean) {
        ThirdPartyVerifyFragment.access$26900(fragment, bean);
    }
}
