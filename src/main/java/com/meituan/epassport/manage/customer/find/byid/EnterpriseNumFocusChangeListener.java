/*
 * Focus listener for the enterprise number field; the fragment runs an account query when the
 * field loses focus holding a non-empty value.
 */
package com.meituan.epassport.manage.customer.find.byid;

import com.meituan.epassport.manage.customer.view.CustomerFormEditText;

class EnterpriseNumFocusChangeListener implements CustomerFormEditText.OnEditTextFocusChangeListener {
    private final FindManagerAccountFragment fragment;

    public EnterpriseNumFocusChangeListener(FindManagerAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChanged(boolean focused) {
        fragment.onEnterpriseNumFocusChanged(focused);
    }
}
