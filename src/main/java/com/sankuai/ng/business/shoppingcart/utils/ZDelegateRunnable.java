/*
 * A Runnable that, when run, hands the MessageQueue2 it was created with to
 * MessageQueue2.onDelayFinished.
 */
package com.sankuai.ng.business.shoppingcart.utils;

final class ZDelegateRunnable implements Runnable {
    /**
     * Held for the runnable's lifetime, so every run passes the same queue.
     */
    private final MessageQueue2 mTarget;

    private ZDelegateRunnable(MessageQueue2 target) {
        mTarget = target;
    }

    public static Runnable create(MessageQueue2 target) {
        return new ZDelegateRunnable(target);
    }

    @Override
    public void run() {
        MessageQueue2.onDelayFinished(mTarget);
    }
}
