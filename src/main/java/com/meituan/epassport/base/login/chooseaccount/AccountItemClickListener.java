/*
 * Routes a click on one row to the adapter. The row's position is fixed when it is bound, so
 * onItemClick learns which account was tapped.
 */
package com.meituan.epassport.base.login.chooseaccount;

import android.view.View;

class AccountItemClickListener implements View.OnClickListener {
    private final EPassportChoseAccountFragment.AccountListAdapter adapter;
    private final int position;

    public AccountItemClickListener(EPassportChoseAccountFragment.AccountListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(position, v);
    }
}
