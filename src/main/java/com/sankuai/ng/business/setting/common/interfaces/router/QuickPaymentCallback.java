/*
 * Declares a single no-argument callback, which the router's callback overload of
 * gotoSettingQuickPaymentPage accepts.
 */
package com.sankuai.ng.business.setting.common.interfaces.router;

public interface QuickPaymentCallback {


    void onQuickPayment();
}
