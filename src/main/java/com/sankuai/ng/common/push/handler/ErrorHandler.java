/*
 * Callback that receives raw push payloads that could not be dispatched normally.
 */
package com.sankuai.ng.common.push.handler;

public interface ErrorHandler {
    void handleError(String msg);
}
