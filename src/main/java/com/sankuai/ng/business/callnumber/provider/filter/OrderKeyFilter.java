package com.sankuai.ng.business.callnumber.provider.filter;

import com.sankuai.ng.business.callnumber.bean.CNOrder;

/**
 * 按取餐号搜索：关键字为空时不过滤，否则取餐号需包含关键字
 */
public class OrderKeyFilter implements OrderFilter {

    private final String key;

    public OrderKeyFilter(String key) {
        this.key = key;
    }

    @Override
    public boolean accept(CNOrder order) {
        if (key == null || key.isEmpty()) {
            return true;
        }
        return order.getPickupNo() != null && order.getPickupNo().contains(key);
    }
}
