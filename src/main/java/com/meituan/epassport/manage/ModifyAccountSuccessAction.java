package com.meituan.epassport.manage;

import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.manage.forgot.model.BizAccountInfo;

import rx.functions.Action1;

/**
 * Passes successful responses to onModifySuccess, which checks the view is still active.
 */
class ModifyAccountSuccessAction implements Action1<EPassportApiResponse<BizAccountInfo>> {


    private final ModifyAccountPresenter presenter;

    public ModifyAccountSuccessAction(ModifyAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(EPassportApiResponse<BizAccountInfo> bizAccountInfoEPassportApiResponse) {
        presenter.onModifySuccess(bizAccountInfoEPassportApiResponse);
    }
}
