/*
 * Runnable that calls setItemsEnabled(true) on its HistoryAddressFragment. It always passes true,
 * so it can only turn the items on, never off.
 */
package com.meituan.android.yoda.fragment;

final class HistoryAddressUpdateRunnable implements Runnable {

    private final HistoryAddressFragment fragment;

    private HistoryAddressUpdateRunnable(HistoryAddressFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(HistoryAddressFragment fragment) {
        return new HistoryAddressUpdateRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.setItemsEnabled(true);
    }
}
