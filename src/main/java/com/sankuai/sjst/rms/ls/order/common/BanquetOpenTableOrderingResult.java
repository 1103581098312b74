/*
 * Holds the result of a banquet open-table ordering attempt, with Lombok @Data supplying the
 * accessors, equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.ls.order.common;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.util.List;

import lombok.Data;

@Data
public class BanquetOpenTableOrderingResult {

    /**
     * 是否成功
     */
    private boolean success = false;

    /**
     * 开台点餐订单
     */
    private Order order;

    /**
     * 问题菜品
     */
    private List<OrderGoods> abnormalGoods;

    /**
     * 问题餐标名称
     */
    private String abnormalMealStandardName;

    /**
     * Starts as true, unlike success, which starts as false until it is set.
     */
    private boolean validMethodSideGroup = true;
}
