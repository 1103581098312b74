/*
 * Image-upload add-click listener that asks the owning fragment to pick an image through its
 * selectHandIdCardImage method.
 */
package com.meituan.epassport.manage.customer.qualification;

import com.meituan.epassport.manage.customer.view.ImageUploadView;

class ImageUploadActionListener implements ImageUploadView.OnAddClickListener {

    private final SubmitQualificationFragment fragment;

    public ImageUploadActionListener(SubmitQualificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAddClick() {
        fragment.selectHandIdCardImage();
    }
}
