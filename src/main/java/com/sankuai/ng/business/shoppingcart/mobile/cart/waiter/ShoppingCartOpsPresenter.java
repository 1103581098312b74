/*
 * Runs a shopping-cart screen's top-bar batch actions. These cover table operations (share,
 * transfer, merge, cancel, lock, unlock), order cancellation, and batch goods edits (pack, wait,
 * urge, delete, remark, present, custom discount). handleMoreAction is the entry point: it reports
 * the click, checks permission, then picks a private flow by comparing the MoreActionItem by
 * identity. Transfer, merge, lock and unlock first save the order with LsOrderSaveCommand through
 * executeTask and call the table or order service only when the save yields true; share checks the
 * table first and then saves. Goods actions build a BatchSelectGoodsItem list from the cart for
 * the view, and the public update* methods apply the chosen changes and reload the cart. The
 * current order is read from OrderDataCenter and the inherited orderModel, and most Rx
 * subscriptions are registered with addDisposable.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.annimon.stream.function.Predicate;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.business.common.util.PageNavigator;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.bean.DiscountShowFrom;
import com.sankuai.ng.business.discount.common.bean.GoodsCustomDiscountInfo;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.cart.BaseOrderConfirmPresenter;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOperationCommonService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderCommonService;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemFlags;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PageTypeEnum;
import com.sankuai.ng.business.shoppingcart.mobile.logic.command.order.LsOrderSaveCommand;
import com.sankuai.ng.business.shoppingcart.mobile.option.ActionPermissionChecker;
import com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions;
import com.sankuai.ng.business.shoppingcart.mobile.utils.CustomDiscountHelper;
import com.sankuai.ng.business.shoppingcart.mobile.utils.ErrorMessageHelper;
import com.sankuai.ng.business.table.common.ITableComponentWaiter;
import com.sankuai.ng.business.table.common.TableSelectEnum;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.deal.campaign.bean.CustomDiscountReq;
import com.sankuai.ng.deal.campaign.bean.DiscountReqAction;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.goods.GoodsState;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;
import com.sankuai.ng.permission.Permissions;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class ShoppingCartOpsPresenter extends BaseOrderConfirmPresenter<CartWaiter.CartWaiterView> {
    /**
     * Maps a menu item to the label sent to CartReportHelper.reportClick in handleMoreAction.
     * Items that are missing from the map, or mapped to an empty string (rush), produce no click
     * report.
     */
    private final Map<MoreActionItem, String> moreActionLabels = new HashMap<>();

    /**
     * Builds the tag from this instance's hashCode so that two presenters log under different
     * tags. It attaches the view before filling the label map, so the map is ready before any
     * handleMoreAction call.
     */
    public ShoppingCartOpsPresenter(CartWaiter.CartWaiterView iView) {
        setTag("ShoppingCartOpsPresenter<" + this.hashCode() + ">");
        attachView(iView);
        updateGoodsPriceInfo();
    }

    /**
     * Clears and refills the click-report label map. Clearing first makes repeated calls leave
     * exactly these ten entries rather than adding to older ones.
     */
    private void updateGoodsPriceInfo() {
        moreActionLabels.clear();
        moreActionLabels.put(OrderMenuActions.GoodsActions.presentGoods, "b_eco_roazgvcc_mc");
        moreActionLabels.put(OrderMenuActions.OrderActions.discountReduce, "b_eco_zjs3cxul_mc");
        moreActionLabels.put(OrderMenuActions.GoodsActions.packGoods, "b_eco_rg3ytfni_mc");
        moreActionLabels.put(OrderMenuActions.GoodsActions.laterGoods, "b_eco_qq4dakzj_mc");
        moreActionLabels.put(OrderMenuActions.TableActions.mergeTable, "b_eco_7zlj724o_mc");
        moreActionLabels.put(OrderMenuActions.TableActions.transferTable, "b_eco_yiucho4x_mc");
        moreActionLabels.put(OrderMenuActions.TableActions.shareTable, "b_eco_ez107vd2_mc");
        moreActionLabels.put(OrderMenuActions.TableActions.cancelTable, "b_eco_zsa0ojnh_mc");
        moreActionLabels.put(OrderMenuActions.GoodsActions.dishRemark, "b_eco_yn2g44s2_mc");
        moreActionLabels.put(OrderMenuActions.GoodsActions.rush, "");
    }

    /**
     * Every batch update in this class ends here; the view reloads the order to show the changed
     * cart.
     */
    @Override
    public void onReloadCart() {
        getView2().reloadOrder();
    }

    /**
     * 拼桌前校验桌台，校验通过后存单再拼桌
     */
    private void requestOrderFlow() {
        // Share-table step one: asks the table service whether the current order's table may be
        // shared, passing the shareTable label. Only a true result continues to releaseCoupon;
        // false does nothing, and an error opens an error dialog. If the service or the order is
        // missing, the method returns silently.
        ITableComponentWaiter tableComponentService = ServiceLocator.getService(ITableComponentWaiter.class);
        if (tableComponentService != null && OrderDataCenter.getInstance().getOrder() != null) {
            addDisposable(tableComponentService.checkTable(OrderDataCenter.getInstance().getOrder().getTable().getTableId(), OrderDataCenter.getInstance().getOrderId(), OrderMenuActions.TableActions.shareTable.label)
                            .subscribe(this::onReloadComplete, ShoppingCartOpsPresenter::showDeleteError)
            );
        }else{
            return;
        }
    }

    /**
     * Receives the share-table check result. Only true starts the save-then-share flow in
     * releaseCoupon.
     */
    void onReloadComplete(Boolean success) throws Exception {
        if (success) {
            releaseCoupon();
        }
    }

    /**
     * Error callback of the share-table check. It shows an error dialog built from the throwable,
     * with "操作失败" as the fallback text.
     */
    private static void showDeleteError(Throwable throwable) throws Exception {
        ErrorMessageHelper.showErrorDialog(throwable, "操作失败");
    }

    /**
     * Logs a load failure under the same log tag as the rest of this class; it shows nothing to
     * the user.
     */
    static void onLoadError(Throwable throwable) {
        LogHelper.error("ShoppingCart/OrderConfirm", "加载失败", throwable);
    }

    /**
     * 存单，存单成功后再拼桌
     */
    private void releaseCoupon() {
        // Share-table step two: saves the order and passes the save result to
        // onJoinTableSubmitted. The service and order are fetched again here because this runs
        // asynchronously after the table check, and either one may have changed by then.
        ITableComponentWaiter tableService = ServiceLocator.getService(ITableComponentWaiter.class);
        if (tableService != null && OrderDataCenter.getInstance().getOrder() != null) {
            executeTask(new LsOrderSaveCommand(), aBoolean -> onJoinTableSubmitted(tableService, aBoolean), "存单中，请稍候");
        } else {
            LogHelper.error("ShoppingCart/OrderConfirm", "桌台服务为空");
        }
    }

    /**
     * 购物车恢复拼桌的逻辑
     */
    void onJoinTableSubmitted(ITableComponentWaiter tableComponentService, Boolean aBoolean) {
        // Share-table step three: continues only when the save returned true and the order, its
        // base and its table are all non-null. A false or null save result ends the flow quietly,
        // because executeTask owns the save's own feedback.
        LogHelper.info("ShoppingCart/OrderConfirm", "购物车-拼桌-存单,success=", aBoolean);
        Order order = OrderDataCenter.getInstance().getOrder();
        if (aBoolean != null && aBoolean && order != null && order.getBase() != null && order.getTable() != null) {
            //同步桌台，进行拼桌
            tableComponentService.fetchTable(OrderDataCenter.getInstance().getOrder().getTable().getTableId(), OrderDataCenter.getInstance().getOrderId())
                    .observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver<TableTO>() {
                // On success the fetched TableTO is reported and then passed to the goods menu
                // page.
                @Override
                public void onNext(@NotNull TableTO tableTO) {
                    onJoinTableSuccess(tableTO);
                }

                // The server message is shown when the root cause is an ApiException (see
                // getErrorMessage); otherwise the dialog shows "拼桌失败".
                @Override
                public void onApiError(ApiException e) {
                    MonitorHelper.reportEvent("拼桌失败", e);
                    showResultMessage(false, getErrorMessage(e, "拼桌失败"));
                }

                // Registers the subscription with addDisposable, as the other ApiSingleObserver
                // flows in this class do.
                @Override
                public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
                    addDisposable(d);
                }

                // Puts the TableTO into the extras map under the key "tableTO"; the goods menu
                // page receives the shared table through that key.
                public void onJoinTableSuccess(@NotNull TableTO tableTO) {
                    MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "拼桌完成", "", MonitorHelper.buildMap(new String[]{"table", Objects.toString(tableTO)}), null);

                    Map<String, Object> extra = new HashMap<>();
                    extra.put("tableTO", tableTO);
                    PageNavigator.jumpToGoodsMenuWithExtras(extra, null);
                }
            });
        } else {
            return;
        }
    }

    /**
     * 存单，存单成功后再转台
     */
    private void releaseCouponAndHide() {
        // Transfer-table flow: saves the order first, then onTransferSubmitted lets the user pick
        // a target table. Without a table service or current order it logs an error and stops.
        ITableComponentWaiter tableService = ServiceLocator.getService(ITableComponentWaiter.class);
        if (tableService != null && OrderDataCenter.getInstance().getOrder() != null) {
            executeTask(new LsOrderSaveCommand(), aBoolean -> onTransferSubmitted(tableService, aBoolean), "存单中，请稍候");
        } else {
            LogHelper.error("ShoppingCart/OrderConfirm", "桌台服务为空");
        }
    }

    /**
     * 购物车恢复转台的逻辑
     */
    void onTransferSubmitted(ITableComponentWaiter tableComponentService, Boolean aBoolean) {
        // After a successful save, queries a table for the TRANSFER operation starting from the
        // current table and order id. Each emitted TableTO counts as a completed transfer: it
        // shows a toast, reports the event and returns to the main activity. Errors show a dialog
        // with the server message when there is one.
        LogHelper.info("ShoppingCart/OrderConfirm", "购物车-转台-存单,success=", aBoolean);
        if (aBoolean != null && aBoolean) {
            tableComponentService.queryTableForOperation(
                    OrderDataCenter.getInstance().getOrder().getTable().getTableId(),
                    OrderDataCenter.getInstance().getOrderId(), TableSelectEnum.TRANSFER).observeOn(ThreadUtils.getScheduler())
                    .subscribe(new io.reactivex.observers.DisposableObserver<TableTO>() {
                        @Override
                        public void onNext(TableTO tableTO) {
                            onTransferSuccess(tableTO);
                        }

                        public void onTransferSuccess(TableTO tableTO) {
                            ToastUtils.show("转台成功");
                            MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "转台完成", "", MonitorHelper.buildMap(new String[]{"table", Objects.toString(tableTO)}), null);
                            getView2().goToMainActivity();
                        }

                        @Override
                        public void onError(Throwable e) {
                            MonitorHelper.reportEvent("转台失败", e);
                            showResultMessage(false, getErrorMessage(e, "转台失败"));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            return;
        }
    }

    /**
     * 存单，存单成功后再并台
     */
    private void hideLoading() {
        // Merge-table flow, which has the same shape as transfer: save the order, then
        // onMergeSubmitted runs the MERGE table selection. Without a table service or current
        // order it only logs.
        ITableComponentWaiter tableComponentService = ServiceLocator.getService(ITableComponentWaiter.class);
        if (tableComponentService != null && OrderDataCenter.getInstance().getOrder() != null) {
            executeTask(new LsOrderSaveCommand(), aBoolean -> onMergeSubmitted(tableComponentService, aBoolean), "存单中，请稍候");
        } else {
            LogHelper.error("ShoppingCart/OrderConfirm", "桌台服务为空");
        }
    }

    /**
     * 购物车恢复并台的逻辑
     */
    void onMergeSubmitted(ITableComponentWaiter tableComponentService, Boolean aBoolean) {
        // Mirrors onTransferSubmitted with TableSelectEnum.MERGE. A TableTO emission means the
        // merge finished: it shows "并台成功", reports the event and goes to the main activity. An
        // error shows a dialog.
        LogHelper.info("ShoppingCart/OrderConfirm", "购物车-并台-存单,success=", aBoolean);
        if (aBoolean != null && aBoolean) {
            tableComponentService.queryTableForOperation(
                    OrderDataCenter.getInstance().getOrder().getTable().getTableId(),
                    OrderDataCenter.getInstance().getOrderId(), TableSelectEnum.MERGE).observeOn(ThreadUtils.getScheduler())
                    .subscribe(new io.reactivex.observers.DisposableObserver<TableTO>() {
                        @Override
                        public void onNext(TableTO tableTO) {
                            onMergeSuccess(tableTO);
                        }

                        public void onMergeSuccess(TableTO tableTO) {
                            ToastUtils.show("并台成功");
                            MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "并台完成", "", MonitorHelper.buildMap(new String[]{"table", Objects.toString(tableTO)}), null);
                            getView2().goToMainActivity();
                        }

                        @Override
                        public void onError(Throwable e) {
                            MonitorHelper.reportEvent("并台失败", e);
                            showResultMessage(false, getErrorMessage(e, "并台失败"));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            return;
        }
    }

    /**
     * 执行撤单操作
     */
    private void cancelOrder() {
        // Order-cancel flow: calls queryPromotion on the order service with orderModel's order id,
        // after checking that the service exists and that OrderDataCenter holds an order.
        IOrderCommonService orderCommonService = ServiceLocator.getService(IOrderCommonService.class);
        if (orderCommonService != null && OrderDataCenter.getInstance().getOrder() != null) {
            orderCommonService.queryPromotion(orderModel.getOrderId())
                    .observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver<ItemFlags>() {
                @Override
                public void onNext(ItemFlags order) {
                    onCancelResult(order);
                }

                @Override
                public void onApiError(ApiException e) {
                    // Errors already marked as handled by isHandle are skipped; any other error
                    // becomes a toast with "撤单失败" as the fallback.
                    if (e.isHandle()) {
                        return;
                    }
                    ErrorMessageHelper.showErrorToast(e, "撤单失败");
                }

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    addDisposable(d);
                }

                // Returns to the main activity only when the returned ItemFlags is selected;
                // otherwise the user stays on the cart with no message.
                public void onCancelResult(ItemFlags order) {
                    if (order.isSelected()) {
                        getView2().goToMainActivity();
                    }
                }
            });
        } else {
            LogHelper.error("ShoppingCart/OrderConfirm", "订单服务为空");
        }
    }

    /**
     * Asks for confirmation before cancelling the table. With no top Activity to host the dialog,
     * it logs a monitor message and does nothing.
     */
    private void showCancelTableDialog() {
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) {
            LogHelper.monitor("顶层的Activity获取为空");
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(topActivity);
        dialog.setConfirmTitleRes(R.string.shopping_mobile_cancel_table_tip);
        dialog.setRightListener(new DebouncedClickListener() {
            // Runs cancelTable and then dismisses the dialog. The result is reported later by
            // cancelTable's own loading, toast or dialog.
            @Override
            public void onSafeClick(View v) {
                cancelTable();
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 执行撤台操作
     */
    private void cancelTable() {
        // Table-cancel flow: shows a loading view, calls validateToken for the current order id on
        // the io scheduler, and handles the result on ThreadUtils' scheduler. doAfterTerminate
        // dismisses the loading view after either success or error, so each path needs no dismiss
        // of its own.
        ITableComponentWaiter tableService = ServiceLocator.getService(ITableComponentWaiter.class);
        if (tableService != null && OrderDataCenter.getInstance().getOrder() != null) {
            getView2().showLoading("撤台中...");
            io.reactivex.Observable<Boolean> cancelObserver = tableService.validateToken(OrderDataCenter.getInstance().getOrderId()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(ThreadUtils.getScheduler());
            cancelObserver.doAfterTerminate(getView2()::dismissLoading).subscribe(new io.reactivex.observers.DisposableObserver<Boolean>() {

                @Override
                public void onNext(Boolean success) {
                    onCancelTableResult(success);
                }

                // Only Boolean.TRUE counts as success (toast, report, main activity). Both false
                // and null show the "撤台失败" dialog.
                public void onCancelTableResult(Boolean success) {
                    if (success != null && success) {
                        ToastUtils.show("撤台成功");
                        MonitorHelper.reportEvent("撤台完成");
                        getView2().goToMainActivity();
                    } else {
                        showResultMessage(false, "撤台失败");
                    }
                }

                // Shows the failure dialog first, then reports to monitoring. The message is the
                // root ApiException's text when there is one, otherwise "撤台失败".
                @Override
                public void onError(Throwable e) {
                    showResultMessage(false, getErrorMessage(e, "撤台失败"));
                    MonitorHelper.reportEvent("撤台失败", e);
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            LogHelper.error("ShoppingCart/OrderConfirm", "桌台服务为空");
        }
    }

    /**
     * Builds the batch-pack list. It keeps goods that GoodsHelper.isTemp accepts and that are not
     * inner dishes, and preselects the ones already packed. Order-box goods are listed but
     * disabled. A null cart list gives an empty stream, which leads to the "没有可操作的菜品" toast.
     */
    private void packMenuItems() {
        List<BatchSelectGoodsItem> canLaterGoodsList = com.annimon.stream.Stream.ofNullable(orderModel.getCartGoods())
                .filter(GoodsHelper::isTemp)
                .filterNot(IGoods::isInnerDish)
                .map(BatchSelectGoodsItem::new)
                .peek(ShoppingCartOpsPresenter::selectIfPack)
                .peek(ShoppingCartOpsPresenter::enableIfNotOrderBox)
                .toList();
        LogHelper.info("ShoppingCart/OrderConfirm", "购物车-选择打包菜品，canLaterGoodsList.size=", ListUtils.size(canLaterGoodsList));
        if (CollectionUtils.isEmpty(canLaterGoodsList)) {
            getView2().showToast("没有可操作的菜品");
        } else {
            getView2().onBatchPackCall(canLaterGoodsList);
        }
    }

    /**
     * Preselects a row when its goods are already packed, so that in updatePackStatus unticking a
     * row means unpack.
     */
    static void selectIfPack(BatchSelectGoodsItem g) {
        g.setSelected(g.getGoods().isPack());
    }

    /**
     * Order-box goods stay visible but cannot be toggled. For example, an order box that is also
     * packed shows as selected and disabled.
     */
    static void enableIfNotOrderBox(BatchSelectGoodsItem b) {
        b.setEnable(!b.getGoods().isOrderBox());
    }

    /**
     * Batch-delete list: the same isTemp and non-inner-dish filter as the other batch lists, with
     * nothing preselected or disabled.
     */
    private void deleteMenuItems() {
        List<BatchSelectGoodsItem> canLaterGoodsList = com.annimon.stream.Stream.ofNullable(orderModel.getCartGoods())
                .filter(GoodsHelper::isTemp)
                .filterNot(IGoods::isInnerDish)
                .map(BatchSelectGoodsItem::new)
                .toList();
        LogHelper.info("ShoppingCart/OrderConfirm", "购物车-删除菜品，canLaterGoodsList.size=", ListUtils.size(canLaterGoodsList));
        if (CollectionUtils.isEmpty(canLaterGoodsList)) {
            getView2().showToast("没有可操作的菜品");
        } else {
            getView2().onBatchDeleteCall(canLaterGoodsList);
        }
    }

    /**
     * Batch-remark list. It returns before building anything when the GOODS_COMMENT permission
     * check fails, even though handleMoreAction has already passed its own check.
     */
    private void commentMenuItems() {
        if (!PermissionChecker2.getInstance().checkPermission(Permissions.Menu.GOODS_COMMENT)) {
            return;
        }
        List<BatchSelectGoodsItem> canLaterGoodsList = com.annimon.stream.Stream.ofNullable(orderModel.getCartGoods())
                .filter(GoodsHelper::isTemp)
                .filterNot(IGoods::isInnerDish)
                .map(BatchSelectGoodsItem::new)
                .toList();
        LogHelper.info("ShoppingCart/OrderConfirm", "购物车-批量备注菜品，canLaterGoodsList.size=", ListUtils.size(canLaterGoodsList));
        if (CollectionUtils.isEmpty(canLaterGoodsList)) {
            getView2().showToast("没有可操作的菜品");
        } else {
            getView2().onBatchCommentCall(canLaterGoodsList);
        }
    }

    /**
     * Batch-present list. It needs both the discount-check service and the current order, because
     * applyPresentState asks the service about each goods row against that order. If either is
     * missing it returns with no message.
     */
    private void presentMenuItems() {
        IDiscountCheckService discountCheckService = ServiceLocator.getService(IDiscountCheckService.class);
        Order order = orderModel.getOrder();
        if (discountCheckService != null && order != null) {
            List<BatchSelectGoodsItem> canLaterGoodsList = com.annimon.stream.Stream.ofNullable(orderModel.getCartGoods())
                    .filter(GoodsHelper::isTemp)
                    .filterNot(IGoods::isInnerDish)
                    .map(BatchSelectGoodsItem::new)
                    .peek(item -> applyPresentState(discountCheckService, order, item))
                    .toList();
            LogHelper.info("ShoppingCart/OrderConfirm", "购物车-批量赠送菜品，canLaterGoodsList.size=", ListUtils.size(canLaterGoodsList));
            if (CollectionUtils.isEmpty(canLaterGoodsList)) {
                getView2().showToast("没有可操作的菜品");
            } else {
                getView2().onBatchPresentCall(canLaterGoodsList);
            }
        } else {
            return;
        }
    }


    /**
     * Sets each row from the goods' custom-discount check. With no result or no data, the row is
     * disabled and unselected. When the goods already have a present applied, the row is selected
     * and enabled so it can be unticked. Otherwise the row is unselected and enabled only if
     * isPresentCanJoin is true. Example: data with presentJoined=false and presentCanJoin=true
     * gives an unselected, enabled row.
     */
    static void applyPresentState(IDiscountCheckService discountCheckService, Order order, BatchSelectGoodsItem item) {
        CheckResult<GoodsCustomDiscountInfo> customDiscountInfoCheckResult = discountCheckService.checkGoodsCustomDiscount(order, item.getGoods().getUUID());
        if (customDiscountInfoCheckResult == null || customDiscountInfoCheckResult.getData() == null) {
            item.setEnable(false);
            item.setSelected(false);
        } else {
            if (customDiscountInfoCheckResult.getData().isPresentJoined()) {
                item.setSelected(true);
                item.setEnable(true);
            } else {
                item.setSelected(false);
                item.setEnable(customDiscountInfoCheckResult.getData().isPresentCanJoin());
            }
        }
    }

    /**
     * Batch "wait" list, using the same filter as the other lists. The selection is set from each
     * goods' serving state before it is handed to the view.
     */
    private void callWaitMenuItems() {
        List<BatchSelectGoodsItem> canLaterGoodsList = com.annimon.stream.Stream.ofNullable(orderModel.getCartGoods())
                .filter(GoodsHelper::isTemp)
                .filterNot(IGoods::isInnerDish)
                .map(BatchSelectGoodsItem::new)
                .peek(ShoppingCartOpsPresenter::selectIfServing)
                .toList();
        LogHelper.info("ShoppingCart/OrderConfirm", "购物车-选择等叫菜品，canLaterGoodsList.size=", ListUtils.size(canLaterGoodsList));
        if (CollectionUtils.isEmpty(canLaterGoodsList)) {
            getView2().showToast("没有可操作的菜品");
        } else {
            getView2().onBatchWaitCall(canLaterGoodsList);
        }
    }

    /**
     * Selection is the inverse of isServing: goods with isServing=false start ticked and goods
     * with isServing=true start unticked.
     */
    static void selectIfServing(BatchSelectGoodsItem item) {
        item.setSelected(!item.getGoods().isServing());
    }

    /**
     * Batch-urge list. Rows whose goods are already urged start selected, so the view can report
     * both newly urged and un-urged goods to updateUrgePlusStatus.
     */
    private void urgeMenuItems() {
        List<BatchSelectGoodsItem> canLaterGoodsList = com.annimon.stream.Stream.ofNullable(orderModel.getCartGoods())
                .filter(GoodsHelper::isTemp)
                .filterNot(IGoods::isInnerDish)
                .map(BatchSelectGoodsItem::new)
                .peek(ShoppingCartOpsPresenter::selectIfUrgePlus)
                .toList();
        LogHelper.info("ShoppingCart/OrderConfirm", "购物车-选择加急菜品，canUrgePlusGoodsList.size=", ListUtils.size(canLaterGoodsList));
        if (CollectionUtils.isEmpty(canLaterGoodsList)) {
            getView2().showToast("没有可操作的菜品");
        } else {
            getView2().onBatchUrgePlus(canLaterGoodsList);
        }
    }

    /**
     * Preselects goods already marked urgePlus.
     */
    private static void selectIfUrgePlus(BatchSelectGoodsItem item) {
        item.setSelected(item.getGoods().isUrgePlus());
    }

    /**
     * 执行锁台操作，先存单，存单成功后，再锁台
     */
    private void submitOrderForLock() {
        // Lock-table flow: saves the order, then onLockSubmitted calls the order service. Without
        // the service or a current order it logs an error and stops.
        IOrderCommonService orderCommonService = ServiceLocator.getService(IOrderCommonService.class);
        if (orderCommonService != null && OrderDataCenter.getInstance().getOrder() != null) {
            executeTask(new LsOrderSaveCommand(), aBoolean -> onLockSubmitted(orderCommonService, aBoolean), "存单中，请稍候");
        } else {
            LogHelper.error("ShoppingCart/OrderConfirm", "订单服务为空");
        }
    }

    /**
     * 购物车恢复锁台的逻辑
     */
    void onLockSubmitted(IOrderCommonService orderCommonService, Boolean aBoolean) {
        // After a successful save, calls queryCoupon for the current order id. A null result or
        // one that is not selected shows the "锁台失败" dialog. A selected result reports completion
        // and calls onRequestCancelCoupon.
        LogHelper.info("ShoppingCart/OrderConfirm", "购物车-锁台-存单,success=", aBoolean);
        if (aBoolean != null && aBoolean) {
            orderCommonService.queryCoupon(OrderDataCenter.getInstance().getOrderId()).subscribe(new io.reactivex.observers.DisposableObserver<ItemFlags>() {

                @Override
                public void onNext(ItemFlags order) {
                    onLockResult(order);
                }

                public void onLockResult(ItemFlags order) {
                    if (order == null || !order.isSelected()) {
                        showResultMessage(false, "锁台失败");
                    } else {
                        MonitorHelper.reportEvent("锁台完成");
                        onRequestCancelCoupon();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Reports the failure without the throwable, then shows a dialog with the root
                    // ApiException message or "锁台失败".
                    MonitorHelper.reportEvent("锁台失败");
                    showResultMessage(false, getErrorMessage(e, "锁台失败"));
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            return;
        }
    }

    /**
     * 执行解锁操作，先存单，存单成功后，再解锁
     */
    private void submitOrderForUnlock() {
        // Unlock-table flow, which has the same save-first shape as the lock flow but finishes in
        // onUnlockSubmitted.
        IOrderCommonService orderCommonService = ServiceLocator.getService(IOrderCommonService.class);
        if (orderCommonService != null && OrderDataCenter.getInstance().getOrder() != null) {
            executeTask(new LsOrderSaveCommand(), aBoolean -> onUnlockSubmitted(orderCommonService, aBoolean), "存单中，请稍候");
        } else {
            LogHelper.error("ShoppingCart/OrderConfirm", "订单服务为空");
        }
    }

    /**
     * After a successful save, calls queryMemberInfo for the current order id. A selected
     * ItemFlags reports completion and calls onRequestCancelCoupon; a null or unselected result
     * shows "解锁桌台失败".
     */
    void onUnlockSubmitted(IOrderCommonService orderCommonService, Boolean aBoolean) {
        LogHelper.info("ShoppingCart/OrderConfirm", "购物车-解锁桌台-存单,success=", aBoolean);
        if (aBoolean != null && aBoolean) {
            orderCommonService.queryMemberInfo(OrderDataCenter.getInstance().getOrderId()).subscribe(new io.reactivex.observers.DisposableObserver<ItemFlags>() {
                @Override
                public void onNext(ItemFlags result) {
                    onUnlockResult(result);
                }

                public void onUnlockResult(ItemFlags result) {
                    if (result == null || !result.isSelected()) {
                        showResultMessage(false, "解锁桌台失败");
                    } else {
                        MonitorHelper.reportEvent("解锁桌台完成");
                        onRequestCancelCoupon();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    MonitorHelper.reportEvent("解锁桌台失败");
                    showResultMessage(false, getErrorMessage(e, "解锁桌台失败"));
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            return;
        }
    }

    /**
     * This presenter always tells the base class it is not in edit mode.
     */
    @Override
    protected boolean isEditMode() {
        return false;
    }

    /**
     * Entry point for a top-bar action. It first sends the click report when the item has a
     * non-empty label. It then calls applyMoreAction on IOperationCommonService, before the
     * permission check, so that call runs even when permission is then refused. If
     * ActionPermissionChecker refuses, nothing else happens. Otherwise it records a monitor event
     * and compares the item by reference against the known actions. An item matching none of the
     * branches only gets the report and the applyMoreAction call.
     */
    public void handleMoreAction(MoreActionItem item) {
        String label = moreActionLabels.get(item);
        if (!StringUtils.isEmpty(label)) {
            CartReportHelper.reportClick(label);
        }
        ServiceLocator.getService(IOperationCommonService.class).applyMoreAction(item, PageTypeEnum.SHOPPING_CART);
        if (!ActionPermissionChecker.checkPermission(item)) {
            return;
        }
        MonitorHelper.reportEvent(
                MonitorHelper.Actions.ORDER_CHANGE,
                "点击顶部批量操作入口:" + item.label,
                (Throwable) null
        );

        // The table flows save or check the order before calling the table service. The goods
        // actions open a selection list through the view. Both discount items open the goods
        // custom-discount entry, and cancelDiscount and cancelReduce open order-level ORDER_CUSTOM
        // and ORDER_REDUCE respectively.
        if (item == OrderMenuActions.TableActions.shareTable) {
            requestOrderFlow();
        } else if (item == OrderMenuActions.TableActions.transferTable) {
            releaseCouponAndHide();
        } else if (item == OrderMenuActions.TableActions.mergeTable) {
            hideLoading();
        } else if (item == OrderMenuActions.OrderActions.cancelOrder) {
            cancelOrder();
        } else if (item == OrderMenuActions.TableActions.cancelTable) {
            showCancelTableDialog();
        } else if (item == OrderMenuActions.GoodsActions.packGoods) {
            packMenuItems();
        } else if (item == OrderMenuActions.GoodsActions.laterGoods) {
            callWaitMenuItems();
        } else if (item == OrderMenuActions.GoodsActions.rush) {
            urgeMenuItems();
        } else if (item == OrderMenuActions.GoodsActions.deleteGoods) {
            deleteMenuItems();
        } else if (item == OrderMenuActions.GoodsActions.dishRemark) {
            commentMenuItems();
        } else if (item == OrderMenuActions.GoodsActions.presentGoods) {
            presentMenuItems();
        } else if (item == OrderMenuActions.TableActions.lockTable) {
            submitOrderForLock();
        } else if (item == OrderMenuActions.GoodsActions.discountOrReduce || item == OrderMenuActions.OrderActions.discountReduce) {
            CustomDiscountHelper.applyGoodsCustomDiscount(orderModel.getOrder(), null,
                    DiscountShowFrom.FROM_PICK_GOODS);
        } else if (item == OrderMenuActions.GoodsActions.cancelDiscount) {
            CustomDiscountHelper.applyCustomDiscount(orderModel.getOrder(), CustomType.ORDER_CUSTOM, null,
                    DiscountShowFrom.FROM_PICK_GOODS);
        } else if (item == OrderMenuActions.GoodsActions.cancelReduce) {
            CustomDiscountHelper.applyCustomDiscount(orderModel.getOrder(), CustomType.ORDER_REDUCE, null,
                    DiscountShowFrom.FROM_PICK_GOODS);
        } else if (item == OrderMenuActions.TableActions.unlockTable) {
            submitOrderForUnlock();
        }
    }

    /**
     * Applies the wait choices in order: first laterFood(true) for the uuids to hold, then
     * laterFood(false) for the ones to release. It then reloads the cart right away, without
     * waiting on any result.
     */
    public void updateWaitStatus(List<String> waitUuidList, List<String> unWaitUuidList) {
        MonitorHelper.reportEvent(
                "批量等叫操作",
                MonitorHelper.buildMap(new String[]{"waitUuid", GsonUtils.toJson(waitUuidList),
                        "unWaitUuid", GsonUtils.toJson(unWaitUuidList)}));
        DealOperations.getShoppingCartOperation().laterFood(true, waitUuidList);
        DealOperations.getShoppingCartOperation().laterFood(false, unWaitUuidList);
        onReloadCart();
    }

    /**
     * Combines the two requests by which lists are non-empty. Both empty: it logs and returns.
     * Only the un-urge list non-empty: it uses the cancel request alone. Only the urge list
     * non-empty: it keeps the urge request. Both non-empty: it concatenates urge then cancel, so
     * cancel starts only after urge completes. Both requests are built before this check, but an
     * unused one is never subscribed.
     */
    public void updateUrgePlusStatus(List<String> urgePlusUuidList, List<String> unUrgePlusUuidList) {
        MonitorHelper.reportEvent(
                "批量加急操作",
                MonitorHelper.buildMap(new String[]{"urgePlusUuid", GsonUtils.toJson(urgePlusUuidList),
                        "unUrgePlusUuid", GsonUtils.toJson(unUrgePlusUuidList)}));
        io.reactivex.Observable<Boolean> updatePart1 = DealOperations.getShoppingCartOperation().urgePlus(urgePlusUuidList);
        io.reactivex.Observable<Boolean> updatePart2 = DealOperations.getShoppingCartOperation().cancelUrgePlus(unUrgePlusUuidList);
        if (ListUtils.isEmpty(urgePlusUuidList) || ListUtils.isEmpty(unUrgePlusUuidList)) {
            if (ListUtils.isEmpty(urgePlusUuidList)) {
                if (ListUtils.isEmpty(unUrgePlusUuidList)) {
                    LogHelper.info("ShoppingCart/OrderConfirm", "没有需要操作加急/取消加急的菜品");
                    return;
                }
                updatePart1 = updatePart2;
            }
        } else {
            updatePart1 = io.reactivex.Observable.concat(updatePart1, updatePart2);
        }

        updatePart1
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        // Each emitted Boolean is handled on its own, so in the concatenated case
                        // a cart reload or an error can happen once per part.
                        onSuccess(aBoolean);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // Errors already marked handled are dropped; others go to the inherited
                        // handleError and are logged.
                        if (e.isHandle()) {
                            return;
                        }
                        handleError(e);
                        LogHelper.logError(e);
                    }

                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                        addDisposable(d);
                    }

                    // A false result becomes an "操作失败" error through handleError instead of a
                    // reload.
                    public void onSuccess(@NonNull Boolean aBoolean) {
                        if (aBoolean) {
                            onReloadCart();
                        } else {
                            handleError(new Exception("操作失败"));
                        }
                    }
                });
    }


    /**
     * Same combination rule as updateUrgePlusStatus, except that when both lists are non-empty,
     * unpack runs before pack. Example: pack=[a] and unPack=[b] runs unpackGoods([b]) to
     * completion and then packGoods([a]). Both empty: it logs and returns.
     */
    public void updatePackStatus(List<String> packUuidList, List<String> unPackUuidList) {
        MonitorHelper.reportEvent(
                "批量打包操作",
                MonitorHelper.buildMap(new String[]{"packUuid", GsonUtils.toJson(packUuidList),
                        "unPackUuid", GsonUtils.toJson(unPackUuidList)}));
        io.reactivex.Observable<GoodsState> updatePart1 = DealOperations.getShoppingCartOperation().packGoods(packUuidList);
        io.reactivex.Observable<GoodsState> updatePart2 = DealOperations.getShoppingCartOperation().unpackGoods(unPackUuidList);
        if (ListUtils.isEmpty(packUuidList) || ListUtils.isEmpty(unPackUuidList)) {
            if (ListUtils.isEmpty(packUuidList)) {
                if (ListUtils.isEmpty(unPackUuidList)) {
                    LogHelper.info("ShoppingCart/OrderConfirm", "没有需要操作打包/取消打包的菜品");
                    return;
                }
                updatePart1 = updatePart2;
            }
        } else {
            updatePart1 = io.reactivex.Observable.concat(updatePart2, updatePart1);
        }

        updatePart1
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<GoodsState>() {
                    @Override
                    public void onNext(@NonNull GoodsState goodsState) {
                        onPackResult(goodsState);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        if (e.isHandle()) {
                            return;
                        }
                        LogHelper.logError(e);
                    }

                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                        addDisposable(d);
                    }

                    // Checks each returned GoodsState for a combo-unavailable message and shows it
                    // in a note dialog when it is not empty. The cart is reloaded either way, once
                    // per emission.
                    public void onPackResult(@NonNull GoodsState goodsState) {
                        String comboUnsaleMessage = ErrorMessageHelper.getComboUnsaleMessage(goodsState);
                        if (!StringUtils.isEmpty(comboUnsaleMessage)) {
                            getView2().showNoteDialog("", comboUnsaleMessage, "我知道了");
                        }
                        onReloadCart();
                    }
                });
    }

    /**
     * Appends the same remark to each non-null uuid, then records one monitor event and reloads
     * the cart once. A null list gives an empty stream, so only the event and the reload happen.
     */
    public void updateGoodsComment(List<String> goodsUuid, String comment) {
        com.annimon.stream.Stream.ofNullable(goodsUuid)
                .filter(Predicate.Util.notNull())
                .forEach(uuid -> appendGoodsComment(comment, uuid));
        MonitorHelper.reportEvent(
                "批量菜品备注",
                MonitorHelper.buildMap(new String[]{"comment", comment})
        );
        onReloadCart();
    }

    /**
     * Looks up the goods by uuid and skips it when it is not found. A non-empty existing remark is
     * joined with a comma: existing "少辣" plus comment "打包" becomes "少辣,打包". With no existing
     * remark, the comment alone is stored.
     */
    static void appendGoodsComment(String comment, String uuid) {
        IGoods goods = DealOperations.getShoppingCartOperation().findGoods(uuid);
        if (goods == null) {
            return;
        }
        String existingRemark = goods.getComment();
        StringBuilder sb;
        if (!TextUtils.isEmpty(existingRemark)) {
            sb = new StringBuilder(existingRemark);
            sb.append(",");
        } else {
            sb = new StringBuilder();
        }
        sb.append(comment);
        DealOperations.getShoppingCartOperation().updateComment(uuid, sb.toString());
    }

    /**
     * Submits present and cancel-present requests built from uuid-to-count maps. Both requests
     * carry the same giftNote as the reason and have setIsNeedSetPlaceState(false). It stops with
     * an error log when the discount module service is missing. An empty or missing map skips that
     * request, and when both are skipped it logs and returns without subscribing.
     */
    public void updatePresentGoods(Map<String, Integer> goodsList, String giftNote, Map<String, Integer> goodsListCancel) {
        IDiscountModuleService discountModuleService = ServiceLocator.getService(IDiscountModuleService.class);
        Order order = orderModel.getOrder();

        if (discountModuleService == null) {
            LogHelper.error("优惠模块不存在");
            return;
        }
        io.reactivex.Observable<OpResultEvent> giftObservable = null;
        CustomDiscountReq.Builder giftBuilder = null;
        io.reactivex.Observable<OpResultEvent> cancelObservable = null;
        if (!CollectionUtils.isEmpty(goodsList)) {
            giftBuilder = new CustomDiscountReq.Builder();
            giftBuilder.setType(CustomType.GOODS_PRESENT);
            giftBuilder.setAction(DiscountReqAction.ACTION_PICK);
            giftBuilder.addGoodsCount(goodsList);
            giftBuilder.setReason(giftNote);
            giftBuilder.setOrderId(order.getOrderId());
            giftBuilder.setOrder(order);
            giftBuilder.setIsNeedSetPlaceState(false);

            LogHelper.info("ShoppingCart/OrderConfirm", "赠菜，goodsMap=" + GsonUtils.toJson(goodsList));
            // Present goes through submitCustomDiscount, while cancel below goes through
            // submitCustomDiscountAsync. Both are wrapped in a monitor transformer that records
            // the goods map.
            giftObservable = discountModuleService.submitCustomDiscount(giftBuilder.build())
                    .compose(MonitorHelper.monitorTransformer("赠菜", new String[]{"goodsList", goodsList.toString()}));
        }
        if (!CollectionUtils.isEmpty(goodsListCancel)) {
            CustomDiscountReq.Builder cancelBuilder = new CustomDiscountReq.Builder();
            cancelBuilder.setType(CustomType.GOODS_PRESENT);
            cancelBuilder.setAction(DiscountReqAction.ACTION_CANCEL);
            cancelBuilder.addGoodsCount(goodsListCancel);
            cancelBuilder.setReason(giftNote);
            cancelBuilder.setOrderId(order.getOrderId());
            cancelBuilder.setOrder(order);
            cancelBuilder.setIsNeedSetPlaceState(false);
            LogHelper.info("ShoppingCart/OrderConfirm", "取消赠菜，goodsMap=" + GsonUtils.toJson(goodsListCancel));
            cancelObservable = discountModuleService.submitCustomDiscountAsync(cancelBuilder.build())
                    .compose(MonitorHelper.monitorTransformer("取消赠菜", new String[]{"goodsList", goodsListCancel.toString()}));
        }
        io.reactivex.Observable<OpResultEvent> part;
        final Map<String, Integer> finalGoodsMap = goodsList;

        // When both maps are non-empty, cancel runs first and the present is submitted inside
        // flatMap for each cancel result. For that second submit, the builder's order is replaced
        // with orderModel's current order, so the present is built on the order as it stands after
        // the cancel, not on the order captured at the start.
        if (giftObservable != null && cancelObservable != null) {
            final CustomDiscountReq.Builder finalGiftBuilder = giftBuilder;
            // 先取消赠菜，完成后用最新订单再赠菜
            part = cancelObservable.flatMap(new io.reactivex.functions.Function<OpResultEvent, io.reactivex.ObservableSource<OpResultEvent>>() {

                @Override
                public io.reactivex.ObservableSource<OpResultEvent> apply(OpResultEvent opResultEvent) throws Exception {
                    return giftAfterCancel(opResultEvent);
                }

                public io.reactivex.ObservableSource<OpResultEvent> giftAfterCancel(OpResultEvent opResultEvent) throws Exception {
                    finalGiftBuilder.setOrder(orderModel.getOrder());
                    return discountModuleService.submitCustomDiscount(finalGiftBuilder.build())
                            .compose(MonitorHelper.monitorTransformer("赠菜", new String[]{"goodsList", finalGoodsMap.toString()}));
                }
            });
        } else if (giftObservable != null) {
            part = giftObservable;
        } else if (cancelObservable != null) {
            part = cancelObservable;
        } else {
            LogHelper.info("ShoppingCart/OrderConfirm", "没有需要操作赠送/取消赠送的菜品");
            return;
        }

        // The combined stream's results go to onPresentDone and any error to the inherited
        // handleError, both on ThreadUtils' scheduler.
        addDisposable(part
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(this::onPresentDone,
                        this::handleError));
    }

    /**
     * Logs each present result as JSON and reloads the cart; with cancel then present chained,
     * this runs for every emission of the chained stream.
     */
    void onPresentDone(OpResultEvent event) throws Exception {
        LogHelper.info("ShoppingCart/OrderConfirm", "赠菜完成,result=" + GsonUtils.toJson(event));
        onReloadCart();
    }


    /**
     * Walks getCause to the root throwable. If that root is an ApiException, its error message is
     * returned; otherwise defaultMsg is. Example: a RuntimeException wrapping an ApiException
     * yields the ApiException's message, while a plain IOException yields defaultMsg.
     */
    public String getErrorMessage(Throwable e, String defaultMsg) {
        while (e.getCause() != null) {
            e = e.getCause();
        }
        ApiException apiException = null;
        if (e instanceof ApiException) {
            apiException = (ApiException) e;
        }
        if (apiException != null) {
            return apiException.getErrorMsg();
        }
        return defaultMsg;
    }

    private void showResultMessage(boolean showToast, String message) {
        if (showToast) {
            ToastUtils.show(message);
        } else {
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity == null) {
                LogHelper.monitor("顶层的Activity获取为空");
                return;
            }
            ConfirmDialog dialog = new ConfirmDialog(topActivity);
            dialog.setConfirmTitle(message);
            dialog.setTitleColor(R.color.NcAssistOrange);
            dialog.setButtonMode(2);
            dialog.setRightTextRes(R.string.shopping_mobile_i_known);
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
