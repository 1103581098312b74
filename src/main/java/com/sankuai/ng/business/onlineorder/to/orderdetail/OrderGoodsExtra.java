/*
 * Extra data for an order goods line: the added combo price and a pack value. PACKED_TYPE is the
 * constant 1.
 */
package com.sankuai.ng.business.onlineorder.to.orderdetail;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class OrderGoodsExtra implements Serializable {
    public static final int PACKED_TYPE = 1;
    public long comboAddPrice;
    public int pack;
}
