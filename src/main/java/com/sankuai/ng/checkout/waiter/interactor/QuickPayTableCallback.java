/*
 * Handles the table-number dialog of the snack quick-pay flow. After the dialog closes with a
 * table, the flow either opens the customer-count dialog through SnackCallbackImpl when
 * TableNoHelper requires a count, or goes straight to payment.
 */
package com.sankuai.ng.checkout.waiter.interactor;

import android.text.TextUtils;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.checkout.helper.TableNoHelper;
import com.sankuai.ng.checkout.service.quickpay.QuickPayDialogListener;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;

class QuickPayTableCallback implements QuickPayDialogListener {

    final SnackCallbackImpl parent;

    QuickPayTableCallback(SnackCallbackImpl service) {
        parent = service;
    }

    @Override
    public void onDialogShow(BaseDialogFragment dialogFragment) {
        dialogFragment.dismissAllowingStateLoss();
        // Without any entry, the helper's stored table name is used with size one, which feeds
        // TableNoHelper.getCustomerCount for the prefilled count.
        if (TableNoHelper.needCheckCustomerCount()) {
            parent.openCashierWithTable(TableNoHelper.getTableName(), 1);

        } else {
            parent.interactor.proceedToPay();
        }
    }

    @Override
    public void onDialogDismiss(BaseDialogFragment dialogFragment) {
        dialogFragment.dismissAllowingStateLoss();
    }

    @Override
    public void onDialogMessage(BaseDialogFragment dialogFragment, CharSequence input) {
        if (!TextUtils.isEmpty(input)) {
            dialogFragment.dismissAllowingStateLoss();
            // The entered text becomes the shown table with no TableTO record. Example: entering
            // 12 shows table 12, then, if counting is required, opens the count dialog prefilled
            // from getCustomerCount(1).
            parent.interactor.getQuickPayView().showTableInfo(input.toString(), (TableTO) null);

            if (TableNoHelper.needCheckCustomerCount()) {
                parent.openCashierWithTable(input.toString(), 1);

            } else {
                parent.interactor.getQuickPayView().resetState();
                parent.interactor.proceedToPay();
            }

        } else {
            parent.interactor.getQuickPayView().showToast(
                    ResourceUtils.getString(R.string.ck_waiter_snack_input_table_no));
        }
    }
}
