/*
 * Forwards a click to the owning fragment's submitInfo, passing along the clicked view.
 */
package com.meituan.epassport.manage.customer.qualification;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {

    private final SubmitQualificationFragment fragment;

    public SubmitClickListener(SubmitQualificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.submitInfo(v);
    }
}
