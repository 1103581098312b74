/*
 * Dialog callback that completes the Single returned by checkStockAndWarn. Confirm emits true,
 * cancel starts the stock update flow and emits false once it finishes or fails, and a dismiss
 * with no earlier confirm or cancel emits false. The completed flag keeps a later dismiss from
 * emitting a second value after a choice.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper;

import io.reactivex.SingleObserver;

import com.sankuai.ng.business.stock.common.interfaces.IWarningDialog;
import com.sankuai.ng.business.stock.common.interfaces.WarningDialogCallbackAdapter;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;

import java.util.List;

final class StockCheckWarningListener extends WarningDialogCallbackAdapter {

    final SingleObserver<Boolean> observer;
    final List<GoodsCountCheckResult> goodsCounts;
    /**
     * Set before emitting or starting the update, so a dismiss that follows either button does not
     * emit.
     */
    boolean completed = false;

    StockCheckWarningListener(SingleObserver<Boolean> singleSubject, List<GoodsCountCheckResult> goodsCounts) {
        this.observer = singleSubject;
        this.goodsCounts = goodsCounts;
    }

    @Override
    public void onConfirm(IWarningDialog warningDialog) {
        completed = true;
        observer.onSuccess(true);
        super.onConfirm(warningDialog);
    }

    @Override
    public void onCancel(IWarningDialog warningDialog) {
        completed = true;
        super.onCancel(warningDialog);
        // On this path the subject is completed asynchronously, only after the update flow ends.
        StockCheckHelper.buildStockUpdateFlow(goodsCounts)
                .subscribe(new SuccessConsumer(observer), new FailureConsumer(observer));
    }

    static void notifyFalseOnSuccess(SingleObserver<Boolean> observer, Boolean updateSuccess) throws Exception {
        observer.onSuccess(false);
    }

    static void notifyFalseOnError(SingleObserver<Boolean> observer, Throwable error) throws Exception {
        observer.onSuccess(false);
    }


    @Override
    public void onDismiss(IWarningDialog warningDialog) {
        if (!completed) {
            observer.onSuccess(false);
        }
        super.onDismiss(warningDialog);
    }
}
