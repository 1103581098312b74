/*
 * Click listener bound to one HistoryBoughtFragment that calls its cancelVerify on any click,
 * without looking at the clicked view. Instances are built through create.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class HistoryBoughtFirstClick implements View.OnClickListener {

    private final HistoryBoughtFragment fragment;

    private HistoryBoughtFirstClick(HistoryBoughtFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(HistoryBoughtFragment fragment) {
        return new HistoryBoughtFirstClick(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.cancelVerify();
    }
}
