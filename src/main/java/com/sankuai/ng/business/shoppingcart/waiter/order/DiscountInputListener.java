/*
 * Reacts to the checkbox of a number input dialog by logging the new state, saving it under the
 * preference key "modify_weight_print" and then showing a notice that states whether weight
 * printing is now on or off.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order;

import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;

class DiscountInputListener implements NumberInputDialog.CheckListener {
    private final OrderDetailActivity activity;
    private final Preferences2 preference;

    public DiscountInputListener(OrderDetailActivity activity, Preferences2 preference) {
        this.activity = activity;
        this.preference = preference;
    }

    @Override
    public void onCheckChanged(boolean checked) {
        LogHelper.info("OrderDetailActivity", "" + checked);
        // The preference is written before the notice is built, so the saved value already matches
        // what the notice says.
        this.preference.putBoolean("modify_weight_print", checked)
                .apply();
        // 修改完重量打印状态 弹出提示
        ConfirmDialog reminderDialog = new ConfirmDialog(this.activity);
        reminderDialog.setRightText("");
        reminderDialog.setButtonMode(2);
        // The message resource follows the new state: true selects the enabled text and false the
        // disabled text.
        reminderDialog.setConfirmTitleRes(checked ? R.string.shopping_waiter_order_weight_print_enable : R.string.shopping_waiter_order_weight_print_disable);
        reminderDialog.show();
    }
}
