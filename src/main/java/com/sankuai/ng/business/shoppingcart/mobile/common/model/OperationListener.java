/*
 * Callback pair: onResult receives a serializable result and onDone signals the operation is
 * finished.
 */
package com.sankuai.ng.business.shoppingcart.mobile.common.model;

import java.io.Serializable;

public interface OperationListener {
    /**
     * 操作结果返回
     * @param result
     */
    void onResult(Serializable result);

    /**
     * 操作执行完成
     */
    void onDone();
}
