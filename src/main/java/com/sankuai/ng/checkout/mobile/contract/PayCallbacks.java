/*
 * Declares two callback interfaces for pay records: one reports a replaced pay list, the other
 * refreshes, displays or re-queries individual OrderPayBean entries.
 */
package com.sankuai.ng.checkout.mobile.contract;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;

import java.util.List;

public interface PayCallbacks {

    interface PayListCallback {
        void onPayListChanged(List<OrderPayBean> list);
    }

    interface PayItemCallback {
        void refreshOrderPay(OrderPayBean payBean);
        void showPayBeans(List<OrderPayBean> payList, OrderPayBean changedItem);
        void retryQueryPay(OrderPayBean orderPayBean);
    }
}
