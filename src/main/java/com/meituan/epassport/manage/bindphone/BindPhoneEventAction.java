/*
 * Passes the item chosen in a DropDownFactory selection, unchanged and uncast, to the fragment's
 * static onInterCodeSelected handler, together with the fragment held since construction.
 */
package com.meituan.epassport.manage.bindphone;

import com.meituan.epassport.base.ui.DropDownFactory;

class BindPhoneEventAction implements DropDownFactory.SelectionCallback {
    private final EPassportBindPhoneFragment fragment;

    public BindPhoneEventAction(EPassportBindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object item) {
        EPassportBindPhoneFragment.onInterCodeSelected(this.fragment, item);
    }
}
