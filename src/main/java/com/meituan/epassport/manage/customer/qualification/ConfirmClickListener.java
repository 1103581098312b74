package com.meituan.epassport.manage.customer.qualification;

import android.view.View;

/**
 * Forwards a click to the owning fragment's goToPrevious, passing along the clicked view.
 */
class ConfirmClickListener implements View.OnClickListener {

    private final SubmitQualificationFragment fragment;

    public ConfirmClickListener(SubmitQualificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.goToPrevious(v);
    }
}
