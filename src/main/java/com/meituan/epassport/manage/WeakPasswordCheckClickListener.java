/*
 * Click listener for the weak-password action bar's left button that forwards the click to
 * WeakPasswordFragment.checkAuthentication.
 */
package com.meituan.epassport.manage;

import android.view.View;

class WeakPasswordCheckClickListener implements View.OnClickListener {

    private final WeakPasswordFragment fragment;

    public WeakPasswordCheckClickListener(WeakPasswordFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        fragment.checkAuthentication(v);
    }
}
