/*
 * Keeps one shared count of pending to-odc orders and dishes and pushes it to any number of Rx
 * subscribers. register connects to the local push server, subscribes this handler to five message
 * types and loads an initial count; every incoming message then triggers refresh. refresh picks
 * one of two loaders based on config, and each loader stores its result in orderCount and fans it
 * out through notifyObservers to the emitters registered by observeCount. Each load's onSubscribe
 * disposes the request still in flight, so a slower earlier response cannot overwrite a newer
 * count.
 */
package com.sankuai.ng.waiter.ordertaking;

import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.common.websocket.ServerRegistry;
import com.sankuai.ng.common.websocket.SocketConnection;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItemList;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderStatisticsTO;
import com.sankuai.ng.waiter.ordertaking.bean.OdcStatusCountStatisticsTO;
import com.sankuai.ng.waiter.ordertaking.model.OrderTakingApiService;
import com.sankuai.ng.waiter.ordertaking.model.OrderTakingApiServiceImpl;
import com.sankuai.ng.waiter.ordertaking.req.OdcOrderStatisticsReq;
import com.sankuai.ng.waiter.ordertaking.resp.OdcOrderStatisticsResult;
import com.sankuai.ng.waiter.ordertaking.utils.OdcConfigHelper;
import com.sankuai.sjst.local.server.optconfig.OptConfigManager;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.trade.model.BizOrderStatusEnum;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Cancellable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared source of count of to-odc dishes and orders.
 */
public class OdcCountManager implements MessageHandler {
    public static final String TAG = "ToOdcCountManager";

    /**
     * Null when the registry has no local server; then no push subscriptions exist and the count
     * changes only through explicit refresh calls.
     */
    private SocketConnection messageClient;

    /**
     * 支持多个observer
     */
    private final List<WeakReference<ObservableEmitter<Integer>>> observers = new ArrayList<>();

    /**
     * Subscription of the latest count request, shared by both loaders.
     */
    private Disposable disposable;

    /**
     * Last delivered count; stays 0 until the first load succeeds and is replayed to each new
     * subscriber.
     */
    private int orderCount;

    /**
     * Created in register when a server exists, otherwise lazily by getModel.
     */
    private OrderTakingApiService orderModel;

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, and the JVM's
     * class initialisation makes that happen once.
     */
    static class InstanceHolder {
        private static final OdcCountManager INSTANCE = new OdcCountManager();
    }

    /**
     * Connects before subscribing; refresh runs even when no server is available, so an API count
     * is still fetched.
     */
    public void register() {
        messageClient = ServerRegistry.getInstance().getLocalServer();
        if (messageClient != null) {
            messageClient.connect();
            messageClient.subscribe(MessageEnum.ODC_MANUAL_ACCEPT_SUCCESS.getType(), this);
            messageClient.subscribe(MessageEnum.ODC_REJECT_SUCCESS.getType(), this);
            messageClient.subscribe(MessageEnum.ODC_NEW_ORDER.getType(), this);
            messageClient.subscribe(MessageEnum.ODC_REFRESH_PAGE.getType(), this);
            messageClient.subscribe(MessageEnum.ODC_URGE_ORDER.getType(), this);
            orderModel = new OrderTakingApiServiceImpl();
        }
        refresh();
    }

    /**
     * Only removes the push subscriptions; observers, the in-flight request and messageClient are
     * left as they are.
     */
    public void unregister() {
        if (messageClient != null) {
            messageClient.unsubscribe(MessageEnum.ODC_MANUAL_ACCEPT_SUCCESS.getType(), this);
            messageClient.unsubscribe(MessageEnum.ODC_REJECT_SUCCESS.getType(), this);
            messageClient.unsubscribe(MessageEnum.ODC_NEW_ORDER.getType(), this);
            messageClient.unsubscribe(MessageEnum.ODC_REFRESH_PAGE.getType(), this);
            messageClient.unsubscribe(MessageEnum.ODC_URGE_ORDER.getType(), this);
        }
    }

    private OdcCountManager() {
    }

    public static OdcCountManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The message body is ignored: any of the subscribed types causes a full reload of the count.
     */
    @Override
    public void handleMessage(Message message) {
        if (observers != null) {
            refresh();
        }
    }

    private OrderTakingApiService getModel() {
        if (orderModel == null) {
            orderModel = new OrderTakingApiServiceImpl();
        }
        return orderModel;
    }

    /**
     * Each call starts a new request and, through onSubscribe, cancels the previous one.
     */
    public void refresh() {
        if (OdcConfigHelper.isManualAcceptOrderEnabled()) {
            loadCountWithStatistics();
        } else {
            loadCount();
        }
    }

    /**
     * True only when the app's package name equals the literal and the config value parses to 1; a
     * non-integer value makes parseInt throw, which inside the zip function becomes a stream error
     * instead of a count.
     */
    private boolean isManualAcceptEnabled() {
        boolean isOwn = "com.sankuai.erp.ng.waiter".equals(AppInfo.PACKAGE_NAME);
        String manualAcceptOrder = OptConfigManager.getInstance().queryOptConfig("manual_waiter_accept_order");
        boolean isOpen = Integer.parseInt(manualAcceptOrder) == 1;
        return isOwn && isOpen;
    }

