package com.sankuai.erp.waiter.service.actions.scan;

/**
 * Marks a screen that may receive scan actions (the splash and the IP input screen). The screens
 * handle the scan results themselves, so it declares no methods.
 */
public interface ScanActionCallback {
}
