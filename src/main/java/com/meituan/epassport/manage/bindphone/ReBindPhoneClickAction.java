/*
 * Android click listener that passes the clicked View and the held re-bind fragment to the
 * fragment's static onBackClicked handler.
 */
package com.meituan.epassport.manage.bindphone;

import android.view.View;

class ReBindPhoneClickAction implements View.OnClickListener {
    private final EPassportReBindPhoneFragment fragment;

    public ReBindPhoneClickAction(EPassportReBindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        EPassportReBindPhoneFragment.onBackClicked(this.fragment, view);
    }
}
