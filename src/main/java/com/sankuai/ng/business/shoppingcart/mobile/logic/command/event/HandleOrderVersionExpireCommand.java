/*
 * Supplies the cart screen's UI side of the order-version-expiry handling inherited from
 * OrderVersionExpireHandler: confirm dialogs for merge conflicts and remote events, an order-diff
 * dialog before a merge, a loading indicator around a merge, and navigation back to a main page.
 * showEvent picks a message by event type. After the dialog, cancel, checkout and charge-back
 * events go to refreshView, while every other type reloads the order through OrderLoadCommand and
 * reports the outcome with notifyResult or notifyError. When a current activity exists,
 * refreshView starts a route and then reports an ExitShoppingCartException, so that flow ends on
 * the error channel.
 */
package com.sankuai.ng.business.shoppingcart.mobile.logic.command.event;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.sankuai.ng.business.shoppingcart.logic.conflict.OrderVersionExpireHandler;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.ExitShoppingCartException;
import com.sankuai.ng.business.shoppingcart.mobile.logic.command.order.OrderLoadCommand;
import com.sankuai.ng.business.shoppingcart.mobile.loader.ConfirmDialogLoader;
import com.sankuai.ng.business.shoppingcart.mobile.loader.LoaderRegistry;
import com.sankuai.ng.business.shoppingcart.mobile.loader.OrderDiffLoader;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BaseMvpActivity;
import com.sankuai.ng.common.network.event.OrderVersionExpireEvent;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.sdk.order.OrderBundle;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.waimai.router.core.RouteRequest;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

/**
 * @description: 订单版本过期-自定义处理
 */
public class HandleOrderVersionExpireCommand extends OrderVersionExpireHandler {
    public HandleOrderVersionExpireCommand(OrderVersionExpireEvent event, boolean backgroundCheckout, boolean needRefreshView) {
        super(event, backgroundCheckout, needRefreshView);
    }

    private static final String TAG = "HandleOrderVersionExpireCommand";

    @Override
    protected Single<Boolean> checkMergeConflict(String continueMergeText, String cancelMergeText, String versionInfo) {
        // Delegates to the registered ConfirmDialogLoader and passes its Boolean answer straight
        // back to the caller.
        return LoaderRegistry.find(ConfirmDialogLoader.class).showConfirmDialog(continueMergeText, cancelMergeText, versionInfo);
    }

    @Override
    protected void refreshView() {
        // With no current activity there is nothing to route from, so the method logs and returns
        // without navigating and without calling notifyError.
        Activity currentActivity = ActivityUtils.getCurrentActivity();
        if (currentActivity == null) {
            LogHelper.error(TAG, "获取上下文为空");
            return;
        }
        boolean isSnack3 = OrderDataCenter.getInstance().isSnack3();
        // Snack3 mode routes to the launcher main page; every other mode goes back to the table
        // main page.
        String url = isSnack3 ? "/launcher/main" : "/table/main";
        // Routing is asynchronous and both callbacks only log, so a failed jump does not stop the
        // error below from being reported.
        new com.sankuai.waimai.router.common.ContextPageRequest(currentActivity, url)
                .onComplete(new com.sankuai.waimai.router.core.CompletionListener() {
                    @Override
                    public void onRequestSuccess(@NonNull RouteRequest request) {
                        LogHelper.error(TAG, "跳转主页成功");
                    }

                    @Override
                    public void onRequestError(@NonNull RouteRequest request, int errorCode) {
                        LogHelper.error(TAG, "跳转主页失败");
                    }
                })
                .start();
        // Runs right after start() without waiting for the route callbacks. It tells the caller,
        // through the error channel, that the cart is being left.
        notifyError(new ExitShoppingCartException());
    }

