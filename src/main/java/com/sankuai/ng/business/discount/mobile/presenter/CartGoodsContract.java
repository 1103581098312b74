/*
 * Declares the MVP contract for the goods selected in a cart. Presenter has start, stop and reset
 * calls, changes CampaignCartInfo entries by adding, updating, removing or selecting a CartItem,
 * chooses discounts and checks an Order for coupons and campaigns. View2 shows goods, empty, error
 * and loading states and asks for confirmation through checkDiscount.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.bean.DiscountChooseParam;
import com.sankuai.ng.business.discount.common.interfaces.GoodsRetreatCallback;
import com.sankuai.ng.business.shoppingcart.vo.CampaignCartInfo;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.List;

/**
 * 购物车选中菜品
 */
public interface CartGoodsContract {
    /**
     * View for the goods selected in the cart. checkDiscount yields its CheckResult wrapped in
     * io.reactivex.Single.
     */
    interface View2 extends MvpView<Presenter> {
        void showMessage(String message);

        void showError(String msg);

        void hideLoading();

        void showEmpty();

        /**
         * Takes a list even though the parameter is named cartOrder, so several CampaignCartInfo
         * entries are shown in one call.
         */
        void showGoods(List<CampaignCartInfo> cartOrder);

        void dismiss();

        io.reactivex.Single<CheckResult> checkDiscount(String positiveText, String negativeText, String message);
    }

    interface Presenter extends com.sankuai.ng.common.mvp.Presenter<View2> {

        void start();

        void stop();

        void reset();

        /**
         * The GoodsRetreatCallback is passed on every call here, whereas
         * DiscountChooseContract.Presenter gets its callback through setCallback.
         */
        void chooseDiscount(DiscountChooseParam param, GoodsRetreatCallback callback);

        void removeGoods(CampaignCartInfo order, CartItem cartItem);

        void addGoods(CampaignCartInfo order, CartItem cartItem);

        void updateGoods(CampaignCartInfo order, CartItem cartItem);

        void selectGoods(CampaignCartInfo order, CartItem cartItem);

        void checkOrder(Order order, boolean checkCoupon, boolean checkCampaign);
    }
}
