/*
 * Presenter for the order screen of one delivery platform: it turns view requests into calls on an
 * operate service, an order repository and a platform status service, and sends each result back
 * to the view from getView2. Replies from the status service are moved to WmSdk's main thread
 * scheduler, and several subscriptions are handed to the base presenter's onChanged. onRefresh
 * disposes any earlier config-event subscription and then subscribes again, so WAIMAI, TAKE_AWAY
 * and DELIVERY config events run refreshList and printReceipt while the view is alive.
 * searchByKeyword starts a page-by-page hunt for an order id that steps back from a start page and
 * then forward past it. The hunt passes through chooseGoods, goNextPage, loadPage, fetchOrders,
 * handleOrderPage and decidePaging, which share currentPage, totalPages, hasWrapped and orderList.
 */
package com.sankuai.ng.waimai.sdk.presenter.order;

import com.sankuai.ng.business.onlineorder.vo.OnlineOrderConfigVO;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.NoReminderTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.request.SearchConditionParam;
import com.sankuai.ng.waimai.sdk.api.bean.result.NoReminderStatusTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmPlatformControlInfoTO;
import com.sankuai.ng.waimai.sdk.constant.WmAcceptModeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmConstants;
import com.sankuai.ng.waimai.sdk.constant.WmAggregateTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmDeliveryTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmRefundStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmServiceBusinessEnum;
import com.sankuai.ng.waimai.sdk.constant.WmStatusEnum;
import com.sankuai.ng.waimai.sdk.model.PlatformModels;
import com.sankuai.ng.waimai.sdk.model.operate.WmOperateService;
import com.sankuai.ng.waimai.sdk.model.order.OrderRepository;
import com.sankuai.ng.waimai.sdk.model.status.PlatformStatusService;
import com.sankuai.ng.waimai.sdk.model.status.PurchaseViewBuilder;
import com.sankuai.ng.waimai.sdk.presenter.BaseRxPresenter;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;
import com.sankuai.ng.waimai.sdk.util.BlockOrderConfig;
import com.sankuai.ng.waimai.sdk.util.Extension;
import com.sankuai.ng.waimai.sdk.util.OrderBookingReporter;
import com.sankuai.ng.waimai.sdk.util.OrderUtils3;
import com.sankuai.ng.waimai.sdk.util.PlatformStatusHelper;
import com.sankuai.ng.waimai.sdk.vo.OrderAggregateVO;
import com.sankuai.ng.waimai.sdk.vo.OrderLiteVO;
import com.sankuai.ng.waimai.sdk.vo.OrderPageVO;
import com.sankuai.ng.waimai.sdk.vo.ShopProfileVO;
import com.sankuai.ng.waimai.sdk.vo.TakeawayControlDialogVO;
import com.sankuai.ng.waimai.sdk.vo.WmBreakConfigVO;
import com.sankuai.ng.waimai.sdk.vo.mapper.AggregateMapper;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * platformType decides which branch most methods take, so it must be set before they run.
 */
public class OrderPresenter extends BaseRxPresenter<OrderContract.View2> implements OrderContract.Presenter {

    private static final String TAG = "WM_LOG_OrderPresenter";

    private final WmOperateService operateModel;
    private final OrderRepository orderModel;

    /**
     * One instance for the presenter's whole life. updateConfig and setLoading write into it, and
     * getOrderFilter hands out this same reference, so the view sees those writes without being
     * given a new object.
     */
    final ShopProfileVO shopConfig = ShopProfileVO.builder()
            .setAcceptMode(WmAcceptModeEnum.MANUAL)
            .setOnlineOrderConfig(OnlineOrderConfigVO.builder()
                    .autoAccept(true)
                    .autoPlaceOrder(true)
                    .immediateNotify(true)
                    .notifyKitchenTime(0)
                    .build())
            .build();

    /**
     * Captured in onSubscribe of the config-event stream. loadMore disposes it and onRefresh
     * replaces it.
     */
    private Disposable configDisposable;

