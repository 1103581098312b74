/*
 * Callback that delivers a single boolean outcome of an operation.
 */
package com.sankuai.ng.business.xm.callback;

public interface ResultCallback {

    void onResult(boolean result);
}
