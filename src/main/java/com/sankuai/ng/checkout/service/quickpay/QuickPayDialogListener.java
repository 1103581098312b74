/*
 * Callbacks for a quick-pay dialog's show, message and dismiss events, each receiving the dialog
 * fragment involved.
 */
package com.sankuai.ng.checkout.service.quickpay;

import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;

/**
 * 快捷支付弹框监听
 */
public interface QuickPayDialogListener {

    void onDialogShow(BaseDialogFragment dialogFragment);

    void onDialogMessage(BaseDialogFragment dialogFragment, CharSequence message);

    void onDialogDismiss(BaseDialogFragment dialogFragment);
}
