/*
 * Runnable that calls loadChoices on the HistoryAddressFragment given to create when it runs. It
 * keeps that fragment referenced for as long as the runnable is held.
 */
package com.meituan.android.yoda.fragment;

final class HistoryAddressRefreshRunnable implements Runnable {

    private final HistoryAddressFragment fragment;

    private HistoryAddressRefreshRunnable(HistoryAddressFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(HistoryAddressFragment fragment) {
        return new HistoryAddressRefreshRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.loadChoices();
    }
}