    /**
     * Set by the public constructor or by setPlatformType. The package-private constructor leaves
     * it null.
     */
    WmPlatformTypeEnum platformType;
    /**
     * Read by retryLoad. When it is null, buildBreakText returns the default closed text.
     */
    WmBreakConfigVO breakSetting;

    private final PlatformStatusService statusModel;
    /**
     * Shared singleton that reports whether MTWM or ELEME is bound and enabled, and which
     * no-reminder type applies.
     */
    private PlatformStatusHelper noReminderHelper = PlatformStatusHelper.getInstance();

    /**
     * Takes the three services directly. platformType stays null here, so a caller must follow
     * with setPlatformType before any method that branches on it.
     */
    OrderPresenter(WmOperateService operateModel, OrderRepository orderModel, PlatformStatusService statusModel) {
        this.operateModel = operateModel;
        this.orderModel = orderModel;
        this.statusModel = statusModel;
    }

    public OrderPresenter(WmPlatformTypeEnum platformType) {
        // Looks up the operate and order models for this platform type and the shared status model
        // from PlatformModels, then records the type.
        this(PlatformModels.getOperateModel(platformType), PlatformModels.getOrderModel(platformType), PlatformModels.getPlatformStatusModel());
        this.platformType = platformType;
    }

    void setPlatformType(WmPlatformTypeEnum platformType) {
        this.platformType = platformType;
    }

    /**
     * Copies only acceptMode and showAutoTips into the shared shopConfig. The online-order config
     * built at construction is left as it was.
     */
    void updateConfig(@NonNull ShopProfileVO config) {
        shopConfig.acceptMode = config.acceptMode;
        shopConfig.showAutoTips = config.showAutoTips;
    }

    @Override
    public String getAggregateTypeName(@NonNull WmAggregateTypeEnum aggregateType) {
        // Reads the tab label from a per-platform table keyed by platformType. Aggregate types
        // with no case here, such as TO_PICK, get an empty string.
        switch (aggregateType) {
            case ACCEPT:
                return WmConstants.OrderCodes.orderCodes.get(platformType);
            case CONFIRMED:
                return WmConstants.ConfirmCodes.confirmCodes.get(platformType);
            case PREPARED:
                return WmConstants.ServiceCodes.serviceCodes.get(platformType);
            case DELIVERY:
                return WmConstants.ThirdPartyCodes.thirdPartyCodes.get(platformType);
            case DELIVERING:
                return WmConstants.ProcessingCodes.processingCodes.get(platformType);
            case REFUND:
                return WmConstants.DeliveryCodes.deliveryCodes.get(platformType);
            case HISTORY:
                return WmConstants.ReceiveCodes.receiveCodes.get(platformType);
        }
        return "";
    }

    @Override
    public void onRefresh() {
        // Calls loadMore first so any live config-event subscription is disposed, then subscribes
        // afresh. Calling onRefresh twice therefore leaves one subscription, not two.
        LogHelper.info(TAG, "subscribeRxEvent ");
        loadMore();
        subscribeConfigUpdateEvent();
    }

    @Override
    public void loadMore() {
        // Only disposes the config-event subscription, if one is still live. It fetches nothing.
        LogHelper.info(TAG, "unsubscribeRxEvent ");
        if (configDisposable != null && !configDisposable.isDisposed()) {
            configDisposable.dispose();
        }
    }

    @NonNull
    @Override
    public ShopProfileVO getOrderFilter() {
        // Returns the shared instance, not a copy.
        return shopConfig;
    }

