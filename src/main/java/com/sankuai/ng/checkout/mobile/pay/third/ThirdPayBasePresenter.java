/*
 * Abstract base for third-party pay screens: it is a BasePayView driven by a
 * ManualRecordPresenter, fulfils the ThirdPayView contract, and passes the activity and pay config
 * straight to the parent.
 */
package com.sankuai.ng.checkout.mobile.pay.third;

import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.checkout.mobile.pay.base.BasePayView;
import com.sankuai.ng.checkout.mobile.pay.mark.ManualRecordPresenter;
import com.sankuai.ng.config.sdk.pay.PayConfig;

/**
 * Description: 第三方支付主页面 基类
 *
 */
public abstract class ThirdPayBasePresenter extends BasePayView<ManualRecordPresenter> implements ThirdPayContract.ThirdPayView {

    public ThirdPayBasePresenter(FragmentActivity fragmentActivity, PayConfig payConfig) {
        super(fragmentActivity, payConfig);
    }
}
