package com.meituan.epassport.manage.customer.qualification;

import com.meituan.epassport.base.network.model.EPassportApiResponse;

import rx.functions.Action1;

/**
 * The response body is Void; only arrival matters, and it triggers the success dialog.
 */
class InfoSubmitSuccessAction implements Action1<EPassportApiResponse<Void>> {

    private final QualificationPresenterImpl presenter;

    public InfoSubmitSuccessAction(QualificationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(EPassportApiResponse<Void> response) {
        presenter.onInfoSubmitSucceeded(response);
    }
}
