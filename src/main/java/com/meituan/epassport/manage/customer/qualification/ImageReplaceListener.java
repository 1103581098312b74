/*
 * Image-upload add-click listener that asks the owning fragment to pick an image through its
 * selectApplyImage method.
 */
package com.meituan.epassport.manage.customer.qualification;

import com.meituan.epassport.manage.customer.view.ImageUploadView;

class ImageReplaceListener implements ImageUploadView.OnAddClickListener {

    private final SubmitQualificationFragment fragment;

    public ImageReplaceListener(SubmitQualificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAddClick() {
        fragment.selectApplyImage();
    }
}
