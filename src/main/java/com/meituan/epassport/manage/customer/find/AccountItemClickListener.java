/*
 * Click listener that each row gets in CustomerAccountAdapter.onCreateViewHolder. It hands its
 * holder back to the adapter's onItemClick, which reads the row's position when the click happens.
 */
package com.meituan.epassport.manage.customer.find;

import android.view.View;

class AccountItemClickListener implements View.OnClickListener {
    private final CustomerAccountAdapter adapter;
    private final CustomerAccountAdapter.AccountViewHolder holder;

    public AccountItemClickListener(CustomerAccountAdapter adapter, CustomerAccountAdapter.AccountViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(holder, v);
    }
}
