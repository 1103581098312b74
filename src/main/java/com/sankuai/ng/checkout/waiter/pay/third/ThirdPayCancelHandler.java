/*
 * Presenter that opens the partial cancel dialog for a third-party payment. showCancelDialog works
 * as a toggle: if its last dialog is still showing it dismisses it and returns, otherwise it packs
 * the paid amount and pay name into ThirdPayParams and shows a new dialog.
 */
package com.sankuai.ng.checkout.waiter.pay.third;

import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.checkout.bean.ThirdPayParams;
import com.sankuai.ng.checkout.mobile.pay.third.ThirdPayBasePresenter;
import com.sankuai.ng.checkout.mobile.pay.third.TimedPayState;
import com.sankuai.ng.config.sdk.pay.PayConfig;

import io.reactivex.functions.Consumer;

public class ThirdPayCancelHandler extends ThirdPayBasePresenter {
    private ThirdPayCancelDialog dialog;

    public ThirdPayCancelHandler(FragmentActivity activity, PayConfig payConfig) {
        super(activity, payConfig);
    }

    @Override
    public void showCancelDialog(long payed, String payName, Consumer<TimedPayState> callback) {
        // A call while the dialog is showing only closes it; the callback passed with that call is
        // dropped.
        if (dialog != null && dialog.isDialogShowing()) {
            dialog.dismiss();
            dialog = null;
            return;
        }
        ThirdPayParams params = new ThirdPayParams();
        params.setPayed(payed);
        params.setPayName(payName);
        dialog = ThirdPayCancelDialog.newInstance(params, callback);
        dialog.show(getActivity().getSupportFragmentManager(), "Third_Pay_Cancel_Dialog");
    }
}
