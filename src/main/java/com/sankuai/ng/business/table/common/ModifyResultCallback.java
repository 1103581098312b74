/*
 * Receives the customer count and pickup number produced by an order modification.
 */
package com.sankuai.ng.business.table.common;

import com.sankuai.ng.business.table.common.bean.ModifyResult;

public interface ModifyResultCallback {
    void onResult(ModifyResult result);
}
