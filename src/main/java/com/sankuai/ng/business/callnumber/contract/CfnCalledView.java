package com.sankuai.ng.business.callnumber.contract;

import com.sankuai.ng.business.callnumber.bean.CNOrder;

import java.util.List;

/**
 * 历史订单列表（已取餐的订单）
 */
public interface CfnCalledView {

    void refreshCalled();

    void showCalledOrders(List<CNOrder> cnOrderList, String message);

    void updateCalledNumber(String callNumberStr);
}
