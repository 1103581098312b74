/*
 * Passes focus changes from the ID-card field to the fragment's onIdCardFocusChanged, which starts
 * legal-person verification when the field loses focus.
 */
package com.meituan.epassport.manage.customer.operator;

import com.meituan.epassport.manage.customer.view.CustomerFormEditText;

class IdCardFocusListener implements CustomerFormEditText.OnEditTextFocusChangeListener {

    private final OperatorAuthenticationFragment fragment;


    public IdCardFocusListener(OperatorAuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        fragment.onIdCardFocusChanged(hasFocus);
    }
}
