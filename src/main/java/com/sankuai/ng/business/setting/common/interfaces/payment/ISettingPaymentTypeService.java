/*
 * Contract for reading the payment type list, adding or removing single entries with a boolean
 * result for each change, and checking whether the payment type menu is on.
 */
package com.sankuai.ng.business.setting.common.interfaces.payment;

import java.util.List;

/**
 * 支付方式设置服务
 */
public interface ISettingPaymentTypeService {
    String PAYMENT_TYPE_SERVICE_KEY = "KEY_SETTING_PAYMENT_TYPE_SERVICE";

    /**
     * 获取支付方式设置
     */
    List<PaymentType> getPaymentTypes();

    /**
     * 增加支付方式
     */
    boolean addPaymentType(PaymentType paymentType);

    /**
     * 删除支付方式
     */
    boolean removePaymentType(PaymentType paymentType);

    /**
     * 支持支付方式设置的功能菜单项是否开关
     */
    boolean isPaymentTypeSettingEnabled();
}
