/*
 * Forwards clicks on the add area of an ImageUploadView to its onAddClick method, passing the
 * clicked view along.
 */
package com.meituan.epassport.manage.customer.view;

import android.view.View;

class AddClickHandler implements View.OnClickListener {
    private final ImageUploadView uploadView;

    public AddClickHandler(ImageUploadView imageUploadView) {
        this.uploadView = imageUploadView;
    }

    @Override
    public void onClick(View v) {
        uploadView.onAddClick(v);
    }

}
