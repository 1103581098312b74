/*
 * Tells who added an item: customer with type 1 or waiter with type 2, each with a label.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 商品添加人类型
 *
 */
@Getter
@AllArgsConstructor
public enum ItemOperatorType {
    /**
     * 点餐用户
     */
    CUSTOMER(1, "点餐用户"),
    /**
     * 服务员
     */
    WAITER(2, "服务员")
    ;

    Integer type;

    String desc;
}
