/*
 * Declares how to get an order tips dialog listener for an order's business type, form, status and
 * cancel flag, with results reported through a callback.
 */
package com.sankuai.ng.business.order.common;

import com.sankuai.ng.business.order.common.callback.TipsDialogCallback;
import com.sankuai.ng.business.order.common.dialog.OrderDialogListener;
import com.sankuai.ng.common.annotation.Keep;

@Keep
public interface IOrderTipsComponent {
    OrderDialogListener getTipsDialogFragment(int orderBizType, int orderForm, int orderStatus, boolean cancel, TipsDialogCallback callback);
}
