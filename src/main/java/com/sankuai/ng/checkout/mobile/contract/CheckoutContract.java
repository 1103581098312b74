/*
 * Declares the MVP contract between the mobile checkout screen and its presenter. The presenter
 * receives pay configs, table and discount data, decides whether payment may proceed, and starts
 * pay orders. The view renders pay configs, pay details and warnings, and asks the user through
 * dialogs. Both sides extend the shared MvpContracts base types, and the presenter also acts as a
 * member-part data source and a PayItemCallback.
 */
package com.sankuai.ng.checkout.mobile.contract;

import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.contract.base.MvpContracts;
import com.sankuai.ng.checkout.memberpart.MemberPartContracts;
import com.sankuai.ng.checkout.mobile.adapter.CouponAdapter;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

import io.reactivex.Observable;

import java.util.List;

public interface CheckoutContract {

    /**
     * The self-referencing type parameter ties a presenter to a matching view type, and the view
     * below does the same in reverse, so an implementation pair must name each other.
     */
    interface CheckoutPresenter<V extends CheckoutView>
            extends MvpContracts.MvpPresenter<V>, MemberPartContracts.OrderPartDataSource, PayCallbacks.PayItemCallback {

        /**
         * canPay and checkRefundable return an asynchronous Boolean result rather than
         * answering synchronously.
         */
        Observable<Boolean> canPay(OrderPayBean payBean);

        Observable<Boolean> checkRefundable(OrderPayBean payBean);

        void setPayConfig(PayConfig payConfig);

        /**
         * Selects the config for a pay type, while setPayConfig sets it without a type.
         */
        void selectPayConfig(int payType, PayConfig payConfig);

        void setTable(TableTO tableTO);

        void showDiscount(OrderDiscount discount);

        /**
         * Although it takes only a visibility flag, the method hands a list of pay configs back to
         * the caller.
         */
        List<PayConfig> setTitleViewVisible(boolean visible);

        void onChanged(CouponAdapter.CouponItem2 item);

        String getPayKey();

        String getPayTitle();

        boolean isPaymentBlocked();

        void isVisibleState();

        void refreshPayState();

        void onPayStart();

        void startPayOrder(OrderPayBean payBean);

        void showError(Throwable error);

        void setOrderLocked(boolean locked);
    }

    /**
     * Besides the checkout rendering methods, the view also exposes the member-part operations, so
     * one view implementation serves both contracts.
     */
    interface CheckoutView<P extends CheckoutPresenter>
            extends MvpContracts.MvpView<P>, MemberPartContracts.MemberPartOperation {

        FragmentActivity getActivity();

        void showPayConfigs(List<PayConfig> payConfigList);

        void showPayDetails(List<OrderPayBean> payBeans);

        void setWarnText(String warn, boolean shouldShow);

        void showWeightRemindDialog(String message, List<String> items, String yes, String no,
                                    OperationCallback.OperationListener callback);

    }
}
