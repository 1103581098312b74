/*
 * Drives an order-detail view for several delivery platforms and turns its actions into calls on
 * injected models, reporting each outcome back through OrderDetailContract.View2. OrderDetailModel
 * loads and caches the current order, which later actions and reporters read back.
 * WmOperateService handles accept, reject, cancel, refund, combo and print requests,
 * ThirdDeliveryModel handles self and third-party delivery, and RefundModelApi handles self-run
 * part refunds and full refunds. RxBus event subscriptions start in refreshOrder and are torn down
 * in reloadOrder. Accept and preparation share a stock-shortage flow that shows dialogs and
 * retries from their callbacks.
 */
package com.sankuai.ng.waimai.sdk.presenter.detail;

import com.google.common.annotations.VisibleForTesting;
import com.google.gson.reflect.TypeToken;
import com.sankuai.ng.business.onlineorder.utils.ServicePackageManage;
import com.sankuai.ng.business.order.common.OrderCommonComponent;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.print.PrintGoodsSelectVO;
import com.sankuai.ng.business.order.common.print.PrintGoodsUtils;
import com.sankuai.ng.business.order.common.print.PrintService;
import com.sankuai.ng.business.stock.common.interfaces.BulkEditCallbackAdapter;
import com.sankuai.ng.business.stock.common.interfaces.BulkEditParams;
import com.sankuai.ng.business.stock.common.interfaces.IBulkEditDialog;
import com.sankuai.ng.business.stock.common.interfaces.IStockModule;
import com.sankuai.ng.business.stock.common.interfaces.IWarningDialog;
import com.sankuai.ng.business.stock.common.interfaces.WarningDialogCallbackAdapter;
import com.sankuai.ng.business.stock.common.interfaces.WarningDialogParams;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.WmPrintTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.request.ComboDishInfoParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.ComboSubDishParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdCancelParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdStartParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdTipsParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.OperateGoodsParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.RefundParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOperateAllIdParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderPrintV3Param;
import com.sankuai.ng.waimai.sdk.constant.WmAbortTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmConstants;
import com.sankuai.ng.waimai.sdk.constant.WmDeliveryPlatformServiceEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmStatusEnum;
import com.sankuai.ng.waimai.sdk.model.PlatformModels;
import com.sankuai.ng.waimai.sdk.model.delivery.ThirdDeliveryModel;
import com.sankuai.ng.waimai.sdk.model.detail.OrderDetailModel;
import com.sankuai.ng.waimai.sdk.model.detail.OrderDetailV2Model;
import com.sankuai.ng.waimai.sdk.model.operate.WmOperateService;
import com.sankuai.ng.waimai.sdk.model.refund.RefundModelApi;
import com.sankuai.ng.waimai.sdk.presenter.BaseRxPresenter;
import com.sankuai.ng.waimai.sdk.presenter.event.OrderDetailEvent;
import com.sankuai.ng.waimai.sdk.presenter.event.OrderNoEvent;
import com.sankuai.ng.waimai.sdk.presenter.event.PartRefundEvent;
import com.sankuai.ng.waimai.sdk.presenter.event.RefundParamEvent;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;
import com.sankuai.ng.waimai.sdk.util.OrderBookingReporter;
import com.sankuai.ng.waimai.sdk.util.OrderUtils3;
import com.sankuai.ng.waimai.sdk.vo.DeliveryThirdCancelReasonVO;
import com.sankuai.ng.waimai.sdk.vo.DeliveryThirdFeeVO;
import com.sankuai.ng.waimai.sdk.vo.DeliveryThirdServiceVO;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;
import com.sankuai.ng.waimai.sdk.vo.PartRefundVO;
import com.sankuai.ng.waimai.sdk.vo.RejectReasonVO;
import com.sankuai.ng.waimai.sdk.vo.mapper.ComboSubDishMapper;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one platformType, which is compared against incoming RefundParamEvent platforms, plus
 * models chosen for that platform by the public constructor. Subscription handles are kept in
 * compositeDisposable, rxEventDisposable and orderDetailDisposable so later calls can cancel them.
 * The other request subscriptions are handed to the base presenter's onChanged.
 */
public class DetailPresenter extends BaseRxPresenter<OrderDetailContract.View2> implements OrderDetailContract.Presenter {

    /**
     * Tag under which the stock warning dialog is created in showStockWarning and looked up again
     * in dismissStockDialogs; both places must use the same value or the lookup finds nothing.
     */
    public static final String warningDialogTag = "WM_LOG_WARNING_DIALOG";
    /**
     * Plays the same role as warningDialogTag, but for the bulk-edit stock dialog nested inside
     * the warning dialog.
     */
    public static final String editDialogTag = "WM_LOG_EDIT_DIALOG";
    private static final String logTag = "WM_LOG_DetailPresenter";
    /**
     * Collects the RxBus subscriptions for RefundParamEvent and PartRefundEvent through their
     * onSubscribe. reloadOrder clears it, which disposes them while leaving the container usable
     * for the next refreshOrder.
     */
    final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Source of the currently loaded order through getOrder. Reporters, isRefundBlocked, the
     * part-refund fallback and the combo dish methods all read it, and it may return null, as
     * those callers check.
     */
    final OrderDetailModel detailModel;
    /**
     * Platform this presenter serves. It is set by the public constructor or setPlatformType, and
     * stays null after the package constructor until one of them runs.
     */
    WmPlatformTypeEnum platformType;
    private final WmOperateService operateModel;
    private final ThirdDeliveryModel deliveryModel;
    /**
     * Built here rather than injected; only printOrder uses it, to fetch an order's dishes for
     * platforms other than SELF_RUN.
     */
    private final OrderDetailV2Model detailStore;
    private final RefundModelApi refundModel;
    /**
     * Handle of the OrderNoEvent subscription; reloadOrder disposes it separately from
     * compositeDisposable.
     */
    private Disposable rxEventDisposable;
    /**
     * Handle of the latest order-detail load, also overwritten by printOrder's dish fetch;
     * loadOrderDetail disposes whatever it holds before starting a new request.
     */
    private Disposable orderDetailDisposable;

    /**
     * Takes every model from the caller, so tests can inject fakes. platformType stays unset here,
     * which is why setPlatformType exists for tests.
     */
    DetailPresenter(
            OrderDetailModel detailModel,
            WmOperateService operateModel,
            ThirdDeliveryModel deliveryModel,
            RefundModelApi refundModel
    ) {
        this.detailModel = detailModel;
        this.operateModel = operateModel;
        this.deliveryModel = deliveryModel;
        // detailStore is the one dependency always built internally, so this constructor cannot
        // replace it.
        this.detailStore = new OrderDetailV2Model();
        this.refundModel = refundModel;
    }

    public DetailPresenter(WmPlatformTypeEnum platform) {
        // Looks up the detail, operate and delivery models for the given platform. The refund
        // model is fetched without a platform argument, so every platform shares it.
        this(
                PlatformModels.getOrderDetailModel(platform),
                PlatformModels.getOperateModel(platform),
                PlatformModels.getDeliveryModel(platform),
                PlatformModels.getRefundModel()
        );
        platformType = platform;
    }

