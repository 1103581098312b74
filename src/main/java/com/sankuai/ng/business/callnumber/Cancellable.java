/*
 * Single-method interface for cancelling a running action.
 */
package com.sankuai.ng.business.callnumber;

public interface Cancellable {
    /**
     * 取消
     */
    void cancel();
}
