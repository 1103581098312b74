/*
 * Serializable holder with public fields for the table, order and checkout identifiers and flags
 * used when opening the goods menu.
 */
package com.sankuai.ng.business.goods.common.bean;

import java.io.Serializable;

public class GoodsMenuInitParams implements Serializable {
    public String tableId;         // 桌台id
    public boolean isNewOrder;     // 是否创建新的订单
    public String orderId;         // 订单id
    public boolean isFetchOrder;   // 是否要从接口获取订单
    public String checkoutOrderId; // 结账单id
    public boolean isFromCheckout; // 是否结账过来的
}