    @VisibleForTesting
    void setPlatformType(WmPlatformTypeEnum platformType) {
        this.platformType = platformType;
    }

    /**
     * Starts listening for order-detail events. All four streams are delivered on WmSdk's
     * main-thread scheduler, because their handlers touch the view.
     */
    @Override
    public void refreshOrder() {
        // Disposes subscriptions left from a previous call first; without this, the old
        // OrderNoEvent handle would be overwritten and the old refund and part-refund handlers
        // would keep firing alongside the new ones.
        reloadOrder();
        LogHelper.info(logTag, "subscribeRxEvent");

        // The handle is kept so reloadOrder can dispose this stream; errors go to
        // ThrowableConsumer.INSTANCE.
        rxEventDisposable = RxBus.getInstance().observe(OrderNoEvent.class)
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(new OrderDetailEventConsumer(this), ThrowableConsumer.INSTANCE);

        RxBus.getInstance().observe(OrderDetailEvent.class)
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(new OrderDetailEventHandler(this));

        RxBus.getInstance().observe(RefundParamEvent.class)
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(
                        new ApiSingleObserver<RefundParamEvent>() {
                            // Registering the handle in compositeDisposable is what lets
                            // reloadOrder cancel this stream.
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                compositeDisposable.add(d);
                            }

                            @Override
                            public void onNext(@NonNull RefundParamEvent refundParamEvent) {
                                handleRefundParamEvent(refundParamEvent);
                            }

                            @Override
                            public void onApiError(ApiException e) {
                                LogHelper.logError(logTag, e);
                            }

                            // Submits the event's refund parameters only while the view is alive
                            // and the event's platform matches platformType. Otherwise it logs and
                            // drops the event, so this presenter never submits a refund tagged for
                            // another platform.
                            public void handleRefundParamEvent(
                                    @NonNull RefundParamEvent refundParamEvent) {
                                LogHelper.info(logTag,
                                        "received RefundParamEvent " + refundParamEvent.toString());
                                if (!getView2().isAlive()) {
                                    LogHelper.error(logTag, "subscribeRxEvent view not alive");
                                    return;
                                }
                                if (!EmptyUtils.isEqual(refundParamEvent.platform, platformType)) {
                                    LogHelper.warn(logTag,
                                            "subscribeRxEvent RefundParamEvent: ignore, current="
                                                    + platformType);
                                    return;
                                }
                                submitRefund(refundParamEvent.param);
                            }
                        }
                );


        RxBus.getInstance().observe(PartRefundEvent.class)
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(
                        new ApiSingleObserver<PartRefundEvent>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                compositeDisposable.add(d);
                            }

                            @Override
                            public void onNext(@NonNull PartRefundEvent partRefundEvent) {
                                handlePartRefundEvent(partRefundEvent);
                            }

                            @Override
                            public void onApiError(ApiException e) {
                                LogHelper.logError(logTag, e);
                            }

