/*
 * Image-upload add-click listener that asks the owning fragment to pick an image through its
 * selectLicenseImage method.
 */
package com.meituan.epassport.manage.customer.qualification;

import com.meituan.epassport.manage.customer.view.ImageUploadView;

class ImageUploadRetryListener implements ImageUploadView.OnAddClickListener {

    private final SubmitQualificationFragment fragment;

    public ImageUploadRetryListener(SubmitQualificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAddClick() {
        fragment.selectLicenseImage();
    }
}
