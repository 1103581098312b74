/*
 * Carries an order and a query type into a goods discount query. The type is either 1
 * (DEFAULT_QUERY_TYPE) or 2 (CONFIG_QUERY_TYPE).
 */
package com.sankuai.ng.business.discount.common.bean;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

/**
 * 业务侧通用优惠查询入参
 */
public class OrderGoodsDiscountsQueryParams {

    public static final int DEFAULT_QUERY_TYPE = 1;
    public static final int CONFIG_QUERY_TYPE = 2;

    Order order;
    /**
     * 查询类型 {@link #CONFIG_QUERY_TYPE},{@link #DEFAULT_QUERY_TYPE}
     */
    int queryType;

    public OrderGoodsDiscountsQueryParams(Order order, int queryType) {
        this.order = order;
        this.queryType = queryType;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    /**
     * Sets the query type to CONFIG_QUERY_TYPE (2), not DEFAULT_QUERY_TYPE (1).
     */
    public static OrderGoodsDiscountsQueryParams defaultParams(Order order) {
        return new OrderGoodsDiscountsQueryParams(order, CONFIG_QUERY_TYPE);
    }
}
