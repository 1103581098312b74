/*
 * Rx success callback for account modification. It passes the server response to
 * ModifyAccountPresenter.onModifySuccess, which checks that the view is still active and then
 * reads the status code.
 */
package com.meituan.epassport.manage;

import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.NormalResponse;

import rx.functions.Action1;

class ModifyAccountSuccessAction implements Action1<EPassportApiResponse<NormalResponse>> {


    private final ModifyAccountPresenter presenter;

    public ModifyAccountSuccessAction(ModifyAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(EPassportApiResponse<NormalResponse> bizAccountInfoEPassportApiResponse) {
        presenter.onModifySuccess(bizAccountInfoEPassportApiResponse);
    }
}