    private void loadCountWithStatistics() {
        // zip emits once both requests have returned. Example: list total 5 and statistics entries
        // with counts 2 and 3 give 10 when manual accept is enabled, but 5 when it is not, because
        // then the statistics are ignored.
        Observable.zip(getModel().getOrderItems(0, 0, 10, false),
                getModel().getOrderStatistics(buildStatisticsRequest()),
                new BiFunction<OdcOrderItemList, List<OdcOrderStatisticsResult>, Integer>() {
                    @Override
                    public Integer apply( OdcOrderItemList list, List<OdcOrderStatisticsResult> results) throws Exception {
                        // A null list counts as 0.
                        int orderItemCount = list == null ? 0 : list.getTotalCount();
                        int orderStatisticsCount = 0;
                        if (results != null && isManualAcceptEnabled()) {
                            for (OdcOrderStatisticsResult result : results) {
                                List<OdcStatusCountStatisticsTO> statusCountList = result.statusCountStatistics;
                                if (statusCountList != null) {
                                    for (OdcStatusCountStatisticsTO to : statusCountList) {
                                        // Null entries are skipped; null result lists add nothing.
                                        if (to == null) {
                                            continue;
                                        }
                                        orderStatisticsCount += to.getCount();
                                    }
                                }
                            }
                        }
                        LogHelper.info(TAG, "orderItemCount : " + orderItemCount + " orderStatisticsCount : " + orderStatisticsCount);
                        return orderItemCount + orderStatisticsCount;
                    }
                })
                .subscribe(new ApiSingleObserver<Integer>() {
                    @Override
                    public void onNext( Integer integer) {
                        updateCount(integer);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "fetch toOdc count failed " + e);
                    }

                    @Override
                    public void onSubscribe( Disposable d) {
                        // Dispose the older request before keeping the new one, so only the latest
                        // response updates orderCount.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                        disposable = d;
                    }
                    public void updateCount( Integer result) {
                        orderCount = result;
                        notifyObservers();
                    }
                });
    }

    /**
     * Uses only the total count of the item-list request, without any statistics.
     */
    private void loadCount() {
        getModel().getOrderItems(0, 0, 10, false).subscribe(new ApiSingleObserver<OdcOrderItemList>() {
            @Override
            public void onNext( OdcOrderItemList list) {
                updateCount(list);
            }

            @Override
            public void onApiError(ApiException e) {
                LogHelper.error(TAG, "fetch toOdc count failed " + e);
            }

            @Override
            public void onSubscribe( Disposable d) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
                disposable = d;
            }

            public void updateCount( OdcOrderItemList result) {
                // A null response resets the count to 0 and still notifies observers.
                orderCount = result == null ? 0 : result.getTotalCount();
                notifyObservers();
            }
        });
    }

    /**
     * Asks for two statistics, type 3 and type 4, both limited to the PRE_ACCEPT order status.
     */
    private OdcOrderStatisticsReq buildStatisticsRequest() {
        OdcOrderStatisticsReq req = new OdcOrderStatisticsReq();
        List<OdcOrderStatisticsTO> statisticsTOS = new ArrayList<>();
        statisticsTOS.add(buildPendingOrderStatistic());
        statisticsTOS.add(buildPendingDishStatistic());
        req.orderStatisticsList = statisticsTOS;
        return req;
    }

    private OdcOrderStatisticsTO buildPendingOrderStatistic() {
        OdcOrderStatisticsTO to = new OdcOrderStatisticsTO();
        to.type = 3;
        List<Integer> list = new ArrayList<>();
        list.add(BizOrderStatusEnum.PRE_ACCEPT.getBizOrderStatus());
        to.bizOrderStatus = list;
        return to;
    }

    private OdcOrderStatisticsTO buildPendingDishStatistic() {
        OdcOrderStatisticsTO to = new OdcOrderStatisticsTO();
        to.type = 4;
        List<Integer> list = new ArrayList<>();
        list.add(BizOrderStatusEnum.PRE_ACCEPT.getBizOrderStatus());
        to.bizOrderStatus = list;
        return to;
    }

    private void notifyObservers() {
        // Iterates over a copy, so an emitter cancelled during onNext can remove itself without
        // breaking the loop.
        for (WeakReference<ObservableEmitter<Integer>> reference : new ArrayList<>(observers)) {
            if (reference.get() != null) {
                reference.get().onNext(orderCount);
            }
        }
    }

    /**
     * Each subscription registers its own emitter and immediately receives the current count; the
     * stream never completes and stops only when disposed, which removes the emitter.
     */
    public Observable<Integer> observeCount() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Exception {
                // The same reference object is captured for removal, since WeakReference equality
                // is identity.
                final WeakReference<ObservableEmitter<Integer>> reference = new WeakReference<>(emitter);
                observers.add(reference);
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        observers.remove(reference);
                    }
                });
                emitter.onNext(orderCount);
            }
        });
    }
}
