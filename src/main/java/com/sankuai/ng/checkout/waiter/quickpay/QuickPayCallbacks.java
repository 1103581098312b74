/*
 * Declares the two callback contracts of the quick-pay screen, split by side: operations the
 * presenter exposes and view-side notifications. QuickPayContract's Presenter and View2 each
 * inherit one of them.
 */
package com.sankuai.ng.checkout.waiter.quickpay;

import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.business.table.common.TableQueryParams;
import com.sankuai.ng.checkout.service.quickpay.QuickPayDialogListener;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

public interface QuickPayCallbacks {

    /**
     * 支付操作接口
     */
    interface PayOperations {
        int getPayMode();
        Order getCurrentOrder();
        /**
         * The same three-argument shape as payWithConfig in QuickPayContract, taking a chosen
         * config, a jump flag and the hosting activity.
         */
        void startPayment(PayConfig payConfig, boolean jump, FragmentActivity fragmentActivity);
    }

    /**
     * View 回调接口
     */
    interface PayCallbacks {
        void onPayMethodSelected(String methodName, QuickPayDialogListener listener);
        void onPayMethodConfirmed(String methodName, boolean jump, boolean isEu, QuickPayDialogListener listener);
        /**
         * Passes the checkout outcome along with the listener that should receive the later table
         * query.
         */
        void onCheckoutResult(boolean success, TableQueryParams.TableQueryListener listener);
    }
}
