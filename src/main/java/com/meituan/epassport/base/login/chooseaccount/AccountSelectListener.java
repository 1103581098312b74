/*
 * Connects the adapter's account-selected callback to the fragment, which turns the tapped
 * position into a ticket login through its presenter.
 */
package com.meituan.epassport.base.login.chooseaccount;

class AccountSelectListener implements EPassportChoseAccountFragment.AccountListAdapter.OnAccountSelectedListener {
    private final EPassportChoseAccountFragment fragment;

    public AccountSelectListener(EPassportChoseAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAccountSelected(int position) {
        fragment.onAccountSelected(position);
    }
}
