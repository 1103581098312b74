/*
 * Callback pair that reports when some operation starts and when it finishes.
 */
package com.sankuai.ng.account.util;

public interface StatusCallback {
    void onStart();

    void onFinish();
}
