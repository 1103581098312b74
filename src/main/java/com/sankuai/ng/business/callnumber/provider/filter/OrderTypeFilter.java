package com.sankuai.ng.business.callnumber.provider.filter;

import com.sankuai.ng.business.callnumber.bean.CNOrder;
import com.sankuai.ng.kmp.business.callnumber.data.en.OrderProductStatusEnum;
import com.sankuai.ng.kmp.business.callnumber.data.en.OrderTypeEnum;

/**
 * 按列表类型过滤：ED（历史）只留已取餐，ING（叫号取餐）留制作中与待取餐；类型为空时不过滤
 */
public class OrderTypeFilter implements OrderFilter {

    private final OrderTypeEnum orderType;

    public OrderTypeFilter(OrderTypeEnum orderType) {
        this.orderType = orderType;
    }

    @Override
    public boolean accept(CNOrder order) {
        if (orderType == null) {
            return true;
        }
        OrderProductStatusEnum status = order.getProductStatus();
        if (orderType == OrderTypeEnum.ED) {
            return status == OrderProductStatusEnum.FINISH;
        }
        return status == OrderProductStatusEnum.PRODUCING || status == OrderProductStatusEnum.PRODUCED;
    }
}