                            // Unlike the refund handler, this makes no platform check. Any
                            // PartRefundEvent reaching a live view is converted by
                            // ComboSubDishMapper and passed to submitComboDish, which itself
                            // returns early when no order is loaded.
                            public void handlePartRefundEvent(
                                    @NonNull PartRefundEvent partRefundEvent) {
                                LogHelper.info(logTag,
                                        "received ComboSubDishEvent " + partRefundEvent.toString());
                                if (!getView2().isAlive()) {
                                    LogHelper.error(logTag, "subscribeRxEvent view not alive");
                                    return;
                                }
                                submitComboDish(
                                        ComboSubDishMapper.toComboSubDishParam(
                                                partRefundEvent.partRefund));
                            }
                        }
                );
    }


    /**
     * Passes the event's order number to the view's showResult with the false flag.
     */
    void onOrderMessageEvent(OrderNoEvent event) throws Exception {
        LogHelper.info(logTag, "subscribeRxEvent OrderMessageEvent:" + event);
        getView2().showResult(false, event.orderNo);
    }

    /**
     * Only logs; it is static because it needs no presenter state.
     */
    static void onOrderMessageError(Throwable throwable) throws Exception {
        LogHelper.error(logTag, "subscribeRxEvent OrderMessageEvent error,", throwable);
    }

    /**
     * Serves as the teardown for refreshOrder's subscriptions. compositeDisposable is cleared
     * rather than disposed so the same container can take new handles later; a disposed
     * CompositeDisposable would dispose anything added afterwards at once.
     */
    @Override
    public void reloadOrder() {
        LogHelper.info(logTag, "unsubscribeRxEvent ");
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }

        // The null check covers calls made before refreshOrder has ever subscribed.
        if (rxEventDisposable != null && !rxEventDisposable.isDisposed()) {
            rxEventDisposable.dispose();
        }
    }

    /**
     * Loads one order and shows it. A request still in flight is disposed first and its loading
     * indicator removed, so a slow earlier response cannot replace the newer order on screen. A
     * null or empty number shows the empty state and sends no request.
     */
    @Override
    public void loadOrderDetail(@Nullable final String orderNo) {
        if (orderDetailDisposable != null && !orderDetailDisposable.isDisposed()) {
            LogHelper.warn(logTag, platformType + " getOrderDetail dispose old");
            orderDetailDisposable.dispose();
            getView2().dismissLoading();
        }

        if (StringUtils.isEmpty(orderNo)) {
            LogHelper.info(logTag, platformType + " getOrderDetail empty");
            getView2().showEmpty();
            return;
        }

        // On success the view receives the OrderDetailVO through showDeliveryInfo; on failure it
        // gets the error message and then the empty state. The loading shown in onSubscribe is
        // dismissed on both paths.
        detailModel.loadOrder(orderNo, new ApiSingleObserver<OrderDetailVO>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                LogHelper.info(logTag, platformType + " getOrderDetail onSubscribe:" + orderNo);
                OrderBookingReporter.reportGetOrderByIdRequest(orderNo);
                getView2().showLoading();
                DetailPresenter.this.onChanged(d);
                // Stored so the next loadOrderDetail call can cancel this request.
                orderDetailDisposable = d;
            }

            @Override
            public void onNext(@NonNull OrderDetailVO orderDetailVO) {
                handleOrderDetail(orderDetailVO);
            }

            @Override
            public void onApiError(@NonNull ApiException e) {
                LogHelper.error(logTag, platformType + " getOrderDetail onError:", e);
                OrderBookingReporter.reportGetOrderByIdFailure(orderNo, e);
                getView2().dismissLoading();
                getView2().showResult(false, e.getErrorMsg());
                getView2().showEmpty();
            }

            public void handleOrderDetail(@NonNull OrderDetailVO orderDetailVO) {
                LogHelper.info(logTag, platformType + " getOrderDetail onNext:" + orderNo);
                OrderBookingReporter.reportGetOrderByIdSuccess(orderNo);
                getView2().dismissLoading();
                getView2().showDeliveryInfo(orderDetailVO);
            }
        });
    }

    /**
     * Fetches the order's waimai detail from OrderCommonComponent on the io scheduler and delivers
     * it on the main-thread scheduler. An empty id, or no registered component, ends the call
     * without a request.
     */
    @Override
    public void chooseGoods(String orderId) {
        if (StringUtils.isEmpty(orderId)) {
            return;
        }
        OrderCommonComponent orderCommonComponent = ServiceLocator.getService(OrderCommonComponent.class);
        if (null == orderCommonComponent) {
            LogHelper.error(logTag, "orderCommonComponent is null");
            return;
        }

        orderCommonComponent.getOrderWaimaiDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(new ApiSingleObserver<OrderWaiMaiDetail>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        onChanged(d);
                    }

                    @Override
                    public void onNext(@NonNull OrderWaiMaiDetail orderWaiMaiDetail) {
                        handleOrderWaiMaiDetail(orderWaiMaiDetail);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(logTag, "failed to load order log", e);
                    }


                    public void handleOrderWaiMaiDetail(@NonNull OrderWaiMaiDetail orderWaiMaiDetail) {
                        // A detail with no operation log entries is not shown; the call only logs.
                        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(orderWaiMaiDetail.getOpLogList())) {
                            LogHelper.info(logTag, "no log");
                            return;
                        }
                        getView2().showOrderDetail(orderWaiMaiDetail);
                    }
                });
    }

    /**
     * Despite its name, this confirms the order: confirmOrderAuto is called with the automatic
     * flag false, and AcceptOrderObserver handles stock shortage by retrying through the same
     * helper.
     */
    @Override
    public void callCustomer(@NonNull String orderId) {
        confirmOrderWithObserver(orderId, false, new AcceptOrderObserver(orderId, null));
    }

    /**
     * Shared entry for accepting an order. The flag is false on the first try and true when the
     * user continues past a stock warning.
     */
    private void confirmOrderWithObserver(@NonNull String orderId, boolean autoConfirmOrder, StockOperateObserver observer) {
        LogHelper.info(logTag, "confirmOrder:" + orderId);
        operateModel.confirmOrderAuto(orderId, autoConfirmOrder, observer);
    }

    /**
     * Counterpart of confirmOrderWithObserver for operateModel.setPreparing; contactRider and the
     * PreparationObserver retries use it.
     */
    private void confirmOrderWithSingle(@NonNull String orderId, boolean autoConfirmOrder, Observer<Boolean> observer) {
        operateModel.setPreparing(orderId, autoConfirmOrder, observer);
    }

    /**
     * Despite its name, this starts preparation of the order through setPreparing with the
     * automatic flag false; PreparationObserver handles stock shortage.
     */
    @Override
    public void contactRider(@NonNull String orderId) {
        confirmOrderWithSingle(orderId, false, new PreparationObserver(orderId, null));
    }

    /**
     * Shows the stock warning for a failed accept or preparation. errorMsg is parsed as a JSON
     * array of GoodsCountCheckResult. If that yields no items, or no IStockModule is registered,
     * only a toast with actionName filled in appears. Otherwise a warning dialog is built around a
     * bulk-edit dialog, and each confirm button is wired to callback so the caller can retry.
     */
    private void showStockWarning(String errorMsg, String actionName, StockDialogCallback callback) {
        List<GoodsCountCheckResult> itemList = GsonUtils.fromJson(errorMsg, new TypeToken<ArrayList<GoodsCountCheckResult>>() {
        }.getType());
        // actionName fills slot {0}, so the same text serves both accepting and preparing.
        String llingErrorMessage = MessageFormat.format("库存不足，请修改库存后{0}", actionName);
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(itemList)) {
            getView2().showToast(llingErrorMessage);
            return;
        }

        IStockModule stockModule = ServiceLocator.getService(IStockModule.class);
        if (stockModule == null) {
            getView2().showToast(llingErrorMessage);
            return;
        }

        // The bulk-edit dialog cannot be cancelled and carries editDialogTag so
        // dismissStockDialogs can find it. Confirming it hands the dialog to
        // callback.onStockSaved, which retries with the flag false.
        BulkEditParams editParams = new BulkEditParams.BulkEditParamsBuilder()
                .setShopCode(WmConstants.SelfRunCodeHolder.selfRunCode)
                .setCanCancel(false)
                .setTag(editDialogTag)
                .setConfirmText(MessageFormat.format("保存并{0}", actionName))
                .setCallback(new BulkEditCallbackAdapter() {
                    @Override
                    public void onConfirm(IBulkEditDialog bulkEditDialog) {
                        LogHelper.monitor(logTag, "onSaveSuccess");
                        callback.onStockSaved(bulkEditDialog);
                    }
                })
                .build();


        // Continuing from the warning runs the adapter's own onConfirm first, then
        // callback.onStockContinue, which retries the operation with the automatic flag true.
        WarningDialogParams warningParam = new WarningDialogParams.WarningDialogParamsBuilder()
                .setShopCode(WmConstants.SelfRunCodeHolder.selfRunCode)
                .setActionName(actionName)
                .setCheckResults(itemList)
                .setTag(warningDialogTag)
                .setCallback(new WarningDialogCallbackAdapter() {
                    @Override
                    public void onConfirm(IWarningDialog warningDialog) {
                        LogHelper.monitor(logTag, "onClickContinueButton");
                        super.onConfirm(warningDialog);
                        callback.onStockContinue();
                    }
                })
                .setBulkEditParams(editParams)
                .build();

        // Only the warning dialog is shown here; the bulk-edit dialog travels inside its params.
        stockModule.createWarningDialog(warningParam).show();
    }

    /**
     * Dismisses both stock dialogs by tag once an operation ends, either in success or in a
     * non-stock error. Without a stock module nothing happens, and a null result from either
     * lookup is skipped.
     */
    private void dismissStockDialogs() {
        IStockModule stockModule = ServiceLocator.getService(IStockModule.class);
        if (stockModule == null) {
            return;
        }

        IWarningDialog warningDialog = stockModule.createWarningDialogByTag(warningDialogTag);
        if (warningDialog != null) warningDialog.dismiss();

        IBulkEditDialog bulkEditDialog = stockModule.createBulkEditDialogByTag(editDialogTag);
        if (bulkEditDialog != null) bulkEditDialog.dismiss();
    }

    /**
     * Rejects the order on the platform. The id is parsed to long, the platform is mapped to its
     * default unified type, and the remark goes along as the reason; RejectOrderObserver handles
     * the result.
     */
    @Override
    public void bindPlatformOrderWithRemark(@NonNull String orderId, @NonNull String bizId, @NonNull WmPlatformTypeEnum platformType, @Nullable String remark) {
        LogHelper.info(logTag, MessageFormat.format("rejectOrder:id={0},reason={1}", orderId, remark));
        operateModel.rejectOrder(WmOperateAllIdParam.builder()
                .orderId(OrderUtils3.parseLongOrZero(orderId))
                .platformOrderId(bizId)
                .wmPlatformType(platformType.getDefaultPlatform())
                .build(), remark, new RejectOrderObserver(this, orderId, remark));
    }

    /**
     * Passes the cancel request to the operate model's updateOrderStatus; a null printReceipt is
     * forwarded as is.
     */
    @Override
    public void cancelOrder(@NonNull String orderId, @NonNull String reason, @Nullable Boolean printReceipt, boolean allReportGoodsLoss) {
        LogHelper.info(logTag,
                MessageFormat.format("cancelOrder:id={0},reason={1},printReceipt={2}, allReportGoodsLoss={3}", orderId, reason,
                        printReceipt, allReportGoodsLoss));
        operateModel.updateOrderStatus(orderId, reason, printReceipt, allReportGoodsLoss, new CancelOrderObserver(this, orderId, reason, printReceipt));
    }

    /**
     * Requests reject reasons through operateModel.cancelOrder and shows them with
     * showRejectReasons. Loading is dismissed in onNext, in onApiError and again in onComplete, so
     * the indicator goes away on success, error and completion alike.
     */
    @Override
    public void getRejectReasons(@NonNull final String orderId, @NonNull String bizId, @NonNull final WmPlatformTypeEnum platformType) {
        WmOperateAllIdParam param = WmOperateAllIdParam.builder()
                .orderId(OrderUtils3.parseLongOrZero(orderId))
                .platformOrderId(bizId)
                .wmPlatformType(platformType.getDefaultPlatform())
                .build();
        operateModel.cancelOrder(param, new ApiSingleObserver<List<RejectReasonVO>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                LogHelper.info(logTag, "getRejectReasons onSubscribe:" + orderId);
                OrderBookingReporter.reportGetRejectReasonsRequest(platformType, detailModel.getOrder());
                getView2().showLoading();
                DetailPresenter.this.onChanged(d);
            }

            @Override
            public void onNext(@NonNull List<RejectReasonVO> result) {
                handleRejectReasons(result);
            }

            public void handleRejectReasons(@NonNull List<RejectReasonVO> result) {
                LogHelper.info(logTag, "getRejectReasons onNext:" + orderId);
                OrderBookingReporter.reportGetRejectReasonsSuccess(platformType, detailModel.getOrder());
                getView2().dismissLoading();
                getView2().showRejectReasons(orderId, result);
            }

            @Override
            public void onApiError(@NonNull ApiException e) {
                LogHelper.error(logTag, "getRejectReasons onError:" + orderId, e);
                OrderBookingReporter.reportGetRejectReasonsFailure(platformType, detailModel.getOrder(), e);
                getView2().dismissLoading();
                getView2().showResult(false, e.getErrorMsg());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView2().dismissLoading();
            }
        });
    }

    /**
     * Forwards to rejectOrderRefunding; RejectRefundObserver handles the result.
     */
    @Override
    public void rejectRefund(@NonNull String orderId, @NonNull WmAbortTypeEnum abortType, boolean operateFlag) {
        LogHelper.info(logTag, "rejectRefund:orderId=" + orderId + ",abortType=" + abortType);
        operateModel.rejectOrderRefunding(orderId, abortType, operateFlag, new RejectRefundObserver(this, orderId));
    }

    /**
     * Forwards to confirmOrderRefunding. The model takes goodsList before operateFlag, the reverse
     * of this method's parameter order.
     */
    @Override
    public void confirmRefund(@NonNull String orderId, @NonNull WmAbortTypeEnum abortType, @Nullable Boolean printReceipt,
            boolean operateFlag, List<OperateGoodsParam> goodsList) {
        LogHelper.info(logTag,
                "confirmRefund:orderId=" + orderId + ",abortType=" + abortType + ",printReceipt=" + printReceipt
                        + ",wmOperateGoodsList= " + goodsList);
        operateModel.confirmOrderRefunding(orderId, abortType, printReceipt, goodsList, operateFlag,
                new ConfirmRefundObserver(this, orderId, printReceipt));
    }

    /**
     * Refuses with a toast when isRefundBlocked holds for the loaded order. ELE orders moving to
     * PREPARED, DELIVERY or DELIVERING get the view's second empty state. Any other platform and
     * status goes on to unbindPlatformOrder, which loads part-refund information.
     */
    @Override
    public void updateOrderStatus(@NonNull WmPlatformTypeEnum platformType, @NonNull WmStatusEnum newStatus, @NonNull String orderId, @NonNull String bizId) {
        if (isRefundBlocked(detailModel.getOrder())) {
            getView2().showToast("该订单已完成不支持退单");
            return;
        }
        if (WmPlatformTypeEnum.ELE == platformType && (WmStatusEnum.PREPARED == newStatus ||
                WmStatusEnum.DELIVERY == newStatus || WmStatusEnum.DELIVERING == newStatus)) {
            getView2().showEmpty2();
        } else {
            unbindPlatformOrder(orderId, bizId, platformType);
        }
    }

    /**
     * True only for a loaded, completed order with exactly one dish line whose parsed quantity is
     * 1. Example: one line of quantity 1 with status COMPLETE gives true. The same line with
     * quantity 2 gives false, and so do two lines of quantity 1. A missing order, missing dish
     * group or empty list returns false, so the caller does not block.
     */
    private boolean isRefundBlocked(OrderDetailVO order) {
        if (order == null || order.dish == null) {
            LogHelper.warn(logTag, "notSupportRefund: detailVO or dish is null!");
            return false;
        }

        List<OrderDetailVO.Dish.DishInfo> dishList = order.dish.infos;
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(dishList)) {
            LogHelper.warn(logTag, "notSupportRefund: dish list is empty!");
            return false;
        }

        if (dishList.size() > 1) {
            return false;
        }
        // The quantity is held as a string and parsed by OrderUtils3 before the comparison.
        long dishQuality = OrderUtils3.parseQualityWithoutPrefix(dishList.get(0).quantity);
        return (dishQuality == 1 && (WmStatusEnum.COMPLETE == order.header.status));
    }

    /**
     * Starts self delivery through the delivery model, with MarkDeliveredObserver handling the
     * result.
     */
    @Override
    public void markDelivered(@NonNull String orderId) {
        LogHelper.info(logTag, "delivery:" + orderId);
        deliveryModel.startSelfDelivery(orderId, new MarkDeliveredObserver(this, orderId));
    }

    /**
     * Completes self delivery through completeSelfDelivery, with CompleteDeliverySelfObserver
     * handling the result.
     */
    @Override
    public void completeOrder(@NonNull String orderId) {
        LogHelper.info(logTag, "finishDeliverySelf:" + orderId);
        deliveryModel.completeSelfDelivery(orderId, new CompleteDeliverySelfObserver(this, orderId));
    }

    /**
     * Despite its name, this sends the same completeSelfDelivery request as completeOrder; only
     * the result handler differs, being FinishSelfPickObserver.
     */
    @Override
    public void rejectOrder(@NonNull String orderId) {
        LogHelper.info(logTag, "finishSelfPick:" + orderId);
        deliveryModel.completeSelfDelivery(orderId, new FinishSelfPickObserver(this, orderId));
    }

    /**
     * Queries the third-party delivery fee for the shipping type and shows it. action is not part
     * of the request; it is copied onto the returned DeliveryThirdFeeVO before showOrderFee, so
     * the view receives it together with the fee.
     */
    @Override
    public void updateShipping(final int action, @NonNull final String orderId, @NonNull final WmShippingTypeEnum shippingType) {
        deliveryModel.queryDeliveryFee(orderId, shippingType, new ApiSingleObserver<DeliveryThirdFeeVO>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                LogHelper.info(logTag, "getDeliveryThirdFee onSubscribe:" + orderId);
                OrderBookingReporter.reportDeliveryThirdFeeRequest(orderId, shippingType, detailModel.getOrder());
                getView2().showLoading();
                DetailPresenter.this.onChanged(d);
            }

            @Override
            public void onNext(@NonNull DeliveryThirdFeeVO result) {
                handleDeliveryFee(result);
            }

            @Override
            public void onApiError(@NonNull ApiException e) {
                LogHelper.error(logTag, "getDeliveryThirdFee onError:", e);
                OrderBookingReporter.reportDeliveryThirdFeeFailure(orderId, shippingType, detailModel.getOrder(), e);
                getView2().dismissLoading();
                getView2().showResult(false, e.getErrorMsg());
            }

            public void handleDeliveryFee(@NonNull DeliveryThirdFeeVO result) {
                LogHelper.info(logTag, "getDeliveryThirdFee onNext:" + result.toString());
                OrderBookingReporter.reportDeliveryThirdFeeSuccess(orderId, detailModel.getOrder(), result);
                getView2().dismissLoading();
                // Overwrites the result object in place, so the view sees the caller's action, not
                // any value from the response.
                result.action = action;
                getView2().showOrderFee(result);
            }
        });
    }

    /**
     * Queries the available third-party shipping services. A null or empty list is reported as a
     * failure message instead of showing an empty choice list.
     */
    @Override
    public void refreshShipping(@NonNull String orderId, @NonNull final WmShippingTypeEnum shippingType) {
        deliveryModel.queryShippingOptions(orderId, shippingType, new ApiSingleObserver<List<DeliveryThirdServiceVO>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                LogHelper.info(logTag, "getDeliveryThirdService onSubscribe:" + orderId);
                OrderBookingReporter.reportDeliveryThirdServiceRequest(orderId, shippingType, detailModel.getOrder());
                getView2().showLoading();
                DetailPresenter.this.onChanged(d);
            }

            @Override
            public void onNext(@NonNull List<DeliveryThirdServiceVO> result) {
                handleDeliveryServices(result);
            }

            @Override
            public void onApiError(ApiException e) {
                LogHelper.error(logTag, "getDeliveryThirdService onError:", e);
                OrderBookingReporter.reportDeliveryThirdServiceFailure(orderId, shippingType, detailModel.getOrder(), e);
                getView2().dismissLoading();
                getView2().showResult(false, e.getErrorMsg());
            }

            public void handleDeliveryServices(@NonNull List<DeliveryThirdServiceVO> result) {
                LogHelper.info(logTag, "getDeliveryThirdService onNext:" + result.toString());
                OrderBookingReporter.reportDeliveryThirdServiceSuccess(orderId, shippingType, detailModel.getOrder());
                getView2().dismissLoading();
                if (CollectionUtils.isEmpty(result)) {
                    getView2().showResult(false, "商家未开启美团配送开关");
                } else {
                    getView2().showShippingItems(orderId, shippingType, result);
                }
            }
        });
    }

    /**
     * Adds a tip to the third-party delivery. The param carries the delivery type, order id and
     * amount unchanged, and AddDeliveryTipsObserver receives that same param.
     */
    @Override
    public void adjustGoodsCount(@NonNull String orderId, @NonNull int deliveryThirdType, long amount) {
        DeliveryThirdTipsParam param = DeliveryThirdTipsParam.builder()
                .deliveryType(deliveryThirdType)
                .orderId(orderId)
                .amount(amount)
                .build();
        LogHelper.info(logTag, "addDeliveryThirdTips:" + param.toString());
        deliveryModel.addThirdTips(param, new AddDeliveryTipsObserver(this, param));
    }

    /**
     * Starts third-party delivery with the chosen service, fee and tip. The delivery type comes
     * from shippingType.type, and the platform type from its deliveryPlatformTypeGroup's
     * unifiedType.
     */
    @Override
    public void requestDelivery(
            @NonNull String orderId,
            @NonNull WmShippingTypeEnum shippingType,
            @NonNull WmDeliveryPlatformServiceEnum deliveryPlatformService,
            long shippingFee,
            long tips
    ) {
        DeliveryThirdStartParam param = DeliveryThirdStartParam.builder()
                .orderId(orderId)
                .deliveryType(shippingType.type)
                .deliveryPlatformType(shippingType.deliveryPlatformTypeGroup.unifiedType)
                .deliveryPlatformService(deliveryPlatformService)
                .shippingFee(shippingFee)
                .tipAmount(tips)
                .build();
        LogHelper.info(logTag, "startDeliveryThird:" + param.toString());
        deliveryModel.startThirdDelivery(param, new RequestDeliveryObserver(this, param, shippingType));
    }

    /**
     * Builds a start param holding only the order id, delivery type and platform type, leaving
     * service, fee and tip unset. It sends this through startThirdDelivery, the same request
     * requestDelivery uses, with CancelShippingObserver handling the result.
     */
    @Override
    public void cancelShipping(@NonNull String orderId, @NonNull WmShippingTypeEnum shippingType) {
        DeliveryThirdStartParam param = DeliveryThirdStartParam.builder()
                .orderId(orderId)
                .deliveryType(shippingType.type)
                .deliveryPlatformType(shippingType.deliveryPlatformTypeGroup.unifiedType)
                .build();
        LogHelper.info(logTag, "startDeliveryThird:" + param.toString());
        deliveryModel.startThirdDelivery(param, new CancelShippingObserver(this, param, shippingType));
    }

    /**
     * Loads cancel reasons for the given platform, shipping type and status. orderId is used only
     * for reporting and for showCancelItems. An empty list produces a toast instead of a choice
     * list.
     */
    @Override
    public void syncShippingStatus(
            @NonNull final String orderId,
            @NonNull final WmPlatformTypeEnum platformType,
            @NonNull final WmShippingTypeEnum shippingType,
            @NonNull WmShippingStatusEnum shippingStatus
    ) {
        deliveryModel.queryCancelReasons(platformType, shippingType, shippingStatus,
                new ApiSingleObserver<List<DeliveryThirdCancelReasonVO>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogHelper.info(logTag, "getDeliveryThirdCancelReasons onSubscribe:" + platformType);
                        OrderBookingReporter.reportDeliveryThirdCancelReasonsRequest(orderId, platformType, shippingType, detailModel.getOrder());
                        getView2().showLoading();
                        DetailPresenter.this.onChanged(d);
                    }

                    @Override
                    public void onNext(@NonNull List<DeliveryThirdCancelReasonVO> result) {
                        handleCancelReasons(result);
                    }

                    @Override
                    public void onApiError(@NonNull ApiException e) {
                        LogHelper.error(logTag, "getDeliveryThirdCancelReasons onError:", e);
                        OrderBookingReporter.reportDeliveryThirdCancelReasonsFailure(orderId, platformType, shippingType, detailModel.getOrder(), e);
                        getView2().dismissLoading();
                        getView2().showResult(false, e.getErrorMsg());
                    }

                    public void handleCancelReasons(@NonNull List<DeliveryThirdCancelReasonVO> result) {
                        LogHelper.info(logTag, "getDeliveryThirdCancelReasons onNext:" + result.size());
                        OrderBookingReporter.reportDeliveryThirdCancelReasonsSuccess(orderId, platformType, shippingType, detailModel.getOrder());
                        getView2().dismissLoading();
                        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(result)) {
                            getView2().showToast("取消配送原因为空");
                        } else {
                            getView2().showCancelItems(orderId, shippingType, result);
                        }
                    }
                });
    }

    /**
     * Forwards the cancellation to the delivery model, with CancelThirdDeliveryObserver handling
     * the result.
     */
    @Override
    public void cancelThirdDelivery(@NonNull DeliveryThirdCancelParam param) {
        LogHelper.info(logTag, "cancelDeliveryThird:" + param);
        deliveryModel.cancelThirdDelivery(param, new CancelThirdDeliveryObserver(this, param));
    }

    /**
     * Prints one of the order's receipts. BUSINESS and CUSTOMER receipts go straight to
     * printRequest. Other receipt types convert goods with PrintGoodsUtils and hand them to
     * PrintService. SELF_RUN orders use the dishes already in orderDetail, while other platforms
     * fetch them first through detailStore. A null orderDetail is only logged.
     */
    @Override
    public void printOrder(OrderDetailVO orderDetail, WmPrintTypeEnum receiptType) {
        if (orderDetail == null) {
            LogHelper.info(logTag, "printOrder:param is null");
            return;
        }
        final String orderNo = orderDetail.header.orderId;
        LogHelper.info(logTag, "printOrder:" + orderNo + ";receiptType:" + receiptType);
        // The whole-order receipt path; the goods list sent with it is empty.
        if (receiptType == WmPrintTypeEnum.BUSINESS || receiptType == WmPrintTypeEnum.CUSTOMER) {
            // Stays 0 unless the order is SELF_RUN.
            int serviceProviderCode = 0;
            //自配单进行服务商判断
            if (orderDetail.header.platform == WmPlatformTypeEnum.SELF_RUN) {
                serviceProviderCode = ServicePackageManage.getInstance().getServiceProviderInfo().getServiceProvider();
            }
            // Long.valueOf throws NumberFormatException when the order id is not numeric, before
            // any request is sent.
            WmOrderPrintV3Param printReq = new WmOrderPrintV3Param(
                    Long.valueOf(orderNo),
                    orderDetail.header.platform.getDefaultPlatform(),
                    receiptType.getReceiptType(),
                    new ArrayList<>(),
                    serviceProviderCode
            );
            printRequest(printReq);
        } else {
            if (orderDetail.header.platform == WmPlatformTypeEnum.SELF_RUN) {
                List<PrintGoodsSelectVO> list = new ArrayList<>();
                // A missing itemGroup prints with an empty goods list instead of failing.
                if (orderDetail.dish.itemGroup != null) {
                    UnifiedWmPlatformTypeEnum unifiedType = orderDetail.header.platform.getDefaultPlatform();
                    list = PrintGoodsUtils.convertToPrintGoods(orderDetail.dish.itemGroup.items, unifiedType);
                }
                // This SELF_RUN path passes the current service provider, while the fetched-dish
                // path below passes 0.
                showPrintDishDialog(orderNo, list, receiptType.getReceiptCode(), ServicePackageManage.getInstance().getServiceProviderInfo().getServiceProvider());
            } else {
                detailStore.loadOrderDish(orderNo + "", new ApiSingleObserver<OrderDetailVO.Dish>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogHelper.info(logTag, "getOrderDetailV2 onSubscribe:" + orderNo);
                        OrderBookingReporter.reportGetOrderByIdRequest(orderNo + "");
                        DetailPresenter.this.onChanged(d);
                        // Because this shares the field with loadOrderDetail, a later
                        // loadOrderDetail call disposes a dish fetch that is still pending.
                        orderDetailDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull OrderDetailVO.Dish dish) {
                        handleDishDetail(dish);
                    }

                    @Override
                    public void onApiError(@NonNull ApiException e) {
                        LogHelper.error(logTag, "getOrderDetailV2 onError:", e);
                        OrderBookingReporter.reportGetOrderByIdFailure(orderNo + "", e);
                        getView2().showResult(false, e.getErrorMsg());
                    }

                    public void handleDishDetail(@NonNull OrderDetailVO.Dish dish) {
                        LogHelper.info(logTag, "getOrderDetailV2 onNext:" + orderNo);
                        OrderBookingReporter.reportGetOrderByIdSuccess(orderNo + "");
                        List<PrintGoodsSelectVO> list = new ArrayList<>();
                        if (dish.itemGroup != null) {
                            UnifiedWmPlatformTypeEnum unifiedType = orderDetail.header.platform.getDefaultPlatform();
                            list = PrintGoodsUtils.convertToPrintGoods(dish.itemGroup.items, unifiedType);
                        }
                        showPrintDishDialog(orderNo, list, receiptType.getReceiptCode(), 0);
                    }
                });
            }
        }
    }

    /**
     * Loads part-refund information and shows the part-refund view. MT and ELE orders go through
     * operateModel, and SELF_RUN orders through refundModel. For any other platform the observer
     * is never subscribed, so neither loading nor a result appears.
     */
    @Override
    public void unbindPlatformOrder(@NonNull String orderId, @NonNull String bizId, @NonNull WmPlatformTypeEnum platformType) {
        ApiSingleObserver<PartRefundVO> observer = new ApiSingleObserver<PartRefundVO>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                LogHelper.info(logTag, "getPartRefundInfo onSubscribe:" + orderId);
                OrderBookingReporter.reportGetPartRefundInfoRequest(orderId, detailModel.getOrder());
                getView2().showLoading();
                DetailPresenter.this.onChanged(d);
            }

            @Override
            public void onNext(@NonNull PartRefundVO result) {
                handlePartRefundVO(result);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView2().dismissLoading();
            }

            // Loading is dismissed first. When isPartRefundFallback holds, the view shows its
            // second empty state and the error is neither logged nor reported. Other errors are
            // shown with the true flag.
            @Override
            public void onApiError(@NonNull ApiException e) {
                getView2().dismissLoading();
                OrderDetailVO order = detailModel.getOrder();
                if (isPartRefundFallback(order, e)) {
                    getView2().showEmpty2();
                    return;
                }
                LogHelper.error(logTag, "getPartRefundInfo onError:", e);
                OrderBookingReporter.reportGetPartRefundInfoFailure(orderId, order, e);
                getView2().showResult(true, e.getErrorMsg());
            }

            // The view null check comes after reporting, so the report goes out even with no view
            // attached. An empty optionalGoods list shows a message instead of the part-refund
            // view.
            public void handlePartRefundVO(@NonNull PartRefundVO result) {
                LogHelper.info(logTag, "getPartRefundInfo onNext:" + result.toString());
                OrderBookingReporter.reportGetPartRefundInfoSuccess(orderId, detailModel.getOrder(), result);
                if (getView2() == null) {
                    return;
                }
                getView2().dismissLoading();
                if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(result.optionalGoods)) {
                    getView2().showResult(false, "该订单没有菜品可退款");
                } else {
                    getView2().showPartRefund(result);
                }
            }
        };

        if (WmPlatformTypeEnum.MT.equals(platformType) || WmPlatformTypeEnum.ELE.equals(platformType)) {
            submitPartRefundInfo(orderId, bizId, platformType, observer);
        } else if (WmPlatformTypeEnum.SELF_RUN.equals(platformType)) {
            queryPartRefundInfo(orderId, bizId, platformType, observer);
        }
    }

    /**
     * True only when an order is loaded, marked partRefundable, not COMPLETE, and the error code
     * is 3019 or 3020. Example: a partRefundable order in a non-complete status failing with 3020
     * gives true; the same error on a completed order gives false.
     */
    private boolean isPartRefundFallback(OrderDetailVO order, ApiException e) {
        if (order == null || !order.header.partRefundable || WmStatusEnum.COMPLETE == order.header.status) {
            return false;
        }
        return ((e.getErrorCode() == 3019) || (e.getErrorCode() == 3020));

    }

    /**
     * SELF_RUN path of unbindPlatformOrder, sent through the refund model.
     */
    private void queryPartRefundInfo(String orderId, String bizId, WmPlatformTypeEnum platformType, Observer<PartRefundVO> observer) {
        WmOperateAllIdParam param = WmOperateAllIdParam.builder()
                .orderId(OrderUtils3.parseLongOrZero(orderId))
                .platformOrderId(bizId)
                .wmPlatformType(platformType.getDefaultPlatform())
                .build();
        refundModel.partRefund(param, observer);
    }

    /**
     * MT and ELE path of unbindPlatformOrder. It builds the same id param as queryPartRefundInfo
     * but sends it through the operate model.
     */
    private void submitPartRefundInfo(String orderId, String bizId, WmPlatformTypeEnum platformType, Observer<PartRefundVO> observer) {
        WmOperateAllIdParam param = WmOperateAllIdParam.builder()
                .orderId(OrderUtils3.parseLongOrZero(orderId))
                .platformOrderId(bizId)
                .wmPlatformType(platformType.getDefaultPlatform())
                .build();
        operateModel.partRefund(param, observer);
    }

    /**
     * Submits a refund; RefundParamEvents received through refreshOrder's subscription also arrive
     * here.
     */
    @Override
    public void submitRefund(@NonNull RefundParam refundParam) {
        LogHelper.info(logTag, "partRefund:" + refundParam.orderId);
        operateModel.refund(refundParam, new RefundObserver(this, refundParam));
    }

    /**
     * Despite its name, this requests a full refund through refundModel.fullRefund.
     */
    @Override
    public void confirmOrder(@NonNull final String orderNo, @Nullable final Boolean printReceipt, boolean isAllReportGoodsLoss) {
        LogHelper.info(logTag, "fullRefund:" + "orderId=" + orderNo + ",printReceipt=" + printReceipt + ",allReportGoodsLoss= " + isAllReportGoodsLoss);
        refundModel.fullRefund(orderNo, printReceipt, isAllReportGoodsLoss, new FullRefundObserver(this, orderNo, printReceipt));
    }

    /**
     * Requests combo sub-dish change data for one dish of the loaded order; with no order loaded
     * it only logs. Integer.parseInt throws NumberFormatException when the dish quantity is not a
     * plain integer.
     */
    @Override
    public void getComboSubDishInfo(@NonNull OrderDetailVO.Dish.DishInfo dishInfo) {
        if (getOrderDetailVO() == null) {
            LogHelper.warn(logTag, "getComboSubDishInfo:OrderDetailVO is null");
            return;
        }
        WmOperateAllIdParam param = WmOperateAllIdParam.builder()
                .orderId(OrderUtils3.parseLongOrZero(getOrderDetailVO().header.orderId))
                .platformOrderId(getOrderDetailVO().header.platformOrderId)
                .wmPlatformType(getOrderDetailVO().header.platform.getDefaultPlatform())
                .build();
        // convert yields the unified platform type, whose string form is sent as wmPlatformType.
        UnifiedWmPlatformTypeEnum unifiedWmPlatformTypeEnum = WmPlatformTypeEnum.convert(
                getOrderDetailVO().header.platform);
        ComboDishInfoParam comboDishInfoParam = ComboDishInfoParam.builder()
                .skuId(dishInfo.skuId)
                .comboItemNo(dishInfo.realItemNo)
                .subDishes(dishInfo.subDishes)
                .orderId(getOrderDetailVO().header.orderId)
                .quantity(Integer.parseInt(dishInfo.quantity))
                .wmPlatformType(unifiedWmPlatformTypeEnum.toString())
                .wmStatus(getOrderDetailVO().header.status)
                .build();
        operateModel.changeComboDish(param, comboDishInfoParam, new ChangeComboDishObserver(this));
    }

    /**
     * Adds combo sub-dishes for the loaded order. The caller's param is changed in place: its
     * wmPlatformType is overwritten with the loaded order's unified platform string before
     * sending.
     */
    @Override
    public void submitComboDish(@NonNull ComboSubDishParam partRefund) {
        if (getOrderDetailVO() == null) {
            LogHelper.warn(logTag, "modifyComboSubDish:OrderDetailVO is null");
            return;
        }

        partRefund.wmPlatformType = WmPlatformTypeEnum.convert(
                        getOrderDetailVO().header.platform)
                .toString();
        operateModel.addComboSubDish(partRefund, new ModifyComboSubDishObserver(this));
    }

    /**
     * Despite its name, this calls operateModel.acceptOrder, with ReceiptObserver handling the
     * result.
     */
    @Override
    public void receiptPrint(@NonNull String orderId) {
        operateModel.acceptOrder(orderId, new ReceiptObserver(this, orderId));
    }

    /**
     * printOrder uses this for BUSINESS and CUSTOMER receipts; PrintRequestObserver handles the
     * result.
     */
    public void printRequest(@NonNull WmOrderPrintV3Param param) {
        LogHelper.info(logTag, "printRequest:" + param.getOrderId());
        operateModel.printOrder(param, new PrintRequestObserver(this, param));
    }

    /**
     * Prints selected goods through PrintService and observes the result on ThreadUtils'
     * scheduler. With no PrintService registered the call does nothing beyond logging. A toast
     * appears only for a true result; false results and errors are only logged.
     */
    private void showPrintDishDialog(
            @NonNull String orderNo, @NonNull List<PrintGoodsSelectVO> voList, int receiptType,
            int serviceProvider
    ) {
        LogHelper.monitor(logTag,
                "[showPrintDishDialog]:" + orderNo + ";" + receiptType + ";dishList.size="
                        + voList.size());
        PrintService printService = ServiceLocator.getService(PrintService.class);
        if (printService != null) {
            printService.printGoods(orderNo, voList, receiptType, serviceProvider)
                    .observeOn(ThreadUtils.getScheduler())
                    .subscribe(new ApiSingleObserver<Boolean>() {

                        @Override
                        public void onNext(@NonNull Boolean success) {
                            handlePrintResult(success);
                        }

                        public void handlePrintResult(@NonNull Boolean success) {
                            LogHelper.monitor(logTag, "[showPrintDishDialog] onNext:" + success);
                            if (success) {
                                ToastUtils.show("打印成功");
                            }
                        }

                        @Override
                        public void onApiError(ApiException e) {
                            LogHelper.error(logTag, "onPrintGoods -> " + e);
                        }

                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            onChanged(d);
                        }
                    });
        }
    }


    /**
     * May return null, as getComboSubDishInfo and submitComboDish check before use.
     */
    public OrderDetailVO getOrderDetailVO() {
        return detailModel.getOrder();
    }

    /**
     * Handles the result of accepting an order. Retries from the stock dialogs build a fresh
     * AcceptOrderObserver. Continuing passes no edit dialog and the automatic flag true. Saving
     * stock passes the bulk-edit dialog and the flag false, so a repeated shortage can update that
     * dialog.
     */
    private class AcceptOrderObserver extends StockOperateObserver {
        AcceptOrderObserver(String orderId, IBulkEditDialog bulkEditDialog) {
            super(orderId, bulkEditDialog);
            actionName = "接单";
        }

        @Override
        protected void onSuccess() {
            OrderBookingReporter.reportConfirmOrderSuccess(orderId, detailModel.getOrder());
            getView2().onOrderAccepted();
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
            super.onSubscribe(d);
            OrderBookingReporter.reportConfirmOrderRequest(orderId, detailModel.getOrder());
        }

        @Override
        public void onStockContinue() {
            confirmOrderWithObserver(orderId, true, new AcceptOrderObserver(orderId, null));
        }

        /**
         * super dismisses the given dialog before the retry, and the retry observer still holds a
         * reference to it.
         */
        @Override
        public void onStockSaved(IBulkEditDialog bulkEditDialog) {
            super.onStockSaved(bulkEditDialog);
            confirmOrderWithObserver(orderId, false, new AcceptOrderObserver(orderId, bulkEditDialog));
        }

        @Override
        protected void onFailure(@NonNull ApiException e) {
            OrderBookingReporter.reportConfirmOrderFailure(orderId, detailModel.getOrder(), e);
        }
    }

    /**
     * Uses the same retry scheme as AcceptOrderObserver, applied to the preparation request
     * through confirmOrderWithSingle. On success it asks the view to show its retry state.
     */
    private class PreparationObserver extends StockOperateObserver {
        PreparationObserver(String orderId, IBulkEditDialog bulkEditDialog) {
            super(orderId, bulkEditDialog);
            actionName = "下单制作";
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
            super.onSubscribe(d);
            LogHelper.info(logTag, "startPreparation:" + orderId);
            OrderBookingReporter.reportStartPreparationRequest(orderId, detailModel.getOrder());
        }

        @Override
        public void onStockContinue() {
            confirmOrderWithSingle(orderId, true, new PreparationObserver(orderId, null));
        }

        @Override
        public void onStockSaved(IBulkEditDialog bulkEditDialog) {
            super.onStockSaved(bulkEditDialog);
            confirmOrderWithSingle(orderId, false, new PreparationObserver(orderId, bulkEditDialog));
        }

        @Override
        protected void onSuccess() {
            OrderBookingReporter.reportStartPreparationSuccess(orderId, detailModel.getOrder());
            getView2().showRetry();
        }

        @Override
        protected void onFailure(@NonNull ApiException e) {
            OrderBookingReporter.reportStartPreparationFailure(orderId, detailModel.getOrder(), e);
        }
    }

    /**
     * Shared result handling for operations that can fail for stock shortage. onOperateFinished
     * and onApiError are final, so subclasses only supply onSuccess and onFailure. Stock dialogs
     * are dismissed after success and after non-stock errors, but left open on stock errors so the
     * user can act on them.
     */
    private abstract class StockOperateObserver extends BaseOperateObserver implements StockDialogCallback {
        /**
         * Set by subclass constructors; read by handleStockShortage to label the warning and its
         * buttons.
         */
        protected String actionName;
        protected final String orderId;
        /**
         * The bulk-edit dialog whose save started this attempt; it is null on a first try or after
         * continuing.
         */
        private IBulkEditDialog editDialog;

        StockOperateObserver(String orderId, IBulkEditDialog bulkEditDialog) {
            this.orderId = orderId;
            this.editDialog = bulkEditDialog;
        }

        @Override
        final void onOperateFinished() {
            onSuccess();
            dismissStockDialogs();
        }

        /**
         * Stock errors skip the base handler, so no result message is shown; the sell-off is
         * reported and the warning flow starts instead. Other errors go to the base handler, then
         * to the subclass's onFailure, then close any stock dialogs.
         */
        @Override
        final public void onApiError(@NonNull ApiException e) {
            // 库存不足时弹出库存提示
            if (e.getErrorCode() == 1044 || e.getErrorCode() == 22002) {
                OrderBookingReporter.reportConfirmOrderSellOff(orderId, detailModel.getOrder(), e);
                getView2().dismissLoading();
                handleStockShortage(e);
            } else {
                super.onApiError(e);
                onFailure(e);
                dismissStockDialogs();
            }
        }

        /**
         * If a bulk-edit dialog started this attempt, it is refreshed with the new shortage list.
         * A fresh warning dialog is then shown, with this observer as its callback.
         */
        protected void handleStockShortage(@NonNull ApiException e) {
            if (editDialog != null) {
                List<GoodsCountCheckResult> itemList = GsonUtils.fromJson(e.getErrorMsg(), new TypeToken<ArrayList<GoodsCountCheckResult>>() {
                }.getType());
                editDialog.updateResult(false, itemList, null);
            }
            showStockWarning(e.getErrorMsg(), actionName, this);
        }

        /**
         * The base save handling only dismisses the dialog; subclasses call it and then retry.
         */
        @Override
        public void onStockSaved(IBulkEditDialog bulkEditDialog) {
            if (bulkEditDialog != null) {
                bulkEditDialog.dismiss();
            }
        }

        protected abstract void onSuccess();

        protected abstract void onFailure(@NonNull ApiException e);
    }

    /**
     * Common observer for operations that answer with a Boolean. It shows loading on subscribe,
     * hands the Disposable to the presenter's onChanged, and shows errors with the true flag.
     */
    abstract class BaseOperateObserver extends ApiSingleObserver<Boolean> {
        @Override
        public void onSubscribe(@NonNull Disposable d) {
            LogHelper.info(logTag, "BaseOperateObserver onSubscribe:");
            getView2().showLoading();
            DetailPresenter.this.onChanged(d);
        }

        @Override
        public void onNext(@NonNull Boolean success) {
            onOperateSuccess(success);
        }

        /**
         * The Boolean is only logged; onOperateFinished runs for true and false alike.
         */
        public void onOperateSuccess(@NonNull Boolean success) {
            LogHelper.info(logTag, "BaseOperateObserver onNext:" + success);
            getView2().dismissLoading();
            onOperateFinished();
        }

        @Override
        public void onApiError(@NonNull ApiException e) {
            LogHelper.error(logTag, "BaseOperateObserver onError:", e);
            getView2().dismissLoading();
            getView2().showResult(true, e.getErrorMsg());
        }

        /**
         * Loading is dismissed here as well, so it disappears even when the stream completes
         * without an item.
         */
        @Override
        public void onComplete() {
            super.onComplete();
            getView2().dismissLoading();
        }

        /**
         * Called after a response arrives; each subclass decides what follows for its operation.
         */
        abstract void onOperateFinished();
    }

    /**
     * Implemented by StockOperateObserver. showStockWarning calls onStockSaved from the bulk-edit
     * confirm button and onStockContinue from the warning's continue button.
     */
    private interface StockDialogCallback {
        void onStockSaved(IBulkEditDialog bulkEditDialog);
        void onStockContinue();
    }
}
