/*
 * Runs the top bar of the waiter goods menu screen. It turns the collapsing app bar's scroll
 * offset into top-bar progress, fills the header with order and member details, and runs the
 * "more" action sheet. A chosen action goes to the shared operation service, then through a
 * permission check, then is dispatched by matching its string form against OptionAction values.
 * Transfer, merge, share, lock and unlock first save the order through the presenter and go on
 * only when the save reports true. Every flow reads the current order from the OrderDataCenter
 * singleton and reports results through monitor events, toasts or a one-button dialog.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import android.annotation.SuppressLint;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sankuai.ng.account.common.interfaces.IAccountServiceControlModule;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.goods.bean.OptionAction;
import com.sankuai.ng.business.goods.common.bean.OrderSaveParam;
import com.sankuai.ng.business.goods.mobile.waiter.GoodsWaiterContract;
import com.sankuai.ng.business.goods.waiter.GoodsMenuActivity;
import com.sankuai.ng.business.goods.waiter.R;
import com.sankuai.ng.business.goods.waiter.widget.GoodsHeaderView;
import com.sankuai.ng.business.goods.waiter.widget.GoodsTopBarView;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOperationCommonService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderCommonService;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemFlags;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PageTypeEnum;
import com.sankuai.ng.business.table.common.ITableComponentWaiter;
import com.sankuai.ng.business.table.common.TableOperationHandle;
import com.sankuai.ng.business.table.common.TableSelectEnum;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.StatusBarUtils;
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
import com.sankuai.ng.waiter.business.ordertaking.common.IOrderTakingComponent;
import com.sankuai.ng.tablemodel.model.TableModelImpl;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Services are looked up through ServiceLocator each time an action runs rather than being kept in
 * fields. The constructor only finds views, so initialize must be called once before listeners,
 * menu state and the snack-mode badge are active.
 */
public class GoodsTopHolder {

    private static final String TAG = "GoodsTopHolder";

    /**
     * Source of the views, the window, the resources and the fragment manager used for the action
     * sheet and dialogs.
     */
    protected GoodsMenuActivity activity;
    /**
     * Shared sink for the async flows: it keeps subscriptions, saves orders, binds tables and is
     * refreshed through onMemberClick after a successful change.
     */
    public GoodsWaiterContract.Presenter presenter;
    private TableOperationHandle tableSelector;
    /**
     * Both views are found by id in the constructor, so the activity's layout must already be set
     * when this holder is built.
     */
    public AppBarLayout appBarLayout;
    public GoodsTopBarView topBarView;

    /**
     * Mirrors the last keep-screen-on value sent to the window. It starts false, so a first call
     * with false changes nothing.
     */
    private boolean screenOn = false;
    /**
     * A single supplier is built for this holder and handed to the top bar again on every
     * member-state update.
     */
    private GoodsHeaderView.MemberInfoSupplier memberInfoListener = new GoodsHeaderActions(this);

    /**
     * Callbacks for the top-bar actions; nothing in this class implements them.
     */
    public interface ActionListener {
        void onShowMore();

        void onCancelOrder();
        void onChangeTable();
        void onMergeTable();
        void onShareTable();
        void onLockTable();
        void onUnlockTable();
    }

