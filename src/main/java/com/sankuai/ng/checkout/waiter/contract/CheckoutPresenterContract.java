/*
 * Defines the pair that drives the waiter checkout screen. The presenter computes amounts,
 * discounts, service fees, table data and printing state and pushes them into the view. The view
 * reports user actions back through the presenter's click and selection methods. Each interface is
 * typed by the other through the generic parameters of the mobile CheckoutContract base
 * interfaces, so a CheckoutView binds to a CheckoutPresenter and the reverse. Prompts that need an
 * answer, such as confirmations and table or customer-count entry, take a listener argument and
 * deliver the answer through it, since every view method returns void.
 */
package com.sankuai.ng.checkout.waiter.contract;

import android.content.Context;

import com.sankuai.ng.business.discount.common.bean.DiscountInfoEntity;
import com.sankuai.ng.business.table.common.TableQueryParams;
import com.sankuai.ng.checkout.bean.enums.ReduceTypeEnum;
import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.common.PaymentCallback;
import com.sankuai.ng.checkout.mobile.adapter.CouponAdapter;
import com.sankuai.ng.checkout.mobile.contract.CheckoutContract;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.checkout.service.quickpay.QuickPayDialogListener;
import com.sankuai.ng.checkout.waiter.quickpay.QuickPayCallbacks;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

import java.util.List;

public interface CheckoutPresenterContract {
    /**
     * A checkout view must also implement DiscountView, so one object receives
     * discount calls too.
     */
    interface CheckoutView extends CheckoutContract.CheckoutView<CheckoutPresenter>,
            DiscountContract.DiscountView {
        void setServiceFees(List<OrderServiceFee> fees);

        void setDiscountInfo(String discountInfo, String unSupportedHintInfo);

        void setDiscount(DiscountInfoEntity discountInfo, String discountName, boolean hasUnsupport);

        void setReduceText(String reduceText);

        void setDiscountExpandable(boolean discountExpandable);

        void setAmountInfo(String originAmount, String discountInfoText, boolean discountExpandable);

        void setMemberDiscount(long memberDiscount, boolean memberAllowReduce);

        void setMemberFee(long memberFee);

        /**
         * Money reaches this view in two forms: raw long amounts here and in the member, oddment,
         * debt and discount-amount methods, and display-ready strings in setAmountInfo,
         * showOrderAmount and showUnpaidAmount.
         */
        void setAmounts(long payAmount, long reduceAmountActually);

        void setMemberInfo(long id);

        void setTableInfo(String tableName, int customerNum, String renderTimeStamp);

        void setCounterVisibility(int visibility);

        /**
         * The reason text is shown on the checkout button.
         */
        void setCheckoutEnabledWithReason(boolean isEnabled, String reason);

        void setSnackVisible(String buttonText, boolean visible);

        void setTableNoView(String text, boolean visible);

        void setTableNoDisplay(String tableName, String viewAreaName, boolean shouldShow);

        void showCampaigns(List<DiscountInfoEntity> campaigns);

        void showDiscountCoupons(List<OrderDiscount> orderDiscounts);

        /**
         * The user's choice comes back through the OperationListener, not a return value;
         * isShowClose is a separate switch from the two button texts.
         */
        void onConfirm(String title, String message, String cancelText, String confirmText, boolean isShowClose,
                       OperationCallback.OperationListener callback);

        void updatePrintStatement(boolean isEditable, boolean selected);

        void updatePrintInvoice(boolean disable);

        void refreshPrintAndOperate();

        /**
         * The listener receives show, dismiss and entered-text events; QuickPayTableCallback in
         * the interactor package is one such listener and reads the entered text as a table
         * number.
         */
        void showQuickPayTableNoInput(String tableNo, boolean showTable, boolean isForce, QuickPayDialogListener listener);

        /**
         * Lookups report through a TableQueryListener such as TableQueryCallback, which falls back
         * to an empty table name and one customer when the loaded table is null or unnamed.
         */
        void showMealCardInputByTable(boolean isContinue, TableQueryParams.TableQueryListener queryCallback);

        /**
         * customerCount is the prefilled entry; QuickPayCountCallback, another
         * QuickPayDialogListener, parses the entered text as an integer before continuing to
         * payment.
         */
        void showCustomerCountInput(String customerCount, QuickPayDialogListener listener);

        void jumpToGoodsMenu(boolean isAllowChange);

        void jumpToBatchSelectGoods(List<String> goodsList);

        void navigateToTableMain();

        void finishActivity();

        void showLoading(String message);

        void showCouponItems(List<CouponAdapter.CouponItem2> items);

        void showMoreActions(List<MoreActionItem> moreActions);

        void showOddment(long remainingAmount, long oddment);

        void showOrderAmount(String originAmount, String payableAmount);

        void showUnpaidAmount(String oddmentDesc, String unpaidAmount, boolean show);

        void showDebt(long debt, boolean display);

        void showMarketingAmount(String marketingAmount);

        void showOrderDiscountAmount(long orderDiscountAmount);

        void showInvoiceEntry(boolean show);

        void showSnackTableInfo(String tableName, String customerCount, boolean quickPayMode);

        void showQuickPayView(boolean show);

        void onLoadFailed();

        void reset();
    }

    /**
     * The presenter is also the payment callback, so one object receives the confirm requests
     * as well as the checkout events and must keep their state
     * consistent.
     */
    interface CheckoutPresenter extends PaymentCallback, CheckoutContract.CheckoutPresenter<CheckoutView> {
        void refreshOddmentView();

        void applyMemberPoints(List<DiscountGoods> discountGoodsList);

        void handlePayResult(OrderPayBean orderPayBean, PayResult payResult);

        void openMemberBenefit(Context context);

        void onShowDiscountClick();

        void applyReduce(ReduceTypeEnum reduceType, long reduceValue, long factProductPrice, String productNo);

        /**
         * onPayButtonClick and onCheckoutClick are separate entry points, so each view button has
         * to be wired to the matching one.
         */
        void onPayButtonClick();

        void onPrintStatementClick();

        void refreshMoreActions();

        void startCheckout(int startCheckoutFrom);

        void subscribeEvents();

        void chooseDiscount();

        boolean hasPayInvoicePermission();

        void setPrintEnabled(boolean printEnabled);

        void onCheckoutClick();

        void onMoreActionClick(MoreActionItem moreActionItem);

        void selectPayConfig(int payType, PayConfig config);

        boolean isFastFood();

    }
}
