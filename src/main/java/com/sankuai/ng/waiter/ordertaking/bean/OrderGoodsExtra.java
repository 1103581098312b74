/*
 * Serializable extras for an ordered item: a pack flag, whose packed value is PACKED_TYPE, and a
 * combo add-on price.
 */
package com.sankuai.ng.waiter.ordertaking.bean;

import java.io.Serializable;

public class OrderGoodsExtra implements Serializable{
    public int pack;
    public long comboAddPrice;
    public static final int PACKED_TYPE = 1;
}
