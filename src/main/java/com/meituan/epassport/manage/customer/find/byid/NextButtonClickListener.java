/*
 * Click listener for the Next button; it forwards to the fragment, which needs a selected account
 * before starting verification.
 */
package com.meituan.epassport.manage.customer.find.byid;

import android.view.View;

class NextButtonClickListener implements View.OnClickListener {
    private final FindManagerAccountFragment fragment;

    public NextButtonClickListener(FindManagerAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onNextClicked(v);
    }
}
