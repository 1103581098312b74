/*
 * Passes the item chosen in a DropDownFactory selection, unchanged and uncast, to the re-bind
 * fragment's static onInterCodeSelected handler, together with the fragment held since
 * construction.
 */
package com.meituan.epassport.manage.bindphone;

import com.meituan.epassport.base.ui.DropDownFactory;

class ReBindEventAction implements DropDownFactory.SelectionCallback {
    private final EPassportReBindPhoneFragment fragment;

    public ReBindEventAction(EPassportReBindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object item) {
        EPassportReBindPhoneFragment.onInterCodeSelected(this.fragment, item);
    }
}
