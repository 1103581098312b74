/*
 * Runnable that calls expandTouchArea on the NumberPeekLayout it was built with.
 */
package com.sankuai.ng.common.widget.mobile.view;

class NumberPeekRunnable implements Runnable {
    private final NumberPeekLayout peekLayout;

    public NumberPeekRunnable(NumberPeekLayout peekLayout) {
        this.peekLayout = peekLayout;
    }

    @Override
    public void run() {
        peekLayout.expandTouchArea();
    }
}
