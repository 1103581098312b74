/*
 * Drop-down selection callback that hands the chosen item, still untyped, to the account login
 * fragment's onInterCodeSelected.
 */
package com.meituan.epassport.base.login;

import com.meituan.epassport.base.ui.DropDownFactory;

class AccountLoginCommitAction implements DropDownFactory.SelectionCallback {
    private final EPassportAccountLoginFragment fragment;

    public AccountLoginCommitAction(EPassportAccountLoginFragment fragment) {this.fragment = fragment;}

    @Override
    public void onSelected(Object item) {
        fragment.onInterCodeSelected(item);
    }
}
