package com.sankuai.ng.business.callnumber.call;

import com.sankuai.ng.business.callnumber.bean.CNOrder;
import com.sankuai.ng.business.callnumber.contract.CfnCalledView;

import java.util.List;

/**
 * 历史订单列表（已取餐的订单）
 */
public class CfnCalledFragment extends CfnOrderListFragment implements CfnCalledView {

    @Override
    public void refreshCalled() {
        refreshOrders();
    }

    @Override
    public void showCalledOrders(List<CNOrder> cnOrderList, String message) {
        showOrders(cnOrderList, message);
    }

    @Override
    public void updateCalledNumber(String callNumberStr) {
        updateNumber(callNumberStr);
    }
}
