/*
 * Wraps a call to finish on the given activity in a Runnable, so closing the activity can be
 * handed to a handler or executor and run later.
 */
package com.meituan.passport;

final class FinishActivityRunnable implements Runnable {
    private final BaseActivity activity;

    private FinishActivityRunnable(final BaseActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(final BaseActivity activity) {
        return new FinishActivityRunnable(activity);
    }

    @Override
    public void run() {
        activity.finish();
    }
}
