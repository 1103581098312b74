/*
 * Answers quick-payment-type queries through a QuickPaymentTypeHelper that each instance of this
 * service creates for itself. The list is reloaded on each request, and whether the setting is
 * enabled is decided by whether the helper has cached payment types.
 */
package com.sankuai.ng.business.setting.services;

import com.sankuai.ng.business.setting.biz.payment.quick.QuickPaymentTypeHelper;
import com.sankuai.ng.business.setting.common.interfaces.payment.ISettingPaymentTypeService;
import com.sankuai.ng.business.setting.common.interfaces.payment.PaymentType;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

import java.util.List;

/**
 * {@link ISettingPaymentTypeService}的实现类
 */
@ServiceInterface(interfaceClass = ISettingPaymentTypeService.class, key = "KEY_SETTING_PAYMENT_TYPE_SERVICE")
public class SettingPaymentTypeService implements ISettingPaymentTypeService {

    private QuickPaymentTypeHelper paymentManager;

    public SettingPaymentTypeService() {
        paymentManager = new QuickPaymentTypeHelper();
    }

    @Override
    public List<PaymentType> getPaymentTypes() {
        // Reloads the quick payments before reading them, so each call reflects the latest saved
        // types at the cost of a reload every time.
        return paymentManager.reloadQuickPayments().getSavedQuickPaymentTypes();
    }

    @Override
    public boolean isPaymentTypeSettingEnabled() {
        // "Enabled" here means only that the helper currently holds cached payment types.
        return paymentManager.hasCachedPaymentTypes();
    }

    @Override
    public boolean addPaymentType(PaymentType paymentType) {
        return paymentManager.isDefaultCashier(paymentType);
    }

    @Override
    public boolean removePaymentType(PaymentType paymentType) {
        return paymentManager.isCashierPayType(paymentType);
    }
}
