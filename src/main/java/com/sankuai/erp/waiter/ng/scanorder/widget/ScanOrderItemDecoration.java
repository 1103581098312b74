package com.sankuai.erp.waiter.ng.scanorder.widget;

/**
 * The gap between the cards of the new-message list, as {@link SpacingItemDecoration}.
 */
public class ScanOrderItemDecoration extends SpacingItemDecoration {

    public ScanOrderItemDecoration(int spacingDp) {
        super(spacingDp);
    }
}
