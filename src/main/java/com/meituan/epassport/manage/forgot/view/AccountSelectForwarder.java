/*
 * Implements the list fragment's AccountClickListener by handing each clicked account straight to
 * that fragment's onItemClick; its only state is the fragment given at construction.
 */
package com.meituan.epassport.manage.forgot.view;

import com.meituan.epassport.manage.forgot.model.AccInfo;

class AccountSelectForwarder implements EPassportAccountInfoListFragment.AccountClickListener {
    public AccountSelectForwarder(EPassportAccountInfoListFragment fragment) {
        this.fragment = fragment;
    }

    private final EPassportAccountInfoListFragment fragment;

    @Override
    public void onClick(AccInfo.Account account) {
        fragment.onItemClick(account);
    }
}
