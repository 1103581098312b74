/*
 * Turns a click on a row into fragment.choose(index), where index is the clicked view's position
 * among the children of page.items.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class HistoryBoughtSecondClick implements View.OnClickListener {

    private final HistoryBoughtFragment fragment;

    private HistoryBoughtSecondClick(HistoryBoughtFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(HistoryBoughtFragment fragment) {
        return new HistoryBoughtSecondClick(fragment);
    }

    @Override
    public void onClick(View v) {
        // If v is not a direct child of page.items, indexOfChild yields -1, and choose receives
        // -1.
        fragment.choose(fragment.page.items.indexOfChild(v));
    }
}
