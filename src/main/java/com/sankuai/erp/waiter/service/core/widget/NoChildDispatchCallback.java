package com.sankuai.erp.waiter.service.core.widget;

/**
 * Told by NoStateLinearLayout when a touch lands on none of its children (e.g. to close the
 * keyboard when the user taps the empty area).
 */
public interface NoChildDispatchCallback {
    void onNoChildDispatchTouch();
}
