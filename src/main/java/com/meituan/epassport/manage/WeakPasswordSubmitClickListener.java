/*
 * Click listener for the weak-password complete button that forwards the click to
 * WeakPasswordFragment.submitPassword, which checks both fields and sends them.
 */
package com.meituan.epassport.manage;

import android.view.View;

class WeakPasswordSubmitClickListener implements View.OnClickListener {

    private final WeakPasswordFragment fragment;


    public WeakPasswordSubmitClickListener(WeakPasswordFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        fragment.submitPassword(v);
    }
}
