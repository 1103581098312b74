/*
 * Click listener tied to one account row: it keeps the adapter and that row's account, and on each
 * click passes both, with the clicked view, to the adapter's onItemClick.
 */
package com.meituan.epassport.manage.forgot.view;

import android.view.View;

import com.meituan.epassport.manage.forgot.model.AccInfo;

class AccountItemClickListener implements View.OnClickListener {
    public AccountItemClickListener(final EPassportAccountInfoListFragment.AccountAdapter adapter, AccInfo.Account account) {
        this.adapterHolder = adapter;
        this.account = account;
    }

    private final AccInfo.Account account;
    private final EPassportAccountInfoListFragment.AccountAdapter adapterHolder;

    @Override
    public void onClick(View view) {
        adapterHolder.onItemClick(account, view);
    }
}
