/*
 * Implements the top bar's action callbacks for the goods page. Most actions report a click. They
 * then either act directly or ask the presenter to save the order with an OrderSaveParam whose
 * success consumer carries the follow-up. The Boolean follow-ups first check that OrderDataCenter
 * holds an order with a base, and continue only on true: opening member login, querying refunds or
 * invoices through IOrderCommonService, or showing self-service order detail. Query results are
 * observed on ThreadUtils' scheduler by subscribers that register their disposables with the
 * holder's presenter.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import com.sankuai.common.utils.StorageUtils;
import com.sankuai.ng.business.goods.common.bean.OrderSaveParam;
import com.sankuai.ng.business.goods.mobile.utils.PageUtil;
import com.sankuai.ng.checkout.service.common.ICkMobileSelfService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.ModifyOrderDataCenter;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderCommonService;

class GoodsTopActions implements GoodsTopHolder.ActionListener {
    final GoodsTopHolder holder;
    GoodsTopActions(final GoodsTopHolder holder) {
        this.holder = holder;
    }

    /**
     * Reports the click, then delegates to the activity's back-press handling.
     */
    @Override
    public void onShowMore() {
        CartReportHelper.reportClick("");
        holder.activity.onBackPressed();
    }

    /**
     * Reports the click, then forwards to the presenter's open-deal handling.
     */
    @Override
    public void onCancelOrder() {
        CartReportHelper.reportClick("");
        holder.presenter.onOpenDealClick();
    }

    @Override
    public void onChangeTable() {
        MonitorHelper.reportEvent("\u70b9\u51fb\u4f1a\u5458\uff0c\u641c\u7d22\u4f1a\u5458");
        CartReportHelper.reportClick("");
        // The network check comes first so no save is attempted offline. It shows a toast, reports
        // an ORDER_CHANGE monitor event and returns.
        if (!StorageUtils.isNetworkAvailable(ActivityUtils.getContext())) {
            ToastUtils.show("\u5f53\u524d\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u8bf7\u68c0\u67e5\u4f60\u7684\u7f51\u7edc\u8bbe\u7f6e");
            MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "\u5f53\u524d\u7f51\u7edc\u4e0d\u53ef\u7528", null);
            return;
        }
        // While ModifyOrderDataCenter holds a modified order, the action is refused with a log and
        // a toast, and no save is made.
        if (ModifyOrderDataCenter.getInstance().hasModifyOrder()) {
            LogHelper.info("GoodsTopHolder", "\u626b\u7801\u70b9\u9910\u63a5\u5355\u524d\u4fee\u6539\u8ba2\u5355\uff0c\u4e0d\u652f\u6301\u4fee\u6539\u4f1a\u5458\u4fe1\u606f");
            ToastUtils.show("\u6682\u4e0d\u652f\u6301\u4fee\u6539\u4f1a\u5458\u4fe1\u606f");
            return;
        }
        // This save shows loading, updates the order, toasts errors and applies global error
        // handling. On success, VipLoginConsumer passes the result to handleMemberLogin.
        OrderSaveParam build = OrderSaveParam.builder().setShowLoading(true).setUpdateOrder(true).setSilence(false)
                .setToastError(true).setDoGlobalError(true)
                .setOnSuccess(VipLoginConsumer.INSTANCE).build();
        holder.presenter.saveOrder(build);
    }

    @Override
    public void onMergeTable() {
        // Opens the goods search page directly, with no save, network check or modified-order
        // guard.
        CartReportHelper.reportClick("");
        PageUtil.jumpToGoodsSearch();
    }

    @Override
    public void onShareTable() {
        // This is the same modified-order guard as onChangeTable, except that it logs and toasts
        // empty text.
        if (ModifyOrderDataCenter.getInstance().hasModifyOrder()) {
            LogHelper.info("GoodsTopHolder", "");
            ToastUtils.show("");
            return;
        }
        // This save sets neither update-order nor the error flags. Its success result goes to
        // handleCustomerCount through a new CustomerCountConsumer bound to this object.
        OrderSaveParam param = OrderSaveParam.builder().setShowLoading(true).setSilence(false)
                .setOnSuccess(new CustomerCountConsumer(this)).build();
        holder.presenter.saveOrder(param);
    }

    /**
     * There are three outcomes. If there is no order or base, it only logs an error. A true flag
     * queries refunds by order id. A false or null flag shows a toast. A missing
     * IOrderCommonService ends the call with no message.
     */
    final void handleCustomerCount(Boolean flag) throws Exception {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order != null && order.getBase() != null) {
            if (flag != null && flag.booleanValue()) {
                IOrderCommonService obj = ServiceLocator.getService(IOrderCommonService.class);
                if (obj == null) {
                    return;
                }
                // Results are delivered on ThreadUtils' scheduler to CustomerCountSubscriber,
                // which reloads the order and reports the customer count.
                obj.queryRefund(order.getOrderId()).observeOn(ThreadUtils.getScheduler())
                        .subscribe(new CustomerCountSubscriber(this));
                return;
            }
            ToastUtils.show("");
            return;
        }
        LogHelper.error("GoodsTopHolder", "\u4fee\u6539\u684c\u53f0\u4eba\u6570\u5f02\u5e38\uff0c\u8ba2\u5355\u6570\u636e\u4e3a\u7a7a");
    }

    @Override
    public void onUnlockTable() {
        MonitorHelper.reportEvent("");
        CartReportHelper.reportClick("");
        // Uses the same save settings as onChangeTable, but the success result goes to the shared
        // BooleanConsumer instance.
        OrderSaveParam build = OrderSaveParam.builder().setShowLoading(true).setUpdateOrder(true).setSilence(false)
                .setToastError(true).setDoGlobalError(true)
                .setOnSuccess(BooleanConsumer.INSTANCE).build();
        holder.presenter.saveOrder(build);
    }

    @Override
    public void onLockTable() {
        // The success result goes to handleOrderUpdate through a VipRefreshConsumer bound to this
        // object.
        OrderSaveParam param = OrderSaveParam.builder().setShowLoading(true).setSilence(false)
                .setOnSuccess(new VipRefreshConsumer(this)).build();
        holder.presenter.saveOrder(param);
    }

    /**
     * Follows the same checks as handleCustomerCount but queries invoices. OrderUpdateSubscriber
     * then reloads the order only when the returned flags are selected.
     */
    final void handleOrderUpdate(Boolean flag) throws Exception {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order != null && order.getBase() != null) {
            if (flag != null && flag.booleanValue()) {
                IOrderCommonService service = ServiceLocator.getService(IOrderCommonService.class);
                if (service == null) {
                    return;
                }
                service.queryInvoice(order.getOrderId()).observeOn(ThreadUtils.getScheduler())
                        .subscribe(new OrderUpdateSubscriber(this));
                return;
            }
            ToastUtils.show("");
            return;
        }
        LogHelper.error("GoodsTopHolder", "");
    }

    /**
     * Static, so it needs no instance. With an order present and a true flag, it opens the
     * self-service order detail over the current top activity.
     */
    static void handleMemberSelfService(Boolean flag) throws Exception {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order != null && order.getBase() != null) {
            if (flag != null && flag.booleanValue()) {
                ServiceLocator.getService(ICkMobileSelfService.class).showOrderDetail(order, ActivityUtils.getTopActivity());
                return;
            }
            ToastUtils.show("");
            return;
        }
        LogHelper.error("GoodsTopHolder", "");
    }

    /**
     * Reached through VipLoginConsumer after the save. The order is converted by
     * ConverterFactory's order converter before being passed to the member-login page. A null
     * result is treated like false and shows a toast.
     */
    static void handleMemberLogin(final Boolean success) throws Exception {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null || order.getBase() == null) {
            LogHelper.error("GoodsTopHolder", "\u4f1a\u5458\u767b\u5f55\u5f02\u5e38\uff0c\u8ba2\u5355\u6570\u636e\u4e3a\u7a7a");
        } else if (success != null && success) {
            PageUtil.jumpToMemberLogin(ConverterFactory.getOrderConverter().to(order).getOrder());
        } else {
            ToastUtils.show("");
        }
    }
}
