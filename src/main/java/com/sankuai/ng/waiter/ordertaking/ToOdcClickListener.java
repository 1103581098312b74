/*
 * Forwards any click on the view it is attached to to the fragment's getServiceFees with true.
 */
package com.sankuai.ng.waiter.ordertaking;

import android.view.View;

class ToOdcClickListener implements View.OnClickListener {

    private final ToOdcFragment fragment;

    public ToOdcClickListener(ToOdcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getServiceFees(true);
    }
}
