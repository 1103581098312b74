/*
 * Pairs one order id with its goods-split entries, with Lombok accessors and constructors that
 * take no fields or all of them.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.to;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 订单转菜品关联订单
 **/
@AllArgsConstructor
@Data
@NoArgsConstructor
public class SplitGoodsRelOrderList {

    /**
     * 订单id
     */
    private String orderId;

    /**
     * Each entry moves a quantity from one SKU to another.
     */
    private List<SplitGoodsTO> splitGoodsList;
}
