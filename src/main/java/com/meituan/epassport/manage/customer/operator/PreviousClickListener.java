/*
 * Click handler for the back button. It hands the click to the fragment, which asks the flow
 * callback to go to the previous step.
 */
package com.meituan.epassport.manage.customer.operator;

import android.view.View;

class PreviousClickListener implements View.OnClickListener {

    private final OperatorAuthenticationFragment fragment;

    public PreviousClickListener(OperatorAuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onPreviousClick(v);
    }
}
