/*
 * Focus listener for the person name field; when it loses focus, the fragment queries accounts
 * once both name and ID card are filled.
 */
package com.meituan.epassport.manage.customer.find.byid;

import com.meituan.epassport.manage.customer.view.CustomerFormEditText;

class NameFocusChangeListener implements CustomerFormEditText.OnEditTextFocusChangeListener {
    private final FindManagerAccountFragment fragment;

    public NameFocusChangeListener(FindManagerAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChanged(boolean focused) {
        fragment.onPersonNameFocusChanged(focused);
    }
}
