/*
 * Forwards clicks to the static DynamicLoginFragment.handleClick. It supplies the fragment and the
 * PassportEditText captured when of built the listener, so the handler receives the input field
 * along with the clicked view.
 */
package com.meituan.passport;

import android.view.View;

import com.meituan.passport.view.PassportEditText;

final class DynamicLoginClickListener implements View.OnClickListener {
    private final DynamicLoginFragment fragment;
    private final PassportEditText text;

    private DynamicLoginClickListener(DynamicLoginFragment fragment, PassportEditText text) {
        this.fragment = fragment;
        this.text = text;
    }

    public static View.OnClickListener of(DynamicLoginFragment fragment, PassportEditText text){
        return new DynamicLoginClickListener(fragment,text) ;
    }

    @Override
    public void onClick(View v) {
        DynamicLoginFragment.handleClick(fragment, text, v);
    }
}
