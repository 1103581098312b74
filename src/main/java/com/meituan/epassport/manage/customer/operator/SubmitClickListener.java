/*
 * Click handler for the next button. It delegates to the fragment, which checks the agreement box
 * and verification state before submitting.
 */
package com.meituan.epassport.manage.customer.operator;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {

    private final OperatorAuthenticationFragment fragment;

    public SubmitClickListener(OperatorAuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onSubmitClick(v);
    }
}
