/*
 * Click listener for the close button; it forwards each click to the fragment's onCloseClicked and
 * holds the fragment it was given.
 */
package com.sankuai.ng.business.goods.mobile.fragment;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    private final BaseMandatoryFragment fragment;
    public CloseClickListener(BaseMandatoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.onCloseClicked(v);
    }
}
