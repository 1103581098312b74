/*
 * Wraps the table-management server calls behind one enum singleton and returns each result as an
 * RxJava Observable: opening, sharing, merging, transferring and clearing tables, unions and
 * banquets, waiter table binding, reservation queries and service-fee checks. Server table combos
 * are turned into TableTO and AreaVO view objects by transferTableComboTO and groupByRank. Those
 * conversions also fill shared state: orderId lookup maps, the unpaid-table summary counters and
 * the search map. areaTableListTransformer rebuilds the counters and the search map on each area
 * refresh, so the summary getters and searchTableResult reflect the last refresh. WebSocket pushes
 * of the registered message types are forwarded to weakly held observers, and account events turn
 * that subscription on or off.
 */
package com.sankuai.ng.tablemodel.model;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.enums.servicefee.ServiceFeeTypeEnum;
import com.sankuai.ng.account.common.event.AccountEvent;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.bean.OrderMainInfo;
import com.sankuai.ng.business.deposit.common.interfaces.DepositInfo;
import com.sankuai.ng.business.table.common.TableSelectEnum;
import com.sankuai.ng.business.table.common.bean.AreaVO;
import com.sankuai.ng.business.table.common.bean.ReservationDetailTO;
import com.sankuai.ng.business.table.common.bean.TableResult;
import com.sankuai.ng.business.table.common.bean.TableShowStatus;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.business.table.common.bean.UnionShowServiceType;
import com.sankuai.ng.business.table.common.utils.TableUtils;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.network.rx.ErpThriftObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.common.websocket.ServerRegistry;
import com.sankuai.ng.common.websocket.SocketConnection;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.commission.CommPoiStaff;
import com.sankuai.ng.config.sdk.commission.CommissionRepository;
import com.sankuai.ng.config.sdk.deposit.DepositStatus2;
import com.sankuai.ng.config.sdk.deposit.DepositStatusProvider;
import com.sankuai.ng.config.sdk.staff.Staff;
import com.sankuai.ng.deal.data.sdk.AppType;
import com.sankuai.ng.deal.data.sdk.DealInitializer;
import com.sankuai.ng.presenter.opentablepresenter.OpenTableStatus;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.tablemodel.TableService;
import com.sankuai.ng.tablemodel.api.LsTableApi;
import com.sankuai.ng.tablemodel.api.QrCodeApi;
import com.sankuai.ng.tablemodel.api.RmsBookingApi;
import com.sankuai.ng.tablemodel.bean.DeductStaff;
import com.sankuai.ng.tablemodel.bean.QrCodeQueryTableResp;
import com.sankuai.ng.tablemodel.bean.ReservationInfo;
import com.sankuai.ng.tablemodel.bean.TableReq;
import com.sankuai.ng.tablemodel.bean.TeaBookingBillListReq;
import com.sankuai.ng.tablemodel.bean.TeaBookingOpenTableReq;
import com.sankuai.ng.tablemodel.bean.UnionServiceFeeTO;
import com.sankuai.ng.tablemodel.bean.UnionTO;
import com.sankuai.ng.tablemodel.bean.mvpreservation.BookingDetail;
import com.sankuai.ng.tablemodel.bean.mvpreservation.ReservationReq;
import com.sankuai.ng.utils.ConfigStatusUtils;
import com.sankuai.ng.utils.EmisConfigHelper;
import com.sankuai.ng.utils.TableSettings;
import com.sankuai.rms.commission.staff.thrift.model.CommTableStaffTO;
import com.sankuai.rmscashier.business.thrift.model.servicefee.AreaWithTablesTO;
import com.sankuai.rmscashier.business.thrift.model.servicefee.ServiceFeeConfigV2TO;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.config.model.TableServiceFeeTO;
import com.sankuai.sjst.rms.ls.config.model.TableServiceFeeV2Resp;
import com.sankuai.sjst.rms.ls.order.bo.FixedMealStandard;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderStaff;
import com.sankuai.sjst.rms.ls.order.common.BroadcastDataTO;
import com.sankuai.sjst.rms.ls.order.common.BroadcastMessageActionEnum;
import com.sankuai.sjst.rms.ls.order.to.CreateUnionTableReq;
import com.sankuai.sjst.rms.ls.order.to.DepositPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.InterimAuthInfo;
import com.sankuai.sjst.rms.ls.order.to.LockTableReq;
import com.sankuai.sjst.rms.ls.order.to.OpenTableTradeReq;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.TablePageStatisticReq;
import com.sankuai.sjst.rms.ls.order.to.TablePageStatisticResp;
import com.sankuai.sjst.rms.ls.order.to.UnionTableResult;
import com.sankuai.sjst.rms.ls.order.to.UpdateBanquetUnionTableReq;
import com.sankuai.sjst.rms.ls.order.to.UpdateBanquetUnionTableResult;
import com.sankuai.sjst.rms.ls.order.to.UpdateDinnerOrderReq;
import com.sankuai.sjst.rms.ls.order.to.UpdateDinnerOrderResp;
import com.sankuai.sjst.rms.ls.order.to.UpdateUnionTableReq;
import com.sankuai.sjst.rms.ls.reservation.bo.ReservationOrderBase;
import com.sankuai.sjst.rms.ls.reservation.to.ReservationBnquetMealStandardTO;
import com.sankuai.sjst.rms.ls.reservation.to.ReservationOpenTableResp;
import com.sankuai.sjst.rms.ls.reservation.to.ReservationOrderBatchSearchReq;
import com.sankuai.sjst.rms.ls.reservation.to.ReservationOrderQueryResp;
import com.sankuai.sjst.rms.ls.reservation.to.ReservationOrderTO;
import com.sankuai.sjst.rms.ls.table.common.SpecialTypeEnum;
import com.sankuai.sjst.rms.ls.table.model.AreaTO;
import com.sankuai.sjst.rms.ls.table.model.AreaTOList;
import com.sankuai.sjst.rms.ls.table.model.AreaTableList;
import com.sankuai.sjst.rms.ls.table.model.AreaTables;
import com.sankuai.sjst.rms.ls.table.model.ChangeDiscountInArea;
import com.sankuai.sjst.rms.ls.table.model.MergeTableReq;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;
import com.sankuai.sjst.rms.ls.table.model.TableComboTOList;
import com.sankuai.sjst.rms.ls.table.model.TransTableResult;
import com.sankuai.sjst.rms.ls.table.model.TransferTableReq;
import com.sankuai.sjst.rms.ls.table.model.UnionItem;
import com.sankuai.sjst.rms.ls.table.model.UnionTableList;
import com.sankuai.sjst.rms.ls.table.model.WaiterBindTableReq;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 类功能简单描述: 桌台相关的今日概况，次要功能及数据源
 */
public enum TableModelImpl implements MessageHandler, TableService {

    /**
     * The only instance. The enum constructor runs once, when the class is first used, so the
     * account-event listener and the socket subscription are set up then and not by callers.
     */
    INSTANCE;

    private static final String TAG = "TableModelImpl";

    /**
     * SimpleDateFormat keeps parsing state and is not thread-safe, so each thread gets its own
     * "HH:mm" formatter. transferTableComboTO calls it on whatever thread the network map runs on;
     * a table created at 18:05 shows "18:05".
     */
    private static final ThreadLocal<SimpleDateFormat> SIMPLE_DATEFORMAT_THREADLOCAL = new ThreadLocal<SimpleDateFormat>() {

        @Override
        protected SimpleDateFormat initialValue() {
            return createFormatter();
        }

        protected SimpleDateFormat createFormatter() {
            //线程安全
            return DateUtils.createFormat("HH:mm");
        }
    };

    /**
     * 注册桌台刷新消息
     */
    private final List<MessageEnum> mTableUpdateMessages = new ArrayList<MessageEnum>();

    /**
     * 未结账桌数（含例外）
     */
    private int mUnpaidTablesCount;
    /**
     * 未结账人数
     */
    private int mUnpaidTablePeopleCount;

    /**
     * 未结账金额
     */
    private long mUnpaidMoneyCount;

    /**
     * 与服务端通信的WebSocket连接
     */
    private SocketConnection mWebsocket;

    /**
     * Weak references let a screen register without this singleton keeping it alive. The set is
     * created lazily in addTableChangeObserver and backed by a ConcurrentHashMap, so handleMessage
     * can iterate while another thread adds. Entries whose observer has been collected are skipped
     * on delivery.
     */
    private Set<WeakReference<ApiSingleObserver<Message>>> mTableChangeObservers;

    /**
     * 存放 orderId -> 桌台名 的映射，方便订单查看桌台名
     */
    private Map<String, String> tableOrderNameMap = new ConcurrentHashMap<>();
    /**
     * 存放 orderId -> 人数 的映射
     */
    private Map<String, Integer> tableOrderSeat = new ConcurrentHashMap<>();

    /**
     * orderId to tableBaseId. It is filled by openTableV2 and by every transferTableComboTO call
     * whose combo has an orderId, and read by getTableBaseIdByOrderId. Entries are overwritten but
     * never removed.
     */
    private Map<String, Long> tableOrderBaseId = new ConcurrentHashMap<>();

    /**
     * 搜索用的所有桌台数据，每次刷新都会更新
     */
    private Map<Long, TableTO> mAllTablesForSearch = new ConcurrentHashMap<>();

    /**
     * Guards registerSocketMessage so repeated type-1 account events do not subscribe the same
     * handler twice. It is cleared by unRegisterSocketMessage.
     */
    private boolean mHasRegisterSocketMessage;

    /**
     * The order of this list is the order in which registerSocketMessage and
     * unRegisterSocketMessage walk it. Adding a MessageEnum here is enough to make pushes of that
     * type reach every registered table observer through handleMessage.
     */
    TableModelImpl() {
        //结账
        mTableUpdateMessages.add(MessageEnum.ORDER_CHECKOUT);
        //下单
        mTableUpdateMessages.add(MessageEnum.ORDER_PLACE);
        //退订
        mTableUpdateMessages.add(MessageEnum.ORDER_CANCEL);
        //反结账
        mTableUpdateMessages.add(MessageEnum.ORDER_STRIKE);
        //支付时更新桌台
        mTableUpdateMessages.add(MessageEnum.ORDER_PAY_CHANGED);
        //订单金额变化推送
        mTableUpdateMessages.add(MessageEnum.ORDER_DISCOUNT_CHANGED);
        //ONLY接单->下单，更新桌台
        mTableUpdateMessages.add(MessageEnum.ORDER_GOODS_CHANGED);
        //订单切换桌台,更新桌台
        mTableUpdateMessages.add(MessageEnum.ORDER_TABLE_CHANGED);
        //订单拼桌,更新桌台
        mTableUpdateMessages.add(MessageEnum.ORDER_TABLE_UNION);
        //订单并台
        mTableUpdateMessages.add(MessageEnum.ORDER_TABLE_MERGE);
        //第三方登录信息拉取
        mTableUpdateMessages.add(MessageEnum.ORDER_THIRD_VIP_LOGIN);
        //桌台状态变化
        mTableUpdateMessages.add(MessageEnum.TABLE_STATUS_CHANGE);
        //预订单前置行为刷新桌台
        mTableUpdateMessages.add(MessageEnum.RESERVATION_ORDER);
        //创建预定单，刷新桌台显示
        mTableUpdateMessages.add(MessageEnum.RESERVATION_ORDER_CREATE);
        // The listener is registered first, so an account event that arrives after construction
        // can retry a socket registration that failed here because no local server existed yet.
        registerLoginEvent();
        registerSocketMessage();
    }

