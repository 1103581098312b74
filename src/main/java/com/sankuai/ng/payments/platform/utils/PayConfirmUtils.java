/*
 * Builds the confirmation prompt for payment methods that must be started on another device, and
 * turns the user's answer into a PlatformResponse. createConfirmParams returns null when PayHelper
 * reports that the config is not such a payment. confirmPayment passes that null on to
 * DialogUtils2, which then emits false, so the response code is -1.
 */
package com.sankuai.ng.payments.platform.utils;

import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.payments.platform.PageAttributes;
import com.sankuai.ng.payments.platform.PlatformResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class PayConfirmUtils {
    private PayConfirmUtils() {
    }

    public static PageAttributes createConfirmParams(PayConfig config) {
        if (!PayHelper.isOtherDevicePay(config)) {
            return null;
        }
        PageAttributes params = new PageAttributes();
        params.setPayUrl("当前支付方式需要在其他设备发起，如无特殊原因请勿在本机操作，确认继续支付？");
        params.setTitle("继续支付");
        params.setPackageName("取消支付");
        return params;
    }

    /**
     * The dialog's Single emits once, so the resulting Observable yields exactly one response and
     * then completes.
     */
    public static Observable<PlatformResponse> confirmPayment(String payId, PayConfig axPayConfig) {
        return DialogUtils2.showCommonDialog(createConfirmParams(axPayConfig))
                .map(new Function<PageAttributes.Toggle, PlatformResponse>() {
                    @Override
                    public PlatformResponse apply(PageAttributes.Toggle result) throws Exception {
                        PlatformResponse response = new PlatformResponse();
                        response.type = 1;
                        // 用户点击继续支付时为 200，否则为 -1
                        response.code = result == null ? -1 : (result.isEnabled() ? 200 : -1);
                        return response;
                    }
                }).toObservable();
    }

}
