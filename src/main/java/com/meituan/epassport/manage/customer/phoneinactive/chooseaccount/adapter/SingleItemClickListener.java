/*
 * Routes a row tap to SingleAccountAdapter.onItemClick, which reads the row's tag as the list
 * position and updates the selection.
 */
package com.meituan.epassport.manage.customer.phoneinactive.chooseaccount.adapter;

import android.view.View;

class SingleItemClickListener implements View.OnClickListener {
    private final SingleAccountAdapter adapter;

    public SingleItemClickListener(SingleAccountAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(v);
    }
}
