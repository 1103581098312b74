/*
 * Callback with one method, which is handed a single operator log item for an in-store order.
 */
package com.sankuai.ng.business.order.common.interfaces;

import com.sankuai.ng.business.order.common.data.vo.instore.OrderOperatorLogItemVO;

public interface OrderInStoreCallback {
    void onInStoreOrder(OrderOperatorLogItemVO orderLog);
}
