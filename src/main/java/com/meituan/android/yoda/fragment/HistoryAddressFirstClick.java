/*
 * Click listener bound to one HistoryAddressFragment that calls its cancelVerify on any click,
 * without looking at the clicked view. Instances are built through create.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class HistoryAddressFirstClick implements View.OnClickListener {

    private final HistoryAddressFragment fragment;

    private HistoryAddressFirstClick(HistoryAddressFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(HistoryAddressFragment fragment) {
        return new HistoryAddressFirstClick(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.cancelVerify();
    }
}
