/*
 * Drop-down selection callback that hands the picked account entry, still untyped, to the account
 * login fragment's onAccountSelected.
 */
package com.meituan.epassport.base.login;

import com.meituan.epassport.base.ui.DropDownFactory;

class AccountLoginEventAction implements DropDownFactory.SelectionCallback {
    private final EPassportAccountLoginFragment fragment;

    public AccountLoginEventAction(EPassportAccountLoginFragment fragment) {this.fragment = fragment;}

    @Override
    public void onSelected(Object itemObj) {
        fragment.onAccountSelected(itemObj);
    }
}
