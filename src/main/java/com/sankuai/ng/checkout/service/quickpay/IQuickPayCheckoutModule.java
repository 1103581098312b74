/*
 * Entry points for quick-pay checkout: build its fragment from a QuickPayCondition, and show a
 * message dialog that reports to a QuickPayDialogListener.
 */
package com.sankuai.ng.checkout.service.quickpay;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public interface IQuickPayCheckoutModule {

    Fragment createFragment(QuickPayCondition quickPayCondition);

    /**
     * 展示弹框
     * @param message 弹框信息
     * @param fragmentManager 弹框管理器
     * @param dialogListener 弹框监听器
     */
    void showDialog(String message, FragmentManager fragmentManager, QuickPayDialogListener dialogListener);

    /**
     * Same as above, with an extra isForUnpayForceRefund flag.
     */
    void showDialog(String message, boolean isForUnpayForceRefund, FragmentManager fragmentManager, QuickPayDialogListener dialogListener);

}
