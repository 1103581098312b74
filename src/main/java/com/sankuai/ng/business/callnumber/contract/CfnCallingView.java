package com.sankuai.ng.business.callnumber.contract;

import com.sankuai.ng.business.callnumber.bean.CNOrder;

import java.util.List;

/**
 * 叫号取餐列表（制作中、待取餐的订单）
 */
public interface CfnCallingView {

    void refreshCalling();

    void showCallingOrders(List<CNOrder> cnOrderList, String message);

    void updateCallingNumber(String callNumberStr);
}
