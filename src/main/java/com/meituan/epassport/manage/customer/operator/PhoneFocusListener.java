/*
 * Passes focus changes from the phone field to the fragment's onPhoneFocusChanged, which starts
 * legal-person verification when the field loses focus.
 */
package com.meituan.epassport.manage.customer.operator;

import com.meituan.epassport.manage.customer.view.CustomerFormEditText;

class PhoneFocusListener implements CustomerFormEditText.OnEditTextFocusChangeListener {

    private final OperatorAuthenticationFragment fragment;

    public PhoneFocusListener(OperatorAuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        fragment.onPhoneFocusChanged(hasFocus);
    }
}
