/*
 * Rx success callback for one image upload, which keeps the ImageUploadView captured when the
 * upload started. The presenter can then notify the host and mark that same view SUCCEED with the
 * returned file info, even when several uploads are running at once.
 */
package com.meituan.epassport.manage.customer.qualification;

import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.manage.customer.model.UploadFileInfo;
import com.meituan.epassport.manage.customer.view.ImageUploadView;

import rx.functions.Action1;

class UploadSuccessAction implements Action1<EPassportApiResponse<UploadFileInfo>> {

    private final QualificationPresenterImpl presenter;
    private final ImageUploadView view;

    public UploadSuccessAction(QualificationPresenterImpl presenter, ImageUploadView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void call(EPassportApiResponse<UploadFileInfo> response) {
        presenter.onUploadSucceeded(view, response);
    }
}
