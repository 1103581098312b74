/*
 * Routes a row tap to MixedAccountAdapter.onItemClick, which reads the row's tag as the combined
 * index and updates the selection.
 */
package com.meituan.epassport.manage.customer.phoneinactive.chooseaccount.adapter;

import android.view.View;

class MixedItemClickListener implements View.OnClickListener {
    private final MixedAccountAdapter adapter;

    public MixedItemClickListener(MixedAccountAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(v);
    }
}
