package com.sankuai.sjst.rms.ls.discount.service.model;

import java.util.List;

import lombok.Data;

/**
 * 一个订单的优惠限量已用量查询
 */
@Data
public class OrderUsedLimitQuery {

    /**
     * 门店id
     */
    private Integer poiId;

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 是否在线查询（云端）；本地查询为 false
     */
    private boolean online;

    /**
     * 各优惠的查询
     */
    private List<UsedLimitQuery> usedLimitQueryList;
}
