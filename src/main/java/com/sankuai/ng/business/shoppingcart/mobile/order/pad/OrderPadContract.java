/*
 * Pairs the pad order list view and its presenter as an MVP contract, each extending the shared
 * order detail contract typed by the other. The presenter exposes loadOrders; the view offers
 * list, count, message, loading and order detail calls.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.pad;

import com.sankuai.ng.business.shoppingcart.mobile.order.OrderDetailContract;
import com.sankuai.ng.business.shoppingcart.mobile.order.bean.OrderItemVO;

import java.util.List;

public interface OrderPadContract {
    interface OrderPadView extends OrderDetailContract.OrderDetailViewContract<OrderPadPresenter> {

        void showMessage(String msg);

        void setOrderCount(int count);

        void showOrderItems(List<OrderItemVO> items);

        void hideLoading();

        void showOrderDetail(String orderUuid, long tradeNo, String tableNo, boolean requestRefund, boolean requestChangedGoods);
    }

    interface OrderPadPresenter extends OrderDetailContract.OrderDetailPresenterContract<OrderPadView> {
        void loadOrders();
    }

}
