/*
 * Declares both sides of the waiter order-detail screen's model-view-presenter contract: View2
 * renders order data, lists and dialogs, and Presenter takes user actions and drives that view.
 * Each side extends the shared order-detail contract, parameterised with the other side, so a
 * View2 implementation is typed to this Presenter and the reverse. Dialogs return
 * io.reactivex.Single<Boolean>, so the user's answer is consumed by chaining onto the Single
 * rather than through a callback. Goods-transfer methods on both sides use a Map<String, Integer>
 * together with a TableTO, which keeps that data in one shape across the contract.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import android.support.annotation.StringRes;

import com.sankuai.ng.business.discount.common.bean.DiscountTipResult;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.ServiceFeeItemVO;
import com.sankuai.ng.business.shoppingcart.mobile.order.OrderDetailContract;
import com.sankuai.ng.business.shoppingcart.mobile.order.bean.OrderItemVO;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.shoppingcart.sdk.TransferGoodsException;

import java.util.List;
import java.util.Map;

public interface WaiterContract {

    /**
     * Implemented by the screen; its generic argument ties it to this contract's Presenter.
     */
    public interface View2 extends OrderDetailContract.OrderDetailViewContract<Presenter> {
        void finish();

        void jumpToCheckoutActivity();

        void jumpToTableActivity();

        void onMemberView(boolean refresh);

        void onPickBatchOptionGoods(List<BatchSelectGoodsItem> list, MoreActionItem option);

        void onRefreshMemberView(long table);

        void onSetListener();

        /**
         * The dialog's answer arrives asynchronously as the single Boolean the returned Single
         * emits.
         */
        io.reactivex.Single<Boolean> onShowConfirmDialog(String title, String confirmLabel, String confirmButton, String cancelButton);

        /**
         * Uses the same asynchronous Boolean answer as onShowConfirmDialog.
         */
        io.reactivex.Single<Boolean> onShowNoteDialog(String content, String title, String icon);

        void onShowOrderOptionView(List<MoreActionItem> itemList);

        /**
         * The map has the same String-to-Integer shape that Presenter.showTableGoods takes, so
         * transfer data can be passed between the two sides without conversion.
         */
        void onShowTransferCampaignConfirm(Map<String, Integer> goodsList, TableTO targetTable, int orderId, TransferGoodsException fee);

        void onUpdateCampaignBanner(DiscountTipResult traceId);

        void onUpdateComment(CharSequence tableLabel);

        void onUpdateGoodsList(List<OrderItemVO> orderType);

        void onUpdateHeaderInfo(String summary, int custAmount, String costDesc, boolean usedComboBills);

        void onUpdateOrderInfo(String desc, long originalPrice, long costDesc);

        void onUpdatePriceInfo(int costDesc, long timeNoQrySts, long uuidDesc, String memberAmount);

        void onUpdateServiceFee(List<ServiceFeeItemVO> periodId);

        void printCustomerTicket(Order needTransferShift);

        void showCustomerCountModifyDialog(String orderType, String addressDetail, String stayPeroidTime, boolean tableNo);

        void showExchangeComboDialog(IGoods goodsNum, IGoods syncResult);

        void showPresentGoodsOptionDialog(List<IGoods> intLevel);

        void showTransferOrPresentGoodsOptionDialog(List<IGoods> type, MoreActionItem goodsName);
    }

    /**
     * Driven by View2; its generic argument binds it to this contract's view.
     */
    public interface Presenter extends OrderDetailContract.OrderDetailPresenterContract<View2> {
        void showTableGoods(TableTO dishNum, int taskCode, Map<String, Integer> message);

        /**
         * Takes the same table, int and map as showTableGoods, plus one extra boolean.
         */
        void showTableGoodsWithFlag(TableTO distributeType, int boothId, Map<String, Integer> guessCreamCouponStatus, boolean openIdResDesc);

        void onDealStateEvent(MoreActionItem orderList);

        void showCampaignGoods(CustomType connectedDevice, List<IGoods> viewName);

        /**
         * Takes the goods and a double, the same shape as updateGoodsPrice, while updateGoodsCount
         * takes a long instead.
         */
        void updateGoodsWeight(IGoods available, double latestOrder);

        void updateGoodsCount(IGoods statisticCondition, long salePrice);

        void showGoodsOptions(IGoods goodsName, List<IGoods> viewPackage);

        void showGoodsList(List<IGoods> typeFilter);

        void showGoodsOptionList(List<IGoods> orderDate, MoreActionItem toJson);

        /**
         * Takes the same list and MoreActionItem as showGoodsOptionList, plus one extra boolean.
         */
        void showGoodsOptionListWithFlag(List<IGoods> isPrintTaxInvoice, MoreActionItem orderId, boolean type);


        void showPaymentResult(boolean finalCheckoutOrder, Map<String, Integer> originalPrice, String rsp);

        io.reactivex.Single<Boolean> showConfirmDialog(@StringRes int executeFlag);

        void removeGoods(IGoods remoteUrl);

        void updateGoodsPrice(IGoods available, double latestOrder);

        void removeGoodsList(List<IGoods> timeNoBatch);

        /**
         * Takes the boolean, order id string and int that the order-detail screen is started with.
         */
        void initOrder(boolean initView, String orderId, int sceneType);

        void refreshOrderView();

        void clearOrder();

        void refreshMemberInfo();

        void submitOrder();

        void checkout();

        void refreshCart();

        void addDisposable(io.reactivex.disposables.Disposable disposable);

        void onResume();

        void onPause();
    }
}
