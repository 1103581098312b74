package com.sankuai.ng.business.callnumber.provider.filter;

import com.sankuai.ng.business.callnumber.bean.CNOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * 依次应用多个过滤条件，返回同时满足全部条件的订单（新列表，保持原顺序）
 */
public class OrderFilterChain {

    private final List<OrderFilter> filters = new ArrayList<>();
    private List<CNOrder> orders;

    public OrderFilterChain addFilter(OrderFilter filter) {
        if (filter != null) {
            filters.add(filter);
        }
        return this;
    }

    public OrderFilterChain setOrders(List<CNOrder> orders) {
        this.orders = orders;
        return this;
    }

    public List<CNOrder> filter() {
        List<CNOrder> result = new ArrayList<>();
        if (orders == null) {
            return result;
        }
        for (CNOrder order : orders) {
            boolean accepted = true;
            for (OrderFilter filter : filters) {
                if (!filter.accept(order)) {
                    accepted = false;
                    break;
                }
            }
            if (accepted) {
                result.add(order);
            }
        }
        return result;
    }
}
