/*
 * Rx success callback for license recognition, which hands the whole response to the presenter's
 * onRecognizeSucceeded; that method hides progress and passes the response data to the view.
 */
package com.meituan.epassport.manage.customer.qualification;

import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.manage.customer.model.RecognizeLicenseInfo;

import rx.functions.Action1;

class RecognizeSuccessAction implements Action1<EPassportApiResponse<RecognizeLicenseInfo>> {

    private final QualificationPresenterImpl presenter;

    public RecognizeSuccessAction(QualificationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(EPassportApiResponse<RecognizeLicenseInfo> response) {
        presenter.onRecognizeSucceeded(response);
    }
}
