package com.sankuai.ng.checkout.common;

import com.sankuai.ng.checkout.common.interfaces.ICheckoutCommonModule;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.converter.pay.PayConfigWrapper;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.util.OrderPayDetailUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The checkout calls member and setting code read through ServiceLocator, answered from the
 * pay configs (PayHelper) and the order's pay records. This app is the waiter terminal, so
 * "displayed" means the non-POS display flag.
 */
@ServiceInterface(key = "checkoutCommonModule", interfaceClass = ICheckoutCommonModule.class)
public class CheckoutCommonModuleImpl implements ICheckoutCommonModule {

    /**
     * Seconds without a scan pay result before the customer is reminded to enter the password
     * (the REMIND_INPUT_PWD voice item names 3 seconds).
     */
    private static final int SCAN_PAY_VOICE_SECONDS = 3;

    @Override
    public List<OrderPay> getAllCurrentPays(Order order) {
        if (order == null || order.getPays() == null) {
            return new ArrayList<>();
        }
        List<OrderPay> pays = OrderPayDetailUtils.getValidOrderPay(order);
        return pays == null ? new ArrayList<OrderPay>() : pays;
    }

    @Override
    public List<PayConfig> getPayList(boolean includeHidden) {
        List<PayConfig> result = new ArrayList<>();
        List<PayConfig> all = PayHelper.getAllPayConfigs();
        if (all == null) {
            return result;
        }
        for (PayConfig config : all) {
            if (config != null && (includeHidden || PayHelper.isDisplayEnabled(config, false))) {
                result.add(config);
            }
        }
        return result;
    }

    @Override
    public List<PayConfigWrapper> getPayWrapperList() {
        List<PayConfigWrapper> result = new ArrayList<>();
        List<PayConfigWrapper> all = PayHelper.getAllPayConfigWrappers();
        if (all == null) {
            return result;
        }
        for (PayConfigWrapper wrapper : all) {
            if (PayHelper.isWrapperDisplayEnabled(wrapper, false)) {
                result.add(wrapper);
            }
        }
        return result;
    }

    @Override
    public String getShowNameByPayConfig(PayConfig payConfig) {
        return payConfig == null ? "" : PayHelper.getShowName(payConfig);
    }

    /**
     * On when the pay switch is on and an online scan pay is displayed on this terminal.
     */
    @Override
    public boolean isScanPayV2Enable() {
        return PayHelper.hasEnableScanPay(false);
    }

    @Override
    public int getScanPayVoiceTime() {
        return SCAN_PAY_VOICE_SECONDS;
    }
}
