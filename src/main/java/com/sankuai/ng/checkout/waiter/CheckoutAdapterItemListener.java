/*
 * Forwards coupon list item clicks from a BaseRecyclerAdapter to
 * CheckoutFragment.onCouponItemClick, passing the view, position and bound data unchanged.
 */
package com.sankuai.ng.checkout.waiter;

import android.view.View;

import com.sankuai.ng.checkout.mobile.adapter.BaseRecyclerAdapter;

class CheckoutAdapterItemListener implements BaseRecyclerAdapter.OnItemClickListener{
    /**
     * Fragment that receives every forwarded click.
     */
    private final CheckoutFragment fragment;

    public CheckoutAdapterItemListener(CheckoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position, Object data) {
        fragment.onCouponItemClick(v, position, data);
    }
}
