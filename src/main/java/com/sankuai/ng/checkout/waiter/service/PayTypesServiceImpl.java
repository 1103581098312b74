/*
 * Answers pay-type capability queries with fixed values: bank card, smart pay and the helper check
 * report false, while online pay, CRM pay, pay types enabled, pay loaded and pay locked report
 * true. The methods that bind, show, confirm or update payments have empty bodies, and tryPay
 * returns false without running the success action. No state is kept, so every answer is the same
 * on every call.
 */
package com.sankuai.ng.checkout.waiter.service;

import android.support.v4.app.FragmentManager;

import com.sankuai.ng.checkout.mobile.adapter.BaseRecyclerAdapter;
import com.sankuai.ng.checkout.mobile.service.IPayTypesService;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.functions.Action;

import java.util.List;

@ServiceInterface(interfaceClass = IPayTypesService.class, key = "PayTypeService")
public class PayTypesServiceImpl implements IPayTypesService {

    private static final String TAG = "PayTypesServiceImpl";

    @Override
    public void bindPayType(BaseRecyclerAdapter.ViewHolder viewHolder, OrderPayBean bean) {

    }

    @Override
    public boolean isPayLoaded() {
        return true;
    }

    @Override
    public boolean tryPay(FragmentManager fragmentManager, long totalAmount, Action successAction) {
        // Reports false every time and never invokes successAction, so callers relying on that
        // action for follow-up get none.
        return false;
    }

    @Override
    public void showPayDialog(FragmentManager fragmentManager, OrderPay payType, Action successAction) {

    }

    @Override
    public boolean isSupportBankCardPay() {
        // Logs an error on every call before answering false, so each query leaves a trace in the
        // log.
        LogHelper.error(TAG, "[method = isSupportBankCardPay] waiter.service");
        return false;
    }

    @Override
    public void confirmPay(FragmentManager fragmentManager, OrderPay orderPay, Action successAction) {

    }

    @Override
    public boolean isPayLocked() {
        // Fixed true alongside isPayInProgress fixed false; callers see a locked but idle pay
        // state.
        return true;
    }

    @Override
    public boolean isPayInProgress() {
        return false;
    }

    @Override
    public boolean isPayTypesEnabled() {
        return true;
    }

    @Override
    public void addPayTypes(List<PayConfig> payConfigs, PayConfig bankCardConfig) {
        // No card device on the waiter terminal, so bank card configs add nothing.
    }

    @Override
    public boolean isDcHelperSupported() {
        return false;
    }

    @Override
    public boolean isSupportSmartPay() {
        return false;
    }

    @Override
    public boolean isSupportOnlinePay() {
        return true;
    }

    @Override
    public boolean isSupportCrmPay() {
        return true;
    }

    @Override
    public void updatePayTypes(List<PayConfig> posPayTypes, PayConfig thirdPayTypeBean) {

    }
}
