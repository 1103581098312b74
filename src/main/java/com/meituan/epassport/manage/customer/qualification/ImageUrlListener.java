/*
 * When an ImageUploadView reports a successful load, this passes the result string straight to the
 * fragment's recognizeLicense.
 */
package com.meituan.epassport.manage.customer.qualification;

import com.meituan.epassport.manage.customer.view.ImageUploadView;

class ImageUrlListener implements ImageUploadView.OnLoadSuccessListener {

    private final SubmitQualificationFragment fragment;

    public ImageUrlListener(SubmitQualificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadSuccess(String result) {
        fragment.recognizeLicense(result);
    }
}
