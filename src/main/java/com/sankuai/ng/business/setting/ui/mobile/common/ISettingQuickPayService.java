/*
 * Quick-pay service contract: initialise it with a Context, then register a SettingActionCallback
 * that receives confirm or cancel.
 */
package com.sankuai.ng.business.setting.ui.mobile.common;

import android.content.Context;

public interface ISettingQuickPayService {

    String KEY_QUICK_PAY_SERVICE = "SETTING_QUICK_PAY_SERVICE";

    void initQuickPay(Context context);

    void setQuickPayCallback(Context context, SettingActionCallback callback);

}
