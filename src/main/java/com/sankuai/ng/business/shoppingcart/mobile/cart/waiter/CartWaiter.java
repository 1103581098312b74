/*
 * Declares the view and presenter contract for the waiter shopping cart. CartWaiterView extends
 * the shared cart view and an event view, both typed to CartWaiterPresenter. CartWaiterPresenter
 * extends the shared presenter typed to CartWaiterView, so each side reaches the other only
 * through these interfaces. Methods marked @Override re-declare ones already present in those
 * parent interfaces, and implementations satisfy both declarations with a single method.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import android.view.View;

import com.sankuai.ng.business.common.service.event.EventContracts;
import com.sankuai.ng.business.shoppingcart.mobile.cart.ShoppingCartContract;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.CartGoodsItemVO;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.SwitchVO;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.TableNoAndCustomerCountParams;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.List;
import java.util.Map;

public interface CartWaiter {

    interface CartWaiterView extends EventContracts.EventView<CartWaiterPresenter>, ShoppingCartContract.CartView<CartWaiterPresenter> {

        void jumpToMemberDetail(String memberId, long mobile);

        void goToMainActivity();

        void goToCheckout();

        void goToLoadingActivity();

        void showGoodsDetailWindow(IGoods goods);

        void onSetGoodsComment(IGoods goods);

        void showCommentDialog(final String guikeCode, List<String> comments);

        void showNoteDialog(final String title, String note, String remark);

        void showInputMealCardDialog(String title, String hint);

        @Override
        void onShowGoodsActionSheet(IGoods goods, List<MoreActionItem> actionItems,
                                    View guideAnchorView);

        void showModifyWeight(IGoods goods);

        void showMemberLoginActivity(String source);

        void setMemberLoginBtnVisible(boolean visible);

        /**
         * This method coexists with onUpdateBtnStatus(Order), and the argument type picks the
         * overload: a boolean resolves here, an Order to the other one.
         */
        void onUpdateBtnStatus(boolean visible);

        void showRealTimePrice(IGoods newGoods);

        @Override
        void refreshBottomButtonGroup(boolean haveGoodsCart);

        @Override
        void showPresentGoodsDialog(IGoods goods);

        /**
         * The batch callbacks each receive the list of BatchSelectGoodsItem entries chosen for one
         * batch action.
         */
        void onBatchDeleteCall(List<BatchSelectGoodsItem> batchGoodsList);

        void onBatchWaitCall(List<BatchSelectGoodsItem> batchGoodsList);

        void onBatchPresentCall(List<BatchSelectGoodsItem> batchGoodsList);

        void onBatchCommentCall(List<BatchSelectGoodsItem> batchGoodsList);

        void onBatchPackCall(List<BatchSelectGoodsItem> batchGoodsList);

        void onBatchUrgePlus(List<BatchSelectGoodsItem> batchGoodsList);

        /**
         * Returns an RxJava 2 Observable of the dialog's Boolean result instead of taking a
         * callback, so callers can chain follow-up work onto it.
         */
        io.reactivex.Observable<Boolean> onShowConfirmDialog(String title, String content, String cancel, String confirm);

        void onSetPrintStatus(List<SwitchVO> list);

        void onUpdateBtnStatus(Order order);

        @Override
        void onCloseShoppingCart();

        @Override
        void onSetListener(Order order);

        @Override
        void onShowActionSheet(List<MoreActionItem> actionItems);

        @Override
        void onShowClearCartConfirmDialog(String message);

        @Override
        void onShowConfirmRemoveMandatoryGoodsDialog(List<String> goodsNames, boolean flag);

        @Override
        void onUpdateComment(CharSequence comment);

        @Override
        void onUpdateGoodsInfo(long first, long second, int count);

        @Override
        void onUpdateList(List<CartGoodsItemVO> items);

    }

    /**
     * getView and getView2 both return CartWaiterView, so callers reach the waiter-only view
     * methods without a cast. Any implementation must provide both.
     */
    interface CartWaiterPresenter extends ShoppingCartContract.Presenter<CartWaiterView> {

        void setTableParams(TableNoAndCustomerCountParams params);

        void updateTags(List<String> uuids, List<String> tags);

        void addTags(List<String> uuids, List<String> tags);

        void removeTags(List<String> uuids, List<String> tags);

        @Override
        void showGoodsActionSheet(IGoods goods, View guideAnchor);

        boolean isProcessing();

        void updateCustomerCount(TableNoAndCustomerCountParams params);

        void hideBottomLoading();

        void showBottomLoading();

        void setKitchenOrderPrint(boolean on);

        void setGuestOrderPrint(boolean on);

        void changeGoodsPrice(IGoods goods, long newPrice);

        void updateSwitch(SwitchVO switchVO);

        void showMoreAction(MoreActionItem actionItem);

        void showGoodsMoreAction(IGoods iGoods, MoreActionItem actionItem);

        void applyMultiOptions(Map<String, Integer> paramsMap, String comment, Map<String, Integer> extra);

        void updateGoodsComment(List<String> uuids, String comment);

        void showMessage(String message);

        void requestBatchUrge();

        void requestCheckout();

        void requestBatchDelete();

        void requestBatchWait();

        void requestBatchPresent();

        void requestBatchComment();

        void requestBatchPack();

        CartWaiterView getView();

        CartWaiterView getView2();

        /**
         * 菜品操作成功后刷新购物车
         */
        void onOperationSuccess();

    }
}
