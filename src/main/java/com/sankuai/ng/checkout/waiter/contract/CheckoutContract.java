/*
 * Pairs a navigation view, which can open the table page or finish, with a presenter that loads an
 * order by UUID and registers checkout event listeners.
 */
package com.sankuai.ng.checkout.waiter.contract;

import com.sankuai.ng.checkout.mobile.contract.OrderContract;

public interface CheckoutContract {

    interface NavigationView extends OrderContract.OrderView<Presenter> {
        /**
         * 跳转到桌台页面
         */
        void jumpToTablePage();

        /**
         * 结束Activity
         */
        void finish();
    }

    interface Presenter extends OrderContract.OrderPresenter<NavigationView> {
        void loadOrder(String orderUUID);

        void registerCheckoutEventListener();
    }

}
