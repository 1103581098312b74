/*
 * Declares the MVP contract between the mobile shopping-cart view and its presenter. The view
 * takes rendering calls for the goods list, single goods, campaign tips, comment, bottom buttons,
 * loading state, action sheets and confirmation dialogs. Two of its calls return
 * Observable<Boolean> for the caller to chain on. The presenter takes cart actions such as count
 * changes, action sheets, coupon cancel, reload and clear. It reports the outcome of a count
 * change as one of four int codes, which the number dialog listeners use to decide what happens to
 * the dialog.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import android.support.annotation.Nullable;
import android.view.View;

import com.sankuai.ng.business.common.service.event.EventContracts;
import com.sankuai.ng.business.discount.common.bean.DiscountTipResult;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.CartGoodsItemVO;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.List;

import io.reactivex.disposables.Disposable;

public interface ShoppingCartContract {

    /**
     * The two generic bounds tie each view type to its presenter type and each presenter type to
     * its view type.
     */
    interface CartView<T extends Presenter> extends EventContracts.EventView<T>, MvpView<T> {

        void refreshBottomButtonGroup(boolean isCanPay);

        void showLoading(String detailMessage);

        void dismissLoading();

        void onUpdateCartView();

        void onSetListener(Order rpcOrder);

        void onCloseShoppingCart();

        void onUpdateComment(@Nullable CharSequence comment);

        void onUpdateCampaignTips(DiscountTipResult discountTipResult);

        void onUpdateList(@Nullable List<CartGoodsItemVO> itemModels);

        void onUpdateGoodsInfo(long uuid, long skuId, int position);

        void onShowActionSheet(List<MoreActionItem> actionItems);

        void onShowGoodsActionSheet(IGoods goods, List<MoreActionItem> actionItems, View anchor);

        void onShowClearCartConfirmDialog(final String alertTip);

        void onShowConfirmRemoveMandatoryGoodsDialog(List<String> removeGoodsNames, boolean isPresentedGoods);

        io.reactivex.Observable<Boolean> cancelCoupon();

        io.reactivex.Observable<Boolean> onShowDeleteAndRefundCouponDialog();

        void showPresentGoodsDialog(IGoods goods);

        void addDisposable(Disposable disposable);
    }

    /**
     * updateGoodsCount returns one of the RESULT_ codes. GoodsQuantityValidator and
     * GoodsNumberPeekListener treat ACCEPTED, KEEP_OPEN and unknown codes as success, DISMISS as
     * closing the dialog, and RETRY_LATER as a deferred stock adjustment.
     */
    interface Presenter<T extends CartView> extends EventContracts.EventPresenter<T> {
        /**
         * 操作成功
         */
        int RESULT_ACCEPTED = 1;
        /**
         * 继续操作
         */
        int RESULT_KEEP_OPEN = 2;
        /**
         * 操作取消
         */
        int RESULT_DISMISS = 3;
        /**
         * 过一会再试
         */
        int RESULT_RETRY_LATER = 4;

        /**
         * 刷新购物车
         */
        void refreshCart();

        /**
         * 执行updateCount logic
         *
         * @param quantity 待设置数量
         * @return 操作结果，如 RESULT_ACCEPTED、RESULT_KEEP_OPEN 等
         */
        @Nullable
        int updateGoodsCount(IGoods goods, double quantity);

        void showGoodsActionSheet(IGoods goods, View viewTarget);

        void addDisposable(Disposable disposable);

        void handleError(Throwable throwable);

        /**
         * Takes the same list of goods names and presented-goods flag as the view's
         * onShowConfirmRemoveMandatoryGoodsDialog.
         */
        void confirmRemoveMandatoryGoods(List<String> removeGoodsNames, boolean isPresentedGoods);

        boolean canRemoveGoods(IGoods goods);

        /**
         * 刷新底部按鈕状态
         */
        void refreshBottomButtons(boolean isRemoveDiscount);

        void onSubmitOrder();

        void onRequestCancelCoupon();

        void onReloadCart();

        void onClearCart();
    }
}
