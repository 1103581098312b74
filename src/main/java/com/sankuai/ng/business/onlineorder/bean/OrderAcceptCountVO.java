/*
 * Holds the order pool total and a count per online order type. Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.sankuai.ng.business.onlineorder.bean;

import com.sankuai.ng.business.onlineorder.OnlineOrderTypeEnum;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

/**
 * 线上订单各订单类型数量VO
 * 各个订单类型包括扫码点餐、平台外卖、预点餐、自营外卖、自提、第三方小程序、其他
 * 以及接单池总数
 *
 */
@Data
public class OrderAcceptCountVO {
    /**
     * 接单池总数
     */
    private int total;
    /**
     * key：线上订单类型，value：对应的数量
     */
    private Map<OnlineOrderTypeEnum, Integer> countMap = new HashMap<>();

    /**
     * Absent types read as 0, which avoids unboxing a null.
     */
    public int getCount(OnlineOrderTypeEnum type) {
        Integer count = countMap.get(type);
        return count == null ? 0 : count;
    }

    /**
     * Empties the existing map in place rather than replacing it.
     */
    public void clear() {
        total = 0;
        countMap.clear();
    }

}
