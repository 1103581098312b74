/*
 * Image-upload add-click listener that asks the owning fragment to pick an image through its
 * selectBackIdImage method.
 */
package com.meituan.epassport.manage.customer.qualification;

import com.meituan.epassport.manage.customer.view.ImageUploadView;

class ImageRemoveListener implements ImageUploadView.OnAddClickListener {

    private final SubmitQualificationFragment fragment;

    public ImageRemoveListener(SubmitQualificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAddClick() {
        fragment.selectBackIdImage();
    }
}
