/*
 * Checks that a pay config has its own payment attribute with a non-empty title; for the APP
 * method it must also have a non-empty description, which launchPay uses as the package name.
 * Failures show a toast and produce false. The result is computed when intercept is called and
 * then wrapped in Single.just.
 */
package com.sankuai.ng.payments.platform.interceptor;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.config.sdk.pay.PayConfigByMethod;

import io.reactivex.Single;

/**
 * 基础配置检测
 */
public class PayConfigValidInterceptor implements PayInterceptor {
    private static final String LOG_TAG = "AppJumpInterceptor";

    private PayConfig payConfig;

    public PayConfigValidInterceptor(PayConfig payConfig) {
        this.payConfig = payConfig;
    }

    @Override
    public Single<Boolean> intercept() {
        return Single.just(isConfigValid());
    }

    /**
     * 检测支付配置是否正确，检测跳转方式及跳转内容
     */
    private boolean isConfigValid() {
        // The && short-circuits on nulls, so a null config or attribute returns false instead of
        // throwing.
        boolean valid = payConfig != null && payConfig.getOwnPaymentAttr() != null
                && !StringUtils.isEmpty(payConfig.getOwnPaymentAttr().getTitle());
        if (!valid) {
            ToastUtils.show("支付方式的配置有问题，请检查配置情况");
            return valid;
        }
        // Example: an APP attribute with a title but an empty description fails here. A non-APP
        // attribute passes, since its title was already required above.
        if (payConfig.getOwnPaymentAttr().getPayConfigByMethod() == PayConfigByMethod.APP) {
            LogHelper.info(LOG_TAG, "packageName:" + payConfig.getOwnPaymentAttr().getDescription());
            valid = !StringUtils.isEmpty(payConfig.getOwnPaymentAttr().getDescription());
        } else {
            valid = !StringUtils.isEmpty(payConfig.getOwnPaymentAttr().getTitle());
        }
        if (!valid) {
            ToastUtils.show("支付方式的配置有问题，请检查配置情况");
        }
        return valid;
    }
}
