/*
 * Number input popup that reuses its base fragment, stretched to the full display width in pixels
 * and placed at the bottom of the screen.
 */
package com.sankuai.ng.checkout.waiter.pay.cash;

import android.view.Gravity;

import com.sankuai.ng.checkout.mobile.pay.cash.BasePayNumberInputPopupWindowFragment;

public class PayNumberInputFragment extends BasePayNumberInputPopupWindowFragment {

    @Override
    protected int getDialogWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
