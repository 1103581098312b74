/*
 * Single no-argument callback that callers invoke to signal that an operation finished.
 */
package com.sankuai.ng.business.xm.callback;

public interface CompletionCallback {

    void onComplete();
}
