/*
 * Runs the waiter-side "more actions" sheet for the dish page: it loads the actions that fit the
 * current order, shows them, and on a tap runs the chosen table or order operation. Each operation
 * reads the current order from OrderDataCenter and checks that the service it needs is present.
 * Most operations first save the order through submitOrder and continue only when that save
 * reports true. Follow-up requests are RxJava streams whose subscriptions go into the shared
 * disposables container. ApiExceptions flagged as handled stay silent; other errors get a monitor
 * event and an acknowledge dialog.
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.goods.bean.OptionAction;
import com.sankuai.ng.business.goods.common.bean.GoodsMenuInitParams;
import com.sankuai.ng.business.goods.common.bean.OrderSaveParam;
import com.sankuai.ng.business.goods.waiter.R;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOperationCommonService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderCommonService;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemFlags;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PageTypeEnum;
import com.sankuai.ng.business.table.common.ITableComponentWaiter;
import com.sankuai.ng.business.table.common.TableOperationHandle;
import com.sankuai.ng.business.table.common.TableSelectEnum;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.common.widget.mobile.dialog.ActionSheetDialogFragment;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.tablemodel.model.TableModelImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Each operation ends in one of three ways: leaving the order page (change, merge, cancel order,
 * cancel table), reloading the order (lock, unlock), or sending JSON through callback (share).
 */
public class OnOpsTask extends BaseTask {

    private static final String TAG = "OnOpsTask";
    private TableOperationHandle tableComponent;

    /**
     * Stores the callback in the inherited field; in this class only the share flow reads it, to
     * hand its result back.
     */
    public OnOpsTask(Callback callback) {
        this.callback = callback;
    }

    /**
     * 显示操作菜单
     */
    public void showActionMenu() {
        // An empty action list ends here with a monitor log and a toast, before any activity is
        // looked up.
        List<MoreActionItem> actionList = loadMenuActions();
        if (CollectionUtils.isEmpty(actionList)) {
            LogHelper.monitor(TAG, "没有可进行的操作");
            ToastUtils.show("没有可进行的操作");
            return;
        }
        // The sheet needs a support fragment manager, so when the current activity is not a
        // FragmentActivity the menu silently does not open.
        FragmentActivity detachAct = ActivityUtils.getCurrentActivity() instanceof FragmentActivity ? (FragmentActivity) ActivityUtils.getCurrentActivity() : null;
        if (null == detachAct) {
            return;
        }
        ActionSheetDialogFragment<MoreActionItem> sheet = new ActionSheetDialogFragment<>();
        final List<List<MoreActionItem>> menus = new ArrayList<>();
        menus.add(actionList);
        // All actions go into one group, so the sheet shows a single section.
        sheet.setGroups(menus);
        sheet.setItemClickListener((dialog, item) -> dismissAndExecute(dialog, item));
        sheet.show(detachAct.getSupportFragmentManager());
    }

    void dismissAndExecute(DialogFragment dialog, MoreActionItem item) {
        // dismissAllowingStateLoss closes the sheet even if the activity has already saved its
        // state, where a plain dismiss would throw; the action then runs after the sheet is gone.
        dialog.dismissAllowingStateLoss();
        executeAction(item);
    }

    /**
     * 获取操作列表
     */
    private List<MoreActionItem> loadMenuActions() {
        // The order is read at call time, and the operation service decides which actions apply to
        // it on the dish page.
        Order order = OrderDataCenter.getInstance().getOrder();
        return ServiceLocator.getService(IOperationCommonService.class).getMoreActions(order, PageTypeEnum.DISH);
    }

