/*
 * Forwards clicks on the delete button of an ImageUploadView to its onDeleteClick method, which
 * resets that upload slot.
 */
package com.meituan.epassport.manage.customer.view;

import android.view.View;

class DeleteClickHandler implements View.OnClickListener {
    private final ImageUploadView uploadView;

    public DeleteClickHandler(ImageUploadView imageUploadView) {
        this.uploadView = imageUploadView;
    }

    @Override
    public void onClick(View v) {
        uploadView.onDeleteClick(v);
    }

}
