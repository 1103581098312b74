/*
 * Turns a click on a row into fragment.choose(index), where index is the clicked view's position
 * among the children of page.items.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class HistoryAddressSecondClick implements View.OnClickListener {

    private final HistoryAddressFragment fragment;

    private HistoryAddressSecondClick(HistoryAddressFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(HistoryAddressFragment fragment) {
        return new HistoryAddressSecondClick(fragment);
    }

    @Override
    public void onClick(View v) {
        // indexOfChild returns -1 when v is not a direct child of page.items, and that -1 is
        // passed to choose unchanged.
        fragment.choose(fragment.page.items.indexOfChild(v));
    }
}
