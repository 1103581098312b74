/*
 * Forwards each item click from the pay-type list adapter, with the clicked view and its position,
 * straight to the owning fragment's handlePayItemClick.
 */
package com.sankuai.ng.checkout.waiter.quickpay.paytype;

import android.view.View;

import com.sankuai.ng.checkout.mobile.adapter.BaseListAdapter;

class QuickPayTypeItemListener implements BaseListAdapter.OnItemClickListener {

    private final QuickPayTypeFragment fragment;

    public QuickPayTypeItemListener(QuickPayTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        fragment.handlePayItemClick(view, position);
    }
}
