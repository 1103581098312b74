package com.sankuai.ng.business.callnumber.provider.filter;

import com.sankuai.ng.business.callnumber.bean.CNOrder;

/**
 * 去掉空订单和没有取餐号的订单
 */
public class DefaultOrderFilter implements OrderFilter {

    @Override
    public boolean accept(CNOrder order) {
        return order != null && order.getPickupNo() != null && !order.getPickupNo().isEmpty();
    }
}
