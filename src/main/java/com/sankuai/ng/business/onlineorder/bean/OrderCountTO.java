package com.sankuai.ng.business.onlineorder.bean;

import com.sankuai.ng.common.annotation.Keep;

import lombok.ToString;

/**
 * 线上菜单各个类目订单数量TO
 *
 */
@Keep
@ToString
public class OrderCountTO {
    /**
     * 预点单数量
     */
    public int preOrderCount;
    /**
     * 接单池中总数量
     */
    public int orderCount;

}
