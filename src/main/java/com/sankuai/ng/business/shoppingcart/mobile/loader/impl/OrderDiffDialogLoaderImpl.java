/*
 * Shows an acknowledge-only dialog describing how an order changed and emits true once the user
 * taps the right button. When OrderChangeHelper reports an empty diff, only the warning text is
 * shown. Otherwise the warning becomes the title and the change text built from the diff becomes
 * the body.
 */
package com.sankuai.ng.business.shoppingcart.mobile.loader.impl;

import android.app.Activity;
import android.view.View;

import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.helper.OrderChangeHelper;
import com.sankuai.ng.business.shoppingcart.mobile.loader.OrderDiffLoader;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.toast.ToastUtil;
import com.sankuai.ng.deal.common.sdk.order.OrderBundle;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

public class OrderDiffDialogLoaderImpl implements OrderDiffLoader {
    private static final String TAG = "OrderDiffDialogLoader";

    @Override
    public Single<Boolean> showOrderDiffDialog(OrderBundle diff, String warningMsg) {
        SingleSubject<Boolean> subject = SingleSubject.create();
        final Activity activity = ActivityUtils.getTopActivity();
        // With no activity the warning falls back to a toast and true is emitted at once, so the
        // caller carries on without waiting for any dialog.
        if (activity == null) {
            LogHelper.error(TAG, "context == null");
            ToastUtil.show(R.string.shopping_mobile_order_change_warning);
            return Single.just(true);
        }
        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        confirmDialog.setButtonMode(2);
        // An empty diff has no details to list, so the warning text alone fills the body.
        if(OrderChangeHelper.isChangeEmpty(diff)) {
            confirmDialog.setConfirmTitleRes(R.string.shopping_mobile_order_change_warning);
        }
        else {
            confirmDialog.setTitle(R.string.shopping_mobile_order_change_warning);
            confirmDialog.setTitleSingleLine(false);
            confirmDialog.setConfirmTitle(OrderChangeHelper.buildChangeText(diff));
        }
        confirmDialog.setRightTextRes(R.string.shopping_mobile_i_known);
        // The dialog is not cancelable and has only a right listener, so the Single emits only
        // when that button is pressed and never emits false.
        confirmDialog.setCancelable(false);

        confirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v ) {
                subject.onSuccess(true);
            }
        });
        confirmDialog.show();
        // The subject caches its value, so subscribing after show() still receives the
        // acknowledgement.
        return subject;
    }
}
