package com.sankuai.ng.business.setting.ui.mobile.biz.payment.quick;

import com.sankuai.ng.business.setting.biz.payment.quick.QuickPaymentTypeHelper;
import com.sankuai.ng.business.setting.common.interfaces.payment.PaymentType;
import com.sankuai.ng.business.setting.common.interfaces.waiter.payment.ISettingMobilePaymentTypeService;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

import java.util.List;

/**
 * {@link ISettingMobilePaymentTypeService}的实现类: the waiter's quick payments are the quick
 * payment types kept by the payment settings (the mobile backup restores into the same store).
 */
@ServiceInterface(interfaceClass = ISettingMobilePaymentTypeService.class, key = ISettingMobilePaymentTypeService.KEY)
public class SettingMobilePaymentTypeService implements ISettingMobilePaymentTypeService {

    @Override
    public List<PaymentType> getQuickPaymentType() {
        // Reloaded first so the list follows the current payment config; only the enabled quick
        // payments are returned.
        return new QuickPaymentTypeHelper().reloadQuickPayments().getSavedQuickPaymentTypes();
    }
}
