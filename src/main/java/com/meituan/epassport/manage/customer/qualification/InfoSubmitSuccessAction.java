package com.meituan.epassport.manage.customer.qualification;

import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.manage.customer.model.SubmitInfo;

import rx.functions.Action1;

/**
 * The response body is not read; only arrival matters, and it triggers the success dialog.
 */
class InfoSubmitSuccessAction implements Action1<EPassportApiResponse<SubmitInfo>> {

    private final QualificationPresenterImpl presenter;

    public InfoSubmitSuccessAction(QualificationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(EPassportApiResponse<SubmitInfo> response) {
        presenter.onInfoSubmitSucceeded(response);
    }
}
