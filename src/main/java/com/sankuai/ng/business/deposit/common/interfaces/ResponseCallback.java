/*
 * Single-method callback that receives a BizResponse carrying a payload of type T.
 */
package com.sankuai.ng.business.deposit.common.interfaces;

public interface ResponseCallback<T> {
    void onResponse(BizResponse<T> response);
}
