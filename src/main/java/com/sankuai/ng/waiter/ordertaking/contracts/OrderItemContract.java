/*
 * MVP contract for an order item list that also opens item detail. The presenter handles start,
 * selection mode, click, delete and per-item actions. The view refreshes items, shows errors,
 * stock, remarks, empty and loading states, and control status, and reloads when an order message
 * arrives.
 */
package com.sankuai.ng.waiter.ordertaking.contracts;

import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItem;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItemList;
import com.sankuai.ng.waiter.ordertaking.bean.SaasControlStatus;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.List;

public interface OrderItemContract {

    interface OrderItemView extends LoadingStateView<OrderItemPresenter> {
        /**
         * isFirstLoad lets the view treat the initial fill differently from later refreshes;
         * showErrorToast takes the same flag.
         */
        void refreshItems(OdcOrderItemList odcOrderItemList, boolean isFirstLoad);

        void getServiceFees(boolean changed);

        void showErrorToast(int errCode, String msg, boolean isFirstLoad);

        /**
         * 展示不同形式的菜品误差信息
         *
         * @param msg
         */
        void showError(String msg);

        /**
         * 收到扫码点餐消息：防抖后重新加载列表
         */
        void onOdcMessage();

        /**
         * 带文案的加载提示
         */
        void showLoading(String message);

        /**
         * Receives the item together with the stock check results to alert on.
         */
        void showItemStock(OdcOrderItem entity, List<GoodsCountCheckResult> withAlert);

        void showEmpty();

        void showControlStatus(SaasControlStatus forceShow);

        /**
         * 外部命令展示某个item的详情
         *
         * @param item
         */
        void showItemDetail(OdcOrderItem item);

        void showMessage(String s);

        /**
         * Pairs a library OrderTO with the item it was looked up by.
         */
        void showOrderItem(OrderTO order, OdcOrderItem itemBy);

        void showItemRemark(OdcOrderItem itemBy, String dishDesc);

        /**
         * Both dismissLoading and hideLoading are declared, so implementations must provide each
         * one.
         */
        @Override
        void dismissLoading();

        void hideLoading();

        @Override
        void showToast(String msg);

    }

    interface OrderItemPresenter extends Presenter<OrderItemView> {

        void onStart();

        void setSelectable(boolean enable);

        void onItemClick(OdcOrderItem entity);

        void onItemDelete(OdcOrderItem entity);

        /**
         * The four flags decide which of the edit, delete, return and gift actions are offered for
         * this item.
         */
        void onItemAction(OdcOrderItem entity, boolean editVisible, boolean deleteVisible, boolean returnVisible, boolean giftVisible);

        /**
         * 详情打开
         */
        void onDetailVisible(boolean visible);
    }
}
