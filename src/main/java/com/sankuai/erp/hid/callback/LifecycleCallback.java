/*
 * Base lifecycle listener with start and error-message notifications, extended by the connection
 * and reader callbacks.
 */
package com.sankuai.erp.hid.callback;

public interface LifecycleCallback {

    void onStart();

    void onError(String message);
}
