/*
 * Rx subscribe hook that switches the captured ImageUploadView to UPLOADING through the
 * presenter's static helper, before the request is sent.
 */
package com.meituan.epassport.manage.customer.qualification;

import com.meituan.epassport.manage.customer.view.ImageUploadView;

import rx.functions.Action0;

class UploadStartAction implements Action0 {

    private final ImageUploadView view;

    public UploadStartAction(ImageUploadView view) {
        this.view = view;
    }

    @Override
    public void call() {
        QualificationPresenterImpl.showUploading(view);
    }
}
