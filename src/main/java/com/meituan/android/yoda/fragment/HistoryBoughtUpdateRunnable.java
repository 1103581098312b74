/*
 * Runnable that calls setItemsEnabled(true) on its HistoryBoughtFragment. It always passes true,
 * so it can only turn the items on, never off.
 */
package com.meituan.android.yoda.fragment;

final class HistoryBoughtUpdateRunnable implements Runnable {

    private final HistoryBoughtFragment fragment;

    private HistoryBoughtUpdateRunnable(HistoryBoughtFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(HistoryBoughtFragment fragment) {
        return new HistoryBoughtUpdateRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.setItemsEnabled(true);
    }
}