    @Override
    protected void showEvent(EventTypeEnum eventType) {
        // appCode 为 58 的应用提示联系服务员处理
        boolean showContactWaiterTip = AppInfo.appCode == 58;
        Disposable disposable = null;
        // For CANCEL_ORDER, CHECK_OUT and ORDER_CHARGE_BACK the dialog's answer is ignored and
        // onRefreshSuccess leaves the cart; only the default branch reloads the order and emits a
        // result.
        switch (eventType) {
            case CANCEL_ORDER:
                disposable = LoaderRegistry.find(ConfirmDialogLoader.class)
                        .showConfirmDialog(
                                showContactWaiterTip
                                        ? "当前订单已在其他设备撤单，请联系服务员处理"
                                        : "当前订单已在其他设备撤单", "我知道了", null)
                        .subscribe(refresh -> onRefreshSuccess(refresh));
                break;
            case CHECK_OUT:
                disposable = LoaderRegistry.find(ConfirmDialogLoader.class)
                        .showConfirmDialog(
                                showContactWaiterTip
                                        ? "当前订单已在其他设备上操作结账，请联系服务员处理"
                                        : "当前订单已在其他设备上操作结账，请确认后操作", "我知道了", null)
                        .subscribe(refresh -> onRefreshSuccess(refresh));
                break;
            case ORDER_CHARGE_BACK:
                disposable = LoaderRegistry.find(ConfirmDialogLoader.class)
                        .showConfirmDialog("当前桌台订单退单异常，请前往pos端操作", "我知道了", null)
                        .subscribe(refresh -> onRefreshSuccess(refresh));
                break;
            default:
                // Any other event type: once the dialog closes, buildSaveCommand reloads the
                // current order, and the reload's Boolean or error is delivered on ThreadUtils'
                // scheduler to onRefreshComplete.
                disposable = LoaderRegistry.find(ConfirmDialogLoader.class)
                        .showConfirmDialog("当前订单正在其他设备上操作，请刷新并查看最新订单信息", "我知道了", null)
                        .flatMap(refresh -> buildSaveCommand(refresh))
                        .observeOn(ThreadUtils.getScheduler())
                        .subscribe((reload, e) -> onRefreshComplete(reload, e));
                break;
        }
        bindDisposable(disposable);
    }

    /**
     * The dialog's answer is ignored; any close of the dialog leads to refreshView.
     */
    private void onRefreshSuccess(Boolean refresh) throws Exception {
        refreshView();
    }

    @Override
    protected void onMergeStart() {
        Activity activity = ActivityUtils.getCurrentActivity();
        // Only a BaseMvpActivity can show the indicator; any other activity, or null, skips it
        // silently. onMergeEnd below applies the same check when dismissing.
        if (activity instanceof BaseMvpActivity) {
            ((BaseMvpActivity) activity).showLoading();
        }
    }

    @Override
    protected void onMergeEnd() {
        Activity activity = ActivityUtils.getCurrentActivity();
        if (activity instanceof BaseMvpActivity) {
            ((BaseMvpActivity) activity).dismissLoading();
        }
    }

    @Override
    protected Single<Boolean> prepareMerge(OrderBundle orderBundle, String title) {
        // Shows the diff for the given bundle through the registered OrderDiffLoader and returns
        // its Boolean answer unchanged.
        return LoaderRegistry.find(OrderDiffLoader.class).showOrderDiffDialog(orderBundle, title);
    }

    @Override
    protected void bindDisposable(Disposable disposable) {

    }

    private void onRefreshComplete(Boolean refresh, Throwable e) throws Exception {
        // An ApiException not already marked as handled has its message toasted here; a handled
        // one is only forwarded.
        if (e instanceof ApiException) {
            ApiException ex = (ApiException) e;
            if (!ex.isHandle()) {
                ToastUtils.show(ex.getErrorMsg());
            }
        }
        // Any error, API or not, goes to notifyError; only a successful reload reaches
        // notifyResult, carrying the load command's Boolean.
        if (e != null) {
            notifyError(e);
        } else {
            notifyResult(refresh);
        }
    }


    private SingleSource<Boolean> buildSaveCommand(Boolean refresh) throws Exception {
        // The dialog's answer is not used; the reload always targets the order id currently held
        // by OrderDataCenter.
        OrderLoadCommand orderLoadCommand = new OrderLoadCommand(OrderDataCenter.getInstance().getOrderId());
        // Silent is the inverse of background checkout. With backgroundCheckout false, the load
        // command's dinner path calls finishOrder; with it true, the paged remote fetch runs
        // instead.
        orderLoadCommand.setSilent(!isBackgroundCheckout());
        return orderLoadCommand.execute();
    }
}
