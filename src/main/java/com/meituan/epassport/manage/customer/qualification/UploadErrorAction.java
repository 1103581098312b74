/*
 * Rx error callback for one image upload, which keeps the target ImageUploadView so that the
 * presenter can mark that exact view FAILED.
 */
package com.meituan.epassport.manage.customer.qualification;

import com.meituan.epassport.manage.customer.view.ImageUploadView;

import rx.functions.Action1;

class UploadErrorAction implements Action1<Throwable> {

    private final QualificationPresenterImpl presenter;
    /**
     * This is the view that was captured when the upload began, not one looked up again when the
     * result arrives.
     */
    private final ImageUploadView view;

    public UploadErrorAction(QualificationPresenterImpl presenter, ImageUploadView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void call(Throwable throwable) {
        presenter.onUploadFailed(view, throwable);
    }
}
