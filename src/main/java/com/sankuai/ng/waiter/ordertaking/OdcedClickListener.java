/*
 * Forwards view clicks to the OdcedFragment it was built with, by calling that fragment's
 * onViewBound.
 */
package com.sankuai.ng.waiter.ordertaking;

import android.view.View;

/**
 * @Description 已接单点击事件
 */
class OdcedClickListener implements View.OnClickListener {

    private final OdcedFragment fragment;

    public OdcedClickListener(OdcedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onViewBound(v);
    }
}
