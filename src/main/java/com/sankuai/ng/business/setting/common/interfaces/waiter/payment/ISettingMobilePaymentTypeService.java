/*
 * Declares a service that returns the payment types available to quick pay on mobile; KEY is a
 * fixed string naming this service.
 */
package com.sankuai.ng.business.setting.common.interfaces.waiter.payment;

import com.sankuai.ng.business.setting.common.interfaces.payment.PaymentType;
import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public interface ISettingMobilePaymentTypeService {

    String KEY = "KEY_SETTING_MOBILE_PAYMENT_TYPE_SERVICE";

    /**
     * 获取快捷支付可用的支付方式
     */
    List<PaymentType> getQuickPaymentType();
}