    public GoodsTopHolder(GoodsMenuActivity activity, GoodsWaiterContract.Presenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
        this.appBarLayout = activity.findViewById(R.id.app_bar_title_info);
        this.topBarView = activity.findViewById(R.id.view_top_bar);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initialize() {
        // A method reference, so every app bar offset change recomputes the top bar's progress.
        appBarLayout.addOnOffsetChangedListener(this::updateScrollProgress);
        // The menu can be hidden only when the running package equals this exact name and the
        // order data center is in snack-3 mode; any other package always shows it.
        if ("com.sankuai.erp.ng.waiter.pos".equals(AppInfo.packageName)) {
            topBarView.setMenuVisible(!OrderDataCenter.getInstance().isSnack3());
        } else {
            topBarView.setMenuVisible(true);
        }
        bindActionListener();
        refreshTitle(true);
        topBarView.setMenuIcon(OrderDataCenter.getInstance().isSnack3());

        IAccountServiceControlModule accountService = ServiceLocator.getService(IAccountServiceControlModule.class);
        // The account module may deliver a service-control view through this callback. Values that
        // are not Views are ignored in addServiceControlView.
        if (accountService != null) {
            accountService.registerListener(this::addServiceControlView);
        }
        // The pending-count badge exists only in snack-3 mode. The early return when the component
        // is absent is the last step, so no earlier setup is skipped.
        if (OrderDataCenter.getInstance().isSnack3()) {
            IOrderTakingComponent oComp = ServiceLocator.getService(IOrderTakingComponent.class);
            if (oComp == null) {
                return;
            }
            // Results are observed on the ThreadUtils scheduler before the view is touched. The
            // disposable goes to the presenter, which ties the subscription to the presenter's
            // lifetime.
            oComp.getToOdcCount().observeOn(ThreadUtils.getScheduler())
                    .subscribe(new ApiSingleObserver() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            presenter.addDisposable(d);
                        }

                        @Override
                        public void onNext(@NonNull Object result) {
                            // The emitted value is cast to Integer; any other type throws
                            // ClassCastException at this cast.
                            showTipCount((Integer) result);
                        }

                        @Override
                        public void onApiError(ApiException e) {
                            LogHelper.logError("SettingActivity", e);
                        }

                        public void showTipCount(@NonNull Integer result) {
                            // A positive count shows the badge with its number, for example 3
                            // shows "3". Zero or a negative count hides it with GONE, which also
                            // frees its layout space.
                            if (result > 0) {
                                topBarView.setTipViewVisible(View.VISIBLE);
                                topBarView.setTipViewContent(String.valueOf(result));
                            } else {
                                topBarView.setTipViewVisible(View.GONE);
                            }

                        }
                    });
        }
    }

    /**
     * 更新滑动进度
     */
    void updateScrollProgress(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when the bar is fully expanded and grows more negative as it collapses,
        // so the absolute value is used. Example: offset -60 with a total range of 200 gives 60 /
        // 200 = 0.3. Math.min keeps the progress at most 1.
        verticalOffset = Math.abs(verticalOffset);
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        float fraction = (float) verticalOffset / totalScrollRange;
        float progress = Math.min(fraction, 1.0F);
        topBarView.setProgress(progress);
    }


    /**
     * 服务控制相关功能区域
     */
    void addServiceControlView(Object view) {
        if (view instanceof View) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = activity.getResources().getDimensionPixelSize(R.dimen.dp_5);
            topBarView.getServiceControlContainer().addView((View) view, lp);
            refreshTopBar();
        }
    }


    /**
     * A new GoodsTopActions, built with this holder, replaces any click listener the top bar
     * already had.
     */
    private void bindActionListener() {
        topBarView.setOnActionClickListener(new GoodsTopActions(this));
    }

    /**
     * 刷新标题
     */
    private void refreshTitle(boolean isInit) {
        if (OrderDataCenter.getInstance().isSnack3()) {
            this.topBarView.setTitle(ResourceUtils.getString(R.string.nw_snack_title));
        }
    }


    /**
     * The title is refreshed before the header is filled. Layout is then requested on both the bar
     * and the app bar so both are measured again with the new header text.
     */
    public void showOrderInfo(String tableName, String diningNumber, String detail) {
        refreshTitle(false);
        LogHelper.info("jdoe, isSnack = " + OrderDataCenter.getInstance().getOrder().isSnack());
        this.topBarView.updateHeader(tableName, diningNumber, detail);
        refreshTopBar();
    }

    /**
     * The login entry appears only when showLogin is true and orderId is at most 0. For example,
     * showLogin true with orderId 0 shows it, orderId 1024 hides it, and showLogin false hides it
     * whatever the id.
     */
    public void updateMemberState(long orderId, boolean showLogin) {
        if (!showLogin) {
            topBarView.setLoginVisible(false);
        } else {
            topBarView.setLoginVisible(orderId <= 0);
        }
        topBarView.setMemberInfo(memberInfoListener);
        refreshTopBar();
    }

    /**
     * This switches the top bar's coupon entry, the only view it touches.
     */
    public void setMenuVisible(boolean visible) {
        topBarView.setCouponVisible(visible);
    }

    /**
     * Layout is requested on both views because the top bar sits inside the app bar, and each must
     * measure again after content changes.
     */
    private void refreshTopBar() {
        topBarView.requestLayout();
        appBarLayout.requestLayout();
    }

    /**
     * Only a change of state reaches the window; repeating the current value does nothing.
     */
    private void setScreenOn(boolean screenOn) {
        if (screenOn == this.screenOn) {
            return;
        }
        // The flag is set on the decor view, so it covers the whole window. The field is updated
        // only after the window call.
        activity.getWindow().getDecorView().setKeepScreenOn(screenOn);

        this.screenOn = screenOn;
    }

    public void showMoreActions(List<MoreActionItem> moreActionItems) {
        // A null or empty list logs a monitor line and shows a toast instead of opening an empty
        // sheet.
        if (CollectionUtils.isEmpty(moreActionItems)) {
            LogHelper.monitor(TAG, "没有可进行的操作");
            ToastUtils.show("没有可进行的操作");
            return;
        }
        ActionSheetDialogFragment<MoreActionItem> actionSheet = new ActionSheetDialogFragment<>();
        List<List<MoreActionItem>> groups = new ArrayList<>();
        // All items go into one group, so the sheet shows a single section in list order.
        groups.add(moreActionItems);
        actionSheet.setGroups(groups);
        actionSheet.setItemClickListener((dialogFragment, item) -> {
            // Dismissing with state loss allowed avoids an exception if the activity has already
            // saved its state. The dialog closes before the action starts.
            dialogFragment.dismissAllowingStateLoss();
            handleAction(item);
        });
        actionSheet.showDialog(activity.getSupportFragmentManager());
    }

    void handleAction(MoreActionItem item) {
        Order order = OrderDataCenter.getInstance().getOrder();
        ITableComponentWaiter tableService = ServiceLocator.getService(ITableComponentWaiter.class);
        // A non-snack order needs the table service and stops here without it. A snack order goes
        // on even when the service is absent.
        if (!order.isSnack() && tableService == null) {
            LogHelper.error(TAG, "桌台服务为空");
            return;
        }
        IOperationCommonService operationCommonService = ServiceLocator.getService(IOperationCommonService.class);
        // The operation service receives the item before the permission check, so it runs even for
        // actions that are then refused.
        operationCommonService.applyMoreAction(item, PageTypeEnum.DISH);
        if (!checkPermission(item)) {
            return;
        }
        // Items are matched by their toString against the OptionAction values. An item that
        // matches none of the seven does nothing further. CANCEL_TABLE asks for confirmation
        // first; CANCEL_ORDER runs at once.
        if (StringUtils.contentEquals(item.toString(), OptionAction.SHARE_TABLE.toString())) {
            startShareTable();
        } else if (StringUtils.contentEquals(item.toString(), OptionAction.CHANGE_TABLE.toString())) {
            saveOrderForTransfer();
        } else if (StringUtils.contentEquals(item.toString(), OptionAction.MERGE_TABLE.toString())) {
            saveOrderForMerge();
        } else if (StringUtils.contentEquals(item.toString(), OptionAction.CANCEL_ORDER.toString())) {
            cancelOrder();
        } else if (StringUtils.contentEquals(item.toString(), OptionAction.CANCEL_TABLE.toString())) {
            confirmCancelTable();
        } else if (StringUtils.contentEquals(item.toString(), OptionAction.LOCK_TABLE.toString())) {
            saveOrderForLock();
        } else if (StringUtils.contentEquals(item.toString(), OptionAction.UNLOCK_TABLE.toString())) {
            saveOrderForUnlock();
        }
    }

    /**
     * An item with no mapped permission is allowed; for example LOCK_TABLE maps to null and
     * returns true without asking PermissionChecker2.
     */
    private boolean checkPermission(MoreActionItem item) {
        PermissionCode code = getPermission(item);
        if (code == null) {
            return true;
        }
        return PermissionChecker2.getInstance().checkPermission(code);
    }

    /**
     * Only cancel order, cancel table, change table and merge table carry a permission code.
     * Share, lock and unlock return null and are never checked.
     */
    private PermissionCode getPermission(MoreActionItem item) {
        if (StringUtils.contentEquals(item.toString(), OptionAction.CANCEL_ORDER.toString())) {
            return Permissions.Menu.RETREAT_ORDER;
        } else if (StringUtils.contentEquals(item.toString(), OptionAction.CANCEL_TABLE.toString())) {
            return Permissions.Menu.CANCEL_TABLE;
        } else if (StringUtils.contentEquals(item.toString(), OptionAction.CHANGE_TABLE.toString())) {
            return Permissions.Table.TRANSFER_TABLE;
        } else if (StringUtils.contentEquals(item.toString(), OptionAction.MERGE_TABLE.toString())) {
            return Permissions.Table.MERGE_TABLE;
        } else {
            return null;
        }
    }


    /**
     * Nothing happens when the table service or the current order is missing. The check's Boolean
     * result goes to onSaveConfirmed, errors go to an ErrorConsumer built with the presenter, and
     * the presenter keeps the subscription.
     */
    private void startShareTable() {
        ITableComponentWaiter tableService = ServiceLocator.getService(ITableComponentWaiter.class);
        if (tableService == null || OrderDataCenter.getInstance().getOrder() == null) {
            return;
        }

        Disposable shareDisposable =
                tableService.checkTable(
                                OrderDataCenter.getInstance().getOrder().getTable().getTableId(),
                                OrderDataCenter.getInstance().getOrderId(), "拼桌")
                        .subscribe(this::onSaveConfirmed, new ErrorConsumer(this.presenter));
        presenter.addDisposable(shareDisposable);
    }

    /**
     * Only a true check result goes on to save the order; false stops the share flow without a
     * message.
     */
    void onSaveConfirmed(Boolean isSuccess) throws Exception {
        if (isSuccess) {
            saveOrderForShare();
        }
    }

    //拼桌需要的，页面处理拼桌成功后，将当前订单保存
    private void saveOrderForShare() {
        ITableComponentWaiter tableService = ServiceLocator.getService(ITableComponentWaiter.class);

        if (tableService == null || OrderDataCenter.getInstance().getOrder() == null) {
            LogHelper.error(TAG, "桌台服务为空");
            return;
        }
        // The save's success result is passed to TableWaiterBooleanConsumer, built with this
        // holder and the table service looked up here.
        TableWaiterBooleanConsumer consumer = new TableWaiterBooleanConsumer(this, tableService);
        OrderSaveParam param = OrderSaveParam.builder().setShowLoading(true).
                setOnSuccess(consumer).build();
        presenter.saveOrder(param);
    }

    //拼桌需要的，执行拼桌请求，拼桌成功后获取拼桌的桌台信息
    final void shareTable(ITableComponentWaiter tableService, Boolean isSuccess) throws Exception {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (isSuccess == null || !isSuccess) {
            return;
        }
        if (order == null || null == order.getBase()) {
            return;
        }
        tableService.fetchTable(OrderDataCenter.getInstance().getOrder().getTable().getTableId(),
                OrderDataCenter.getInstance().getOrderId())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver() {

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull Object tableTO) {
                        onShareSuccess((TableTO) tableTO);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // An ApiException marked as handled has already been reported elsewhere,
                        // so it ends here with no event or dialog.
                        if (e != null && e.isHandle()) {
                            return;
                        }
                        MonitorHelper.reportEvent("拼桌失败");
                        // Errors that are not handled record a monitor event and show a dialog
                        // with the server's message, or the default text if the error is not an
                        // ApiException.
                        showMessage(false, getErrorMessage(e, "拼桌失败"));
                    }

                    public void onShareSuccess(@NotNull TableTO tableInfo) {
                        MonitorHelper.reportEvent("拼桌完成");
                        presenter.bindTable(tableInfo);
                        LogHelper.info(TAG, "拼桌完成后的桌台信息：" + GsonUtils.toJson(tableInfo));
                    }


                });
    }

    /**
     * Needs the order service and a current order. The query for the current order id counts as
     * success only when the returned flags are non-null and selected; any other result ends
     * silently.
     */
    private void cancelOrder() {
        IOrderCommonService orderService = ServiceLocator.getService(IOrderCommonService.class);
        if (orderService == null || OrderDataCenter.getInstance().getOrder() == null) {
            LogHelper.error(TAG, "订单服务为空");
            return;
        }

        Observable<ItemFlags> queryCouponA = orderService.queryPromotion(OrderDataCenter.getInstance().getOrderId());

        queryCouponA
                .subscribe(new io.reactivex.observers.DisposableObserver<ItemFlags>() {
                    @Override
                    public void onNext(ItemFlags savable) {
                        onCancelSuccess(savable);
                    }

                    @Override
                    public void onError(Throwable error) {
                        onCancelError(error);
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void onCancelSuccess(ItemFlags savable) {
                        if (savable != null && savable.isSelected()) {
                            MonitorHelper.reportEvent("撤单完成");
                            ToastUtils.show("撤单成功");
                            // After a successful cancellation the presenter's onMemberClick is
                            // called, which also runs after successful transfer, merge and
                            // cancel-table.
                            presenter.onMemberClick();
                        }
                    }

                    // Same handling as the other flows: a handled ApiException is silent, and any
                    // other error records an event and opens a dialog through getErrorMessage.
                    public void onCancelError(Throwable t) {
                        ApiException apiException = null;
                        if (t instanceof ApiException) {
                            apiException = (ApiException) t;
                        }
                        if (apiException != null && apiException.isHandle()) {
                            return;
                        }
                        MonitorHelper.reportEvent("撤单失败");
                        showMessage(false, getErrorMessage(t, "撤单失败"));
                    }
                });

    }

    /**
     * The order service is captured by the lambda, so the unlock step uses the same instance that
     * passed the null check.
     */
    private void saveOrderForUnlock() {
        IOrderCommonService orderService = ServiceLocator.getService(IOrderCommonService.class);
        if (orderService == null || OrderDataCenter.getInstance().getOrder() == null) {
            LogHelper.error(TAG, "订单服务为空");
            return;
        }
        OrderSaveParam param = OrderSaveParam.builder().setShowLoading(true).
                setOnSuccess(isSuccess -> unlockTable(orderService, isSuccess)).build();
        presenter.saveOrder(param);
    }

    /**
     * Runs only after a save reporting true. Selected flags end the flow through
     * presenter.onDestroy; null or unselected flags open a failure dialog. No observeOn is set
     * here, so callbacks run on the thread where the service's Observable emits.
     */
    void unlockTable(IOrderCommonService orderService, Boolean isSuccess) throws Exception {
        if (isSuccess == null || !isSuccess) {
            return;
        }
        Observable<ItemFlags> queryCouponA = orderService.queryMemberInfo(OrderDataCenter.getInstance().getOrderId());

        queryCouponA
                .subscribe(new io.reactivex.observers.DisposableObserver<ItemFlags>() {
                    @Override
                    public void onNext(ItemFlags savable) {
                        onUnlockSuccess(savable);
                    }

                    @Override
                    public void onError(Throwable error) {
                        onUnlockError(error);
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void onUnlockSuccess(ItemFlags savable) {
                        if (savable != null && savable.isSelected()) {
                            MonitorHelper.reportEvent("解锁桌台完成");
                            presenter.onDestroy();
                        } else {
                            showMessage(false, "解锁桌台失败");
                        }
                    }

                    public void onUnlockError(Throwable t) {
                        ApiException apiException = null;
                        if (t instanceof ApiException) {
                            apiException = (ApiException) t;
                        }
                        if (apiException != null && apiException.isHandle()) {
                            return;
                        }
                        MonitorHelper.reportEvent("解锁桌台失败");
                        showMessage(false, getErrorMessage(t, "解锁桌台失败"));
                    }
                });

    }


    /**
     * Same save-then-act order as unlock: the order is saved with a loading indicator, and
     * lockTable runs only from the save's success callback.
     */
    private void saveOrderForLock() {
        IOrderCommonService orderService = ServiceLocator.getService(IOrderCommonService.class);
        if (orderService == null || OrderDataCenter.getInstance().getOrder() == null) {
            LogHelper.error(TAG, "订单服务为空");
            return;
        }
        OrderSaveParam param = OrderSaveParam.builder().setShowLoading(true).
                setOnSuccess(isSuccess -> lockTable(orderService, isSuccess)).build();
        presenter.saveOrder(param);
    }

    /**
     * Mirrors unlockTable but uses queryCoupon: selected flags call presenter.onDestroy, anything
     * else shows a lock failure dialog, and a handled ApiException stays silent.
     */
    void lockTable(IOrderCommonService orderService, Boolean isSuccess) throws Exception {
        if (isSuccess == null || !isSuccess) {
            return;
        }
        Observable<ItemFlags> queryCouponA = orderService.queryCoupon(OrderDataCenter.getInstance().getOrderId());

        queryCouponA
                .subscribe(new io.reactivex.observers.DisposableObserver<ItemFlags>() {
                    @Override
                    public void onNext(ItemFlags savable) {
                        onLockSuccess(savable);
                    }

                    @Override
                    public void onError(Throwable error) {
                        onLockError(error);
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void onLockSuccess(ItemFlags savable) {
                        if (savable != null && savable.isSelected()) {
                            MonitorHelper.reportEvent("锁台完成");
                            presenter.onDestroy();
                        } else {
                            showMessage(false, "锁台失败");
                        }
                    }

                    public void onLockError(Throwable t) {
                        ApiException apiException = null;
                        if (t instanceof ApiException) {
                            apiException = (ApiException) t;
                        }
                        if (apiException != null && apiException.isHandle()) {
                            return;
                        }
                        MonitorHelper.reportEvent("锁台失败");
                        showMessage(false, getErrorMessage(t, "锁台失败"));
                    }
                });

    }


    /**
     * Only the right button gets a listener. Its debounced click runs cancelTable before closing
     * the dialog, so a quick double tap cannot start two cancellations.
     */
    private void confirmCancelTable() {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setConfirmTitleRes(R.string.nw_cancel_table_tip); //设置文本
        dialog.setTitleLeftAligned(false); //设置居中对齐
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                cancelTable();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Needs the table service and a current order, although the request itself goes through
     * TableModelImpl.INSTANCE with only the order id.
     */
    private void cancelTable() {
        ITableComponentWaiter tableService = ServiceLocator.getService(ITableComponentWaiter.class);
        if (tableService == null || OrderDataCenter.getInstance().getOrder() == null) {
            LogHelper.error(TAG, "桌台服务为空");
            return;
        }
        // Loading is shown before the request. The work runs on the io scheduler and results
        // return on the ThreadUtils scheduler.
        presenter.getView2().showLoading("撤台中...");
        Observable<Boolean> cancel =
                TableModelImpl.INSTANCE.cancelTable(OrderDataCenter.getInstance().getOrderId()).
                        subscribeOn(Schedulers.io()).
                        observeOn(ThreadUtils.getScheduler());

        // doAfterTerminate runs the WaiterLoadingDismisser after onError or onComplete, so every
        // ending passes through it after the observer's own callback.
        cancel.doAfterTerminate(new WaiterLoadingDismisser(presenter.getView2())).subscribe(new io.reactivex.observers.DisposableObserver<Boolean>() {

            @Override
            public void onNext(Boolean savable) {
                onCancelTableResult(savable);
            }

            @Override
            public void onError(Throwable e) {
                onCancelTableError(e);
            }

            @Override
            public void onComplete() {

            }

            public void onCancelTableResult(Boolean isSuccess) {
                // Only Boolean true counts as success; false or null opens the failure dialog.
                if (isSuccess != null && isSuccess) {
                    MonitorHelper.reportEvent("撤台完成");
                    ToastUtils.show("撤台成功");
                    presenter.onMemberClick();
                } else {
                    showMessage(false, "撤台失败");
                }
            }

            public void onCancelTableError(Throwable t) {
                ApiException apiException = null;
                if (t instanceof ApiException) {
                    apiException = (ApiException) t;
                }
                if (apiException != null && apiException.isHandle()) {
                    return;
                }
                MonitorHelper.reportEvent("撤台失败");
                showMessage(false, getErrorMessage(t, "撤台失败"));
            }
        });

    }

    /**
     * The table service found here is passed to mergeTable, so the merge uses the instance that
     * passed the null check.
     */
    private void saveOrderForMerge() {
        ITableComponentWaiter tableService = ServiceLocator.getService(ITableComponentWaiter.class);
        if (tableService == null || OrderDataCenter.getInstance().getOrder() == null) {
            LogHelper.error(TAG, "桌台服务为空");
            return;
        }
        OrderSaveParam param = OrderSaveParam.builder().setShowLoading(true).
                setOnSuccess(isSuccess -> mergeTable(tableService, isSuccess)).build();
        presenter.saveOrder(param);
    }

    /**
     * Runs only after a save reporting true. It opens table selection in MERGE mode for the
     * current table and order. Any emitted value is treated as success after a cast to TableTO,
     * then a toast and a presenter refresh follow.
     */
    void mergeTable(ITableComponentWaiter tableService, Boolean isSuccess) throws Exception {
        if (isSuccess == null || !isSuccess) {
            return;
        }
        tableService.queryTableForOperation(OrderDataCenter.getInstance().getOrder().getTable().getTableId(),
                        OrderDataCenter.getInstance().getOrderId(), TableSelectEnum.MERGE)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new io.reactivex.observers.DisposableObserver<Object>() {
                    @Override
                    public void onNext(Object tableTO) {
                        onMergeSuccess((TableTO) tableTO);
                    }

                    @Override
                    public void onError(Throwable error) {
                        onMergeError(error);
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void onMergeSuccess(TableTO tableInfo) {
                        MonitorHelper.reportEvent("并台完成");
                        ToastUtils.show("并台成功");
                        presenter.onMemberClick();
                    }

                    public void onMergeError(Throwable t) {
                        ApiException apiException = null;
                        if (t instanceof ApiException) {
                            apiException = (ApiException) t;
                        }
                        if (apiException != null && apiException.isHandle()) {
                            return;
                        }
                        MonitorHelper.reportEvent("并台失败");
                        showMessage(false, getErrorMessage(t, "并台失败"));
                    }
                });
    }

    //转台需要，先保存订单，保存成功后再转台
    private void saveOrderForTransfer() {
        ITableComponentWaiter tableService = ServiceLocator.getService(ITableComponentWaiter.class);
        if (tableService == null || OrderDataCenter.getInstance().getOrder() == null) {
            LogHelper.error(TAG, "桌台服务为空");
            return;
        }

        OrderSaveParam param = OrderSaveParam.builder().setShowLoading(true).
                setOnSuccess(isSuccess -> transferTable(tableService, isSuccess)).build();
        presenter.saveOrder(param);
    }

    //转台需要，订单保存成功后，就调用跳转桌台的方法进行跳转桌台
    void transferTable(ITableComponentWaiter tableService, Boolean isSuccess) throws Exception {
        if (isSuccess == null || !isSuccess) {
            return;
        }
        // Same query as mergeTable except for TableSelectEnum.TRANSFER; results are observed on
        // the ThreadUtils scheduler.
        tableService.queryTableForOperation(OrderDataCenter.getInstance().getOrder().getTable().getTableId(),
                        OrderDataCenter.getInstance().getOrderId(), TableSelectEnum.TRANSFER)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new io.reactivex.observers.DisposableObserver<Object>() {
                    @Override
                    public void onNext(Object tableTO) {
                        onTransferSuccess((TableTO) tableTO);
                    }

                    @Override
                    public void onError(Throwable error) {
                        onTransferError(error);
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void onTransferSuccess(TableTO tableInfo) {
                        MonitorHelper.reportEvent("转台完成");
                        ToastUtils.show("转台成功");
                        presenter.onMemberClick();
                    }

                    public void onTransferError(Throwable t) {
                        ApiException apiException = null;
                        if (t instanceof ApiException) {
                            apiException = (ApiException) t;
                        }
                        if (apiException != null && apiException.isHandle()) {
                            return;
                        }
                        MonitorHelper.reportEvent("转台失败");
                        showMessage(false, getErrorMessage(t, "转台失败"));
                    }
                });
    }

    /**
     * An ApiException always supplies its own getErrorMsg, even when that text is empty. Any other
     * throwable, or null, gives the default; for example an IOException with default "X" returns
     * "X".
     */
    public String getErrorMessage(Throwable t, String defMsg) {
        ApiException apiException = null;
        if (t instanceof ApiException) {
            apiException = (ApiException) t;
        }
        if (apiException != null) {
            return apiException.getErrorMsg();
        }
        return defMsg;
    }

    /**
     * Every caller in this class passes false, so errors always appear as a centered dialog whose
     * single right button, labeled btn_i_know, only closes it.
     */
    private void showMessage(boolean isToast, String msg) {
        if (isToast) {
            ToastUtils.show(msg);
        } else {
            ConfirmDialog dialog = new ConfirmDialog(activity);
            dialog.setConfirmTitle(msg);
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
    }
}
