/*
 * Routes a row tap to HeaderAccountAdapter.onItemClick, which reads the row's tag as the account
 * index and updates the selection.
 */
package com.meituan.epassport.manage.customer.phoneinactive.chooseaccount.adapter;

import android.view.View;

class HeaderItemClickListener implements View.OnClickListener {
    private final HeaderAccountAdapter adapter;

    public HeaderItemClickListener(HeaderAccountAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(v);
    }
}
