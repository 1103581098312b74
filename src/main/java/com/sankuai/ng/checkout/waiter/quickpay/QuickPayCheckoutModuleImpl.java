/*
 * Registered under the key quickPayCheckoutModule as the IQuickPayCheckoutModule service, it
 * supplies the quick-pay type fragment and opens input dialogs for table number and customer
 * count. Both dialog methods configure a TableNoInputView.Builder2, create a TableNoInputDialog
 * with the caller's listener and false as the first factory flag, which ends up as the value
 * isDialogCancelable returns, and show it under the dialog's shared tag. Without a FragmentManager
 * they only write a debug log.
 */
package com.sankuai.ng.checkout.waiter.quickpay;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.sankuai.ng.checkout.service.quickpay.IQuickPayCheckoutModule;
import com.sankuai.ng.checkout.service.quickpay.QuickPayCondition;
import com.sankuai.ng.checkout.service.quickpay.QuickPayDialogListener;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.checkout.waiter.quickpay.paytype.QuickPayTypeFragment;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.common.utils.ResourceUtils;

@ServiceInterface(key = "quickPayCheckoutModule", interfaceClass = IQuickPayCheckoutModule.class)
public class QuickPayCheckoutModuleImpl implements IQuickPayCheckoutModule {
    private String logTag = "QuickPayCheckoutModuleImpl";

    @Override
    public Fragment createFragment(QuickPayCondition condition) {
        return QuickPayTypeFragment.newInstance(condition);
    }

    @Override
    public void showDialog(String initText, boolean enableJumpButton, FragmentManager fragmentManager, final QuickPayDialogListener listener) {
        if (fragmentManager != null) {
            // enableJumpButton does not show a jump button here, since setShowJump is false; it
            // only makes the input exclusive and required non-empty.
            TableNoInputView.Builder2 builder = new TableNoInputView.Builder2()
                    .setExclusive(enableJumpButton)
                    .setRequireNonEmpty(enableJumpButton)
                    .setTitle(ResourceUtils.getString(R.string.ck_waiter_snack_input_table_no))
                    .setEmptyHint(ResourceUtils.getString(R.string.ck_waiter_snack_input_table_no))
                    .setShowJump(false)
                    .setInitialText(initText);

            // The three-argument factory passes cancelable false, so the back-key launcher jump
            // stays off.
            TableNoInputDialog dialog = TableNoInputDialog.newInstance(false, builder, listener);
            dialog.show(fragmentManager, TableNoInputDialog.TAG);

        } else {
            // No dialog is shown and the listener is never called here, so the caller gets no
            // signal beyond this log.
            LogHelper.debug(logTag, "openTableNoInputDialog : fragmentMananger is null.");
        }
    }

    @Override
    public void showDialog(String initText, FragmentManager fragmentManager, final QuickPayDialogListener listener) {
        if (fragmentManager != null) {
            // Customer-count variant: always exclusive and non-empty, and with no setShowJump
            // call, so jump visibility is whatever the builder defaults to.
            TableNoInputView.Builder2 builder = new TableNoInputView.Builder2()
                    .setExclusive(true)
                    .setTitle(ResourceUtils.getString(R.string.ck_waiter_snack_input_customer_count))
                    .setEmptyHint(ResourceUtils.getString(R.string.ck_waiter_snack_input_customer_count))
                    .setInitialText(initText)
                    .setRequireNonEmpty(true);

            TableNoInputDialog dialog = TableNoInputDialog.newInstance(false, builder, listener);
            dialog.show(fragmentManager, TableNoInputDialog.TAG);
        } else {
            LogHelper.debug(logTag, "openCustomerCountInputDialog : fragmentMananger is null.");
        }
    }
}