    private void subscribeConfigUpdateEvent() {
        LogHelper.info(TAG, platformType + " subscribeConfigUpdateEvent");
        // The filter keeps WAIMAI, TAKE_AWAY and DELIVERY events. The disposable is stored from
        // onSubscribe so loadMore can end the stream.
        RxBus.getInstance()
                .observe(ConfigUpdateEvent.class)
                .filter(new Predicate() {
                    @Override
                    public boolean test(@NonNull Object o) throws Exception {
                        return isRelevantEvent((ConfigUpdateEvent) o);
                    }

                    boolean isRelevantEvent(@NonNull ConfigUpdateEvent event) {
                        return event == ConfigUpdateEvent.WAIMAI || event == ConfigUpdateEvent.TAKE_AWAY || event == ConfigUpdateEvent.DELIVERY;
                    }
                })
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(new ApiSingleObserver() {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleConfigUpdate((ConfigUpdateEvent) o);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        configDisposable = disposable;
                    }

                    @Override
                    public void onApiError(ApiException exception) {
                        LogHelper.error(TAG, platformType + " subscribeConfigUpdateEvent onError", exception);
                    }

                    void handleConfigUpdate(@NonNull ConfigUpdateEvent event) {
                        LogHelper.info(TAG, platformType + " subscribeConfigUpdateEvent onNext:" + event.name());
                        // A view that is no longer alive is not touched: the event is logged and
                        // dropped, with no report and no reload.
                        if (!getView2().isAlive()) {
                            LogHelper.warn(TAG, "subscribeConfigUpdateEvent ignore:" + platformType);
                            return;
                        }

                        OrderBookingReporter.reportSubscribeConfigUpdate();
                        // Reloads the list state first, then re-reads the order settings.
                        refreshList();
                        printReceipt();
                    }
                });
    }

    @Override
    public void refreshList() {
        // Only OPEN_PLATFORM asks the status service for MTWM and ELEME control info. Every other
        // platform just reloads the shop profile through loadBreakStatus.
        if (platformType == WmPlatformTypeEnum.OPEN_PLATFORM) {
            List<Integer> serviceBusinessTypes = Arrays.asList(WmServiceBusinessEnum.MTWM.getType(), WmServiceBusinessEnum.ELEME.getType());
            statusModel.queryPlatformControlInfo(serviceBusinessTypes)
                    .observeOn(WmSdk.getMainThreadScheduler())
                    .subscribe(new ApiSingleObserver() {
                        @Override
                        public void onNext(@io.reactivex.annotations.NonNull Object o) {
                            onPlatformControlInfo((WmPlatformControlInfoTO) o);
                        }

                        @Override
                        public void onApiError(ApiException exception) {
                            LogHelper.error(TAG, "[method=getWmPlatformStatus] error:" + exception.getErrorMsg());
                            // A failed control-info query is shown to the user as a toast, and
                            // nothing else on the view changes.
                            getView2().showToast(exception.getErrorMsg());
                        }

                        @Override
                        public void onSubscribe(@io.reactivex.annotations.NonNull Disposable disposable) {
                            OrderPresenter.this.onChanged(disposable);
                            LogHelper.error(TAG, "[method=getWmPlatformStatus] onSubscribe:");
                        }

                        void onPlatformControlInfo(@NonNull WmPlatformControlInfoTO to) {
                            // There are three cases. If OrderUtils3.isDouyinWaimaiEnabled() holds
                            // or both platforms are bound and enabled, the profile is reloaded and
                            // a fixed reminder status of 1 is shown, with no control dialog. If
                            // exactly one is bound and enabled, the profile is reloaded, the
                            // reminder status is looked up and the dialog is offered. If neither
                            // is, the empty state is hidden and there is no profile reload, but
                            // the lookup and dialog still run.
                            boolean isMt = noReminderHelper.isBoundAndEnabled(WmServiceBusinessEnum.MTWM);
                            boolean isEleme = noReminderHelper.isBoundAndEnabled(WmServiceBusinessEnum.ELEME);
                            if (OrderUtils3.isDouyinWaimaiEnabled() || (isMt && isEleme)) {
                                loadBreakStatus();
                                getView2().showReminderStatus(NoReminderStatusTO.builder().noReminderStatus(1).build());
                            } else if (isMt || isEleme) {
                                loadBreakStatus();

                                applyNoReminderType();

                                showPlatformStatus(to, true);
                            } else {
                                getView2().hideEmptyState();

                                applyNoReminderType();

                                showPlatformStatus(to, true);
                            }
                        }
                    });
        } else {
            loadBreakStatus();
        }
    }

    @Override
    public void setLoading(final boolean autoAccept) {
        // The shown state changes only on success: showAutoTips takes the new flag and the filter
        // is redrawn. A failure leaves shopConfig unchanged and surfaces as a toast.
        operateModel.setAutoAccept(autoAccept, new BaseObserver<Boolean>() {
            @Override
            protected void onStart() {
                LogHelper.info(TAG, platformType + " updateShopProfile onSubscribe:" + autoAccept);
                OrderBookingReporter.reportUpdateShopProfileRequest();
            }

            @Override
            protected void onSuccess(Boolean result) {
                LogHelper.info(TAG, platformType + " updateShopProfile onSuccess:" + autoAccept);
                OrderBookingReporter.reportUpdateShopProfileSuccess();
                shopConfig.showAutoTips = autoAccept;
                getView2().showFilter(shopConfig);
            }

            @Override
            public void onApiError(@NonNull ApiException exception) {
                super.onApiError(exception);
                OrderBookingReporter.reportUpdateShopProfileFailure(exception);
                getView2().showToast(exception.getErrorMsg());
            }
        });
    }

    @Override
    public void reloadData() {
        // Loading is shown from subscribe until a result or an error arrives.
        orderModel.getOrderAggregate(new ApiSingleObserver<List<OrderAggregateVO>>() {

            @Override
            public void onNext(@NonNull List<OrderAggregateVO> list) {
                handleAggregates(list);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                LogHelper.info(TAG, platformType + " getOrderAggregate onSubscribe");
                OrderBookingReporter.reportOrderAggregateRequest();
                getView2().showLoading();
                onChanged(disposable);
            }

            @Override
            public void onApiError(@NonNull ApiException exception) {
                LogHelper.error(TAG, platformType + " getOrderAggregate onError:", exception);
                OrderBookingReporter.reportOrderAggregateFailure(exception);
                getView2().dismissLoading();
                // On failure the view still gets a list: the one AggregateMapper builds for this
                // platform.
                getView2().showOrderList(AggregateMapper.createAggregateList(platformType));
            }

            void handleAggregates(@NonNull List<OrderAggregateVO> list) {
                LogHelper.info(TAG, platformType + " getOrderAggregate onNext:" + list.toString());
                OrderBookingReporter.reportOrderAggregateSuccess();
                getView2().dismissLoading();
                getView2().showOrderList(list);
            }
        }, platformType);
    }

    private Disposable searchDisposable;

    @Override
    public void searchOrders(@NonNull final SearchConditionParam condition) {
        // Any unfinished query is disposed and its loading dismissed, so only the newest page
        // reaches the view. searchDisposable is shared with fetchOrders, so this also cancels a
        // keyword hunt in progress.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            LogHelper.warn(TAG, platformType + " getOrders dispose old");
            searchDisposable.dispose();
            getView2().dismissLoading();
        }

        orderModel.queryOrders(condition, new ApiSingleObserver<OrderPageVO>() {

            @Override
            public void onNext(@NonNull OrderPageVO orderPage) {
                onOrderPage(orderPage);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                LogHelper.info(TAG, platformType + " getOrders onSubscribe:" + condition.toString());
                OrderBookingReporter.reportGetOrdersRequest(condition);
                getView2().showLoading();
                onChanged(disposable);
                searchDisposable = disposable;
            }

            @Override
            public void onApiError(@NonNull ApiException exception) {
                LogHelper.error(TAG, platformType + " getOrders onError:", exception);
                OrderBookingReporter.reportGetOrdersFailure(exception);
                getView2().dismissLoading();
                getView2().showResult(false, exception.getErrorMsg());
            }

            void onOrderPage(@NonNull OrderPageVO orderPage) {
                LogHelper.info(TAG, platformType + " getOrders onNext:" + orderPage.page.toString());
                OrderBookingReporter.reportGetOrdersSuccess(orderPage);
                getView2().dismissLoading();
                // When OrderUtils3.isRefundAllowed holds for the page, the view shows its empty
                // state. Otherwise the page is shown with the flag true.
                if (OrderUtils3.isRefundAllowed(orderPage)) {
                    getView2().showEmpty();
                } else {
                    getView2().showOrderFlag(orderPage, true);
                }
            }
        });
    }

    @Override
    public void printReceipt() {
        // OPEN_PLATFORM and SELF_PICK return early with a warning. Other platforms fetch the order
        // settings and hand them to BreakConfigCallback along with this presenter.
        if (WmPlatformTypeEnum.OPEN_PLATFORM.equals(platformType)) {
            LogHelper.warn(TAG, platformType + " getBreakConfig：ignore OPEN_PLATFORM");
            return;
        }
        if (WmPlatformTypeEnum.SELF_PICK.equals(platformType)) {
            LogHelper.warn(TAG, platformType + " getBreakConfig：ignore SELF_PICK");
            return;
        }

        operateModel.getOrderSettings(new BreakConfigCallback(this));
    }

    @Override
    public void stopPolling() {
        LogHelper.info(TAG, platformType + " openBreakConfigDialog");
        // Reports the click before requesting the order settings, which then go to
        // ShopBreakConfigCallback.
        Extension.clickSecondaryCode(this, platformType);
        operateModel.getOrderSettings(new ShopBreakConfigCallback(this));
    }

    @Override
    public void loadOrderById(long orderId) {
        final String staffName = UserCenter2.getInstance().getStaffName();
        // Sends a settings update under the current staff name, built from true and orderId. The
        // same params object is also passed to SetBreakConfigCallback.
        final WmBreakConfigVO params = new WmBreakConfigVO(true, orderId);
        operateModel.updateOrderSettings(staffName, params, new SetBreakConfigCallback(this, params));
    }

    @Override
    public void switchTab(int type) {
        // The result goes straight to showReminderStatus. Errors are only logged, so the view
        // keeps its previous status.
        statusModel.queryNoReminderStatus(type)
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(new ApiSingleObserver() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {
                        onNoReminderStatus((NoReminderStatusTO) o);
                    }

                    @Override
                    public void onApiError(ApiException exception) {
                        LogHelper.error(TAG, "[method = queryNormMinderStatus] onError:" + exception.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable disposable) {
                        OrderPresenter.this.onChanged(disposable);
                        LogHelper.error(TAG, "[method = queryNormMinderStatus] onSubscribe:");
                    }

                    void onNoReminderStatus(@NonNull NoReminderStatusTO to) {
                        LogHelper.error(TAG, "[method = queryNormMinderStatus] onNext:" + to.toString());
                        getView2().showReminderStatus(to);
                    }
                });
    }

    @Override
    public void startPolling() {
        final String operator = UserCenter2.getInstance().getStaffName();
        // Takes the same update path as loadOrderById, but with false and 0L, and is answered by
        // ReOpenImmediatelyCallback.
        final WmBreakConfigVO params = new WmBreakConfigVO(false, 0L);
        operateModel.updateOrderSettings(operator, params, new ReOpenImmediatelyCallback(this, params));
    }

    @Override
    public void retryLoad() {
        final String message = buildBreakText(breakSetting);
        getView2().showMessage(message);
    }

    @Override
    public boolean hasMore() {
        // True only on OPEN_PLATFORM, and then only when BlockOrderConfig says to show blocked
        // orders.
        if (platformType == WmPlatformTypeEnum.OPEN_PLATFORM) {
            return BlockOrderConfig.isShowBlockOrder();
        }
        return false;
    }

    private static String buildBreakText(WmBreakConfigVO breakSetting) {
        // Returns the generic temporarily-closed text unless the takeaway break switch is on and
        // its end time is still in the future. In that case it reads "closed until" plus hour and
        // minute, with a next-day prefix when the end lies past the end of today. An end time
        // tomorrow that formatHourMinute renders as 09:30 gives 歇业至次日 09:30. An end time already
        // passed gives 临时歇业.
        if (breakSetting == null) {
            return "临时歇业";
        }

        String breakText = "临时歇业";
        if (breakSetting.takeAwayBreakSwitch && breakSetting.takeAwayBreakEndTime > DateUtils.now()) {
            String stopDay = DateUtils.formatHourMinute(breakSetting.takeAwayBreakEndTime);
            if (DateUtils.getEndOfToday() < breakSetting.takeAwayBreakEndTime) {
                stopDay = "次日 " + stopDay;
            }
            breakText = "歇业至" + stopDay;
        }
        return breakText;
    }

    /**
     * Page last requested in a keyword hunt. It moves down from totalPages, then up past it.
     */
    private int currentPage;
    /**
     * Start page of a hunt, taken from the view's getTotalCount. Both search windows are measured
     * from it.
     */
    private int totalPages;
    /**
     * How far the hunt reaches on each side of the start page. With 2 and a start of 5, the pages
     * tried are 4, 3, then 6, 7.
     */
    private int pageStep = 2;
    /**
     * Returned by submitOrder when nothing matches, and compared against to decide whether an
     * order was found.
     */
    private int notFoundIndex = -1;
    /**
     * False while stepping back from the start page, true once the hunt has jumped past it and is
     * moving forward.
     */
    private boolean hasWrapped = false;
    /**
     * Pages fetched during the current search. All of them are shown once the order is found, and
     * the list is cleared when a search starts, on wrap-around and when the search gives up.
     */
    private List<OrderPageVO> orderList = new ArrayList<>();

    @Override
    public int submitOrder(String viewOrderId, List<OrderLiteVO> orderItems) {
        // Linear scan that returns the index of the first item whose wmViewOrderId equals
        // viewOrderId, or -1. With duplicates the earliest wins, and an empty list gives -1.
        for (int i = 0; i < orderItems.size(); i++) {
            if (orderItems.get(i).wmViewOrderId.equals(viewOrderId)) {
                return i;
            }
        }
        return notFoundIndex;
    }

    @Override
    public void clearSearch() {
        List<Integer> serviceBusinessTypes = Arrays.asList(WmServiceBusinessEnum.MTWM.getType(), WmServiceBusinessEnum.ELEME.getType());
        // Runs for any platform type. Loading is shown while the request is pending, and the
        // control dialog is offered with hideDialog false.
        statusModel.queryPlatformControlInfo(serviceBusinessTypes)
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(new ApiSingleObserver() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {
                        onPlatformControlInfo((WmPlatformControlInfoTO) o);
                    }

                    @Override
                    public void onApiError(ApiException exception) {
                        getView2().dismissLoading();
                        LogHelper.error(TAG, "[method=getPopupContent] onError:" + exception.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable disposable) {
                        LogHelper.error(TAG, "[method=getPopupContent] onSubscribe:");
                        OrderPresenter.this.onChanged(disposable);
                        getView2().showLoading();
                    }

                    void onPlatformControlInfo(@NonNull WmPlatformControlInfoTO to) {
                        getView2().dismissLoading();
                        showPlatformStatus(to, false);
                    }
                });
    }

    @Override
    public void searchByKeyword(@NonNull final String viewOrderId) {
        // If the order is already among the view's current items, the view is told with an empty
        // page and no request is made.
        if (submitOrder(viewOrderId, getView2().getOrderItems()) != notFoundIndex) {
            OrderPageVO.PageVO page = OrderPageVO.PageVO.builder().build();
            OrderPageVO list = OrderPageVO.builder().setOrders(new ArrayList<>()).setPage(page).build();
            getView2().showOrderStatusMessage(list, viewOrderId);
        } else {
            // Otherwise a fresh hunt starts from the count the view reports: it becomes both the
            // anchor and the current page, the wrap state is reset and collected pages are
            // dropped. A start above 1 steps back first. A start of 1 or less goes straight
            // forward, so a start of 1 tries page 2 and then gives up.
            totalPages = getView2().getTotalCount();
            currentPage = totalPages;
            hasWrapped = false;
            orderList.clear();

            if (currentPage > 1) {
                chooseGoods(viewOrderId);
            } else {
                goNextPage(viewOrderId);
            }
        }

    }

    public void chooseGoods(String viewOrderId) {
        // Steps one page back while above page 1. At page 1 or below it moves forward instead.
        if (currentPage > 1) {
            currentPage--;
            loadPage(currentPage, viewOrderId);
        } else {
            goNextPage(viewOrderId);
        }
    }

    public void goNextPage(String viewOrderId) {
        // Advances the shared currentPage before loading, so decidePaging sees the page just
        // requested.
        currentPage++;
        loadPage(currentPage, viewOrderId);
    }

    private void loadPage(int page, String viewOrderId) {
        WmStatusEnum status = WmStatusEnum.OTHER;
        WmRefundStatusEnum refundStatus = WmRefundStatusEnum.OTHER;
        WmDeliveryTypeEnum deliveryType = getView2().getDeliveryType();
        // ACCEPT through DELIVERING set a fixed order status and keep the view's delivery type,
        // and TO_PICK shares DELIVERY's status. REFUND takes the view's refund status and HISTORY
        // the view's order status, both with delivery type OTHER. Any other tab searches with
        // OTHER for both statuses.
        switch (getView2().getAggregateType()) {
            case ACCEPT:
                status = WmStatusEnum.ACCEPT;
                break;
            case CONFIRMED:
                status = WmStatusEnum.CONFIRMED;
                break;
            case PREPARED:
                status = WmStatusEnum.PREPARED;
                break;
            case DELIVERY:
            case TO_PICK:
                status = WmStatusEnum.DELIVERY;
                break;
            case DELIVERING:
                status = WmStatusEnum.DELIVERING;
                break;
            case REFUND:
                refundStatus = getView2().getRefundStatus();
                deliveryType = WmDeliveryTypeEnum.OTHER;
                break;
            case HISTORY:
                status = getView2().getOrderStatus();
                deliveryType = WmDeliveryTypeEnum.OTHER;
                break;
            default:
                break;
        }

        // preparationStatus comes from the chosen status enum, so it follows whichever branch
        // picked that status.
        final SearchConditionParam condition = new SearchConditionParam.Builder()
                .wmPlatform(getView2().getPlatform()).cancelStatus(refundStatus).orderStatus(status)
                .preparationStatus(status.preparationStatus).deliveryType(deliveryType)
                .pageNo(page)
                .build();
        fetchOrders(condition, viewOrderId);

    }

    private void fetchOrders(@NonNull final SearchConditionParam condition, String viewOrderId) {
        // Same request cycle as searchOrders and the same shared searchDisposable, so a newer page
        // or search cancels this one. An error ends the hunt, because onApiError never reaches
        // decidePaging.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            LogHelper.warn(TAG, platformType + " getSendTogether dispose old");
            searchDisposable.dispose();
            getView2().dismissLoading();
        }

        orderModel.queryOrders(condition, new ApiSingleObserver<OrderPageVO>() {

            @Override
            public void onNext(@NonNull OrderPageVO orderPage) {
                onOrderPage(orderPage);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                LogHelper.info(TAG, platformType + " getSendTogether onSubscribe:" + condition.toString());
                OrderBookingReporter.reportGetOrdersRequest(condition);
                getView2().showLoading();
                onChanged(disposable);
                searchDisposable = disposable;
            }

            @Override
            public void onApiError(@NonNull ApiException exception) {
                LogHelper.error(TAG, platformType + " getOrders onError:", exception);
                OrderBookingReporter.reportGetOrdersFailure(exception);
                getView2().dismissLoading();
                getView2().showResult(false, exception.getErrorMsg());
            }

            void onOrderPage(@NonNull OrderPageVO orderPage) {
                LogHelper.info(TAG, platformType + " getOrders onNext:" + orderPage.page.toString());
                OrderBookingReporter.reportGetOrdersSuccess(orderPage);
                getView2().dismissLoading();

                handleOrderPage(orderPage, viewOrderId);
            }
        });
    }

    private void handleOrderPage(OrderPageVO orderPage, String viewOrderId) {
        // A page for which OrderUtils3.isRefundAllowed holds stops the hunt with hideLoading and
        // is not collected.
        if (OrderUtils3.isRefundAllowed(orderPage)) {
            getView2().hideLoading();
        } else {
            // The page is collected before the match is checked, so a found page is among those
            // shown. On a match the view gets that page's number and then every page collected
            // since the last clear, in fetch order.
            int orderPosition = submitOrder(viewOrderId, orderPage.orders);
            orderList.add(orderPage);
            if (orderPosition != notFoundIndex) {
                getView2().showPageCount(orderPage.page.pageNo);
                for (OrderPageVO list : orderList) {
                    getView2().showOrderStatusMessage(list, viewOrderId);
                }
            } else {
                decidePaging(viewOrderId);
            }
        }
    }

    // Looks through up to pageStep pages before the starting page, then up to pageStep pages after it.
    private void decidePaging(String viewOrderId) {
        // Take start T and step 2. While unwrapped, the hunt steps back as long as the current
        // page is above T - 2. On reaching T - 2 it clears the collected pages, resets to T and
        // sets hasWrapped, so the next request is T + 1. Once wrapped, it keeps advancing while
        // below T + 2. For T = 3 the pages tried are 2, 1, 4, 5. Moving on requires T - 2 > 0
        // before the wrap, so T = 2 tries only page 1.
        if ((currentPage > (totalPages - pageStep)) && !hasWrapped && (totalPages - pageStep > 0)) {
            chooseGoods(viewOrderId);
        } else if (currentPage <= (totalPages - pageStep) && !hasWrapped && (totalPages - pageStep > 0)) {
            currentPage = totalPages;
            hasWrapped = true;
            orderList.clear();
            goNextPage(viewOrderId);
        } else if ((currentPage < (totalPages + pageStep)) && hasWrapped) {
            goNextPage(viewOrderId);
        } else {
            // Gives up: the collected pages are dropped and loading is hidden.
            orderList.clear();
            getView2().hideLoading();
        }
    }

    private void loadBreakStatus() {
        // The shop profile response goes to ShopProfileCallback along with this presenter.
        operateModel.getShopProfile(new ShopProfileCallback(this));
    }

    @Override
    public void updateItemCount(int businessValue, int noRemindStatus) {
        // The reply and any error are only logged, and nothing on the view changes.
        statusModel.updateNoReminderStatus(businessValue, noRemindStatus)
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(new ApiSingleObserver() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object o) {
                        onNoReminderUpdated((Boolean) o);
                    }

                    @Override
                    public void onApiError(ApiException exception) {
                        LogHelper.error("[method=updateNoReminderStatus] onError:" + exception.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable disposable) {
                        OrderPresenter.this.onChanged(disposable);
                        LogHelper.error("[method=updateNoReminderStatus] onSubscribe:");
                    }

                    void onNoReminderUpdated(@NonNull Boolean aBoolean) {
                        LogHelper.error("[method=updateNoReminderStatus] onNext:" + aBoolean);
                    }
                });
    }

    private void showPlatformStatus(@NonNull WmPlatformControlInfoTO to, boolean hideDialog) {
        // Shows the dialog only when CollectionUtils.isEmpty is false for its control list.
        // hideDialog is passed on as given: true from refreshList, false from clearSearch.
        TakeawayControlDialogVO takeawayControlDialogVO = PurchaseViewBuilder.buildPurchaseView(to);
        if (CollectionUtils.isEmpty(takeawayControlDialogVO.controlVOList)) {
            return;
        }
        getView2().showOrderInfo(takeawayControlDialogVO, hideDialog);
    }


    private void applyNoReminderType() {
        NoReminderTypeEnum type = noReminderHelper.getNoReminderType();
        // NA means there is nothing to look up. Any other type is queried through switchTab by its
        // numeric type.
        if (type == NoReminderTypeEnum.NA) {
            return;
        }
        switchTab(type.getType());
    }
}
