/*
 * Defines the order-detail page as a view and presenter pair, each generically bound to the other
 * so implementations stay typed against their counterpart. The view adds a loading state with a
 * message and a popup of actions for one goods item. The presenter covers confirming a retreat,
 * starting one, checking whether goods can be retreated, tapping a goods item, and a general error
 * entry.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

import android.view.View;

import com.sankuai.ng.business.common.service.event.EventContracts;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsRetreatCountBean;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;
import java.util.Map;

/**
 * @see MvpView
 * @see LoadingView
 * @see EventContracts.EventView
 */
public interface OrderDetailContract {
    /**
     * 订单详情页面view
     */
    interface OrderDetailViewContract<T extends OrderDetailPresenterContract>
            extends EventContracts.EventView<T>, LoadingView<T>, MvpView<T> {

        /**
         * Takes a message alongside the loading methods inherited from LoadingView, so a loading
         * state can carry explanatory text.
         */
        void showLoading(String msg);

        /**
         * 显示弹出菜单
         *
         * @param anchor 锚点
         * @param goods  被操作的菜品
         */
        void onShowGoodsOptionView(View anchor, IGoods goods, List<MoreActionItem> actionItems);
    }

    /**
     * 订单详情页面presenter
     */
    interface OrderDetailPresenterContract<T extends OrderDetailViewContract> extends EventContracts.EventPresenter<T>, Presenter<T> {

        /**
         * 确认退菜
         */
        void confirmRetreat(Map<String, GoodsRetreatCountBean> goodsCountMap, ReturnDishContinueSellCanSaleType continueSellType, boolean enableSwitch, String remark, boolean needAuth);

        /**
         * 退菜
         */
        void retreatGoods(final IGoods goods);

        /**
         * 检查菜品是否可退
         */
        void checkRetreatGoods(List<IGoods> originGoodsList, List<Goods> orderGoodsList, IGoods originGoods, IGoods goods, String coupon, boolean isRetreat);

        /**
         * Takes the tapped anchor view and goods. These match the first two parameters of the
         * view's onShowGoodsOptionView, which also needs the list of action items.
         */
        void onGoodsOptionClick(View anchor, IGoods goods);

        /**
         * The general error entry. CancelDishObserver sends here every API error except the
         * stock-shortage code.
         */
        void handleError(Throwable throwable);
    }
}
