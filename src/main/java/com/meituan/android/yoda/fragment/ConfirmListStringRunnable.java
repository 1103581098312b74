/*
 * Runnable that keeps a text fixed when it is created and, each time it runs, shows that text in
 * the message view of the confirm-list fragment's page.
 */
package com.meituan.android.yoda.fragment;

final class ConfirmListStringRunnable implements Runnable {
    private final ConfirmListFragment fragment;
    private final String text;

    private ConfirmListStringRunnable(ConfirmListFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    public static Runnable create(ConfirmListFragment fragment, String text) {
        return new ConfirmListStringRunnable(fragment, text);
    }

    @Override
    public void run() {
        fragment.page.message.setText(text);
    }
}
