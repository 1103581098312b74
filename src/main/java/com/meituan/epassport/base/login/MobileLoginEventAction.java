/*
 * Drop-down selection callback that passes the chosen item, still untyped, to the mobile login
 * fragment's onInterCodeSelected.
 */
package com.meituan.epassport.base.login;

import com.meituan.epassport.base.ui.DropDownFactory;

class MobileLoginEventAction implements DropDownFactory.SelectionCallback {
    private final EPassportMobileLoginFragment fragment;

    public MobileLoginEventAction(EPassportMobileLoginFragment fragment) {this.fragment = fragment;}

    @Override
    public void onSelected(Object item) {
        fragment.onInterCodeSelected(item);
    }
}
