/*
 * Service registered under SETTING_QUICK_PAY_SERVICE that decides whether to show the quick-pay
 * guide dialog. It shows the dialog only when the context is a FragmentActivity and the helper
 * says the guide should be shown; the caller's callback then gets onConfirm when the dialog closes
 * through its buttons. In every other case the callback gets onCancel at once and the reason is
 * logged. initQuickPay runs the same check with no callback.
 */
package com.sankuai.ng.business.setting.ui.page.payment.quick;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.business.setting.ui.mobile.biz.payment.quick.MobileQuickPaymentTypeHelper;
import com.sankuai.ng.business.setting.ui.mobile.common.ISettingQuickPayService;
import com.sankuai.ng.business.setting.ui.mobile.common.SettingActionCallback;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

@ServiceInterface(key = "SETTING_QUICK_PAY_SERVICE", interfaceClass = ISettingQuickPayService.class)
public class SettingQuickPayService  implements ISettingQuickPayService {

    private static final String TAG = "SettingQuickPayService";

    @Override
    public void setQuickPayCallback(Context context, SettingActionCallback callback) {
        // Queried before the context type is checked, so the flag appears in the log either way.
        boolean showGuideDialog = MobileQuickPaymentTypeHelper.getInstance().shouldShowGuide();
        if (context instanceof FragmentActivity && showGuideDialog) {
            SettingQuickPayGuideFragment settingQuickPayExceptionFragment = new SettingQuickPayGuideFragment();
            settingQuickPayExceptionFragment.showDialog(((FragmentActivity) context).getSupportFragmentManager());
            // Attached after showDialog; the dialog reads it only in dismiss, so onConfirm still
            // reaches the caller.
            settingQuickPayExceptionFragment.setDismissListener(callback);
        } else {
            if (callback != null) {
                // Not shown, so the caller is told right away instead of waiting on a dialog.
                callback.onCancel();
            }
            LogHelper.info(TAG, "showQuickPayGuideDialog()--> context is not correct, showGuideDialog: " + showGuideDialog);
        }
    }
    
    @Override
    public void initQuickPay(Context context) {
        // A null callback means no one is notified whether or not the dialog appears.
        setQuickPayCallback(context, null);
    }
}
