/*
 * Declares the MVP contract for choosing discounts on an order. Presenter loads campaigns, resets,
 * switches editing on or off, selects a DiscountWrapper's goods and checks an Order for coupons
 * and campaigns. View2 shows goods and results, opens goods and level choosers, and asks the user
 * through queryCampaign, checkCoupon and confirmDiscount.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.bean.DiscountChooseParam;
import com.sankuai.ng.business.discount.common.bean.DiscountGoodsChooseParam;
import com.sankuai.ng.business.discount.common.interfaces.GoodsRetreatCallback;
import com.sankuai.ng.business.shoppingcart.sdk.bean.CampaignLevelChooseParam;
import com.sankuai.ng.business.shoppingcart.vo.DiscountWrapper;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.List;

/**
 * 选择优惠
 */
public interface DiscountChooseContract {
    /**
     * The view prompts come back as a CheckResult wrapped in io.reactivex.Single. The exception is
     * confirmDiscount, which receives an io.reactivex.SingleEmitter of Boolean from its caller instead.
     */
    interface View2 extends MvpView<Presenter> {
        void show2();

        void showGoods(List<DiscountWrapper> discountWrappers);

        void showDiscountResult(int count, int type, boolean bReset);

        io.reactivex.Single<CheckResult> queryCampaign(String tip);

        void showMessage(String message);

        void dismissDialog();

        io.reactivex.Single<CheckResult> checkCoupon(String positiveText, String negativeText, String message);

        /**
         * The caller supplies the io.reactivex.SingleEmitter, so the Boolean result goes to that object and
         * nothing is returned.
         */
        void confirmDiscount(String positiveText, String negativeText, String message, io.reactivex.SingleEmitter<Boolean> emitter);

        /**
         * Opens the goods chooser with a DiscountGoodsChooseParam; showLevelChooser below takes a
         * CampaignLevelChooseParam, the same type that
         * CampaignLevelContract.Presenter.chooseCampaignLevel accepts.
         */
        void showGoodsChooser(DiscountGoodsChooseParam param);

        void showLevelChooser(CampaignLevelChooseParam discountWrapper);

        @Override
        void showToast(String message);

        /**
         * Selection is keyed by a uuid string, in the same way as
         * CartItemContract.View2.setSelected.
         */
        void setGoodsChecked(String uuid, boolean b);

        void showContent();
    }

    interface Presenter extends com.sankuai.ng.common.mvp.Presenter<View2> {
        /**
         * chooseDiscount here takes no callback, unlike
         * CartGoodsContract.Presenter.chooseDiscount, so in this contract a GoodsRetreatCallback
         * can reach the presenter only through this setter.
         */
        void setCallback(GoodsRetreatCallback callback);

        void loadCampaigns();

        void reset();

        void setEditable(boolean editable);

        void selectGoods(DiscountWrapper discountWrapper);

        boolean isChecked();

        /**
         * Same signature as CartGoodsContract.Presenter.checkOrder: the two booleans choose
         * whether the coupon check, the campaign check, both or neither are requested.
         */
        void checkOrder(Order order, boolean checkCoupon, boolean checkCampaign);

        void chooseDiscount(DiscountChooseParam param);
    }
}
