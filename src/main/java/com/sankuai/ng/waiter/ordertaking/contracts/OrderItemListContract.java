/*
 * MVP contract for the order item list page with pull-to-refresh. The presenter is driven by
 * onStart, onStop and focus changes. The view receives the list, empty and error states, service
 * fee requests and the control status.
 */
package com.sankuai.ng.waiter.ordertaking.contracts;

import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItemList;
import com.sankuai.ng.waiter.ordertaking.bean.SaasControlStatus;

public interface OrderItemListContract {
    interface OrderItemListView extends LoadingStateView<OrderItemListPresenter> {
        /**
         * Ends the refresh indicator once loading is done, whether it succeeded or failed.
         */
        void finishRefresh();

        void getServiceFees(boolean changed);

        void showEmpty();

        void refreshItems(OdcOrderItemList odcOrderItemList, boolean isFirstLoad);

        void showErrorToast(int errCode, String msg, boolean isFirstLoad);

        /**
         * 展示saas控单状态
         *
         * @param forceShow
         */
        void showControlStatus(SaasControlStatus forceShow);
    }

    interface OrderItemListPresenter extends Presenter<OrderItemListView> {

        /**
         * Focus changes come in separately from onStart and onStop, so the presenter can react to
         * gaining or losing focus while started.
         */
        void onFocusChanged(boolean hasFocus);

        void onStart();

        void onStop();

    }
}
