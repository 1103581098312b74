/*
 * Click listener bound at construction to a fixed index, which it forwards with the clicked view
 * to the fragment's onSelectPhotoClicked.
 */
package com.meituan.epassport.manage.customer.qualification;

import android.view.View;

class IndexedUploadClickListener implements View.OnClickListener {

    private final SubmitQualificationFragment fragment;
    /**
     * Fixed for this listener's lifetime, so one instance is needed per index.
     */
    private final int index;

    public IndexedUploadClickListener(SubmitQualificationFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        fragment.onSelectPhotoClicked(index, v);
    }
}
