package com.sankuai.ng.business.callnumber.call;

import com.sankuai.ng.business.callnumber.bean.CNOrder;
import com.sankuai.ng.business.callnumber.contract.CfnCallingView;

import java.util.List;

/**
 * 叫号取餐列表（制作中、待取餐的订单）
 */
public class CfnCallingFragment extends CfnOrderListFragment implements CfnCallingView {

    @Override
    public void refreshCalling() {
        refreshOrders();
    }

    @Override
    public void showCallingOrders(List<CNOrder> cnOrderList, String message) {
        showOrders(cnOrderList, message);
    }

    @Override
    public void updateCallingNumber(String callNumberStr) {
        updateNumber(callNumberStr);
    }
}