    /**
     * The RxBus subscription is never disposed, so it lasts for the life of the process. Events
     * are handled on the io scheduler, so socket registration runs off the posting thread.
     */
    private void registerLoginEvent() {
        RxBus.getInstance()
                .observe(AccountEvent.class)
                .observeOn(Schedulers.io())
                .subscribe(new ApiSingleObserver() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(Object object) {
                        handleAccountEvent((AccountEvent) object);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "registerLoginEvent error -> " + e.getErrorMsg());
                    }

                    public void handleAccountEvent(AccountEvent event) {
                        // Event type 1 subscribes the socket messages and type 3 unsubscribes
                        // them. Any other type is ignored. A second type 1 in a row returns early
                        // through mHasRegisterSocketMessage.
                        if (1 == event.type) {
                            registerSocketMessage();
                        } else if (3 == event.type) {
                            unRegisterSocketMessage();
                        }
                    }
                });
    }


    private void registerSocketMessage() {
        // Returns early so the same handler is not subscribed twice for each message type.
        if (mHasRegisterSocketMessage) {
            return;
        }
        mWebsocket = ServerRegistry.getInstance().getLocalServer();
        // The flag stays false when there is no local server, so the next type-1 event runs the
        // whole registration again.
        if (mWebsocket == null) {
            LogHelper.error(TAG, "{method = registerSocketMessage(), mWebsocket为空，出现异常！}");
            return;
        }
        // The connection is opened before the subscribe calls, so the subscriptions are made on a
        // connected socket.
        mWebsocket.connect();
        for (MessageEnum messageEnum : mTableUpdateMessages) {
            mWebsocket.subscribe(messageEnum.getType(), this);
        }
        mHasRegisterSocketMessage = true;
    }

    /**
     * Keeps the mWebsocket reference but clears the flag. A later registerSocketMessage fetches
     * the local server again, reconnects and resubscribes every type in mTableUpdateMessages.
     */
    private void unRegisterSocketMessage() {
        if (mWebsocket == null) {
            return;
        }
        for (MessageEnum messageEnum : mTableUpdateMessages) {
            mWebsocket.unsubscribe(messageEnum.getType(), this);
        }
        mHasRegisterSocketMessage = false;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void handleMessage(final Message message) {
        // The checks run in this order. Nothing happens while no observer has ever registered, or
        // while no user is logged in. Open-table broadcasts that this device sent are dropped,
        // because this device already knows the result.
        LogHelper.info(TAG, "{method  =  handleMessage} message:" + message.toString());
        if (null == mTableChangeObservers || 0 == mTableChangeObservers.size()) {
            return;
        }
        if (!UserCenter2.getInstance8().isLoggedIn()) {
            return;
        }
        if (isOpenTableOnSelf(message)) {
            LogHelper.info(TAG, "{method = onNext: 过滤来自本机的开台消息}");
            return;
        }
        // The observable emits the message once and never completes. Each subscribe call below
        // runs this body again, so each observer gets its own delivery of the same message on the
        // socket thread.
        Observable<Message> observable = Observable.create(new ObservableOnSubscribe<Message>() {
            @Override
            public void subscribe(ObservableEmitter<Message> e) throws Exception {
                e.onNext(message);
            }
        });
        // Observers whose WeakReference has been cleared return null and are skipped.
        for (WeakReference<ApiSingleObserver<Message>> observerWeakReference : mTableChangeObservers) {
            ApiSingleObserver<Message> observer = observerWeakReference.get();
            if (observer != null) {
                observable.subscribe(observer);
            }
        }
    }

    /**
     * Read fresh from IConfigService on each call, so a config change applies on the next
     * conversion. It is false when no IConfigService is registered. groupByRank passes it on to
     * transferTableComboTO, which then zeroes the weighing count when it is false.
     */
    public boolean getWeighingSwitchStatus() {
        boolean weighingSwitchStatus = false;

        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            BusinessConfig2 businessConfig = configService.getBusinessConfig().getDefaultConfig();
            weighingSwitchStatus = businessConfig.isWeighingVegetablesChangedTips();
        }
        return weighingSwitchStatus;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTableString() {
        // Uses the count left by the last areaTableListTransformer run. With 5 unpaid tables it
        // returns "5桌  ", trailing spaces included.
        return mUnpaidTablesCount + "桌  ";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getCustomerCountString() {
        return mUnpaidTablePeopleCount + "人  ";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getPriceString() {
        // The amount is the sum of combo debts gathered by calculateStatisticsInfo, formatted by
        // MoneyUtils. It is only as current as the last table refresh.
        return MoneyUtils.formatYuanBoxed(mUnpaidMoneyCount);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getUncheckedInfoNumberLength() {
        // Adds up the character counts of the three summary numbers, without their unit text. With
        // 12 people and 3 tables that is 2 + 1, plus the length of the formatted money string.
        return String.valueOf(mUnpaidTablePeopleCount).length() +
                String.valueOf(mUnpaidTablesCount).length() +
                String.valueOf(MoneyUtils.formatYuan(mUnpaidMoneyCount)).length();
    }

    private int getPoiID() {
        return UserCenter2.getInstance8().getPoiId();
    }

    private int getAccountID() {
        return UserCenter2.getInstance8().getAccountId();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void addTableChangeObserver(ApiSingleObserver<Message> observer) {
        // Creation is deferred to the first registration. handleMessage therefore returns early
        // until some observer has been added.
        if (null == mTableChangeObservers) {
            mTableChangeObservers = Collections.newSetFromMap(new ConcurrentHashMap<WeakReference<ApiSingleObserver<Message>>, Boolean>());
        }
        mTableChangeObservers.add(new WeakReference<>(observer));
    }

    /**
     * 联台功能，创建订单
     *
     * @param table 桌台id列表
     */
    @Override
    public Observable<UnionTableResult> unionTables(List<Long> table, int customerCount, long vipCardId, List<DeductStaff> staffList, String tableComment, DepositInfo depositInfo, int approverId, int interimAuthCode) {
        // All parameters go into one CreateUnionTableReq. Staff are converted by
        // constructOrderStaffs, so a null staff list becomes an empty one.
        CreateUnionTableReq createUnionTableReq = new CreateUnionTableReq();
        createUnionTableReq.setCustomerCount(customerCount);
        createUnionTableReq.setTableIdList(table);
        createUnionTableReq.setVipCardId(vipCardId);
        List<OrderStaff> orderStaffList = constructOrderStaffs(staffList);
        DepositPrePayReq depositPrePayReq = TableConvertHelper.toDepositPrePayReq(depositInfo);

        createUnionTableReq.setStaffs(orderStaffList);
        createUnionTableReq.setTableComment(tableComment);
        // -1 means no interim authorization was given, and the request then carries no
        // InterimAuthInfo. Any other code is sent together with its approverId.
        if (interimAuthCode != -1) {
            InterimAuthInfo interimAuthInfo = new InterimAuthInfo();
            interimAuthInfo.setApproverId(approverId);
            interimAuthInfo.setInterimAuthCode(interimAuthCode);
            createUnionTableReq.setInterimAuthInfo(interimAuthInfo);
        }
        // The deposit is converted above even when depositInfo is null, but it is attached only
        // when there is deposit data.
        if (depositInfo != null) {
            createUnionTableReq.setDeposit(depositPrePayReq);
        }
        LogHelper.info(TAG, "{method = unionTables} createUnionTableReq:" + createUnionTableReq.toString());
        return NetworkManager.getService(LsTableApi.class)
                .createUnion(createUnionTableReq).compose(ErpObservableTransformer.<UnionTableResult>
                        transform());

    }

    /**
     * 编辑修改联台，修改联台对应的订单
     *
     * @param unionOrderVersion 订单版本号
     * @param unionOrderId      联台订单id
     * @param tables            联台的新桌台顺序
     * @param vipCardId         会员卡id
     * @param staffDataList     服务员
     * @param customCount       联台人数
     * @param tableComment      备注
     */

    @Override
    public Observable<UnionTableResult> updateUnion(int unionOrderVersion, String unionOrderId, List<Long> tables, long vipCardId, List<DeductStaff> staffDataList, int customCount, String tableComment) {
        // One request type serves two edits. A real customCount updates count, staff and comment
        // and leaves the table list unset. The -1 sentinel sends only the new table order. Version
        // and order id are always set.
        UpdateUnionTableReq updateUnionTableReq = new UpdateUnionTableReq();
        // For example, updateUnion(v, id, tables, 0, null, -1, null) only reorders tables, while
        // passing 6 as customCount changes the head count and ignores the table list.
        if (customCount != -1) {
            updateUnionTableReq.setCustomerCount(customCount);
            updateUnionTableReq.setStaffs(constructOrderStaffs(staffDataList));
            updateUnionTableReq.setTableComment(tableComment);
        } else {
            updateUnionTableReq.setTableIdList(tables);
        }

        updateUnionTableReq.setUnionOrderId(unionOrderId);
        updateUnionTableReq.setUnionOrderVersion(unionOrderVersion);
        LogHelper.info(TAG, "{method = updateUnion} updateUnionTableReq:" + updateUnionTableReq.toString());
        return NetworkManager.getService(LsTableApi.class).updateUnion(updateUnionTableReq).compose(ErpObservableTransformer.<UnionTableResult>transform());

    }

    /**
     * 抽取staffs透传逻辑
     *
     * @param staffDataList
     * @return
     */
    private List<OrderStaff> constructOrderStaffs(List<DeductStaff> staffDataList) {
        // Null input yields an empty list. Each staff is sent with isCommission true, so every
        // listed staff takes part in commission.
        List<OrderStaff> orderStaffList = new ArrayList<>();
        if (staffDataList != null) {
            for (DeductStaff deductStaff : staffDataList) {
                final OrderStaff orderStaff = new OrderStaff();
                orderStaff.setStaffId(deductStaff.getStaffId());
                orderStaff.setPositionId(deductStaff.getPositionId());
                orderStaff.setIsCommission(true);
                orderStaffList.add(orderStaff);

            }
        }
        return orderStaffList;
    }


    /**
     * 取消联台
     *
     * @param unionOrderId 联台订单id
     */

    @Override
    public Observable<Boolean> cancelUnion(String unionOrderId) {
        return NetworkManager.getService(LsTableApi.class)
                .cancelUnion(unionOrderId)
                .compose(ErpObservableTransformer.<Boolean>transform());
    }

    /**
     * 查询联台
     */
    @Override
    public Observable<List<UnionTO>> getUnion(final int displayType) {
        // displayType is passed to the server and also to transferUnionTO, where it decides which
        // name field labels each union.
        return NetworkManager.getService(LsTableApi.class)
                .queryUnionTables(getPoiID(), displayType)
                .compose(ErpObservableTransformer.<UnionTableList>transform())
                .map(new Function<UnionTableList, List<UnionTO>>() {
                    @Override
                    public List<UnionTO> apply(UnionTableList unionItems) throws Exception {
                        LogHelper.info(TAG, "{method = getUnion}, unionItems = " + unionItems.toString());
                        return transferUnionTO(unionItems, displayType);
                    }
                });
    }

    /**
     * 查询预订详情
     *
     * @param reservationOrderIds 预订单ID
     */
    @Override
    public Observable<List<ReservationDetailTO>> queryReservationDetail(List<String> reservationOrderIds) {
        // The returned order list is converted by TableConvertHelper. This method adds no
        // filtering of its own.
        ReservationOrderBatchSearchReq reservationOrderBatchSearchReq = new ReservationOrderBatchSearchReq();
        reservationOrderBatchSearchReq.setReservationOrderIds(reservationOrderIds);
        return NetworkManager.getService(LsTableApi.class)
                .searchReservationOrders(reservationOrderBatchSearchReq)
                .compose(ErpObservableTransformer.<ReservationOrderQueryResp>transform())
                .map(new Function<ReservationOrderQueryResp, List<ReservationDetailTO>>() {
                    @Override
                    public List<ReservationDetailTO> apply(ReservationOrderQueryResp reservationOrderQueryResp) throws Exception {
                        List<ReservationDetailTO> reservationInfoInTableList = TableConvertHelper.toReservationDetailList(reservationOrderQueryResp.getOrderList());
                        return reservationInfoInTableList;
                    }
                });
    }

    /**
     * 查询茶席预订信息
     */
    @Override
    public Observable<List<ReservationInfo>> queryTeaBookingBillList(List<String> reservationOrderIds) {
        return NetworkManager.getService(RmsBookingApi.class)
                .queryTeaBookingBillList(new TeaBookingBillListReq(new TeaBookingBillListReq.Params(reservationOrderIds)))
                .compose(ErpObservableTransformer.transform());
    }

    /**
     * 查询预订详情（MVP模式）
     *
     * @param reservationOrderIds 预订单ID
     */
    @Override
    public Observable<List<BookingDetail>> queryMvpReservationDetail(List<String> reservationOrderIds) {
        return NetworkManager.getService(RmsBookingApi.class)
                .queryCartDetails(new ReservationReq(reservationOrderIds))
                .compose(ErpObservableTransformer.transform());
    }

    /**
     * 茶席预约开台
     */
    @Override
    public Observable<ReservationInfo> teaBookingOpenTable(String reservationOrderId) {
        // The poi and tenant ids are turned into strings by concatenation with an empty string
        // before they are passed as the first two arguments.
        return NetworkManager.getService(RmsBookingApi.class)
                .openTeaBookingTable("" + UserCenter2.getInstance8().getPoiId(),
                        ("" + UserCenter2.getInstance8().getTenantId()),
                        new TeaBookingOpenTableReq(new TeaBookingOpenTableReq.Params(new TeaBookingOpenTableReq.Entity(reservationOrderId))))
                .compose(ErpObservableTransformer.transform());
    }

    /**
     * 解散联台
     *
     * @param unionOrderId 联台订单id
     * @param orderVersion 订单版本
     */

    @Override
    public Observable<Boolean> cleanUnionTable(String unionOrderId, Integer orderVersion) {
        // Both ids are logged before the call, so a failed dissolve can be traced to its order and
        // version.
        LogHelper.info(TAG, "{method = cleanUnionTable} unionOrderId:" + unionOrderId + ";orderVersion:" + orderVersion);
        return NetworkManager.getService(LsTableApi.class).clearUnion(unionOrderId, orderVersion).compose(ErpObservableTransformer.<Boolean>transform());
    }



    /**
     * 并台
     *
     * @param fromTable                    并出的台
     * @param targetTable                  目标台
     * @param isFinalStep                  是否确认并台
     * @param targetOrderBusinessType      目标订单的订单类型
     * @param countCustomersIfMerge2Banquet 并到宴会台时是否计算人数
     */
    @Override
    public Observable<TableResult> mergeTables(TableTO fromTable, TableTO targetTable, boolean isFinalStep,
                                      int targetOrderBusinessType, boolean countCustomersIfMerge2Banquet) {
        // startTime and context are captured here and used by both monitoring callbacks below.
        // costTime is measured from when the Observable is built, not from when it is subscribed.
        final long startTime = TimeManager2.getInstance().now();
        HashMap context = new HashMap<>();
        context.put("fromTable", fromTable);
        context.put("targetTable", targetTable);
        context.put("force", isFinalStep);
        context.put("targetOrderBusinessType", targetOrderBusinessType);
        context.put("countCustomersIfMerge2Banquet", countCustomersIfMerge2Banquet);
        MergeTableReq mergeTableReq = new MergeTableReq();
        // Table ids are narrowed from long to int for the activity id fields. The activity id
        // comes from TableTO.getId, not from the table base id.
        mergeTableReq.setFromActivityId((int) fromTable.getId());
        mergeTableReq.setFromOrderId(fromTable.getOrderId());
        mergeTableReq.setTargetActivityId((int) targetTable.getId());
        mergeTableReq.setTargetOrderId(targetTable.getOrderId());
        mergeTableReq.setAffirm(isFinalStep);
        mergeTableReq.setTargetOrderBusinessType(targetOrderBusinessType);
        // Merging into a banquet with head counts counted sends option 0, and without them sends
        // 1.
        mergeTableReq.setMergeCustomerCountOption(countCustomersIfMerge2Banquet ? 0 : 1);


        LogHelper.info(TAG, "{method = mergeTables} mergeTableReq:" + mergeTableReq.toString());
        return NetworkManager.getService(LsTableApi.class)
                .mergeTables(getPoiID(), mergeTableReq)
                .compose(ErpObservableTransformer.<TransTableResult>transform())
                .map(new Function<TransTableResult, TableResult>() {
                    @Override
                    public TableResult apply(TransTableResult transTableResult) throws Exception {
                        // The result table is built with the target table's area, because the
                        // server combo carries no area. transferTableComboTO also records the new
                        // order in the orderId maps.
                        TableTO table = transferTableComboTO(transTableResult.getTableComboTO(), targetTable.getAreaName(), targetTable.getAreaId(), getWeighingSwitchStatus());
                        table.setVirtual(targetTable.isVirtual());
                        List<String> removeDiscountInfoList = new ArrayList<>();
                        // Only the display strings of the removed discounts go into the list. The
                        // full ChangeDiscountInArea list is still passed to TableResult alongside
                        // it.
                        if (!CollectionUtils.isEmpty(transTableResult.getRemoveDiscountList())) {
                            for (ChangeDiscountInArea area : transTableResult.getRemoveDiscountList()) {
                                removeDiscountInfoList.add(area.getDiscountInfo());
                            }
                        }
                        TableResult tableResult = new TableResult(transTableResult.isSuccess(),
                                transTableResult.getRemoveGoodsList(),
                                transTableResult.getChangeGoodsList(), table, removeDiscountInfoList,
                                transTableResult.getRemoveDiscountList()
                        );
                        LogHelper.info(TAG, "{method = mergeTables} ,tableResult:" + tableResult.toString());
                        return tableResult;
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            LogHelper.error(TAG, "{method = mergeTables，accept->异常: }" + throwable.getMessage());
                            long costTime = TimeManager2.getInstance().now() - startTime;
                            OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                                    .withAction("MERGE_TABLES")
                                    .withBusinessId(targetTable.getOrderId())
                                    .withOrderId(targetTable.getOrderId())
                                    .withCostTime(costTime)
                                    .withOrderType(1)
                                    .withErrMsg(((ApiException) throwable).getErrorMsg())
                                    .withResult(((ApiException) throwable).getErrorCode())
                                    .withDesc("并台")
                                    .withContext(context).build();

                            RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
                        }
                    }
                })
                .doOnNext(new Consumer<TableResult>() {
                    @Override
                    public void accept(TableResult tableTO) throws Exception {
                        LogHelper.info(TAG, "{method = mergeTables，accept->正常: }" + tableTO);
                        long costTime = TimeManager2.getInstance().now() - startTime;
                        OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                                .withAction("MERGE_TABLES")
                                .withBusinessId(targetTable.getOrderId())
                                .withOrderId(targetTable.getOrderId())
                                .withCostTime(costTime)
                                .withOrderType(1)
                                .withErrMsg("")
                                .withDesc("并台")
                                .withContext(context).build();

                        RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
                    }
                });
    }

    /**
     * 取消开台
     *
     * @param tableTO 作为开台的桌台
     */
    @Override
    public Observable<Boolean> cancelTable(TableTO tableTO) {
        // Cancels by the table's orderId, so a table with no orderId sends a null order id to the
        // server.
        return cancelTable(tableTO.getOrderId());
    }

    /**
     * 取消开台
     *
     * @param orderId 作为开台的桌台订单号
     */
    @Override
    public Observable<Boolean> cancelTable(String orderId) {
        LogHelper.info(TAG, "{method = cancelTable} orderID:" + orderId);
        return NetworkManager.getService(LsTableApi.class)
                .cancelTable(getPoiID(), orderId)
                .compose(ErpObservableTransformer.<Boolean>transform());
    }


    /**
     * 获取区域但是并不加载桌台信息
     */
    @Override
    public Observable<List<AreaVO>> getAllAreas() {
        // Only name and id are copied into each AreaVO, and no tables are loaded. A null area list
        // from the server throws inside map and ends the stream with an error.
        return NetworkManager.getService(LsTableApi.class)
                .getTableAreas()
                .compose(ErpObservableTransformer.<AreaTOList>transform())
                .map(new Function<AreaTOList, List<AreaVO>>() {
                    @Override
                    public List<AreaVO> apply(AreaTOList areaTOList) throws Exception {
                        LogHelper.info(TAG, "{method = getAllAreas}, areaTOES = " + areaTOList.toString());
                        List<AreaVO> areaVOList = new ArrayList<>();
                        for (AreaTO areaTO : areaTOList.getAreaTOs()) {
                            AreaVO areaVO = new AreaVO();
                            areaVO.setName(areaTO.getName());
                            areaVO.setId(areaTO.getId());
                            areaVOList.add(areaVO);
                        }
                        return areaVOList;
                    }
                });
    }


    /**
     * Builds the request shared by openTable and openTableV2. The table area and base id come from
     * req.getTable, so the table must be set before this runs.
     */
    private OpenTableTradeReq joinOpenTableTradeReq(TableReq req) {
        OpenTableTradeReq openTableTradeReq = new OpenTableTradeReq();
        openTableTradeReq.setVipCardId(req.getVipCardId());
        openTableTradeReq.setAreaId(req.getTable().getAreaId());
        openTableTradeReq.setTableId(req.getTable().getTableBaseId());
        openTableTradeReq.setCustomerCount(req.getCustomCount());
        openTableTradeReq.setSetDefaultCommission(req.isDefaultCommission());
        // -1 is the sentinel for no interim authorization, the same convention as in unionTables.
        if (req.getInterimAuthCode() != -1) {
            InterimAuthInfo interimAuthInfo = new InterimAuthInfo();
            interimAuthInfo.setApproverId(req.getApproverId());
            interimAuthInfo.setInterimAuthCode(req.getInterimAuthCode());
            openTableTradeReq.setInterimAuthInfo(interimAuthInfo);
        }
        List<OrderStaff> orderStaffList = new ArrayList<>();
        if (req.getStaffs() != null) {
            for (DeductStaff deductStaff : req.getStaffs()) {
                final OrderStaff orderStaff = new OrderStaff();
                orderStaff.setStaffId(deductStaff.getStaffId());
                orderStaff.setPositionId(deductStaff.getPositionId());
                orderStaff.setIsCommission(true);
                orderStaffList.add(orderStaff);
            }
        }
        DepositPrePayReq depositPrePayReq = TableConvertHelper.toDepositPrePayReq(req.getData());
        // A null staff list is sent as null, not as an empty list. Staff supplied on the request
        // are converted to OrderStaff with commission on, as in constructOrderStaffs.
        openTableTradeReq.setStaffs(req.getStaffs() == null ? null : orderStaffList);
        openTableTradeReq.setTableComment(req.getTableComment());
        if (req.getData() != null) {
            openTableTradeReq.setDeposit(depositPrePayReq);
        }
        openTableTradeReq.setOrderVip(req.getOrderVip());
        openTableTradeReq.setManualPickupNo(req.getManualPickupNo());
        return openTableTradeReq;
    }

    /**
     * 开台
     */
    @Override
    public Observable<TableTO> openTable(final TableReq tableReq) {
        // Returns an error Observable instead of throwing, because joinOpenTableTradeReq
        // dereferences the table.
        if (tableReq.getTable() == null) {
            return Observable.error(new IllegalArgumentException("桌台为空"));
        }
        OpenTableTradeReq openTableReq = joinOpenTableTradeReq(tableReq);

        LogHelper.info(TAG, "{method = openTable} openTableReq:" + openTableReq.toString());
        return NetworkManager.getService(LsTableApi.class)
                .openTable(openTableReq)
                .compose(ErpObservableTransformer.<TableComboTO>transform())
                .map(new Function<TableComboTO, TableTO>() {
                    @Override
                    public TableTO apply(TableComboTO tableComboTO) throws Exception {
                        LogHelper.info(TAG, "{method = openTable} , tableComboTO = " + tableComboTO.toString());
                        // The area name and id come from the request table, because the returned
                        // combo has no area fields.
                        return transferTableComboTO(tableComboTO, tableReq.getTable().getAreaName(), tableReq.getTable().getAreaId(), getWeighingSwitchStatus());
                    }
                });

    }

    /**
     * 开台
     *
     * @param table          桌台对象
     * @param staffDataList  开台的员工
     * @param customCount    开台人数
     * @param vipCardId      会员卡id
     * @param tableComment   开台订单的备注
     * @param depositInfo    订金信息
     * @param approverId     审批人id
     * @param interimAuthCode 授权码
     * @param manualPickupNo 开台订单的手工取单号
     */
    @Override
    public Observable<TableTO> openTable(final TableTO table, List<DeductStaff> staffDataList, int customCount, long vipCardId, String tableComment, DepositInfo depositInfo, int approverId, int interimAuthCode, String manualPickupNo) {
        return openTable(new TableReq()
                .setTable(table)
                .setStaffs(staffDataList)
                .setCustomCount(customCount)
                .setVipCardId(vipCardId)
                .setTableComment(tableComment)
                .setData(depositInfo)
                .setApproverId(approverId)
                .setInterimAuthCode(interimAuthCode)
                .setManualPickupNo(manualPickupNo));
    }

    /**
     * 开台V2
     */
    @Override
    public Observable<OrderTO> openTableV2(final TableReq tableReq) {
        OpenTableTradeReq openTableReq = joinOpenTableTradeReq(tableReq);

        LogHelper.info(TAG, "{method = openTableV2} openTableReq:" + openTableReq.toString());

        // Unlike openTable, this returns the order itself, and the table on the request is used
        // only to fill the lookup maps.
        return NetworkManager.getService(LsTableApi.class)
                .openTableV2(openTableReq)
                .compose(ErpObservableTransformer.<OrderTO>transform())
                .map(new Function<OrderTO, OrderTO>() {
                    @Override
                    public OrderTO apply(@NonNull OrderTO orderTO) throws Exception {
                        Order order = orderTO.getOrder();
                        TableTO table = tableReq.getTable();
                        // Caches name, seats and base id under the new orderId.
                        // getTableBaseIdByOrderId and getTableOrderNameMap can then answer for
                        // this order before the next table refresh.
                        if (order != null && table != null && !StringUtils.isEmpty(order.getOrderId())) {
                            tableOrderNameMap.put(order.getOrderId(), table.getName());
                            tableOrderSeat.put(order.getOrderId(), table.getSeats());
                            tableOrderBaseId.put(order.getOrderId(), table.getTableBaseId());
                        }
                        return orderTO;
                    }
                });


    }

    /**
     * MVP开台
     */
    @Override
    public Observable<ReservationOpenTableResp> mvpOpenTable(final ReservationOrderTO reservationOrderTO) {
        // Results are delivered on ThreadUtils's scheduler, unlike the other calls here.
        return NetworkManager.getService(LsTableApi.class)
                .mvpOpenTable("", reservationOrderTO)
                .compose(ErpObservableTransformer.<ReservationOpenTableResp>transform())
                .observeOn(ThreadUtils.getScheduler());
    }

    /**
     * 拼桌
     */
    @Override
    public Observable<TableTO> jointTables(final TableReq req) {
        // startTime and context feed the monitoring reports. context is a plain HashMap that the
        // success callback later adds the created table to.
        final long startTime = TimeManager2.getInstance().now();
        HashMap context = new HashMap<>();

        final TableTO table = req.getTable();
        // A null table ends the stream with an error before anything is logged or sent.
        if (table == null) {
            return Observable.error(new IllegalArgumentException("桌台数据为空"));
        }
        context.put("table", req.getTable());
        context.put("staffDataList", req.getStaffs());
        context.put("customerCount", req.getCustomCount());
        context.put("vipCardId", req.getVipCardId());
        context.put("tableComment", req.getTableComment());
        context.put("depositChargeData", req.getData());

        OpenTableTradeReq openTableReq = new OpenTableTradeReq();
        openTableReq.setVipCardId(req.getVipCardId());
        openTableReq.setAreaId(req.getTable().getAreaId());
        openTableReq.setTableId(req.getTable().getTableBaseId());
        openTableReq.setCustomerCount(req.getCustomCount());
        openTableReq.setSetDefaultCommission(req.isDefaultCommission());
        List<OrderStaff> orderStaffList = new ArrayList<>();
        // Unlike joinOpenTableTradeReq, this path always sends a list, which is empty when there
        // are no staff.
        if (!EmptyUtils.isEmptyObject(req.getStaffs())) {
            for (DeductStaff deductStaff : req.getStaffs()) {
                final OrderStaff orderStaff = new OrderStaff();
                orderStaff.setStaffId(deductStaff.getStaffId());
                orderStaff.setPositionId(deductStaff.getPositionId());
                orderStaff.setIsCommission(true);
                orderStaffList.add(orderStaff);
            }
        }
        DepositPrePayReq depositPrePayReq = TableConvertHelper.toDepositPrePayReq(req.getData());
        openTableReq.setStaffs(orderStaffList);
        openTableReq.setTableComment(req.getTableComment());
        if (req.getData() != null) {
            openTableReq.setDeposit(depositPrePayReq);
        }
        LogHelper.info(TAG, "{method = jointTables} openTableReq:" + openTableReq.toString());
        return NetworkManager.getService(LsTableApi.class)
                .shareTable(openTableReq)
                .compose(ErpObservableTransformer.<TableComboTO>transform())
                .map(new Function<TableComboTO, TableTO>() {
                    @Override
                    public TableTO apply(TableComboTO tableComboTO) throws Exception {
                        TableTO tableTO1 = transferTableComboTO(tableComboTO, table.getAreaName(), table.getAreaId(), getWeighingSwitchStatus());
                        // Marked virtual because a shared table is shown as a sub table of the
                        // physical table.
                        tableTO1.setVirtual(true);
                        LogHelper.info(TAG, "{method = jointTables}, tableComboTO = " + tableComboTO.toString());
                        return tableTO1;
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // As in mergeTables, only ApiException failures are reported. The request
                        // table's orderId is used because the new order is unknown on failure.
                        if (throwable instanceof ApiException) {
                            LogHelper.error(TAG, "{method = jointTables，accept->异常: }" + throwable.getMessage());
                            long costTime = TimeManager2.getInstance().now() - startTime;
                            OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                                    .withAction("JOINT_TABLES")
                                    .withBusinessId(table.getOrderId())
                                    .withOrderId(table.getOrderId())
                                    .withCostTime(costTime)
                                    .withOrderType(1)
                                    .withErrMsg(((ApiException) throwable).getErrorMsg())
                                    .withResult(((ApiException) throwable).getErrorCode())
                                    .withDesc("拼桌")
                                    .withContext(context).build();

                            RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
                        }
                    }
                })
                .doOnNext(new Consumer<TableTO>() {
                    @Override
                    public void accept(TableTO tableTO) throws Exception {
                        // The success report uses the orderId of the newly created shared order.
                        // The context map is updated with it before the report is built.
                        long costTime = TimeManager2.getInstance().now() - startTime;
                        LogHelper.info(TAG, "{method = jointTables，accept->正常: }" + tableTO);
                        context.put("newTable", tableTO);
                        OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                                .withAction("JOINT_TABLES")
                                .withBusinessId(tableTO.getOrderId())
                                .withOrderId(tableTO.getOrderId())
                                .withCostTime(costTime)
                                .withOrderType(1)
                                .withErrMsg("")
                                .withDesc("拼桌")
                                .withContext(context).build();

                        RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
                    }
                });


    }


    /**
     * 拼桌
     *
     * @param table         桌台对象
     * @param staffDataList 开台的员工
     * @param customCount   开台人数
     * @param vipCardId     会员卡id
     * @param tableComment  开台订单的备注
     * @param charge        订金信息
     */
    @Override
    public Observable<TableTO> jointTables(final TableTO table, List<DeductStaff> staffDataList, int customCount, long vipCardId, String tableComment, DepositInfo charge) {
        // Setters not called here keep whatever defaults TableReq gives them.
        TableReq req = new TableReq();
        req.setTable(table);
        req.setStaffs(staffDataList);
        req.setCustomCount(customCount);
        req.setVipCardId(vipCardId);
        req.setTableComment(tableComment);
        req.setData(charge);
        return jointTables(req);
    }

    /**
     * ZERO is passed to StringBuilder.setLength so that transferTableComboTO can reuse one builder
     * for several display strings.
     */
    private static class Defaults {

        private static final int ZERO = 0;
    }

    /**
     * 清台
     *
     * @param tableTO 需要被清的台，为空时返回false
     */
    @Override
    public Observable<Boolean> cleanTable(final TableTO tableTO) {
        LogHelper.info(TAG, "{method = cleanTable} table:" + tableTO);
        // A null table answers false at once, without a network call or a monitor report.
        if (tableTO == null) {
            LogHelper.info(TAG, "{method = cleanTable} 传入table为null");
            return Observable.just(false);
        }
        final long startTime = TimeManager2.getInstance().now();
        HashMap context = new HashMap<>();
        // context is a plain HashMap shared by both callbacks below. Both reports record
        // clear-table type 2.
        context.put("table", tableTO);

        return NetworkManager.getService(LsTableApi.class)
                .clearTable(getPoiID(), tableTO.getTableBaseId())
                .compose(ErpObservableTransformer.<Boolean>transform())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            LogHelper.error(TAG, "{method = cleanTable，accept->异常: }" + throwable.getMessage());
                            long costTime = TimeManager2.getInstance().now() - startTime;
                            OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                                    .withAction("CLEAR_TABLE")
                                    .withBusinessId(tableTO.getOrderId())
                                    .withCostTime(costTime)
                                    .withClearTableType(2)
                                    .withErrMsg(((ApiException) throwable).getErrorMsg())
                                    .withResult(((ApiException) throwable).getErrorCode())
                                    .withDesc("清台")
                                    .withContext(context).build();

                            RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
                        }
                    }
                })
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        long costTime = TimeManager2.getInstance().now() - startTime;
                        LogHelper.info(TAG, "{method = cleanTable，accept->正常: }" + aBoolean);
                        OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                                .withAction("CLEAR_TABLE")
                                .withBusinessId(tableTO.getOrderId())
                                .withCostTime(costTime)
                                .withClearTableType(2)
                                .withErrMsg("")
                                .withDesc("清台")
                                .withContext(context).build();

                        RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
                    }
                });
    }

    /**
     * 获取订金配置字符串
     *
     * @return
     */
    @Override
    public Observable<Boolean> getSubscriptionConfigString() {
        // Reads the local deposit configuration when subscribed, not at call time. If no
        // IConfigService is registered, no value is emitted.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                IConfigService configService = ServiceLocator.getService(IConfigService.class);
                if (configService != null) {
                    ConfigQueryService queryService = configService.getBusinessConfig();
                    DepositStatusProvider depositProvider = configService.getDepositConfig();
                    BusinessConfig2 businessConfig = queryService.getDefaultConfig();
                    DepositStatus2 depositStatus = depositProvider.getDepositStatus();
                    // A missing business config or deposit status counts as deposit off.
                    if (businessConfig == null || depositStatus == null) {
                        LogHelper.info(TAG, "{method = getSubscriptionConfigString: 获取订金配置为空，返回false}");
                        e.onNext(false);
                    } else {
                        boolean openTableDeposit = businessConfig.isOpenTableDeposit();
                        boolean depositTotalSwitch = depositStatus.isBizStatus();
                        LogHelper.info(TAG, "{method = getSubscriptionConfigString: 获取订金配置，总开关、开台订金开关 = }" + depositTotalSwitch + ";" + openTableDeposit);
                        // The result is true only when the overall deposit switch and the
                        // open-table deposit switch are both on. With the overall switch off, the
                        // open-table flag is ignored.
                        if (depositTotalSwitch) {
                            e.onNext(openTableDeposit);
                        } else {
                            e.onNext(false);
                        }
                    }
                }
            }
        });
    }


    /**
     * 转台
     */
    @Override
    public Observable<TableResult> transferTable(final TableTO fromTable, final TableTO targetTable, boolean force) {
        // The target table gives the destination area and table. The source table gives the order,
        // the original table and the customer count carried over. Account and poi come from the
        // logged-in user.
        TransferTableReq transferTableReq = new TransferTableReq();
        transferTableReq.setAccountId(getAccountID());
        transferTableReq.setPoiId(getPoiID());
        transferTableReq.setAreaId(targetTable.getAreaId());
        transferTableReq.setTableId(targetTable.getTableBaseId());
        transferTableReq.setCustomerCount(fromTable.getCustomCount());
        transferTableReq.setOrderId(fromTable.getOrderId());
        transferTableReq.setOriginTableId(fromTable.getTableBaseId());
        // force becomes the affirm flag. Callers pass false first, then call again with true once
        // the user confirms what the server reports will change.
        transferTableReq.setAffirm(force);

        LogHelper.info(TAG, "{method = transferTable} transferTableReq:" + transferTableReq.toString());
        final long startTime = TimeManager2.getInstance().now();
        HashMap context = new HashMap<>();
        context.put("fromTable", fromTable);
        context.put("targetTable", targetTable);
        context.put("force", force);

        return NetworkManager.getService(LsTableApi.class)
                .transferTable(getPoiID(), transferTableReq)
                .compose(ErpObservableTransformer.<TransTableResult>transform())
                .map(new Function<TransTableResult, TableResult>() {
                    @Override
                    public TableResult apply(TransTableResult transTableResult) throws Exception {
                        // As in mergeTables, the new table takes the target's area and virtual
                        // flag, and conversion records its order in the orderId maps.
                        TableTO tableTO1 = transferTableComboTO(transTableResult.getTableComboTO(), targetTable.getAreaName(),
                                targetTable.getAreaId(), getWeighingSwitchStatus());
                        tableTO1.setVirtual(targetTable.isVirtual());
                        List<String> removeDiscountInfoList = new ArrayList<>();
                        if (!CollectionUtils.isEmpty(transTableResult.getRemoveDiscountList())) {
                            for (ChangeDiscountInArea area : transTableResult.getRemoveDiscountList()) {
                                removeDiscountInfoList.add(area.getDiscountInfo());
                            }
                        }
                        TableResult tableResult = new TableResult(transTableResult.isSuccess(),
                                transTableResult.getRemoveGoodsList(),
                                transTableResult.getChangeGoodsList(), tableTO1, removeDiscountInfoList,
                                transTableResult.getRemoveDiscountList());
                        LogHelper.info(TAG, "{method = transferTable}, tableComboTO = " + tableResult.toString());
                        return tableResult;
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures and successes are both reported under the source table's
                        // orderId, since the order moves with the transfer.
                        if (throwable instanceof ApiException) {
                            LogHelper.error(TAG, "{method = transferTable，accept->异常: }" + throwable.getMessage());
                            long costTime = TimeManager2.getInstance().now() - startTime;
                            OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                                    .withAction("TRANSFER_TABLE")
                                    .withBusinessId(fromTable.getOrderId())
                                    .withOrderId(fromTable.getOrderId())
                                    .withCostTime(costTime)
                                    .withOrderType(1)
                                    .withErrMsg(((ApiException) throwable).getErrorMsg())
                                    .withResult(((ApiException) throwable).getErrorCode())
                                    .withDesc("转台")
                                    .withContext(context).build();

                            RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
                        }
                    }
                })
                .doOnNext(new Consumer<TableResult>() {
                    @Override
                    public void accept(TableResult tableTO) throws Exception {
                        long costTime = TimeManager2.getInstance().now() - startTime;
                        LogHelper.info(TAG, "{method = transferTable，accept->正常: }" + tableTO);
                        OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                                .withAction("TRANSFER_TABLE")
                                .withBusinessId(fromTable.getOrderId())
                                .withOrderId(fromTable.getOrderId())
                                .withCostTime(costTime)
                                .withOrderType(1)
                                .withErrMsg("")
                                .withDesc("转台")
                                .withContext(context).build();

                        RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
                    }
                });
    }


    /**
     * 查询区域内桌台(重载方法，默认needCheck为true)
     *
     * @param areaName 区域名称
     * @return 返回区域内桌台, 不持有区域tableVO列表
     */
    @Override
    public Observable<List<AreaVO>> getTablesOfTheArea(String areaName) {
        // Null pushTime is what allows the preloaded path in the overload below.
        return getTablesOfTheArea(areaName, null);
    }

    /**
     * 查询区域内桌台(重载方法，默认needCheck为true)
     *
     * @param areaName 区域名称
     * @param pushTime 最新的推送的字典更新时间
     * @return 返回区域内桌台, 不持有区域tableVO列表
     */
    @Override
    public Observable<List<AreaVO>> getTablesOfTheArea(String areaName, Long pushTime) {
        // Preloaded data is used only when table optimization is on and the request is for all
        // areas without a push time. An absent Optional falls back to the server query. The
        // preloaded list bypasses areaTableListTransformer, so counters and the search map are not
        // rebuilt from it.
        if (TableSettings.isTableOptimizeEnabled() && StringUtils.isEmpty(areaName) && pushTime == null) {
            return TablePreloadManager.getInstance().takePreloadData().flatMap(new Function<Optional<List<AreaVO>>, ObservableSource<List<AreaVO>>>() {
                @Override
                public ObservableSource<List<AreaVO>> apply(@NonNull Optional<List<AreaVO>> preloadData) throws Exception {
                    if (preloadData.isPresent()) {
                        return Observable.just(preloadData.get());
                    } else {
                        return getTablesOfTheAreaFromLS(null, areaName, true, pushTime);
                    }
                }
            });
        }
        return getTablesOfTheAreaFromLS(null, areaName, true, pushTime);
    }

    /**
     * 查询区域内桌台
     *
     * @param areaRange 区域范围
     * @param areaName 区域名称
     * @param needCheck 是否登录校验
     * @return 返回区域内桌台, 不持有区域tableVO列表
     */
    @Override
    public Observable<List<AreaVO>> getTablesOfTheAreaFromLS(String areaRange, String areaName, boolean needCheck) {
        // Null pushTime asks for a full query rather than an incremental one.
        return getTablesOfTheAreaFromLS(areaRange, areaName, needCheck, null);
    }

    /**
     * Every full table refresh goes through this transformer. It rebuilds the unpaid counters and
     * the search map from the response, so their values always match the most recent refresh.
     */
    @Override
    public ObservableTransformer<AreaTableList, List<AreaVO>> areaTableListTransformer() {
        return new ObservableTransformer<AreaTableList, List<AreaVO>>() {
            @Override
            public ObservableSource<List<AreaVO>> apply(Observable<AreaTableList> upstream) {
                return upstream
                        .doOnNext(new Consumer<AreaTableList>() {
                            @Override
                            public void accept(final AreaTableList areaTableList) throws Exception {
                                // 部分日志比较耗时，放到子线程
                                Schedulers.io().scheduleDirect(new Runnable() {
                                    @Override
                                    public void run() {
                                        long startTime = System.currentTimeMillis();
                                        LogHelper.info(TAG, "{method = getTablesOfTheArea} areaTablesList:", areaTableList);
                                        LogHelper.debug(TAG, "桌台接口日志耗时：" + (System.currentTimeMillis() - startTime) + "ms");
                                    }
                                });
                            }
                        })
                        .map(new Function<AreaTableList, List<AreaVO>>() {
                            @Override
                            public List<AreaVO> apply(@NonNull AreaTableList areaTableList) throws Exception {
                                List<AreaVO> areaVOList = new ArrayList<>();
                                // State is reset before the areas are walked. Each refresh
                                // replaces the earlier totals and search entries instead of adding
                                // to them.
                                mAllTablesForSearch.clear();

                                mUnpaidTablesCount = 0;
                                mUnpaidMoneyCount = 0;
                                mUnpaidTablePeopleCount = 0;

                                //用于去重，避免未结账桌的计算出现重复叠加
                                Set<Integer> unionVirtualNums = new HashSet<>();
                                // Both sets are shared across every area of this response, so a
                                // union or banquet spread over two areas still adds its debt only
                                // once.
                                Set<Integer> banquetVirtualNums = new HashSet<>();

                                // Read once per refresh. When the device is whitelisted,
                                // special-type areas are kept in the result.
                                boolean debug = EmisConfigHelper.isManualOrderWhitelisted();
                                for (AreaTables areaTables: areaTableList.getAreaTables()) {
                                    List<TableTO> tableTOList = groupByRank(areaTables.tableComboTOList,
                                            areaTables.area, false, true, unionVirtualNums, banquetVirtualNums);
                                    AreaVO areaVO = new AreaVO(areaTables.area, tableTOList);
                                    // groupByRank has already run for the skipped area, so its
                                    // tables still count in the unpaid summary and remain
                                    // searchable even though the area is not returned.
                                    if (!debug && areaVO.getManualRecordType() != SpecialTypeEnum.NORMAL) {
                                        //不在白名单时不展示特殊区域
                                        continue;
                                    }
                                    areaVOList.add(areaVO);
                                }
                                return areaVOList;
                            }
                        });
            }
        };
    }

    /**
     * 查询区域内桌台
     *
     * @param areaRange 区域范围
     * @param areaName 区域名称
     * @param needCheck 是否登录校验
     * @param pushTime 增量同步时数据更新时间
     */
    @Override
    public Observable<List<AreaVO>> getTablesOfTheAreaFromLS(String areaRange, String areaName, boolean needCheck, Long pushTime) {
        // needCheck goes to the transformer that unwraps the response. The shared
        // areaTableListTransformer then updates the counters and the search map.
        return NetworkManager
            .getService(LsTableApi.class)
            .queryTables(areaRange, getPoiID(), areaName, pushTime)
            .compose(ErpObservableTransformer.<AreaTableList>transform(needCheck))
            .compose(areaTableListTransformer());
    }

    /**
     * 查询待调整的区域内桌台
     *
     * @param areaName 区域名称
     * @return 返回区域内桌台, 不持有区域tableVO列表
     */
    @Override
    public Observable<List<AreaVO>> getAdjustTablesOfTheArea(String areaName) {
        // Uses groupByRank with recordSummary false, so the summary counters and the search map
        // are left untouched. Special areas are not filtered here.
        return NetworkManager
            .getService(LsTableApi.class)
            .queryAdjustTables(getPoiID(), areaName)
            .compose(ErpObservableTransformer.<AreaTableList>transform())
            .map(new Function<AreaTableList, List<AreaVO>>() {
                @Override
                public List<AreaVO> apply(final AreaTableList areaTableList) throws Exception {
                    List<AreaVO> areaVOList = new ArrayList<>();
                    Set<Integer> unionVirtualNums = new HashSet<>();
                    Set<Integer> banquetVirtualNums = new HashSet<>();
                    for (AreaTables areaTables: areaTableList.getAreaTables()) {
                        List<TableTO> tableTOList =
                                groupByRank(areaTables.tableComboTOList, areaTables.area, false, false, unionVirtualNums,
                                        banquetVirtualNums);
                        areaVOList.add(new AreaVO(areaTables.area, tableTOList));
                    }
                    return areaVOList;
                }
            });
    }

    /**
     * 获取区域桌台(服务员)
     * @param areaName 区域名称
     */
    @Override
    public Observable<AreaTableList> getWaiterTablesOfTheArea(String areaName) {
        // Returns the raw server model without conversion and without touching any shared state.
        return NetworkManager.getService(LsTableApi.class)
                .queryTables(null, getPoiID(), areaName, null)
                .compose(ErpObservableTransformer.<AreaTableList>transform());
    }

    /**
     * 修改开台信息
     *
     * @return 返回修改桌台的结果
     */
    @Override
    public Observable<UpdateDinnerOrderResp> modifyTable(int orderVersion, String orderID, int customerCount, List<DeductStaff> staffDataList,
                                                String tableComment, String manualPickupNo) {
        // Staff are converted inline, with commission on, in the same way as constructOrderStaffs.
        // A null staff list is sent as an empty list.
        UpdateDinnerOrderReq updateDinnerOrderReq = new UpdateDinnerOrderReq();
        updateDinnerOrderReq.setCustomerCount(customerCount);
        updateDinnerOrderReq.setOrderId(orderID);
        List<OrderStaff> orderStaffList = new ArrayList<>();
        if (staffDataList != null) {
            for (DeductStaff deductStaff : staffDataList) {
                final OrderStaff orderStaff = new OrderStaff();
                orderStaff.setStaffId(deductStaff.getStaffId());
                orderStaff.setPositionId(deductStaff.getPositionId());
                orderStaff.setIsCommission(true);
                orderStaffList.add(orderStaff);
            }
        }
        updateDinnerOrderReq.setStaffs(orderStaffList);
        updateDinnerOrderReq.setManualPickupNo(manualPickupNo);
        updateDinnerOrderReq.setTableComment(tableComment);
        updateDinnerOrderReq.setOrderVersion(orderVersion);
        LogHelper.info(TAG, "{method = modifyTable} updateDinnerOrderReq:" + updateDinnerOrderReq.toString());
        return NetworkManager.getService(LsTableApi.class).updateDinnerOrder(updateDinnerOrderReq)
                .compose(ErpObservableTransformer.<UpdateDinnerOrderResp>transform());
    }

    /**
     * 根据订单号获取桌台id，找不到时返回-1
     *
     * @param orderId 订单号
     */
    @Override
    public long getTableBaseIdByOrderId(String orderId) {
        LogHelper.info(TAG, "{method = getTableBaseIdByOrderId, 订单号：}" + orderId);
        // Returns -1 for an empty orderId or one that no conversion or openTableV2 call has
        // recorded yet.
        if (!StringUtils.isEmpty(orderId) && tableOrderBaseId.containsKey(orderId)) {
            return tableOrderBaseId.get(orderId).longValue();
        }
        return -1L;
    }

    /**
     * 获取餐标标准（根据取号界面提供的联台id）
     *
     * @param orderId 联台id
     */
    @Override
    public Observable<ReservationBnquetMealStandardTO> queryBanquetMealStandard(String orderId) {
        LogHelper.info(TAG, "{method = queryBanquetMealStandard, orderId = }" + orderId);
        return NetworkManager.getService(LsTableApi.class)
                .queryBanquetMealStandard(orderId)
                .compose(ErpObservableTransformer.<ReservationBnquetMealStandardTO>transform());
    }

    /**
     * 点击添加桌台
     *
     * @param bookingOrderId         联台id
     * @param bookingOrderVersion    联台Version
     * @param unionFlag              是否需要打印合台补打单
     * @param addGoods4NewTables     更新联台是否需要自动加菜
     */
    @Override
    public Observable<UpdateBanquetUnionTableResult> updateBanquetTables(String bookingOrderId, int bookingOrderVersion, List<Long> newTables, boolean unionFlag,
                                                                      boolean addGoods4NewTables, int forceOversell) {
        LogHelper.info(TAG, "{method = updateBanquetTables， unionOrderId = }" + bookingOrderId + "，unionOrderVersion = "
                + bookingOrderVersion + "，printBanquetScript = " + unionFlag + "，addGoods4NewTables = " + addGoods4NewTables);
        // newTables is the full set of banquet tables after the change, not just the ones being
        // added. forceOversell is passed through as the allow-oversold value.
        UpdateBanquetUnionTableReq updateUnionTableReq = new UpdateBanquetUnionTableReq();
        updateUnionTableReq.setUnionOrderId(bookingOrderId);
        updateUnionTableReq.setUnionOrderVersion(bookingOrderVersion);
        updateUnionTableReq.setPrintBanquetScript(unionFlag);
        updateUnionTableReq.setAddGoods4NewTables(addGoods4NewTables);
        updateUnionTableReq.setAllBanquetTableIds(newTables);
        updateUnionTableReq.setAllowOversold(forceOversell);
        return NetworkManager.getService(LsTableApi.class).updateBanquetUnion(updateUnionTableReq).compose(ErpObservableTransformer.<UpdateBanquetUnionTableResult>transform());
    }

    /**
     * 根据url二维码获取桌台ID
     *
     * @param qrCode
     */
    @Override
    public Observable<QrCodeQueryTableResp> queryTableIDByQrCode(String qrCode) {
        LogHelper.info(TAG, "{method = queryTablesByQrCode, qrCode = }" + qrCode);
        // The scanned code is sent under the "url" key of a form map.
        HashMap<String, String> map = new HashMap<>();
        map.put("url", qrCode);
        return NetworkManager.getService(QrCodeApi.class)
            .queryTableIdByQrCode(map)
            .compose(ErpObservableTransformer.<QrCodeQueryTableResp>transform());
    }


    /**
     * 解锁桌台
     *
     * @param orderId
     * @return
     */
    @Override
    public Observable<Integer> unlockTable(String orderId, int orderVersion) {
        // An empty orderId fails at once with an ApiException and makes no network call. Unlock
        // requests always carry type 2 together with the caller's order version.
        if (EmptyUtils.isEmptyObject(orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单号为空"));
        }
        LockTableReq lockTableReq = new LockTableReq();
        lockTableReq.setOrderId(orderId);
        lockTableReq.setType(2);
        lockTableReq.setOrderVersion(orderVersion);
        return NetworkManager.getService(LsTableApi.class).unlockTable(lockTableReq).compose(ErpObservableTransformer.<Integer>transform());
    }

    /**
     * 方法功能描述：加载首页统计信息
     */
    @Override
    public Observable<TablePageStatisticResp> loadStatisticInfo(Long pushTime) {
        TablePageStatisticReq tablePageStatisticReq = new TablePageStatisticReq();
        tablePageStatisticReq.poiId = UserCenter2.getInstance8().getPoiId();
        // Without a push time, the request has no LS push start time and asks for the full
        // statistics.
        if (pushTime != null) {
            tablePageStatisticReq.setLsPushStartTime(pushTime);
        }
        return NetworkManager.getService(LsTableApi.class)
                .queryStatisticInfo(tablePageStatisticReq)
                .compose(ErpObservableTransformer.<TablePageStatisticResp>transform());
    }

    /**
     * 根据桌台id查询桌台
     * @param tableId 桌台id
     */
    @Override
    public Observable<TableComboTOList> queryTableListByTableId(long tableId) {
        LogHelper.info(TAG, "{method = queryTableListByTableId, tableId = }" + tableId);
        String tableIdStr = String.valueOf(tableId);
        // The id is sent as a string, and the response is unwrapped by the thrift transformer
        // instead of ErpObservableTransformer.
        return NetworkManager.
                getService(LsTableApi.class)
                .queryTablesByIds(tableIdStr)
                .compose(ErpThriftObservableTransformer.<TableComboTOList>transform());
    }

    @Override
    public Observable<List<AreaTables>> queryAllWaiterManageTableList() {
        // Filters special areas by default; see isNeedToShowArea.
        return queryAllWaiterManageTableList(true);
    }

    /**
     * 查询服务员管理桌台列表
     */
    @Override
    public Observable<List<AreaTables>> queryAllWaiterManageTableList(boolean needFilterArea) {
        // The area list is flattened into single AreaTables, filtered, collected back into a list
        // and sorted. An empty or null area list gives an empty result instead of an error.
        return NetworkManager
                .getService(LsTableApi.class)
                .queryWaiterTablesByPoi(Integer.valueOf(UserCenter2.getInstance8().getPoiId()))
                .compose(ErpThriftObservableTransformer.<AreaTableList>transform())
                .flatMap(new Function<AreaTableList, ObservableSource<AreaTables>>() {
                    @Override
                    public ObservableSource<AreaTables> apply(@NonNull AreaTableList areaTableList) throws Exception {
                        if (CollectionUtils.isEmpty(areaTableList.getAreaTables())) {
                            LogHelper.info(TAG, "{method = queryAllWaiterManageTableList, 拉取服务员桌台管理页所有数据为空}");
                            return Observable.fromIterable(Collections.<AreaTables>emptyList());
                        }
                        return Observable.fromIterable(areaTableList.areaTables);
                    }
                })
                .filter(new Predicate<AreaTables>() {
                    @Override
                    public boolean test(@NonNull AreaTables areaTables) throws Exception {
                        // needFilterArea false keeps every area, special ones included.
                        if (!needFilterArea) {
                            //如果确定需要渲染整个服务员桌台信息，不进行区域过滤
                            return true;
                        }
                        return isNeedToShowArea(areaTables);
                    }
                })
                .toList()
                .toObservable()
                .map(new Function<List<AreaTables>, List<AreaTables>>() {
                    @Override
                    public List<AreaTables> apply(@NonNull List<AreaTables> areaTables) throws Exception {
                        Collections.sort(areaTables, new Comparator<AreaTables>() {
                            @Override
                            public int compare(AreaTables lhs, AreaTables rhs) {
                                // Sorts by area rank in ascending order. For example, ranks 3, 1
                                // and 2 come out as 1, 2 and 3.
                                return lhs.area.rank - rhs.area.rank;
                            }
                        });
                        LogHelper.info(TAG, "{method = queryAllWaiterManageTableList, allAreaTables = }" + areaTables);
                        return areaTables;
                    }
                });
    }

    /**
     * 查询服务员当前管理的全部桌台
     */
    @Override
    public Observable<List<Integer>> queryWaiterSelectedTables() {
        // Flattens the visible areas into their tables and emits only the table ids, narrowed to
        // int, as one list.
        return NetworkManager
            .getService(LsTableApi.class)
            .queryWaiterTables()
            .compose(ErpThriftObservableTransformer.<AreaTableList>transform())
            .flatMap(new Function<AreaTableList, ObservableSource<AreaTables>>() {
                @Override
                public ObservableSource<AreaTables> apply(@NonNull AreaTableList areaTableList) throws Exception {
                    if (CollectionUtils.isEmpty(areaTableList.getAreaTables())) {
                        LogHelper.info(TAG, "{method = queryWaiterSelectedTables, 服务员当前管理桌台为空}");
                        return Observable.fromIterable(Collections.<AreaTables>emptyList());
                    }
                    return Observable.fromIterable(areaTableList.getAreaTables());
                }
            })
            .filter(new Predicate<AreaTables>() {
                @Override
                public boolean test(@NonNull AreaTables areaTables) throws Exception {
                    //可以过滤区域
                    return isNeedToShowArea(areaTables);
                }
            })
            .flatMap(new Function<AreaTables, ObservableSource<TableComboTO>>() {
                @Override
                public ObservableSource<TableComboTO> apply(@NonNull AreaTables areaTables) throws Exception {
                    return Observable.fromIterable(areaTables.getTableComboTOList());
                }
            })
            .map(TableModelImpl::toTableIdForSelected)
            .toList()
            .toObservable();
    }

    /**
     * Narrows the long tableId to int, because the binding calls take Integer ids.
     */
    static Integer toTableIdForSelected(TableComboTO data) {
        return (int) (data.tableId);
    }

    /***
     * 查询服务员当前管理桌台(包含区域)
     */
    @Override
    public Observable<AreaTableList> queryWaiterSelectedAreaTables() {
        // Unlike queryWaiterSelectedTables, this keeps the area grouping and also refreshes
        // mCurrentStaffManageTables.
        LogHelper.info(TAG, "{method = queryWaiterSelectedAreaTables , 请求桌台信息}");
        return NetworkManager
                .getService(LsTableApi.class)
                .queryWaiterTables()
                .compose(ErpThriftObservableTransformer.<AreaTableList>transform())
                .map(
                    new Function<AreaTableList, AreaTableList>() {
                    @Override
                    public AreaTableList apply(@NonNull AreaTableList areaTableList) throws Exception {
                        // A new wrapper is built around the same area list before it is saved and
                        // returned.
                        AreaTableList result = new AreaTableList(areaTableList.areaTables);
                        saveWaiterManagerTables(result);
                        return result;
                    }
                }
        );
    }

    /**
     * Replaces the stored tables on every call. A null list or null areas leave the stored list
     * empty.
     */
    private void saveWaiterManagerTables(AreaTableList areaTableList) {
        mCurrentStaffManageTables.clear();
        // The HashSet drops combos that are equal under TableComboTO.equals. Its iteration order
        // is what the stored list gets, not the server order.
        Set<TableComboTO> currentSaveSet = new HashSet<>();
        if (areaTableList != null && areaTableList.getAreaTables() != null) {
            for (AreaTables areaTables : areaTableList.getAreaTables()) {
                List<TableComboTO> comboTOList = areaTables.getTableComboTOList();
                if (comboTOList != null) {
                    for (TableComboTO tableComboTO : comboTOList) {
                        currentSaveSet.add(tableComboTO);
                    }
                }
            }
        }
        mCurrentStaffManageTables.addAll(currentSaveSet);
    }

    /**
     * 服务员选择待管理桌台
     *
     * @param tableIds 桌台列表
     * @param exclusive 代表是否是覆盖模式
     */
    @Override
    public Observable<Boolean> bindWaiterManagerTables(List<Integer> tableIds, boolean exclusive) {
        // A null or empty id list is sent as an empty list.
        List<Long> longTableIds = new ArrayList<>();
        if (!CollectionUtils.isEmpty(tableIds)) {
            for (Integer tableId : tableIds) {
                // Each Integer id is widened to Long for WaiterBindTableReq.
                longTableIds.add(Long.valueOf(tableId.intValue()));
            }
        }
        WaiterBindTableReq waiterBindTableReq = new WaiterBindTableReq();
        waiterBindTableReq.setPoiId(UserCenter2.getInstance8().getPoiId());
        waiterBindTableReq.setWaiterId(UserCenter2.getInstance8().getAccountId());
        //如果是追加需要修改参数为1
        //如果是覆盖模式，需要修改参数为2
        waiterBindTableReq.setType(exclusive ? 2 : 1);
        waiterBindTableReq.setTableIdList(longTableIds);
        return NetworkManager.getService(LsTableApi.class).
                bindWaiterTables(waiterBindTableReq)
                .compose(ErpObservableTransformer.<Boolean>transform());
    }

    /**
     * 服务员选择所有桌台
     */
    @Override
    public Observable<Boolean> bindWaiterAllTables() {
        // Fetches the list of bindable tables, keeps the visible areas, collects every table id,
        // and then binds them all in one request.
        return NetworkManager.getService(LsTableApi.class)
            .queryWaiterTableList()
            .compose(ErpThriftObservableTransformer.<AreaTableList>transform())
            .flatMap(new Function<AreaTableList, ObservableSource<AreaTables>>() {
                @Override
                public ObservableSource<AreaTables> apply(@NonNull AreaTableList areaTableList) throws Exception {
                    if (CollectionUtils.isEmpty(areaTableList.getAreaTables())) {
                        LogHelper.info(TAG, "{method = queryAllWaiterManageTableList, 拉取服务员桌台管理页所有数据为空}");
                        return Observable.fromIterable(Collections.<AreaTables>emptyList());
                    }
                    return Observable.fromIterable(areaTableList.getAreaTables());
                }
            })
            .filter(new Predicate<AreaTables>() {
                @Override
                public boolean test(@NonNull AreaTables areaTables) throws Exception {
                    return isNeedToShowArea(areaTables);
                }
            })
            .flatMap(new Function<AreaTables, ObservableSource<TableComboTO>>() {
                @Override
                public ObservableSource<TableComboTO> apply(@NonNull AreaTables areaTables) throws Exception {
                    return Observable.fromIterable(areaTables.getTableComboTOList());
                }
            })
            .map(TableModelImpl::toTableIdForBind)
            .toList()
            .toObservable()
            .flatMap(new Function<List<Integer>, Observable<Boolean>>() {
                @Override
                public Observable<Boolean> apply(@NonNull List<Integer> integers) throws Exception {
                    // Binds in replace mode, so the waiter ends up with exactly the listed tables.
                    // An empty list is still sent.
                    return bindWaiterManagerTables(integers, true);
                }
            });
    }

    /**
     * Same int narrowing as toTableIdForSelected, used by bindWaiterAllTables.
     */
    static Integer toTableIdForBind(TableComboTO data) {
        return (int) (data.tableId);
    }

    @Override
    public Observable<List<TableTO>> queryWaiterOperationTables(
            final TableSelectEnum type, final long tableId, final String orderId) {
        // A null range, an empty area name and a null push time query every area in full. The
        // later map step picks out tables from that whole list using type, tableId and orderId.
        return NetworkManager.getService(LsTableApi.class).queryTables(null,
                getPoiID(), "", null)
                .compose(ErpObservableTransformer.<AreaTableList>transform()).map(
                        new TableModelImpl$27(this, type, tableId, orderId));
    }

    /**
     * The server alone decides validity. No local table data is consulted.
     */
    public Observable<Boolean> isValidTable(long tableID) {
        LogHelper.info(TAG, "{method = isValidTable} tableId:" + tableID);
        return NetworkManager.getService(LsTableApi.class).checkTableIdValid(tableID)
                .compose(ErpObservableTransformer.<Boolean>transform());
    }

    @Override
    public Observable<UnionServiceFeeTO> getTablesUsingServiceFee(final List<TableTO> tables, final boolean needEdit) {
        final List<Long> tableIds = new ArrayList<>();
        for (TableTO table : tables) {
            tableIds.add(table.getTableBaseId());
        }

        // All service-fee configs are fetched, and makeUnionServiceFeeTO matches them against the
        // given tables on the client.
        return NetworkManager.getService(LsTableApi.class).
                fetchServiceFeeConfigs(null).
                compose(ErpObservableTransformer.<TableServiceFeeV2Resp>transform()).
                map(new Function<TableServiceFeeV2Resp, UnionServiceFeeTO>() {
                    @Override
                    public UnionServiceFeeTO apply(TableServiceFeeV2Resp serviceFeeV2Resp) throws Exception {
                        LogHelper.info(TAG, "{method = getTablesUsingServiceFee} :" + serviceFeeV2Resp.toString());
                        return makeUnionServiceFeeTO(serviceFeeV2Resp, tables, needEdit);
                    }
                });

     }

    @Override
    public Observable<List<TableTO>> searchTableResult(final String keyword) {
        // A blank keyword emits one empty list, without reading the search map.
        if (StringUtils.isEmpty(keyword)) {
            return Observable
                .create(new ObservableOnSubscribe<List<TableTO>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<TableTO>> emitter) throws Exception {
                        emitter.onNext(Collections.<TableTO>emptyList());

                    }
                });
        }
        return Observable.create(new ObservableOnSubscribe<List<TableTO>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TableTO>> emitter) throws Exception {
                List<TableTO> tableResult = new ArrayList<>();
                // cleanup the keyword
                String replaceKeyword = StringUtils.isEmpty(keyword) ? "" : keyword.trim().toUpperCase();
                if (!StringUtils.isEmpty(replaceKeyword)) {
                    // Iterates the map that the last areaTableListTransformer run filled. It is
                    // empty before the first full refresh.
                    for (Map.Entry<Long, TableTO> entry : mAllTablesForSearch.entrySet()) {
                        if (entry == null || entry.getValue() == null) {
                            continue;
                        }
                        TableTO tableTO = entry.getValue();
                        // For keyword "A1" and number help code "A12" the similarity is 2/3, about
                        // 0.67. Matching stops at the first field that contains the keyword.
                        float similarity = calculateTableSimilarity(replaceKeyword, tableTO.getName(),  tableTO.getPinyinHelpCode(), tableTO.getNumberHelpCode());
                        // A table that matches nothing scores -1 and is excluded. Similarity is
                        // stored on the TableTO itself, so the shared map entry keeps the last
                        // score.
                        if (Float.compare(similarity, 0.0f) > 0) {
                            tableTO.setSimilarity(similarity);
                            tableResult.add(tableTO);
                        }
                    }
                    Collections.sort(tableResult, Collections.reverseOrder());
                }

                // sort by similarity, highest first
                Collections.sort(tableResult, new Comparator<TableTO>() {
                    @Override
                    public int compare(TableTO tableA, TableTO tableB) {
                        return -Float.compare(tableA.getSimilarity(), tableB.getSimilarity());
                    }
                });
                emitter.onNext(tableResult);
            }
        });
    }


    @Override
    public Observable<List<AreaVO>> getBanquetAreas(long startTime, List<Integer> bookOrderId) {
        // The reservation ids and the start time pick the tables to return for the banquet picker.
        return NetworkManager.getService(LsTableApi.class)
                .queryReservationTables(bookOrderId, startTime)
                .compose(ErpObservableTransformer.<AreaTableList>transform())
                .map(new Function<AreaTableList, List<AreaVO>>() {

                    @Override
                    public List<AreaVO> apply(AreaTableList areaTableList) throws Exception {
                        LogHelper.info(TAG, "{method = getBanquetAreas} areaTablesList:" + areaTableList.toString());
                        List<AreaVO> areaVOList = new ArrayList<>();

                        Set<Integer> unionVirtualNums = new HashSet<>();
                        Set<Integer> banquetVirtualNums = new HashSet<>();
                        for (AreaTables areaTables: areaTableList.getAreaTables()) {
                            // Uses isReservation true, so a table with several combos stays a
                            // single entry without MERGE status or sub tables. recordSummary false
                            // leaves the counters untouched.
                            List<TableTO> tableTOList = groupByRank(areaTables.tableComboTOList, areaTables.area, true, false, unionVirtualNums, banquetVirtualNums);
                            AreaVO areaVO = new AreaVO(areaTables.area, tableTOList);
                            areaVOList.add(areaVO);
                        }
                        return areaVOList;
                    }
                });
    }


    /**
     * 特殊区域仅在助手端且在白名单时展示
     */
    static boolean isNeedToShowArea(AreaTables areaTables) {
        // A normal area is always shown. A special-type area is shown only on the assistant
        // Android app and only when the device is on the manual-order whitelist.
        SpecialTypeEnum specialTypeEnum = SpecialTypeEnum.getByType(areaTables.area.specialType);
        return !(specialTypeEnum != SpecialTypeEnum.NORMAL && (AppType.ASSISTANT_ANDROID != DealInitializer.getInstance().getAppType()
                || !EmisConfigHelper.isManualOrderWhitelisted()));
    }

    @Override
    public Observable<Boolean> hasDeductScheme(final TableTO table, final OpenTableStatus status) {
        // The local feature switch is read once when the method is called, not when the stream is
        // subscribed.
        final boolean isUsingDeduct = ConfigStatusUtils.isSecondaryFeatureEnabled();
        LogHelper.info(TAG, "{method = hasDeductScheme} 查询桌台是否有提成方案，table: " + table + " isUsingDeduct: " + isUsingDeduct);
        // For a null table and for union, banquet and union-edit opens, only the local switch is
        // used and no per-table server check is made.
        if (table == null
                || status == OpenTableStatus.OPEN_UNION
                || status == OpenTableStatus.BANQUET
                || status == OpenTableStatus.MODIFY_UNION_TABLE) {
            return Observable
                    .create(
                        new ObservableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                emitter.onNext(isUsingDeduct);
                                emitter.onComplete();
                            }
                        });
        }
        return NetworkManager.getService(LsTableApi.class)
            .checkCommissionScheme(Long.valueOf(table.getTableBaseId()))
            .compose(ErpObservableTransformer.<Boolean>transform())
            .map(
                new Function<Boolean, Boolean>() {
                @Override
                public Boolean apply(@NonNull Boolean hasDeductScheme) throws Exception {
                    // A scheme reported by the server counts only while the local switch is on.
                    return hasDeductScheme && isUsingDeduct;
                }
            });
    }

    @Override
    public Observable<Staff> queryDefaultWaiter(final TableTO table) {
        LogHelper.info(TAG, "{method = hasDeductScheme, 查询默认提成人，table : }" + table);
        if (table == null) {
            return Observable.create(
                new ObservableOnSubscribe<Staff>() {
                    @Override
                    public void subscribe(ObservableEmitter<Staff> emitter) throws Exception {
                        emitter.onNext(null);
                        emitter.onComplete();
                    }
                });
        }
        // The base id is boxed to Long for the call. The result is converted by
        // TableConvertHelper.
        return NetworkManager.getService(LsTableApi.class)
            .queryCommTableStaff(Long.valueOf(table.getTableBaseId()))
            .compose(ErpObservableTransformer.<CommTableStaffTO>transform())
            .map(
                new Function<CommTableStaffTO, Staff>() {
                @Override
                public Staff apply(@NonNull CommTableStaffTO commTableStaffTO) throws Exception {
                    LogHelper.info(TAG, "{method = queryDefaultWaiter -> apply :}" + commTableStaffTO.toString());
                    return TableConvertHelper.toStaffData(commTableStaffTO);
                }
            });
    }

    /**
     * Reads the cached commission staff from the config service when subscribed. With no config
     * service or no commission repository, an empty list is emitted.
     */
    @Override
    public Observable<List<Staff>> getStaffTOList() {
        //异步从全局缓存拉取员工
        return Observable.create(new ObservableOnSubscribe<List<Staff>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Staff>> emitter) throws Exception {
                List<Staff> staffDataList = new ArrayList<>();
                IConfigService configService = ServiceLocator.getService(IConfigService.class);
                if (configService != null) {
                    CommissionRepository commissionRepository = configService.getCommissionConfig();
                    if (commissionRepository != null) {
                        Collection<CommPoiStaff> staffs = commissionRepository.getStaffs();
                        List<CommPoiStaff> commPoiStaffList = CollectionUtils.isEmpty(staffs)? new ArrayList<CommPoiStaff>(): new ArrayList<>(staffs);
                        staffDataList = convertCommPoiStaffTOStaffData(commPoiStaffList);
                    }
                }
                LogHelper.info(TAG, "{method = getStaffTOList} 拉取员工列表：staffDataList = " + staffDataList);
                emitter.onNext(staffDataList);
            }
        });
    }

    /**
     * Each CommPoiStaff field is unboxed while it is mapped to a Staff, so the boxed id and number
     * fields must be present.
     */
    private List<Staff> convertCommPoiStaffTOStaffData(List<CommPoiStaff> commPoiStaffs) {
        List<Staff> staffDataList = new ArrayList<>();
        for (CommPoiStaff commPoiStaffTO: commPoiStaffs) {
            final Staff staffData = new Staff.StaffBuilder()
                    .setId(commPoiStaffTO.staffId.longValue())
                    .setName(commPoiStaffTO.staffName)
                    .setStaffNo(commPoiStaffTO.staffNo.intValue())
                    .setType(commPoiStaffTO.orgId.intValue())
                    .setStatus(commPoiStaffTO.poiId.intValue())
                    .setShopId(commPoiStaffTO.positionId.longValue())
                    .setAcctId(commPoiStaffTO.getAcctId().intValue())
                    .setStaffNoText(commPoiStaffTO.strStaffNo)
                    .build();
            staffDataList.add(staffData);
        }
        return staffDataList;
    }


    /**
     * 计算桌台的相似度, 同时考虑拼音
     *
     * @param keyword 可能的编号、拼音首字母、名字
     * @param name 桌台名
     * @param pinyinHelpCode 桌台对应的拼音首字母
     * @param numberHelpCode 桌号
     */
    private float calculateTableSimilarity(final String keyword, final String name, final String pinyinHelpCode, final String numberHelpCode) {
        // this is an input constraint, the keyword won't be empty
        float similarity = 0.0f;
        // Fields are tried in this order: number help code, then pinyin, then name. The score is
        // keyword length over field length. "A" in "A12" gives 1/3, and an exact number match
        // gives 1.0.
        if (isStringSimilar(keyword, numberHelpCode)) {
            similarity = (float) (keyword.length()) / numberHelpCode.length();
        } else if (isStringSimilar(keyword, pinyinHelpCode)) {
            similarity =  (float) keyword.length() / pinyinHelpCode.length();
        } else if (isStringSimilar(keyword, name)) {
            similarity = (float) keyword.length() / name.length();
        } else {
            similarity =  -1.0f;
        }

        return similarity;
    }

    /**
     * 查看keyword是否是content的子串
     *
     * @param keyword 需要匹配的关键词
     * @param content 内容
     * @return 如果是类似的，返回true
     */
    private boolean isStringSimilar(String keyword, String content) {
        // Empty inputs never match, so a table with no pinyin falls through to the name check.
        if (StringUtils.isEmpty(keyword) || StringUtils.isEmpty(content)) {
            return false;
        }

        return content.contains(keyword.toUpperCase());
    }

    /**
     * 获取联台的所属区域，同一个区域只保留一次
     *
     * @param tableTOList 桌台
     * @return 返回去重后的区域id列表
     */
    private List<Integer> areasInUnion(List<TableTO> tableTOList) {
        // Collects the area ids of the tables and removes duplicates through a HashSet. Tables in
        // areas 2, 5 and 2 yield 2 and 5, in the set's iteration order.
        List<Integer> allAreaList = new ArrayList<>();
        List<Integer> differentAreaList = new ArrayList<>();
        if (tableTOList != null) {
            for (TableTO table : tableTOList) {
                allAreaList.add(table.getAreaId());
            }
        }
        Set<Integer> allAreaSet = new HashSet<>();
        for (Integer item : allAreaList) {
            allAreaSet.add(item);
        }
        differentAreaList.addAll(allAreaSet);
        return differentAreaList;
    }

    /**
     * 联台情况下，根据请求到的服务费配置字段构造对应的桌台提示（区域、按桌台）
     *
     * @param tableServiceFeeV2Resp 服务费信息
     * @param tableTOList     联台/区域/桌台对应
     * @param needEdit        代表是否来自编辑标识
     * @return 桌台名称（联台显示）
     */
    private UnionServiceFeeTO makeUnionServiceFeeTO(TableServiceFeeV2Resp tableServiceFeeV2Resp, List<TableTO> tableTOList, boolean needEdit) {
        // A missing response or fee list gives null instead of an object, so callers must handle
        // null.
        if (tableServiceFeeV2Resp == null || tableServiceFeeV2Resp.getTableServiceFees() == null) {
            LogHelper.info(TAG, "{method = makeUnionServiceFeeTO} 服务费接口异常，返回空：tableServiceFeeResp = " + tableServiceFeeV2Resp);
            return null;
        }
        UnionServiceFeeTO unionServiceFeeTO = new UnionServiceFeeTO();
        unionServiceFeeTO.setEditUnion(needEdit);
        boolean isUsingServiceFee = ConfigStatusUtils.isSecondaryFeatureEnabled();
        List<TableTO> payAbleTableTOList = tableTOList;
        // With the service-fee switch off, free tables are dropped before matching, so only
        // occupied tables can trigger a reminder.
        if (!isUsingServiceFee) {
            LogHelper.info(TAG, "{method = makeUnionServiceFeeTO} 【使用服务费】开关关闭，端上过滤服务费方案");
            payAbleTableTOList = Stream.ofNullable(tableTOList)
                    .filter(TableModelImpl::isNotFreeTable)
                    .toList();
        }
        // An empty config list means no matching scheme. editUnion has already been set on the
        // result.
        if (CollectionUtils.isEmpty(tableServiceFeeV2Resp.getTableServiceFees())) {
            //这张单没有区域/按桌台服务费方案
            unionServiceFeeTO.setHasMatchedServiceFee(false);
            return unionServiceFeeTO;
        }
        //这张单有服务费方案
        List<ServiceFeeConfigV2TO> tableServiceFeeTOList = tableServiceFeeV2Resp.getTableServiceFees();
        List<String> payAbleTablePercentageServiceFeeNameList = new ArrayList<>();//支持按比例服务费的桌列表
        List<String> payAbleTableSupplementServiceFeeNameList = new ArrayList<>();//支持按金额服务费的桌列表
        for (ServiceFeeConfigV2TO serviceFeeConfigV2TO : tableServiceFeeTOList) {
            //从服务费配置信息中解析得到按比例消费／按补齐消费对应的桌台
            // （仅比例和补齐方式支持联台显示）
            ServiceFeeTypeEnum serviceFeeTypeEnum = ServiceFeeTypeEnum.getByType(serviceFeeConfigV2TO.getType());
            // Only percentage and make-up schemes can produce a union reminder. Other fee types
            // are skipped.
            if (serviceFeeTypeEnum == ServiceFeeTypeEnum.PERCENTAGE_DISCOUNT ||
                    serviceFeeTypeEnum == ServiceFeeTypeEnum.MAKE_UP_AMOUNT) {
                LogHelper.info(TAG, "{method = makeUnionServiceFeeTO：服务费类型为：}" + ServiceFeeTypeEnum.getByType(serviceFeeConfigV2TO.getType()));
                List<AreaWithTablesTO> areaWithTablesTOList = serviceFeeConfigV2TO.getAreaWithTables();
                if (areaWithTablesTOList != null && areaWithTablesTOList.size() > 0) {
                    for (AreaWithTablesTO areaWithTablesTO : areaWithTablesTOList) {
                        //区域下多桌台
                        for (com.sankuai.rmscashier.business.thrift.model.servicefee.TableTO table : areaWithTablesTO.getTables()) {
                            for (TableTO payAbleTableTO : payAbleTableTOList) {
                                // Matches config tables to the given tables by tableBaseId. The
                                // contains checks stop a table name from appearing twice when
                                // several configs cover it.
                                if (table.getTableId() == payAbleTableTO.getTableBaseId()) {
                                    //这张桌有对应的支持按比例收费的服务费
                                    if (serviceFeeTypeEnum == ServiceFeeTypeEnum.PERCENTAGE_DISCOUNT) {
                                        if (!payAbleTablePercentageServiceFeeNameList.contains(payAbleTableTO.getName())) {
                                            payAbleTablePercentageServiceFeeNameList.add(payAbleTableTO.getName());
                                        }
                                    }
                                    //这张桌有对应的支持按补齐收费的服务费
                                    if (serviceFeeTypeEnum == ServiceFeeTypeEnum.MAKE_UP_AMOUNT) {
                                        if (!payAbleTableSupplementServiceFeeNameList.contains(payAbleTableTO.getName())) {
                                            payAbleTableSupplementServiceFeeNameList.add(payAbleTableTO.getName());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        //这几张桌在两个List中的表现 ：
        //ALL : payAble-Percentage-NameList || payAble-Supplement-NameList
        if (CollectionUtils.isEmpty(payAbleTableSupplementServiceFeeNameList) &&
                CollectionUtils.isEmpty(payAbleTablePercentageServiceFeeNameList)) {
            //此时要显示的桌没有方案
            unionServiceFeeTO.setHasMatchedServiceFee(false);
            return unionServiceFeeTO;
        }

        //这张联台里有方案
        if (!CollectionUtils.isEmpty(payAbleTableSupplementServiceFeeNameList)) {
            //若有按金额，返回按金额
            unionServiceFeeTO.setServiceFeeType(UnionShowServiceType.MAKE_UP_AMOUNT);
            // Make-up takes precedence. If table A has a percentage scheme and table B a make-up
            // scheme, the result is MAKE_UP_AMOUNT with only "B" listed.
            unionServiceFeeTO.setTableNames(makeServiceFeeReminder(payAbleTableSupplementServiceFeeNameList, ServiceFeeTypeEnum.MAKE_UP_AMOUNT));
        } else {
            if (!CollectionUtils.isEmpty(payAbleTablePercentageServiceFeeNameList)) {
                //而且若只有按比例的
                unionServiceFeeTO.setServiceFeeType(UnionShowServiceType.PERCENTAGE_DISCOUNT);
                // Reached only when no make-up table exists.
                unionServiceFeeTO.setTableNames(makeServiceFeeReminder(payAbleTablePercentageServiceFeeNameList, ServiceFeeTypeEnum.PERCENTAGE_DISCOUNT));
            }
        }
        // Set on both branches above, because the empty case has already returned.
        unionServiceFeeTO.setHasMatchedServiceFee(true);
        return unionServiceFeeTO;

    }


    /**
     * Used in makeUnionServiceFeeTO to keep only tables whose status is not FREE.
     */
    static boolean isNotFreeTable(TableTO data) {
        return data.getStatus() != TableShowStatus.FREE;
    }

    /**
     * 当两张联台跨区域的时候，仅用AreaId来构造联台服务提示信息
     *
     * @param tableServiceFeeTOList
     * @param tableTOList
     * @param needEdit
     * @return
     */
    private UnionServiceFeeTO makeDiffAreaUnionServiceTO(List<TableServiceFeeTO> tableServiceFeeTOList, List<TableTO> tableTOList, boolean needEdit) {
        // Matches by area id instead of table id, so every table in an area with a scheme is
        // listed. Names are not deduplicated here.
        UnionServiceFeeTO unionServiceFeeTO = new UnionServiceFeeTO();
        List<String> payAbleTablePercentageServiceFeeNameList = new ArrayList<>();//支持按比例服务费的桌列表
        List<String> payAbleTableSupplementServiceFeeNameList = new ArrayList<>();//支持按金额服务费的桌列表
        for (TableServiceFeeTO tableServiceFeeTO : tableServiceFeeTOList) {
            ServiceFeeTypeEnum serviceFeeTypeEnum = ServiceFeeTypeEnum.getByType(tableServiceFeeTO.serviceFeeConfig.getType());
            for (TableTO tableTO : tableTOList) {
                if (serviceFeeTypeEnum == ServiceFeeTypeEnum.PERCENTAGE_DISCOUNT) {
                    // Percentage and make-up are checked separately, so a config with either type
                    // adds every table of its area to the matching list.
                    if (tableTO.getAreaId() == tableServiceFeeTO.getAreaId()) {
                        //这张桌有对应的支持按比例收费的服务费
                        payAbleTablePercentageServiceFeeNameList.add(tableTO.getName());
                    }
                }
                if (serviceFeeTypeEnum == ServiceFeeTypeEnum.MAKE_UP_AMOUNT) {
                    if (tableTO.getAreaId() == tableServiceFeeTO.getAreaId()) {
                        //这张桌有对应的支持按补齐收费的服务费
                        payAbleTableSupplementServiceFeeNameList.add(tableTO.getName());
                    }
                }
            }
        }
        //这几张桌在两个List中的表现 ：
        //ALL : payAble-Percentage-NameList || payAble-Supplement-NameList
        if (payAbleTablePercentageServiceFeeNameList.size() == 0 && payAbleTableSupplementServiceFeeNameList.size() == 0) {
            // 此时是无方案状态
            unionServiceFeeTO.setHasMatchedServiceFee(false);
            unionServiceFeeTO.setEditUnion(needEdit);
            // Make-up again wins when both lists are non-empty, because the else branch is taken.
            return unionServiceFeeTO;
        } else if (payAbleTableSupplementServiceFeeNameList.size() == 0) {
            //这种情况说明这几桌之中有按比例服务费
            unionServiceFeeTO.setServiceFeeType(UnionShowServiceType.PERCENTAGE_DISCOUNT);
            unionServiceFeeTO.setTableNames(makeServiceFeeReminder(payAbleTablePercentageServiceFeeNameList, ServiceFeeTypeEnum.PERCENTAGE_DISCOUNT));
        } else {
            //这种情况说明这几桌之中有按补齐服务费
            unionServiceFeeTO.setServiceFeeType(UnionShowServiceType.MAKE_UP_AMOUNT);
            unionServiceFeeTO.setTableNames(makeServiceFeeReminder(payAbleTableSupplementServiceFeeNameList, ServiceFeeTypeEnum.MAKE_UP_AMOUNT));
        }
        unionServiceFeeTO.setHasMatchedServiceFee(true);
        unionServiceFeeTO.setEditUnion(needEdit);

        return unionServiceFeeTO;

    }

    private String makeServiceFeeReminder(List<String> tableNames, ServiceFeeTypeEnum tableServiceTypeNumber) {
        String result = StringUtils.joinIterable("、", tableNames);
        StringBuffer resultSb = new StringBuffer();
        // Names are joined with "、". For percentage, a joined string longer than 150 characters
        // keeps its first 149 and gains "...", giving 152.
        if (tableServiceTypeNumber == ServiceFeeTypeEnum.PERCENTAGE_DISCOUNT) {
            //字数优化
            if (result.length() > 150) {
                // 超过就截取
                result = result.substring(0, 149) + "...";
            }
            resultSb.append("联台不支持按\"订单优惠后金额\"收取服务费(").append(result).append(")，本次的服务费规则将更换为按\"订单优惠前金额\"收取服务费");
        } else if (tableServiceTypeNumber == ServiceFeeTypeEnum.MAKE_UP_AMOUNT) {
            // For make-up, more than 170 characters keeps the first 167 plus "...", exactly 170.
            // Any other fee type returns an empty string.
            if (result.length() > 170) {
                // 超过就截取
                result = result.substring(0, 167) + "...";
            }
            resultSb.append("联台不支持按\"消费补齐\"服务费的桌台(").append(result).append(")，请选择其他桌台");
        }
        return resultSb.toString();
    }


    /**
     * 解析接口返回的联台订单信息
     *
     * @param list 请求全区域桌台接口得到的联台信息
     * @return 联台信息 TOList
     */
    private List<UnionTO> transferUnionTO(UnionTableList list, int displayType) {
        // Each union item's parent gives the order fields, and its sub items become the member
        // tables.
        List<UnionTO> unionTOList = new ArrayList<>();
        for (UnionItem unionItem : list.getTableComboTOList()) {
            UnionTO unionTO = new UnionTO();
            TableShowStatus status = TableShowStatus.getStatus(unionItem.getParentItem().getShowStatus());
            unionTO.setUnionOrderId(unionItem.getParentItem().getOrderId());
            // A parent counts as struck when its strike flag is set or its abnormalProcessStatus
            // is 1. Status 2 instead marks the order as cancelled.
            unionTO.setStrike(unionItem.getParentItem().isStrike() || unionItem.getParentItem().getAbnormalProcessStatus() == 1);
            unionTO.setChargeBack(unionItem.getParentItem().orderChargeBack != 0);
            unionTO.setShowStatus(status);
            unionTO.setTableTOList(TableConvertHelper.toTableTOList(unionItem.getSubItems()));
            unionTO.setVirtualNum(unionItem.getParentItem().getVirtualNum());
            unionTO.setOrderVersion(unionItem.getParentItem().getOrderVersion());
            unionTO.setCancelledOrder(unionItem.getParentItem().getAbnormalProcessStatus() == 2);
            // displayType 3 labels the union with the order name and 4 with the booking name. Any
            // other type leaves the name unset.
            if (displayType == 3) {
                unionTO.setName(makeUnionName(status, unionItem.getParentItem().getName()));
            }
            if (displayType == 4) {
                // 联台预定
                unionTO.setName(makeUnionName(status, unionItem.getParentItem().getBookName()));
            }
            unionTO.setType(unionItem.getParentItem().getType());
            unionTO.setHasUnconfirmedGoods(unionItem.getParentItem().isHasUnconfirmedGoods());
            unionTOList.add(unionTO);
        }
        // 倒序返回
        Collections.reverse(unionTOList);
        // The list was reversed just above, so it comes back in the opposite of the server's
        // order.
        return unionTOList;
    }


    /**
     * Adds a status suffix to the name. An OPEN union "联1" becomes "联1(待下单)", and statuses other
     * than OPEN, ORDER, PAY and PREPAY leave the name bare.
     */
    private String makeUnionName(TableShowStatus status, String orderName) {
        if (TableShowStatus.OPEN == status) {
            return orderName + "(待下单)";
        } else if (TableShowStatus.ORDER == status) {
            return orderName + "(待结账)";
        } else if (TableShowStatus.PAY == status) {
            return orderName + "(待清台)";
        } else if (TableShowStatus.PREPAY == status) {
            return orderName + "(已预结)";
        } else {
            return orderName;
        }
    }

    /**
     * 转换查询得到tableCombo的转换逻辑
     */
    private TableTO transferTableComboTO(TableComboTO tableComboTO, String areaName, int areaId, boolean isWeightConfirmed) {

        // A null combo gives an empty TableTO instead of null, so callers such as mergeTables can
        // call setVirtual without a null check.
        TableTO table = new TableTO();
        if (tableComboTO == null) {
            return table;
        }
        // One builder makes two strings. The phone shows customers over seats, such as "3/4人", and
        // the pad shows seats only, such as "4人".
        StringBuilder sb = new StringBuilder();
        sb.append(tableComboTO.getCustomerCount());
        sb.append("/");
        sb.append(tableComboTO.getSeats());
        sb.append("人");

        //手机就餐人数设值
        table.setShowingCustomerSeats(sb.toString());

        sb.setLength(Defaults.ZERO);

        // PAD 显示座位数
        sb.append(tableComboTO.getSeats());
        sb.append("人");
        table.setShowingSeats(sb.toString());

        // Show status 1 gets no open duration and no time. Any other status does: a table created
        // 125 minutes ago shows "125分钟", from a millisecond difference divided by 60000.
        if (tableComboTO.getShowStatus() != 1) {
            long duration = (TimeManager2.getInstance().now() - tableComboTO.getCreatedTime()) / (1000 * 60);

            sb.setLength(Defaults.ZERO);
            sb.append(duration);

            sb.append("分钟");
            table.setShowingOpenTableTime(sb.toString());
            SimpleDateFormat simpleDateFormat = SIMPLE_DATEFORMAT_THREADLOCAL.get();
            //正常情况下，这里仅仅是为了保险，防止空指针
            if (simpleDateFormat == null) {
                LogHelper.error(TAG, "{method = transferTableComboTO} SIMPLE_DATEFORMAT_THREADLOCAL.get()为null");
            } else {
                table.setTimeStr(simpleDateFormat.format(new Date(tableComboTO.getCreatedTime())));
            }
        }
        // The area comes from the caller, because the combo does not carry it.
        table.setAreaId(areaId);
        table.setId(tableComboTO.getActivityId());
        table.setTableBaseId(tableComboTO.getTableId());
        table.setAreaName(areaName);
        table.setCreatedTime(tableComboTO.getCreatedTime());
        table.setCustomCount(tableComboTO.getCustomerCount());
        table.setOrderId(tableComboTO.getOrderId());
        table.setRank(tableComboTO.getRank());
        table.setStatus(TableShowStatus.getStatus(tableComboTO.getShowStatus()));
        table.setSeats(tableComboTO.getSeats());
        table.setCreatedTime(tableComboTO.getCreatedTime());
        table.setName(tableComboTO.getName());
        table.setDebt(tableComboTO.getDebt());
        table.setOrderVersion(tableComboTO.getOrderVersion());
        table.setBanquetName(tableComboTO.getBookName());
        table.setBookOrderIds(tableComboTO.getBookOrderIds());
        table.setGoodsPriceCategory(tableComboTO.getGoodsPriceCategoryCode());
        table.setType(tableComboTO.getType());
        table.setTableBookInfo(tableComboTO.getTableBooks());
        table.setManualRecordType(SpecialTypeEnum.getByType(tableComboTO.getSpecialType()));
        // With the weighing switch off, the count is forced to 0 so that no weighing badge is
        // shown.
        if (isWeightConfirmed) {
            table.setWeighingDish(tableComboTO.getWeightConfirmed());
        } else {
            table.setWeighingDish(0);
        }
        table.setHasUnconfirmedGoods(tableComboTO.hasUnconfirmedGoods);

        // Combo type 3 gets a short union label from its virtual number. Virtual number 2 gives
        // "联2".
        if (tableComboTO.type == 3) {
            //联台简称，如“联1”
            table.setUnionNumber("联" + tableComboTO.getVirtualNum());
        }

        // Every converted combo that has an order refreshes the three orderId maps. That is how
        // getTableBaseIdByOrderId and the name and seat maps stay current.
        if (tableComboTO.getOrderId() != null) {
            tableOrderNameMap.put(tableComboTO.getOrderId(), tableComboTO.getName());
            tableOrderSeat.put(tableComboTO.getOrderId(), tableComboTO.getSeats());
            tableOrderBaseId.put(tableComboTO.getOrderId(), tableComboTO.getTableId());
        }

        table.setVirtualNum(tableComboTO.getVirtualNum());
        table.setMember(tableComboTO.member);
        table.setThirdMember(tableComboTO.thirdMember);

        table.setSource(tableComboTO.getSource());
        table.setStrike(tableComboTO.strike || tableComboTO.getAbnormalProcessStatus() == 1);
        table.setNumberHelpCode(String.valueOf(tableComboTO.no));
        table.setPinyinHelpCode(tableComboTO.pinyin);

        // Table type 1 is marked as taken away. Every other type is marked as not taken away.
        if (tableComboTO.getTableType() == 1 /*takenAwayTableType*/) {
            table.setTakenAway(true);
        } else {
            table.setTakenAway(false);
        }
        table.setLockOperatorId(tableComboTO.getLockOperatorId());
        table.setLockOperatorName(tableComboTO.getLockOperatorName());

        table.setCancelledOrder(tableComboTO.getAbnormalProcessStatus() == 2);
        table.setOrderChargeBack(tableComboTO.orderChargeBack != 0);
        table.setPerformanceStatus(tableComboTO.getPerformanceStatus());
        return table;
    }

    /**
     * 套台
     * 按照tableId将同一桌台的多条数据合并显示
     *
     * @param areaTableComboTOList 区域的桌位信息
     * @param areaTO               桌台所属区域
     * @param isReservation        是否为预订查询
     * @param recordSummary        whether the tables go into the unpaid summary and the search map
     * @return 排序后的桌台列表
     */


    private List<TableTO> groupByRank(List<TableComboTO> areaTableComboTOList, AreaTO areaTO, boolean isReservation,
                                      boolean recordSummary, Set<Integer> unionVirtualNums, Set<Integer> banquetVirtualNums) {
        // Groups the combos of one area by tableId. A table with one combo becomes a plain
        // TableTO. A table with several combos (a shared table) becomes one main entry built from
        // the first combo. Outside reservation queries, that main entry is marked MERGE and holds
        // every combo as a virtual sub table. With recordSummary, each combo is counted in the unpaid
        // summary and each result is written to the search map, keyed by tableBaseId. If a later
        // area has the same tableBaseId, it replaces the earlier entry.
        List<TableTO> tableListResult = new ArrayList<>();
        // tableId -> 该桌台下的TableComboTO列表
        Map<Long, List<TableComboTO>> tableTOMap = new HashMap<>();
        // The weighing switch is read once for the area's single tables and main entries. Sub
        // tables read it again in transferTableComboTOList.
        boolean isWeightConfirmed = getWeighingSwitchStatus();
        for (TableComboTO item : areaTableComboTOList) {
            // 如果不是反结账区域，则计算今日概况数据
            if (recordSummary && !("反结账区".equals(areaTO.getName()))) {
                // Each combo is counted before grouping, so every order on a shared table counts.
                // Combos in the area named "反结账区" are left out of the summary.
                calculateStatisticsInfo(item, unionVirtualNums, banquetVirtualNums);
            }
            // Combos are grouped by tableId, and their order within a group follows the server
            // list. The first combo of a group becomes the main entry below.
            if (tableTOMap.containsKey(item.getTableId())) {
                tableTOMap.get(item.getTableId()).add(item);
            } else {
                List<TableComboTO> tableComboTOS = new ArrayList<>();
                tableComboTOS.add(item);
                tableTOMap.put(item.getTableId(), tableComboTOS);
            }
        }

        // HashMap iteration order is arbitrary, so the list is only ordered by the sort at the
        // end.
        for (Map.Entry<Long, List<TableComboTO>> tableEntry : tableTOMap.entrySet()) {
            List<TableComboTO> itemList = tableEntry.getValue();
            if (itemList.size() == 1) {
                //转化工作最终交给了transferTableComboTO
                TableTO tableTO = transferTableComboTO(tableEntry.getValue().get(0), areaTO, isWeightConfirmed);
                tableListResult.add(tableTO);
                if (recordSummary) {
                    mAllTablesForSearch.put(tableTO.getTableBaseId(), tableTO);
                }
            } else {
                List<TableTO> tableTOListShare = new ArrayList<>();
                TableComboTO firstTable = tableEntry.getValue().get(0);
                TableTO mainTable = transferTableComboTO(firstTable, areaTO, isWeightConfirmed);
                mainTable.setName(firstTable.getName());
                mainTable.setType(firstTable.getType());
                // Outside reservation queries, a shared table is shown with MERGE status and flags
                // unconfirmed goods when any of its sub tables has them.
                if (!isReservation) {
                    mainTable.setStatus(TableShowStatus.MERGE);
                    tableTOListShare = transferTableComboTOList(areaTO, tableEntry.getValue(), true);
                    mainTable.setSubTables(tableTOListShare);
                    mainTable.setHasUnconfirmedGoods(TableUtils.anyHasUnconfirmedGoods(tableTOListShare));
                }
                tableListResult.add(mainTable);
                if (recordSummary) {
                    mAllTablesForSearch.put(mainTable.getTableBaseId(), mainTable);
                }
            }
        }

        // Collections.reverseOrder reverses TableTO's natural ordering, so the order of the
        // returned list depends on TableTO.compareTo.
        Collections.sort(tableListResult, Collections.reverseOrder());
        return tableListResult;
    }

    /**
     * Updates the shared counters that areaTableListTransformer reset. The virtual-number sets
     * carry union and banquet state across all combos and areas of one refresh.
     */
    private void calculateStatisticsInfo(final TableComboTO tableComboTO, Set<Integer> unionVirtualNums, Set<Integer> banquetVirtualNums) {
        if (tableComboTO == null) {
            LogHelper.error(TAG, "{method=calculateStatisticsInfo} tableComboTO = null");
            return;
        }
        // Only OPEN, ORDER and PREPAY combos count as unpaid. Each such combo adds one table and
        // its customers, even when it belongs to a union or banquet.
        if (TableShowStatus.getStatus(tableComboTO.getShowStatus()) == TableShowStatus.OPEN ||
                TableShowStatus.getStatus(tableComboTO.getShowStatus()) == TableShowStatus.ORDER ||
                TableShowStatus.getStatus(tableComboTO.getShowStatus()) == TableShowStatus.PREPAY) {
            mUnpaidTablesCount++;
            mUnpaidTablePeopleCount += tableComboTO.getCustomerCount();
            //联台、宴会需要去重
            if (tableComboTO.type == 1
                    || tableComboTO.type == 2
                    || (tableComboTO.type == 3 && !unionVirtualNums.contains(tableComboTO.getVirtualNum()))
                    || (tableComboTO.type == 4 && !banquetVirtualNums.contains(tableComboTO.getVirtualNum()))) {
                // Debt is added once per union or banquet virtual number. For two type-3 combos
                // with virtual number 5 and debt 100 each, the table count rises by 2 but the
                // money only by 100.
                mUnpaidMoneyCount += tableComboTO.getDebt();
                if(tableComboTO.type == 3){
                    unionVirtualNums.add(tableComboTO.getVirtualNum());
                }else if(tableComboTO.type == 4){
                    banquetVirtualNums.add(tableComboTO.getVirtualNum());
                }
            }
        }
    }



    /**
     * 同转换 TableComboTO 到 TableTO
     *
     * @param tableComboTO TableComboTO信息
     * @param areaTO       TableComboTO所属的区域
     * @return 返回TableTO
     */
    final TableTO transferTableComboTO(TableComboTO tableComboTO, AreaTO areaTO, boolean isWeightConfirmed) {
        // Uses the area's name and id for the new TableTO and leaves the rest to the main
        // conversion.
        return transferTableComboTO(tableComboTO, areaTO.getName(), areaTO.getId(), isWeightConfirmed);
    }

    /**
     * 同转换 TableComboTO 到 TableTO
     *
     * @param areaTO       TableComboTO所属的区域
     * @param comboTOList  TableComboTO列表信息
     * @param isVirtual    子台显示特殊效果
     * @return 返回TableTO
     */
    private List<TableTO> transferTableComboTOList(AreaTO areaTO, List<TableComboTO> comboTOList, boolean isVirtual) {
        // Each sub table is marked virtual, and the weighing switch is read again for each combo.
        List<TableTO> tableTOS = new ArrayList<>();
        for (TableComboTO tableComboTO : comboTOList) {
            TableTO tableTO = transferTableComboTO(tableComboTO, areaTO, getWeighingSwitchStatus());
            tableTO.setVirtual(isVirtual);
            tableTOS.add(tableTO);
        }

        return tableTOS;
    }



    /**
     * Builds conflict details for reservation types 1 and 2. For any other type, only the common
     * fields and a generic description are filled in.
     */
    private List<ReservationDetailTO> transferBanquetReservationTO(List<ReservationOrderBase> reservationBaseList) {
        LogHelper.info(TAG, "{method = transferBanquetReservationTO: reservationBaseList = }" + reservationBaseList);
        List<ReservationDetailTO> reservationDetailTOList = new ArrayList<>();
        if (reservationBaseList != null) {
            for (ReservationOrderBase reservationBase : reservationBaseList) {
                if (reservationBase != null) {
                    int type = reservationBase.getType();
                    ReservationDetailTO reservationDetailTO = new ReservationDetailTO();
                    // Type 1 shows the banquet name and the meal standard amount from getOrder,
                    // and marks conflict type 1.
                    if (type == 1) {//宴会预订
                        String name = "宴会名称：" + reservationBase.getName();
                        String moneyString = "餐标金额：" + MoneyUtils.formatYuanBoxed(getOrder(reservationBase));
                        reservationDetailTO.setBanquetName(name);
                        reservationDetailTO.setBanquetMoney(moneyString);
                        reservationDetailTO.setConflictType(1);

                        // The date is shown unless the eat-time data exists and has type 1.
                        boolean showDate = reservationBase.getEatTimeData() == null
                                || reservationBase.getEatTimeData().type != 1;
                        String formatTime = TableConvertHelper.formatReservationTime(reservationBase.getEatTime(),
                                showDate, reservationBase.getMealSegment());
                        reservationDetailTO.setReserveTime(formatTime);
                    }
                    // Type 2 shows the customer count and always formats the time without a date.
                    if (type == 2) {//正餐预订
                        String customerCountString = "预订人数：" + reservationBase.getCustomerCount();
                        reservationDetailTO.setReserveCount(customerCountString);
                        reservationDetailTO.setConflictType(2);
                        String formatTime = TableConvertHelper.formatReservationTime(reservationBase.getEatTime(), false,
                                reservationBase.getMealSegment());
                        reservationDetailTO.setReserveTime(formatTime);
                    }
                    reservationDetailTO.setMealSegment(reservationBase.getMealSegment());
                    reservationDetailTO.setNameAndPhone(reservationBase.getCustomerName() + " " + reservationBase.getTelephone());
                    String orderNo = "预订单号：" + reservationBase.getOrderNo();
                    reservationDetailTO.setBanquetOrderId(orderNo);
                    reservationDetailTO.setReserveID(reservationBase.getOrderId());
                    int status = reservationBase.getStatus();
                    // Statuses 100, 200, 300 and 400 get their display labels. Any other status
                    // leaves state unset.
                    if (status == 100) {
                        reservationDetailTO.setState("已预订");
                    }
                    if (status == 200) {
                        reservationDetailTO.setState("已完成");
                    }
                    if (status == 300) {
                        reservationDetailTO.setState("已退订");
                    }
                    if (status == 400) {
                        reservationDetailTO.setState("已逾期");
                    }

                    // Gender 1 takes the "先生" suffix, and every other value takes "女士".
                    String customerInfo = reservationBase.getCustomerName() + ((reservationBase.getGender() == 1) ? "先生" : "女士");
                    String time = DateUtils.formatHourMinute(reservationBase.getEatTime());
                    if (reservationBase.getType() == 1) {
                        reservationDetailTO.setWaiterConflictDescription(customerInfo + "在" + time + "预订了" + reservationBase.getName());
                    } else if (reservationBase.getType() == 2) {
                        reservationDetailTO.setWaiterConflictDescription(customerInfo + "在" + time + "预订正餐");
                    } else {
                        reservationDetailTO.setWaiterConflictDescription(customerInfo + "在" + time + "预订");
                    }
                    reservationDetailTOList.add(reservationDetailTO);
                }
            }
        }
        return reservationDetailTOList;
    }

    /**
     * The extra JSON holds the meal standard as a nested JSON string, so it is parsed twice. A
     * missing field or a parse failure returns 0 instead of failing the conversion.
     */
    private long getOrder(ReservationOrderBase reservationOrderBase) {
        try {
            String json = reservationOrderBase.getExtra();
            Extra extra = GsonUtils.fromJson(json, Extra.class);
            String mealStandar = extra.mealStandard;
            FixedMealStandard fixedMealStandard = GsonUtils.fromJson(mealStandar, FixedMealStandard.class);
            return fixedMealStandard.getAmount();
        } catch (Exception e) {
            return 0;
        }

    }

    @Keep
    public class Extra {
        @Keep
        public String mealStandard;
        @Keep
        public int customerConfirmDays;
        @Keep
        public int kitchenDays;
    }

    /**
     * 将仓库DepositInfo转换为销售DepositPrePayReq
     *
     * @param charge
     * @return
     */
    private DepositPrePayReq transferToDepositPrePayReq(DepositInfo charge) {
        // Builds a deposit request for opening a table with order version 0, an empty order id and
        // 0 paid. A null charge leaves only those defaults.
        DepositPrePayReq depositPrePayReq = new DepositPrePayReq();
        //开台都是0
        depositPrePayReq.setOrderVersion(0);
        //开台都是""
        depositPrePayReq.setOrderId("");
        //已预收金额预留
        depositPrePayReq.setPayed(0L);
        if (charge != null) {
            // A missing deposit id is sent as the string "0" rather than null.
            depositPrePayReq.setDepositId(charge.getDepositId() == null ? "0" : String.valueOf(charge.getDepositId()));
            depositPrePayReq.setExtParam(charge.getLabel());
            depositPrePayReq.setBalance(charge.getAmount());
        }
        return depositPrePayReq;
    }

    /**
     * 判断是否属于本机开台的消息（若属于本机开台消息，则过滤掉）
     *
     * @param message
     * @return
     */
    private boolean isOpenTableOnSelf(Message message) {
        // A null message is not treated as this device's own, so handleMessage still delivers it.
        if(message == null){
            LogHelper.info(TAG,"{method = isOpenTableOnSelf : message为空}");
            return false;
        }
        boolean isSelf = false;
        int deviceId = UserCenter2.getInstance8().getDeviceId();
        try {
            // Both the sender device and the action type must match. Only OPEN_TABLE_ORIGIN
            // messages that this device sent are filtered, and other actions from this device
            // still refresh its tables.
            int fromDeviceId = message.fromDeviceId;//服务端源设备
            BroadcastDataTO broadcastDataTO = GsonUtils.fromJson(message.data, BroadcastDataTO.class);
            BroadcastMessageActionEnum broadcastMessageActionEnum = BroadcastMessageActionEnum.getByType(broadcastDataTO.getMessageActionType());
            if (broadcastMessageActionEnum
                    == BroadcastMessageActionEnum.OPEN_TABLE_ORIGIN && fromDeviceId == deviceId){
                isSelf = true;
            }
        } catch (Exception e) {
            // A payload that fails to parse is logged and treated as not this device's own, so the
            // refresh still goes through.
            LogHelper.info(TAG,"{method = getMessageType: 桌台刷新消息类型解析失败：}"+e.getMessage());
        }
        return isSelf;
    }

    /**
     * Returns the live concurrent map, so readers see entries added by later conversions.
     */
    public Map<String, String> getTableOrderNameMap() {
        return tableOrderNameMap;
    }

    public Map<String, Integer> getTableOrderSeatMap() {
        return tableOrderSeat;
    }

    /**
     * Returns the live list that saveWaiterManagerTables clears and refills on each
     * queryWaiterSelectedAreaTables call.
     */
    public ArrayList<TableComboTO> getCurrentStaffManageTables() {
        return mCurrentStaffManageTables;
    }

    /**
     * 服务员管理桌台，选择的所有桌台信息
     */
    private ArrayList<TableComboTO> mCurrentStaffManageTables = new ArrayList<>();
}
