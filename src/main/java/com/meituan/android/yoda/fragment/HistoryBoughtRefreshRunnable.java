/*
 * Runnable that calls loadChoices on the HistoryBoughtFragment given to create when it runs. It
 * keeps that fragment referenced for as long as the runnable is held.
 */
package com.meituan.android.yoda.fragment;

final class HistoryBoughtRefreshRunnable implements Runnable {

    private final HistoryBoughtFragment fragment;

    private HistoryBoughtRefreshRunnable(HistoryBoughtFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(HistoryBoughtFragment fragment) {
        return new HistoryBoughtRefreshRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.loadChoices();
    }
}
