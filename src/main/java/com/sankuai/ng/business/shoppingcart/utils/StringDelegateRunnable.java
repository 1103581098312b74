/*
 * A Runnable that, when run, passes the name it was created with to
 * MessageQueue2.enqueueOnInstance.
 */
package com.sankuai.ng.business.shoppingcart.utils;

final class StringDelegateRunnable implements Runnable {
    /**
     * Fixed at creation, so each run enqueues the same name.
     */
    private final String name;

    private StringDelegateRunnable(String name) {
        this.name = name;
    }

    public static Runnable create(String name) {
        return new StringDelegateRunnable(name);
    }

    @Override
    public void run() {
        MessageQueue2.enqueueOnInstance(this.name);
    }
}
