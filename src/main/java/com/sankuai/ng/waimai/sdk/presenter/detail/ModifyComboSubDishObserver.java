/*
 * Handles the String result of a combo sub-dish change: it closes the cancel dialog and shows any
 * returned text. On an API failure it shows the error message as a toast.
 */
package com.sankuai.ng.waimai.sdk.presenter.detail;

import android.text.TextUtils;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.waimai.sdk.presenter.BaseRxPresenter;

import io.reactivex.annotations.NonNull;

class ModifyComboSubDishObserver extends BaseRxPresenter<OrderDetailContract.View2>.BaseObserver<String> {

    final DetailPresenter presenter;

    ModifyComboSubDishObserver(DetailPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onSuccess(String s) {
        presenter.getView2().hideCancelDialog();
        // TextUtils.isEmpty is true for null and for a zero-length string. So a null result only
        // closes the dialog, while "ok" closes it and then shows "ok".
        if (!TextUtils.isEmpty(s)) {
            presenter.getView2().showMessage(s);
        }
    }


    @Override
    public void onApiError(@NonNull ApiException e) {
        super.onApiError(e);
        presenter.getView2().showToast(e.getErrorMsg());
    }
}
