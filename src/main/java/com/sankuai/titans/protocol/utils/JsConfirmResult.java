package com.sankuai.titans.protocol.utils;

/**
 * Kernel-neutral result of a JS alert, confirm or beforeunload dialog.
 */
public interface JsConfirmResult {
    void cancel();

    void confirm();
}