    /**
     * 执行操作
     */
    private void executeAction(MoreActionItem item) {
        Order order = OrderDataCenter.getInstance().getOrder();
        ITableComponentWaiter tableComponentWaiter = ServiceLocator.getService(ITableComponentWaiter.class);
        // Snack orders may go on without the table service; for any other order a missing table
        // service stops here with an error log.
        if (!order.isSnack() && tableComponentWaiter == null) {
            LogHelper.error(TAG, "桌台服务为空");
            return;
        }
        IOperationCommonService operationCommonService = ServiceLocator.getService(IOperationCommonService.class);
        // applyMoreAction is told about the item before the permission check, so it runs even when
        // the check then blocks the action.
        operationCommonService.applyMoreAction(item, PageTypeEnum.DISH);
        if (!checkPermission(item)) {
            return;
        }
        // Dispatch compares item.toString() with each OptionAction's string; an item that matches
        // none of the seven does nothing more here after applyMoreAction.
        if (StringUtils.contentEquals(item.toString(), OptionAction.SHARE_TABLE.toString())) {
            shareTable();
        } else if (StringUtils.contentEquals(item.toString(), OptionAction.CHANGE_TABLE.toString())) {
            changeTable();
        } else if (StringUtils.contentEquals(item.toString(), OptionAction.MERGE_TABLE.toString())) {
            mergeTable();
        } else if (StringUtils.contentEquals(item.toString(), OptionAction.CANCEL_ORDER.toString())) {
            cancelOrder();
        } else if (StringUtils.contentEquals(item.toString(), OptionAction.CANCEL_TABLE.toString())) {
            confirmCancelTable();
        } else if (StringUtils.contentEquals(item.toString(), OptionAction.LOCK_TABLE.toString())) {
            lockTable();
        } else if (StringUtils.contentEquals(item.toString(), OptionAction.UNLOCK_TABLE.toString())) {
            unlockTable();
        }
    }

    private void shareTable() {
        ITableComponentWaiter tableComponentWaiter = ServiceLocator.getService(ITableComponentWaiter.class);
        // First step of sharing: with no table service or no current order, the share quietly does
        // not start.
        if (tableComponentWaiter == null || OrderDataCenter.getInstance().getOrder() == null) {
            return;
        }
        // checkTable gets the current table id, the order id and the "拼桌" label; its result goes
        // to onSaveResult and any error to an OpsErrorConsumer built from this task, and the
        // returned Disposable is kept in disposables.
        io.reactivex.disposables.Disposable disposable = tableComponentWaiter
                .checkTable(OrderDataCenter.getInstance().getOrder().getTable().getTableId(),
                        OrderDataCenter.getInstance().getOrderId(), "拼桌")
                .subscribe(result -> onSaveResult(result), new OpsErrorConsumer(this));
        disposables.add(disposable);
    }

    /**
     * Only a true check result leads on to saving the order; false ends the share flow without a
     * message.
     */
    void onSaveResult(Boolean result) throws Exception {
        if (result) {
            saveAndShareTable();
        }
    }

    /**
     * A failed table check before sharing: errors already handled by the api layer stay silent,
     * the rest are reported and shown like the share failure.
     */
    void onOpsError(Throwable e) {
        ApiException ex = e instanceof ApiException ? (ApiException) e : null;
        if (ex != null && ex.isHandle()) {
            return;
        }
        MonitorHelper.reportEvent("拼桌失败");
        showResultMessage(false, getErrorMessage(e, "拼桌失败"));
    }

    private void saveAndShareTable() {
        ITableComponentWaiter tableComponentWaiter = ServiceLocator.getService(ITableComponentWaiter.class);
        // Service and order are looked up again because this runs after the asynchronous table
        // check.
        if (tableComponentWaiter == null || OrderDataCenter.getInstance().getOrder() == null) {
            LogHelper.error(TAG, "桌台服务为空");
            return;
        }
        // The save's success hook is an OpsTableConsumer that holds this task and the table
        // service, the same pair onShareTableResult takes.
        OpsTableConsumer consumer = new OpsTableConsumer(this, tableComponentWaiter);
        OrderSaveParam param = OrderSaveParam.builder()
                .setShowLoading(true)
                .setOnSuccess(consumer).build();
        submitOrder(param);
    }

