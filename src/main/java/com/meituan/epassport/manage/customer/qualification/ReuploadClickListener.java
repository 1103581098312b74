/*
 * Forwards a click to the owning fragment's downloadApplyPaper, passing along the clicked view.
 */
package com.meituan.epassport.manage.customer.qualification;

import android.view.View;

class ReuploadClickListener implements View.OnClickListener {

    private final SubmitQualificationFragment fragment;

    public ReuploadClickListener(SubmitQualificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.downloadApplyPaper(v);
    }
}
