/*
 * Image-upload add-click listener that asks the owning fragment to pick an image through its
 * selectFrontIdImage method.
 */
package com.meituan.epassport.manage.customer.qualification;

import com.meituan.epassport.manage.customer.view.ImageUploadView;

class ImageUploadClearListener implements ImageUploadView.OnAddClickListener {

    private final SubmitQualificationFragment fragment;

    public ImageUploadClearListener(SubmitQualificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAddClick() {
        fragment.selectFrontIdImage();
    }

}
