/*
 * Declares the router service whose methods open setting pages, including an overload that takes a
 * QuickPaymentCallback and one that takes a page title; KEY is the constant string that names the
 * service.
 */
package com.sankuai.ng.business.setting.common.interfaces.router;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public interface ISettingCommonRouterService {

    String KEY = "SETTING_ROUTER_SERVICE";

    /**
     * 进入快捷支付设置页面
     */
    void gotoSettingQuickPaymentPage();

    /**
     * 进入快捷支付设置页面
     */
    void gotoSettingQuickPaymentPage(QuickPaymentCallback callback);

    /**
     * 进入语音播报配置页面
     */
    void gotoSettingVoiceConfigPage();

    void gotoSettingButtonConfigPage(String pageTitle);

}
