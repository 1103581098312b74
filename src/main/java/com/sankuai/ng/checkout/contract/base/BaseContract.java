/*
 * Base presenter and view contracts shared by checkout screens. The presenter exposes order data,
 * including order objects, service fees, amounts, table and order numbers, and shop and version
 * ids. It also covers checkout-button state, event tracking, RxJava disposable tracking and reset
 * hooks. The view adds toast and loading display to the OperationCallback prompt hook.
 */
package com.sankuai.ng.checkout.contract.base;

import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.HashMap;
import java.util.List;

public interface BaseContract {

    interface BasePresenter {

        /**
         * Takes a HashMap rather than a Map, so callers must build that concrete type for the
         * event context.
         */
        void trackEvent(String eventName, HashMap<String, Object> context);

        void setCheckoutEnabled(boolean enabled);
        /**
         * setCheckoutEnabled and setCheckoutEnabledWithReason set only the enabled flag, while
         * updateCheckoutState also sets loading in the same call.
         */
        void setCheckoutEnabledWithReason(boolean enabled, String reason);
        /**
         * 统一的状态管理方法
         * @param enabled 是否可点击
         * @param showLoading 是否显示loading
         * @param reason 状态原因
         */
        void updateCheckoutState(boolean enabled, boolean showLoading, String reason);

        /**
         * 准备结账状态
         */
        void prepareCheckout();


        /**
         * 验证状态
         */
        void setVerified(boolean verified);


        /**
         * 获取服务费
         */
        List<OrderServiceFee> getServiceFees(boolean forceRefresh);

        /**
         * 获取订单TO数据
         */
        OrderTO getOrderTO();

        /**
         * Returns the order as the deal SDK Order type, as opposed to the OrderTO from getOrderTO.
         */
        Order getOrder3();


        /**
         * 加载数据
         */
        void refresh();

        /**
         * 获取门店ID
         */
        long getShopId();
        
        /**
         * 获取开单人数
         */
         long getCustomerCount4();

        /**
         * 获取折扣金额
         */
        long getDiscountAmount2();

        /**
         * 获取应付金额
         */
        long getPayableAmount();

        /**
         * 获取已支付金额
         */
        long getPaidAmount();

        /**
         * 获取找零金额
         */
        long getChangeAmount();

        /**
         * 获取桌台号
         */
        String getTableNo();

        /**
         * 获取订单号
         */
        String getOrderNo();

        /**
         * Receives only a message string, with no exception or error code.
         */
        void onError6(String errorMessage);

        /**
         * 添加并跟踪Disposable
         */
        void addDisposable(io.reactivex.disposables.Disposable disposable);
        
        /**
         * 跟踪Disposable
         */
        void trackDisposable(io.reactivex.disposables.Disposable disposable);


        long getVersionId();

        /**
         * 清理缓存的数据
         */
        void clearCache();

        /**
         * 重置 Presenter 状态
         */
        void reset();

        /**
         * 设置加载状态
         *
         * @param show 是否显示加载状态
         */
        void setShowLoading(boolean show);
    }

    /**
     * Extends OperationCallback, so every view must also implement onOperation to show prompts
     * with negative and positive buttons.
     */
    interface BaseView extends OperationCallback {


        /**
         * 显示Toast消息
         */
        void showToast(String message);

        /**
         * Takes a message to show with the loading indicator, unlike CheckoutView.showLoading,
         * which takes none; dismissLoading hides it.
         */
        void showLoading(String message);
        /**
         * 隐藏加载动画
         */
        void dismissLoading();
    }
}
