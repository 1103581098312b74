package com.sankuai.ng.checkout.mobile.contract;

import android.support.annotation.StringRes;

import com.sankuai.ng.business.common.service.event.EventContracts;
import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

/**
 * Contract for the order screen. Both sides extend the event contracts, so they take part in event
 * handling as well as order state.
 */
public interface OrderContract {

    interface OrderPresenter<V extends OrderView>
            extends EventContracts.EventPresenter<V> {

        void setOrderId(String orderId);

        /**
         * The order is exposed in two forms, Order and OrderTO. Both come from the presenter
         * holding the id set by setOrderId.
         */
        Order getOrder();

        OrderTO getOrderTO();

        boolean isOrderPaid();

        boolean isOrderValid();

        void dispatchOrderType(int orderType);
    }

    interface OrderView<P extends OrderPresenter> extends EventContracts.EventView<P> {

        /**
         * show common dialog
         *
         * @param title    the title of the dialog
         * @param content  the content of the dialog
         * @param left     the left button operation
         * @param right    the right button operation
         * @param listener the click event of positive button and negative button
         */
        void showCommonDialog(String title, String content, String left, String right,
                              OperationCallback.OperationListener listener);

        void showLoading();

        /**
         * The loading overloads take either a string resource id or a literal message.
         */
        void showLoading(@StringRes int message);

        void showLoading(String message);

        void dismissLoading();

        void showToast(@StringRes int message);

        void dismissDialogBeforeLoadLSOrder();
    }
}
