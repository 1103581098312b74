/*
 * Serializable tree node that wraps one dish and links to its parent node and its child nodes.
 */
package com.sankuai.ng.waiter.ordertaking.bean;

import java.io.Serializable;
import java.util.List;

public class OdcOrderDishBean implements Serializable{
    public OdcOrderDetailGoods dish;
    public OdcOrderDishBean parent;
    public List<OdcOrderDishBean> children;
}