    /**
     * Last step of sharing, taking the save result and the table service. A null or false result,
     * or an order without base data, ends it silently; otherwise the table is fetched again so its
     * new state can be reported.
     */
    final void onShareTableResult(ITableComponentWaiter tableComponentWaiter, Boolean result) throws Exception {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (result == null
                || !result
                || order == null
                || order.getBase() == null) {
            return;
        }
        // fetchTable results arrive on the ThreadUtils scheduler, and the subscription joins
        // disposables through onSubscribe.
        tableComponentWaiter
                .fetchTable(OrderDataCenter.getInstance().getOrder().getTable().getTableId(),
                        OrderDataCenter.getInstance().getOrderId())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<TableTO>() {
                    @Override
                    public void onNext(@NotNull TableTO tableTO) {
                        onShareSuccess(tableTO);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        if (e != null && e.isHandle()) {
                            return;
                        }
                        MonitorHelper.reportEvent("拼桌失败");
                        showResultMessage(false, getErrorMessage(e, "拼桌失败"));
                    }

                    @Override
                    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                    }

                    public void onShareSuccess(@NotNull TableTO tableTO) {
                        MonitorHelper.reportEvent("拼桌完成");
                        // Success reports the event, sends the table's ids through callback, then
                        // logs the whole table as JSON.
                        callbackShareResult(tableTO);
                        LogHelper.info(TAG, "拼桌完成后的桌台信息：" + GsonUtils.toJson(tableTO));
                    }
                });
    }

    private void cancelOrder() {
        IOrderCommonService orderService = ServiceLocator.getService(IOrderCommonService.class);
        // Cancelling the order does not save first: queryPromotion is asked for flags on the
        // current order id, and a selected flag means the cancel went through.
        if (orderService == null || OrderDataCenter.getInstance().getOrder() == null) {
            LogHelper.error(TAG, "订单服务为空");
            return;
        }
        orderService.queryPromotion(OrderDataCenter.getInstance().getOrderId())
                .subscribe(new io.reactivex.observers.DisposableObserver<ItemFlags>() {
                    @Override
                    public void onNext(ItemFlags flags) {
                        onCancelOrderResult(flags);
                    }

                    @Override
                    protected void onStart() {
                        disposables.add(this);
                    }

                    public void onCancelOrderResult(ItemFlags flags) {
                        // Flags that are null or not selected end with no message at all, whereas
                        // lock and unlock show a failure dialog in that case.
                        if (flags != null && flags.isSelected()) {
                            MonitorHelper.reportEvent("撤单完成");
                            ToastUtils.show("撤单成功");
                            exitOrderPage();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors that are ApiExceptions marked as handled end silently; every
                        // other error, including non-API throwables, reports the failure event and
                        // shows a dialog with the message from getErrorMessage.
                        ApiException ex = e instanceof ApiException ? (ApiException) e : null;
                        if (ex != null && ex.isHandle()) {
                            return;
                        }
                        MonitorHelper.reportEvent("撤单失败");
                        showResultMessage(false, getErrorMessage(e, "撤单失败"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void unlockTable() {
        IOrderCommonService orderService = ServiceLocator.getService(IOrderCommonService.class);
        // Unlocking saves the order first with a loading indicator and goes on in
        // onUnlockTableResult.
        if (orderService == null || OrderDataCenter.getInstance().getOrder() == null) {
            LogHelper.error(TAG, "订单服务为空");
            return;
        }
        OrderSaveParam param = OrderSaveParam.builder()
                .setShowLoading(true)
                .setOnSuccess(result -> onUnlockTableResult(orderService, result)).build();
        submitOrder(param);
    }

    /**
     * Continues only when the save reported true; null and false stop silently. The flags returned
     * by queryMemberInfo then decide the outcome.
     */
    void onUnlockTableResult(IOrderCommonService orderService, Boolean result) throws Exception {
        if (result == null || !result) {
            return;
        }
        orderService.queryMemberInfo(OrderDataCenter.getInstance().getOrderId())
                .subscribe(new io.reactivex.observers.DisposableObserver<ItemFlags>() {
                    @Override
                    public void onNext(ItemFlags flags) {
                        onUnlockResult(flags);
                    }

                    @Override
                    protected void onStart() {
                        disposables.add(this);
                    }

                    public void onUnlockResult(ItemFlags flags) {
                        // A selected flag reloads the order with loadOrder(false) and keeps the
                        // page open; anything else, null flags included, shows the fixed failure
                        // dialog.
                        if (flags != null && flags.isSelected()) {
                            MonitorHelper.reportEvent("解锁桌台完成");
                            loadOrder(false);
                        } else {
                            showResultMessage(false, "解锁桌台失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException ex = e instanceof ApiException ? (ApiException) e : null;
                        if (ex != null && ex.isHandle()) {
                            return;
                        }
                        MonitorHelper.reportEvent("解锁桌台失败");
                        showResultMessage(false, getErrorMessage(e, "解锁桌台失败"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void lockTable() {
        IOrderCommonService orderService = ServiceLocator.getService(IOrderCommonService.class);
        // Locking follows the same save-then-query order as unlocking, with queryCoupon deciding
        // the outcome.
        if (orderService == null || OrderDataCenter.getInstance().getOrder() == null) {
            LogHelper.error(TAG, "订单服务为空");
            return;
        }
        OrderSaveParam param = OrderSaveParam.builder()
                .setShowLoading(true)
                .setOnSuccess(result -> onLockTableResult(orderService, result)).build();
        submitOrder(param);
    }

    void onLockTableResult(IOrderCommonService orderService, Boolean result) throws Exception {
        // A null or false save result ends the lock flow without any message.
        if (result == null || !result) {
            return;
        }
        orderService.queryCoupon(OrderDataCenter.getInstance().getOrderId())
                .subscribe(new io.reactivex.observers.DisposableObserver<ItemFlags>() {
                    @Override
                    public void onNext(ItemFlags flags) {
                        onLockResult(flags);
                    }

                    @Override
                    protected void onStart() {
                        disposables.add(this);
                    }

                    public void onLockResult(ItemFlags flags) {
                        // A selected flag reloads the order and stays on the page; null or
                        // unselected flags show the fixed "锁台失败" dialog.
                        if (flags != null && flags.isSelected()) {
                            MonitorHelper.reportEvent("锁台完成");
                            loadOrder(false);
                        } else {
                            showResultMessage(false, "锁台失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException ex = e instanceof ApiException ? (ApiException) e : null;
                        if (ex != null && ex.isHandle()) {
                            return;
                        }
                        MonitorHelper.reportEvent("锁台失败");
                        showResultMessage(false, getErrorMessage(e, "锁台失败"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void confirmCancelTable() {
        // Cancelling the table needs confirmation: cancelTable runs only from this dialog's right
        // button.
        ConfirmDialog dialog = new ConfirmDialog(ActivityUtils.getActivityContext());
        dialog.setConfirmTitleRes(R.string.nw_cancel_table_tip);
        dialog.setTitleLeftAligned(false);
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // cancelTable starts before the confirm dialog is dismissed.
                cancelTable();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void changeTable() {
        ITableComponentWaiter tableComponentWaiter = ServiceLocator.getService(ITableComponentWaiter.class);
        // Changing table saves the order first with a loading indicator and goes on in
        // onChangeTableResult only after that save.
        if (tableComponentWaiter == null || OrderDataCenter.getInstance().getOrder() == null) {
            LogHelper.error(TAG, "桌台服务为空");
            return;
        }
        OrderSaveParam param = OrderSaveParam.builder()
                .setShowLoading(true)
                .setOnSuccess(result -> onChangeTableResult(tableComponentWaiter, result)).build();
        submitOrder(param);
    }

    void onChangeTableResult(ITableComponentWaiter tableComponentWaiter, Boolean result) throws Exception {
        if (result == null || !result) {
            return;
        }
        // queryTableForOperation with TRANSFER gets the current table and order ids, and results
        // come back on the ThreadUtils scheduler. A null or false save result never reaches this
        // call.
        tableComponentWaiter.queryTableForOperation(OrderDataCenter.getInstance().getOrder().getTable().getTableId(),
                OrderDataCenter.getInstance().getOrderId(), TableSelectEnum.TRANSFER)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new io.reactivex.observers.DisposableObserver<TableTO>() {
                    @Override
                    public void onNext(TableTO table) {
                        onTransferResult(table);
                    }

                    @Override
                    protected void onStart() {
                        disposables.add(this);
                    }

                    public void onTransferResult(TableTO table) {
                        // The emitted table is not read: any emission counts as success, which
                        // reports, toasts and leaves the order page.
                        MonitorHelper.reportEvent("转台完成");
                        ToastUtils.show("转台成功");
                        exitOrderPage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException ex = e instanceof ApiException ? (ApiException) e : null;
                        if (ex != null && ex.isHandle()) {
                            return;
                        }
                        MonitorHelper.reportEvent("转台失败");
                        showResultMessage(false, getErrorMessage(e, "转台失败"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void mergeTable() {
        ITableComponentWaiter tableComponentWaiter = ServiceLocator.getService(ITableComponentWaiter.class);
        // Merging mirrors the change-table flow: save first, then continue in onMergeTableResult.
        if (tableComponentWaiter == null || OrderDataCenter.getInstance().getOrder() == null) {
            LogHelper.error(TAG, "桌台服务为空");
            return;
        }
        OrderSaveParam param = OrderSaveParam.builder()
                .setShowLoading(true)
                .setOnSuccess(result -> onMergeTableResult(tableComponentWaiter, result)).build();
        submitOrder(param);
    }

    void onMergeTableResult(ITableComponentWaiter tableComponentWaiter, Boolean result) throws Exception {
        if (result == null || !result) {
            return;
        }
        // Same query as the change flow but with TableSelectEnum.MERGE, so the chosen operation
        // decides how the table service treats the target.
        tableComponentWaiter.queryTableForOperation(OrderDataCenter.getInstance().getOrder().getTable().getTableId(),
                OrderDataCenter.getInstance().getOrderId(), TableSelectEnum.MERGE)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new io.reactivex.observers.DisposableObserver<TableTO>() {
                    @Override
                    public void onNext(TableTO table) {
                        onMergeResult(table);
                    }

                    @Override
                    protected void onStart() {
                        disposables.add(this);
                    }

                    public void onMergeResult(TableTO table) {
                        // Any emitted table counts as a completed merge; the page is left right
                        // after the toast.
                        MonitorHelper.reportEvent("并台完成");
                        ToastUtils.show("并台成功");
                        exitOrderPage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException ex = e instanceof ApiException ? (ApiException) e : null;
                        if (ex != null && ex.isHandle()) {
                            return;
                        }
                        MonitorHelper.reportEvent("并台失败");
                        showResultMessage(false, getErrorMessage(e, "并台失败"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void cancelTable() {
        final ITableComponentWaiter tableComponentWaiter = ServiceLocator.getService(ITableComponentWaiter.class);
        // The table service is fetched only as a presence check; the cancel itself goes straight
        // to TableModelImpl with the order id, without saving first.
        if (tableComponentWaiter == null || OrderDataCenter.getInstance().getOrder() == null) {
            LogHelper.error(TAG, "桌台服务为空");
            return;
        }
        showLoading("撤台中...");
        // The request runs on the io scheduler and its result comes back on the ThreadUtils
        // scheduler, where the toasts and dialogs are shown. doAfterTerminate runs the
        // OpsCompleteAction once the stream ends with either onComplete or onError, but not if it
        // is disposed first.
        TableModelImpl.INSTANCE
                .cancelTable(OrderDataCenter.getInstance().getOrderId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .doAfterTerminate(new OpsCompleteAction(this))
                .subscribe(new io.reactivex.observers.DisposableObserver<Boolean>() {

                    @Override
                    public void onNext(Boolean success) {
                        onCancelTableResult(success);
                    }

                    @Override
                    protected void onStart() {
                        disposables.add(this);
                    }

                    public void onCancelTableResult(Boolean success) {
                        // Only true counts as success and leaves the page; null and false both
                        // show the fixed "撤台失败" dialog.
                        if (success != null && success) {
                            MonitorHelper.reportEvent("撤台完成");
                            ToastUtils.show("撤台成功");
                            exitOrderPage();
                        } else {
                            showResultMessage(false, "撤台失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException ex = e instanceof ApiException ? (ApiException) e : null;
                        if (ex != null && ex.isHandle()) {
                            return;
                        }
                        MonitorHelper.reportEvent("撤台失败");
                        showResultMessage(false, getErrorMessage(e, "撤台失败"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A true flag only toasts the text; false shows a one-button dialog on the current activity
     * whose button just closes it. Every call in this class passes false.
     */
    private void showResultMessage(boolean success, String errorMessage) {
        if (success) {
            ToastUtils.show(errorMessage);
            return;
        }
        Context context = ActivityUtils.getCurrentActivity();
        final ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setConfirmTitle(errorMessage);
        dialog.setTitleLeftAligned(false);
        dialog.setButtonMode(2);
        dialog.setRightTextRes(R.string.btn_i_know);
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * For an ApiException, whatever getErrorMsg returns replaces the default; any other throwable,
     * or null, keeps the default. Example: a plain IOException in the change flow yields "转台失败".
     */
    public String getErrorMessage(Throwable e, String defaultMsg) {
        ApiException apiEx = e instanceof ApiException ? (ApiException) e : null;
        String message = defaultMsg;
        if (apiEx != null) {
            message = apiEx.getErrorMsg();
        }
        return message;
    }

    /**
     * 检查权限
     */
    private boolean checkPermission(MoreActionItem item) {
        // Actions with no mapped code are allowed. Example: LOCK_TABLE maps to null and passes,
        // while CHANGE_TABLE maps to Permissions.Table.TRANSFER_TABLE and goes to
        // PermissionChecker2, whose false makes executeAction stop.
        PermissionCode code = getPermissionFor(item);
        if (code == null) {
            return true;
        }
        return PermissionChecker2.getInstance().checkPermission(code);
    }

    /**
     * Only cancel order, cancel table, change and merge need a permission; share, lock, unlock and
     * unmatched items get null.
     */
    private PermissionCode getPermissionFor(MoreActionItem item) {
        if (StringUtils.contentEquals(item.toString(), OptionAction.CANCEL_ORDER.toString())) {
            return Permissions.Menu.RETREAT_ORDER;
        } else if (StringUtils.contentEquals(item.toString(), OptionAction.CANCEL_TABLE.toString())) {
            return Permissions.Menu.CANCEL_TABLE;
        } else if (StringUtils.contentEquals(item.toString(), OptionAction.CHANGE_TABLE.toString())) {
            return Permissions.Table.TRANSFER_TABLE;
        } else if (StringUtils.contentEquals(item.toString(), OptionAction.MERGE_TABLE.toString())) {
            return Permissions.Table.MERGE_TABLE;
        }
        return null;
    }

    private void callbackShareResult(TableTO table) {
        // Without a callback the share result is dropped. Example: a TableTO with order id "o1"
        // and table base id 12 fills orderId with "o1" and tableId with "12", under the
        // SHARE_TABLE action string, sent as JSON through onSuccess.
        if (callback == null) {
            return;
        }
        OpsResult<GoodsMenuInitParams> result = new OpsResult<>();
        GoodsMenuInitParams params = new GoodsMenuInitParams();
        params.orderId = table.getOrderId();
        // tableId is a String, so the base id is turned into text with String.valueOf.
        params.tableId = String.valueOf(table.getTableBaseId());
        result.action = OptionAction.SHARE_TABLE.toString();
        result.data = params;
        callback.onSuccess(GsonUtils.toJson(result));
    }

    /**
     * Envelope that GsonUtils turns into the JSON sent through callback: action holds the
     * OptionAction string and data holds the payload.
     */
    private static class OpsResult<T> implements Serializable {
        String action;
        T data;
    }
}
