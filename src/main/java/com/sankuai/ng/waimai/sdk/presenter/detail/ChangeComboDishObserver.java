/*
 * Takes the combo sub-dish result of a request and shows it on the view as order extra; on an API
 * error it shows the error message as a toast.
 */
package com.sankuai.ng.waimai.sdk.presenter.detail;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.waimai.sdk.presenter.BaseRxPresenter;
import com.sankuai.ng.waimai.sdk.vo.ComboSubDishVO;

class ChangeComboDishObserver extends BaseRxPresenter<OrderDetailContract.View2>.BaseObserver<ComboSubDishVO> {

    final DetailPresenter presenter;

    ChangeComboDishObserver(DetailPresenter presenter) {
        // BaseObserver is an inner class of BaseRxPresenter, and this presenter is supplied as its
        // enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onSuccess(ComboSubDishVO comboSubDish) {
        presenter.getView2().showOrderExtra(comboSubDish);
    }

    @Override
    public void onApiError(ApiException e) {
        super.onApiError(e);
        presenter.getView2().showToast(e.getErrorMsg());
    }

}
