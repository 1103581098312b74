/*
 * Runnable that calls loadData on the NewImgSelectionVerifyFragment given to create when it runs,
 * without arguments or any state of its own.
 */
package com.meituan.android.yoda.fragment;

final class NewImgSelectionRefreshRunnable implements Runnable {

    private final NewImgSelectionVerifyFragment fragment;

    private NewImgSelectionRefreshRunnable(NewImgSelectionVerifyFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(NewImgSelectionVerifyFragment fragment) {
        return new NewImgSelectionRefreshRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.loadData();
    }
}
