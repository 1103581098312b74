/*
 * Delayed task posted by ScrollEventListener that sends the table's scroll state when it runs.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.event;

class ScrollStateRunnable implements Runnable {
    private final ScrollEventListener owner;

    public ScrollStateRunnable(ScrollEventListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.sendScrollStateNow();
    }
}
