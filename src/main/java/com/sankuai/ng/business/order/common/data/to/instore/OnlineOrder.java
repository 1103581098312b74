/*
 * Tree-shaped online order holding a base record, its payments, and nested sub-orders of the same
 * type.
 */
package com.sankuai.ng.business.order.common.data.to.instore;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 在线单
 */
@Keep
public class OnlineOrder implements Serializable {
    public OnlineOrderBase orderBase;
    /**
     * Recursive: each sub-order can hold its own sub-orders.
     */
    public List<OnlineOrder> subOrderList;
    public List<OnlineOrderPay> payList;
}
