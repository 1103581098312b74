/*
 * MVP contract for the order detail screen. The presenter accepts, cancels, urges or pays for an
 * order, and it turns an OdcOrderDetail into pay rows and dish rows for display. The view redraws
 * the order, shows warnings for urging, cancellation, stock and share conflicts, and can navigate
 * back.
 */
package com.sankuai.ng.waiter.ordertaking.contracts;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderDetail;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderDishBean;
import com.sankuai.ng.waiter.ordertaking.bean.OdcPayBean;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;

import java.util.List;

public interface OrderDetailContract {
    interface OrderDetailView extends LoadingStateView<OrderDetailPresenter> {
        void refreshOrder(OdcOrderDetail orderDetail);

        void refreshWaitingTime();

        void showWarningAndReAcceptOrder(String message);

        /**
         * 用户催单警告
         */
        void showUserUrgeWarning();

        /**
         * 订单被用户取消
         */
        void showUserCancelWarning();

        /**
         * 库存数据异常时的提示
         *
         * @param list
         */
        void showStockWarning(List<GoodsCountCheckResult> list);

        /**
         * The flag chooses whether going back also closes out to the order list.
         */
        void backToList(boolean close2OrderList);

        void showShareConflictError(String reason);

        void showWarning(String message);

        void showLoading(String message);

        @Override
        void dismissLoading();
    }

    interface OrderDetailPresenter extends Presenter<OrderDetailView> {
        void refreshTimer();

        /**
         * Each flag controls one action button (cancel, urge, pay, accept) on its own.
         */
        void updateActionButtons(boolean showOnCancel, boolean showOnUrge, boolean showOnPay, boolean showOnAccept);

        /**
         * The tag value is passed through with the accept request; this contract does not say what
         * it means.
         */
        void acceptOrder(long tag);

        void cancelOrder();

        void urgeOrder();

        /**
         * Takes the order id explicitly, plus the same kind of tag as acceptOrder.
         */
        void payOrder(long orderId, long tag);

        @NonNull
        List<OdcPayBean> buildPayList(@NonNull OdcOrderDetail orderDetail);

        /**
         * Returns OdcOrderDishBean nodes, so a dish can carry its parent and its child dishes.
         */
        @NonNull
        List<OdcOrderDishBean> buildDishList(@NonNull OdcOrderDetail orderDetail);
    }
}
