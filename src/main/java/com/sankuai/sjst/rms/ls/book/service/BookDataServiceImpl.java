/*
 * Keeps the local bill folder for the store. Orders and refunds are turned into bill rows and pay
 * rows, saved through the DAO and then posted as upload sync events. Most query methods read those
 * rows back by checkout window or by order ID, keep either the refund or the non-refund bills,
 * reduce them to the latest bill per order and convert them into transfer objects for handover,
 * claim and statistics callers. Member and account flows come from the cloud trade query instead
 * and are converted by the remote helpers. Claim locks live in an in-process map that the lock and
 * release methods share, keyed by shop and shift.
 */
package com.sankuai.sjst.rms.ls.book.service;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.local.server.db.entity.SyncFlagEnum;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.book.common.BusinessSystemEnum;
import com.sankuai.sjst.rms.ls.book.common.BusinessTypeEnum;
import com.sankuai.sjst.rms.ls.book.common.CouponTypeEnum;
import com.sankuai.sjst.rms.ls.book.common.IncomeTypeEnum;
import com.sankuai.sjst.rms.ls.book.common.OrderKindEnum;
import com.sankuai.sjst.rms.ls.book.common.SelectConditionEnum;
import com.sankuai.sjst.rms.ls.book.common.StrikeEnum;
import com.sankuai.sjst.rms.ls.book.common.StrikeFlagEnum;
import com.sankuai.sjst.rms.ls.book.common.Whether;
import com.sankuai.sjst.rms.ls.book.db.dao.BookDataDao;
import com.sankuai.sjst.rms.ls.book.domain.BookOrderData;
import com.sankuai.sjst.rms.ls.book.domain.BookOrderPaySeq;
import com.sankuai.sjst.rms.ls.book.helper.RespStatusHelper;
import com.sankuai.sjst.rms.ls.book.interfaces.IBookDataService;
import com.sankuai.sjst.rms.ls.book.model.BaseItemData;
import com.sankuai.sjst.rms.ls.book.model.BooKIncomePaySeq;
import com.sankuai.sjst.rms.ls.book.model.BooKOrderPayIncome;
import com.sankuai.sjst.rms.ls.book.model.BookCheckoutDetailTO;
import com.sankuai.sjst.rms.ls.book.model.BookCouponStatsTO;
import com.sankuai.sjst.rms.ls.book.model.BookDebtorStats;
import com.sankuai.sjst.rms.ls.book.model.BookHandoverContext;
import com.sankuai.sjst.rms.ls.book.model.BookOrderClaimConditions;
import com.sankuai.sjst.rms.ls.book.model.BookOrderClaimOrderInfo;
import com.sankuai.sjst.rms.ls.book.model.BookOrderClaimStats;
import com.sankuai.sjst.rms.ls.book.model.BookOrderDataTO;
import com.sankuai.sjst.rms.ls.book.model.BookOrderItemTO;
import com.sankuai.sjst.rms.ls.book.model.ItemDetailResp;
import com.sankuai.sjst.rms.ls.book.model.OrderCommonInfo;
import com.sankuai.sjst.rms.ls.book.model.OrderIncomeCheckResult;
import com.sankuai.sjst.rms.ls.book.model.ReverseDetailResp;
import com.sankuai.sjst.rms.ls.book.pojo.BookOrderContext;
import com.sankuai.sjst.rms.ls.book.pojo.OrderDataUnit;
import com.sankuai.sjst.rms.ls.book.remote.BookDataRemote;
import com.sankuai.sjst.rms.ls.book.util.OrderOperateUtil;
import com.sankuai.sjst.rms.ls.book.util.PayMethodUtil;
import com.sankuai.sjst.rms.ls.common.cloud.request.StatisticsReqUnit;
import com.sankuai.sjst.rms.ls.common.cloud.response.TradeOrderSimple;
import com.sankuai.sjst.rms.ls.common.context.HandOverContext;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderLog;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrder;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderBase;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderPay;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.RefundOrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.rota.common.enums.ClaimOrderType;
import com.sankuai.sjst.rms.ls.rota.interfaces.RotaRemoteService;
import com.sankuai.sjst.rms.ls.rota.to.UnfinishedOrderItemTO;

import java.sql.SQLException;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

/**
 * 采集订单(店内)
 *
 */
@Singleton
@Service
@Slf4j
@Log
public class BookDataServiceImpl implements IBookDataService {

    /**
     * DAO for the bill and pay-row tables. Every local read and the save in doSaveData go through
     * it; the private list helpers turn its SQLException into an empty list.
     */
    @Inject
    BookDataDao bookDataDao;

    /**
     * Turns an order with its logs, pays and sub-orders into bill rows and pay rows before saving;
     * only collectOrderData uses it.
     */
    @Inject
    BookDataConvertService dataConvertService;

    /**
     * Cloud client. buildItemDetail feeds the handover detail, and queryTradeOrders feeds every
     * listRemote* method and getVipRecharge.
     */
    @Inject
    BookDataRemote remoteReq;

    /**
     * Posts saved or reloaded bill rows for upload. It ignores a null or empty list, so callers
     * may pass filter results without checking them.
     */
    @Inject
    BookDataSyncEventService syncEventService;

    /**
     * Wrapped in Lazy, so the shift service is only resolved the first time getLatestRotaTime
     * calls get().
     */
    @Inject
    Lazy<RotaRemoteService> rotaRemoteService;

    /**
     * Also Lazy; firstLoginPullOrder resolves it on its first call.
     */
    @Inject
    Lazy<BookDataSyncService> syncService;

    /**
     * 班次封单记录: poiId_rotaId -> (订单ID -> 封单失效时间)
     */
    private final Map<String, Map<String, Long>> claimLocks = new ConcurrentHashMap<>();

    /**
     * Takes no arguments. The injected fields stay null until the members injector has run on the
     * new instance.
     */
    @Inject
    public BookDataServiceImpl() {
    }

    /**
     * A null order, a null source or an UNKNOWN source is logged and dropped. Otherwise the order
     * becomes bill and pay rows, which are saved with retries and then posted for sync. An
     * RmsException is logged at info as invalid data and any other exception at error. No
     * exception leaves this method, so callers cannot tell whether the data was stored.
     */
    @Override
    public void collectOrderData(OrderBase order, OrderSourceEnum orderSource, List<OrderLog> orderLogs, List<OrderPay> orderPays, List<SubOrder> subOrders) {
        if (order == null || orderSource == null || OrderSourceEnum.UNKNOWN == orderSource) {
            log.info("----采集订单(店内)----订单数据异常,base={},orderSource={}", order, orderSource);
            return;
        }
        log.info("----采集订单(店内)----poiId={},orderSource={},base={},pays={}", order.getPoiId(), orderSource, order, orderPays);
        try {
            final List<BookOrderData> orderDataList = dataConvertService.buildOrderInfo(order, orderSource, orderLogs, subOrders);
            final List<BookOrderPaySeq> payList = dataConvertService.buildOrderPaySeq(order, orderPays, orderSource);
            doSaveData(new OrderDataUnit(order.getOrderId(), orderDataList, payList));
            // Reached even when every save attempt failed, because doSaveData logs the failure
            // instead of rethrowing it.
            syncEventService.postBookSyncEvent(orderDataList);
        } catch (RmsException e) {
            log.info("采集订单(店内),数据无效code={}, msg={}", e.getCode(), e.getMessage(), e);
        } catch (Exception e) {
            log.error("采集订单(店内),数据解析异常", e);
        }
    }

    /**
     * Builds the full handover detail. Checkout bills in the context's window become common-info
     * entries. The item list holds one pay summary for those orders followed by the cloud item
     * details. A null context returns a response with no poi ID and no status. Any exception sets
     * a failure status and leaves both lists unset.
     */
    @Override
    public ItemDetailResp queryDataDetail(BookHandoverContext context) throws TException {
        log.info("【交班】查询订单(店内)全部明细信息,context={}", context);
        ItemDetailResp resp = new ItemDetailResp();
        if (context != null) {
            resp.setPoiId(context.getPoiId());
            final BookOrderContext bookContext = new BookOrderContext(context);
            try {
                final List<OrderCommonInfo> checkoutDataList = Lists.newArrayList();
                final List<BaseItemData> itemDataList = Lists.newArrayList();
                List<BookOrderData> checkoutDatas = bookDataDao.queryCheckoutOrder(bookContext);
                if (CollectionUtils.isNotEmpty(checkoutDatas)) {
                    checkoutDataList.addAll(buildCommonPoiOrder(checkoutDatas));
                }
                // The pay summary is queried with the IDs of the checkout bills. It is added
                // before the cloud entries, so it leads the item list.
                BaseItemData orderPayInfo = bookDataDao.queryOrderPayInfo(bookContext, OrderOperateUtil.filterOrderId(checkoutDatas));
                List<BaseItemData> itemDatas = remoteReq.buildItemDetail(bookContext);
                //聚合
                itemDataList.add(orderPayInfo);
                itemDataList.addAll(itemDatas);
                resp.setCheckoutData(checkoutDataList);
                resp.setItemData(itemDataList);
                resp.setStatus(RespStatusHelper.success());
            } catch (Exception e) {
                log.error("【交班】查询订单(店内)全部明细信息,Exception={}", e);
                resp.setStatus(RespStatusHelper.failure(e));
            }
        }
        return resp;
    }

    /**
     * Returns the reverse-checkout bills for the context. SQL errors are logged at info and other
     * errors at error, and both end in a failure status. A null context gives a response with only
     * defaults.
     */
    @Override
    public ReverseDetailResp queryDataReverse(BookHandoverContext context) throws TException {
        log.info("【交班】查询订单(店内)反结算信息,context={}", context);
        ReverseDetailResp resp = new ReverseDetailResp();
        if (context != null) {
            resp.setPoiId(context.getPoiId());
            try {
                List<OrderCommonInfo> reverseInfos = bookDataDao.queryDataReverse(new BookOrderContext(context));
                resp.setStatus(RespStatusHelper.success());
                resp.setData(reverseInfos);
            } catch (SQLException e) {
                log.info("【交班】查询反结账信息异常,SQLException={}", e);
                resp.setStatus(RespStatusHelper.failure(e));
            } catch (Exception e) {
                log.error("【交班】查询反结账信息异常,Exception={}", e);
                resp.setStatus(RespStatusHelper.failure(e));
            }
        }
        return resp;
    }

    /*
     * 本地账夹表(BOOK_ORDER_DATA/BOOK_ORDER_PAY_SEQ)只记录结账时间,不记录班次ID:
     * 下面的查询以[startTime, endTime]结账时间窗口确定班次,rotaId仅用于日志和回填。
     * 退单记为BUSINESS_TYPE=ORDER_REFUND的账单,其退款流水挂在原单上(流水号为退单ID)。
     */

    @Override
    public List<BookOrderDataTO> queryAllOrderData(String rotaId, SelectConditionEnum selectConditionEnum, long startTime, long endTime, int poiId) {
        List<BookOrderDataTO> result = toOrderDataTOs(latestByOrderId(listOrderData(poiId, startTime, endTime)));
        // 按班次查询时回填班次ID
        if (SelectConditionEnum.ROTA == selectConditionEnum && StringUtils.isNotEmpty(rotaId)) {
            for (BookOrderDataTO to : result) {
                to.setOperatorRotaId(rotaId);
                to.setBelongRotaId(rotaId);
            }
        }
        log.info("查询账夹全部订单,rotaId={},condition={},poiId={},size={}", rotaId, selectConditionEnum, poiId, result.size());
        return result;
    }

    /**
     * Ignores rotaId and asks queryRefundOrderByOriginIds about the single order. Any linked
     * refund, from any time, makes the answer true; an empty orderId gives false without a query.
     */
    @Override
    public boolean refundOrderCurrentRota(String rotaId, String orderId) {
        // 本地不记录班次ID,只能判断订单是否有退单记录
        return StringUtils.isNotEmpty(orderId)
                && CollectionUtils.isNotEmpty(queryRefundOrderByOriginIds(Collections.singletonList(orderId)));
    }

    /**
     * IDs of every order with a bill in the window, refunds included, in DAO order without
     * duplicates. No shop filter is applied and rotaId is unused.
     */
    @Override
    public List<String> listAllOrderId(String rotaId, Long startTime, Long endTime) {
        return distinctOrderIds(listOrderData(null, startTime, endTime));
    }

    /**
     * Like listAllOrderId, but refund bills are dropped first. An order that only has a refund in
     * the window is therefore not listed.
     */
    @Override
    public List<String> listOrderId(String rotaId, Long startTime, Long endTime) {
        return distinctOrderIds(filterCheckout(listOrderData(null, startTime, endTime)));
    }

    /**
     * Narrows listOrderId to orders that have at least one pay row with a member pay method,
     * keeping listOrderId's order. Pay rows are loaded by order ID, so rows from any time count.
     */
    @Override
    public List<String> listOrderId4Vip(String rotaId, Long startTime, Long endTime) {
        List<String> orderIds = listOrderId(rotaId, startTime, endTime);
        Set<String> vipOrderIds = Sets.newHashSet();
        for (BookOrderPaySeq paySeq : listPaySeqByOrderIds(orderIds)) {
            if (isVipPayMethod(paySeq.getPayMethod())) {
                vipOrderIds.add(paySeq.getOrderId());
            }
        }
        return orderIds.stream().filter(vipOrderIds::contains).collect(Collectors.toList());
    }

    /**
     * Latest non-refund bill per order in the window, converted to transfer objects.
     */
    @Override
    public List<BookOrderDataTO> listOrder(String rotaId, Long startTime, Long endTime, Integer poiId) {
        return toOrderDataTOs(latestByOrderId(filterCheckout(listOrderData(poiId, startTime, endTime))));
    }

    /**
     * Keeps takeaway bills (by business type or by source, see isWmOrder) before taking the latest
     * per order. An order whose newest bill is not takeaway can still be returned through an older
     * takeaway bill.
     */
    @Override
    public List<BookOrderDataTO> listWmOrder(String rotaId, Long startTime, Long endTime, Integer poiId) {
        List<BookOrderData> wmOrders = Lists.newArrayList();
        for (BookOrderData data : filterCheckout(listOrderData(poiId, startTime, endTime))) {
            if (isWmOrder(data)) {
                wmOrders.add(data);
            }
        }
        return toOrderDataTOs(latestByOrderId(wmOrders));
    }

    /**
     * Groups every pay row checked out in the window by pay method; aggregatePayIncome builds the
     * sums.
     */
    @Override
    public List<BooKOrderPayIncome> listPayIncome(String rotaId, long startTime, long endTime) {
        return aggregatePayIncome(listPaySeq(startTime, endTime));
    }

    /**
     * Same as listPayIncome, except that rows whose pay method is in exceptIds are dropped first.
     * A null or empty exceptIds drops nothing.
     */
    @Override
    public List<BooKOrderPayIncome> listPayIncomeExceptList(String rotaId, long startTime, long endTime, List<Integer> exceptIds) {
        List<BookOrderPaySeq> paySeqs = Lists.newArrayList();
        for (BookOrderPaySeq paySeq : listPaySeq(startTime, endTime)) {
            if (CollectionUtils.isEmpty(exceptIds) || !exceptIds.contains(paySeq.getPayMethod())) {
                paySeqs.add(paySeq);
            }
        }
        return aggregatePayIncome(paySeqs);
    }

    /**
     * A null bizSystem is treated like ORDER and returns the local rows.
     */
    @Override
    public List<BooKIncomePaySeq> listIncomePaySeq(String rotaId, long startTime, long endTime, Integer bizSystem) {
        // 本地只采集订单业务系统的流水,会员、挂账流水在云端(见listRemoteIncomePaySeq)
        if (bizSystem != null && BusinessSystemEnum.ORDER.getCode() != bizSystem) {
            return Lists.newArrayList();
        }
        return toIncomePaySeqs(listPaySeq(startTime, endTime));
    }

    /**
     * Queries cloud trade orders for the window. A null bizSystem means the member and account
     * systems (remoteBizSystems), and each trade becomes one signed income row.
     */
    @Override
    public List<BooKIncomePaySeq> listRemoteIncomePaySeq(Integer poiId, String rotaId, long startTime, long endTime, Integer bizSystem) {
        return remoteToIncomePaySeqs(remoteReq.queryTradeOrders(buildRemoteContext(poiId, startTime, endTime), remoteBizSystems(bizSystem), null));
    }

    /**
     * Period variant. The cloud query gets one window from the earliest start to the latest end of
     * the units, and the units are passed along as well.
     */
    @Override
    public List<BooKIncomePaySeq> listRemoteIncomePaySeq4Period(Integer poiId, List<StatisticsReqUnit> reqUnits, Integer bizSystem) {
        return remoteToIncomePaySeqs(remoteReq.queryTradeOrders(buildRemoteContext(poiId, reqUnits), remoteBizSystems(bizSystem), reqUnits));
    }

    /**
     * Sums cloud member and account trades by payment type through transferPayIncome.
     */
    @Override
    public List<BooKOrderPayIncome> listRemotePayIncome(Integer poiId, String rotaId, long startTime, long endTime) {
        return transferPayIncome(remoteReq.queryTradeOrders(buildRemoteContext(poiId, startTime, endTime), remoteBizSystems(null), null));
    }

    /**
     * Period variant of listRemotePayIncome, using the window built from reqUnits.
     */
    @Override
    public List<BooKOrderPayIncome> listRemotePayIncome4Period(Integer poiId, List<StatisticsReqUnit> reqUnits) {
        return transferPayIncome(remoteReq.queryTradeOrders(buildRemoteContext(poiId, reqUnits), remoteBizSystems(null), reqUnits));
    }

    /**
     * Limits the cloud query to the given business system; a null businessSystem falls back to
     * member and account.
     */
    @Override
    public List<BooKOrderPayIncome> listRemotePayIncomeByBizSys(Integer poiId, String rotaId, long startTime, long endTime, BusinessSystemEnum businessSystem) {
        return transferPayIncome(remoteReq.queryTradeOrders(buildRemoteContext(poiId, startTime, endTime), remoteBizSystems(bizCode(businessSystem)), null));
    }

    /**
     * Period variant of listRemotePayIncomeByBizSys, using the window built from reqUnits.
     */
    @Override
    public List<BooKOrderPayIncome> listRemotePayIncomeByBizSys4Period(Integer poiId, List<StatisticsReqUnit> reqUnits, BusinessSystemEnum businessSystem) {
        return transferPayIncome(remoteReq.queryTradeOrders(buildRemoteContext(poiId, reqUnits), remoteBizSystems(bizCode(businessSystem)), reqUnits));
    }

    /**
     * Per-trade rows instead of sums, for the given business system or for member and account when
     * it is null.
     */
    @Override
    public List<BooKIncomePaySeq> listRemotePaySeqByBizSys(Integer poiId, String rotaId, long startTime, long endTime, BusinessSystemEnum businessSystem) {
        return remoteToIncomePaySeqs(remoteReq.queryTradeOrders(buildRemoteContext(poiId, startTime, endTime), remoteBizSystems(bizCode(businessSystem)), null));
    }

    /**
     * Period variant of listRemotePaySeqByBizSys.
     */
    @Override
    public List<BooKIncomePaySeq> listRemotePaySeqByBizSys4Period(Integer poiId, List<StatisticsReqUnit> reqUnits, BusinessSystemEnum businessSystem) {
        return remoteToIncomePaySeqs(remoteReq.queryTradeOrders(buildRemoteContext(poiId, reqUnits), remoteBizSystems(bizCode(businessSystem)), reqUnits));
    }

    /**
     * Income aggregated by pay method over the given orders' pay rows. payMethods narrows the
     * rows; null or empty keeps all of them.
     */
    @Override
    public List<BooKOrderPayIncome> listPayIncomeListByOrderIds(List<String> orderIds, List<Integer> payMethods) {
        return aggregatePayIncome(filterPayMethod(listPaySeqByOrderIds(orderIds), payMethods));
    }

    @Override
    public List<BooKOrderPayIncome> listPayListByOrderIds(List<String> orderIds, List<Integer> payMethods) {
        // 不聚合,每条流水一条记录
        List<BooKOrderPayIncome> result = Lists.newArrayList();
        for (BookOrderPaySeq paySeq : filterPayMethod(listPaySeqByOrderIds(orderIds), payMethods)) {
            BooKOrderPayIncome income = newPayIncome(paySeq.getPayMethod(), paySeq.getPayMethodName());
            addPayIncome(income, paySeq);
            income.setSeqType(paySeq.getSeqType());
            income.setPayCheckoutTime(paySeq.getCheckoutTime());
            // payTime is carried as the decimal string of the stored value, or as null when the
            // row has none.
            income.setPayTime(paySeq.getPayTime() == null ? null : String.valueOf(paySeq.getPayTime()));
            result.add(income);
        }
        return result;
    }

    /**
     * IDs of the refund bills checked out in the window, that is the refund orders themselves and
     * not their origins.
     */
    @Override
    public List<String> listRefundOrderIds(String rotaId, Long startTime, Long endTime) {
        return distinctOrderIds(filterRefund(listOrderData(null, startTime, endTime)));
    }

    /**
     * Latest refund bill per refund order in the window. originalOrderId is filled from the
     * pay-row link in toOrderDataTOs and stays null when no link is found.
     */
    @Override
    public List<BookOrderDataTO> listRefundOrder(String rotaId, Long startTime, Long endTime, Integer poiId) {
        return toOrderDataTOs(latestByOrderId(filterRefund(listOrderData(poiId, startTime, endTime))));
    }

    /**
     * A null payMethod turns off the pay-method filter and returns every pay row of the orders,
     * each with a signed amount.
     */
    @Override
    public List<BooKIncomePaySeq> listPaySeqByPayMethod(List<String> orderIds, Integer payMethod) {
        return toIncomePaySeqs(filterPayMethod(listPaySeqByOrderIds(orderIds),
                payMethod == null ? null : Collections.singletonList(payMethod)));
    }

    @Override
    public Map<String, Boolean> queryManualFlagByOrderId(List<String> orderIds) {
        // 本地账夹只采集店内结账的订单(collectOrderData),后台录单不经过本地,故均非录单
        Map<String, Boolean> result = Maps.newHashMap();
        // Duplicate IDs collapse into one key. A null or empty list gives an empty map.
        if (CollectionUtils.isNotEmpty(orderIds)) {
            for (String orderId : orderIds) {
                result.put(orderId, Boolean.FALSE);
            }
        }
        return result;
    }

    /**
     * Debtor totals over the given orders' pay rows; buildDebtorStats computes and logs them.
     */
    @Override
    public BookDebtorStats queryDebtorStats(List<String> orderIds) {
        return buildDebtorStats(listPaySeqByOrderIds(orderIds));
    }

    /**
     * Debtor totals over every pay row checked out in the window; rotaId is unused.
     */
    @Override
    public BookDebtorStats queryDebtorStats(String rotaId, Long startTime, Long endTime) {
        return buildDebtorStats(listPaySeq(startTime, endTime));
    }

    /**
     * Returns bills for one kind of reverse-checkout or refund event around the window. Each
     * result is marked skipStrike YES for the SKIP_* kinds and NO otherwise. Null bounds become 0
     * and Long.MAX_VALUE for the comparisons, while the DAO receives them unchanged. A kind with
     * no case returns an empty list.
     */
    @Override
    public List<BookOrderDataTO> listStrikeDetail(String rotaId, Long startTime, Long endTime, StrikeEnum strikeType) throws TException {
        long start = startTime == null ? 0L : startTime;
        long end = endTime == null ? Long.MAX_VALUE : endTime;
        List<BookOrderData> windowData = listOrderData(null, startTime, endTime);
        List<BookOrderData> result = Lists.newArrayList();
        boolean skip = false;
        switch (strikeType) {
            case STRIKE:
            case SKIP_STRIKE: {
                // 本班次内的反结账: 首次结账在班次内为班次内反结,否则为反结其他班次订单
                skip = StrikeEnum.SKIP_STRIKE == strikeType;
                // First checkout per reverse-checked order, taken over all its non-refund rows and
                // not only those in the window.
                Map<String, Long> firstTimes = firstCheckoutTimes(distinctOrderIds(filterStrike(windowData)));
                for (BookOrderData data : filterStrike(windowData)) {
                    Long first = firstTimes.get(data.getOrderId());
                    // Example: with start 1000, a first checkout at 800 makes otherRota true and
                    // the bill belongs to SKIP_STRIKE. A first checkout at 1200, or none found,
                    // keeps it in STRIKE.
                    boolean otherRota = first != null && first < start;
                    if (otherRota == skip) {
                        result.add(data);
                    }
                }
                break;
            }
            case SKIP_STRUCK: {
                // 本班次结账的订单在班次之后被反结
                skip = true;
                // Starts from orders with a non-refund bill in the window, then examines all their
                // rows so that reverse checkouts after end are found. A row exactly at end is not
                // counted.
                List<String> orderIds = distinctOrderIds(filterCheckout(windowData));
                for (BookOrderData data : filterStrike(listOrderDataByOrderIds(orderIds))) {
                    if (nullToZero(data.getCheckoutTime()) > end) {
                        result.add(data);
                    }
                }
                break;
            }
            case CHARGE_BACK:
            case SKIP_CHARGE_BACK: {
                // 本班次内的退单: 原单首次结账在班次之前为退其他班次单
                skip = StrikeEnum.SKIP_CHARGE_BACK == strikeType;
                List<BookOrderData> refunds = filterRefund(windowData);
                // Maps each refund to its origin order, then finds each origin's first checkout. A
                // refund with no link gets a null first time and is treated as same-shift.
                Map<String, String> originIds = refundOriginIds(distinctOrderIds(refunds));
                Map<String, Long> firstTimes = firstCheckoutTimes(Lists.newArrayList(Sets.newHashSet(originIds.values())));
                for (BookOrderData data : refunds) {
                    Long first = firstTimes.get(originIds.get(data.getOrderId()));
                    boolean otherRota = first != null && first < start;
                    if (otherRota == skip) {
                        result.add(data);
                    }
                }
                break;
            }
            case SKIP_CHARGED_BACK: {
                // 本班次结账的订单在班次之后被退单
                skip = true;
                List<String> orderIds = distinctOrderIds(filterCheckout(windowData));
                // Refunds linked to this window's orders whose refund checkout is after end. Each
                // one is returned as the refund's latest bill.
                for (BookOrderDataTO refund : queryRefundOrderByOriginIds(orderIds)) {
                    if (refund.getCheckoutTime() > end) {
                        result.add(findLatest(refund.getOrderId(), Long.MAX_VALUE));
                    }
                }
                break;
            }
            default:
                break;
        }
        List<BookOrderDataTO> tos = toOrderDataTOs(result);
        for (BookOrderDataTO to : tos) {
            // skip is still false for STRIKE, CHARGE_BACK and any kind without a case.
            to.setSkipStrike(skip ? Whether.YES_VALUE : Whether.NO_VALUE);
        }
        log.info("查询反结账明细,rotaId={},strikeType={},size={}", rotaId, strikeType, tos.size());
        return tos;
    }

    /**
     * Single-type view of the map variant. A type missing from the result gives an empty list.
     */
    @Override
    public List<BookCouponStatsTO> queryCouponStats(String rotaId, CouponTypeEnum couponType, Integer poiId, Long startTime, Long endTime) throws TException {
        List<BookCouponStatsTO> result = queryCouponStats(rotaId, poiId, startTime, endTime,
                Collections.singletonList(couponType)).get(couponType.getCode());
        return result == null ? Lists.newArrayList() : result;
    }

    /**
     * Coupon stats over the orders that have a non-refund bill in the window.
     */
    @Override
    public Map<Integer, List<BookCouponStatsTO>> queryCouponStats(String rotaId, Integer poiId, Long startTime, Long endTime, List<CouponTypeEnum> couponTypeEnumList) throws TException {
        List<String> orderIds = distinctOrderIds(filterCheckout(listOrderData(poiId, startTime, endTime)));
        return queryCouponStatsV2(poiId, orderIds, couponTypeEnumList);
    }

    @Override
    public Map<Integer, List<BookCouponStatsTO>> queryCouponStatsV2(Integer poiId, List<String> orderIds, List<CouponTypeEnum> couponTypeEnumList) throws TException {
        // BookCouponStatsTO不带字段,每条券支付流水对应一条统计记录(按券大类分组,统计笔数)
        Map<Integer, List<BookCouponStatsTO>> result = Maps.newHashMap();
        if (CollectionUtils.isEmpty(couponTypeEnumList)) {
            return result;
        }
        // Every requested type gets an empty list first, so callers see each key even when no pay
        // rows match. A null or empty type list returns an empty map.
        for (CouponTypeEnum couponType : couponTypeEnumList) {
            result.put(couponType.getCode(), Lists.newArrayList());
        }
        for (BookOrderPaySeq paySeq : listPaySeqByOrderIds(orderIds)) {
            // Only PAY_IN rows with a coupon pay method count. Refund rows and other methods are
            // skipped.
            if (!isCouponPay(paySeq) || IncomeTypeEnum.PAY_IN.getCode() != nullToZero(paySeq.getSeqType())) {
                continue;
            }
            // The pay method is mapped through CouponTypeEnum.valueOf and used as the key. Rows
            // whose type was not requested find no list and are dropped.
            List<BookCouponStatsTO> stats = result.get(CouponTypeEnum.valueOf(paySeq.getPayMethod()));
            if (stats != null) {
                stats.add(new BookCouponStatsTO());
            }
        }
        return result;
    }

    /**
     * One detail per pay row of the given orders, each with count 1. The detail type is the income
     * type's message, or null when the seq type matches no IncomeTypeEnum code.
     */
    @Override
    public List<BookCheckoutDetailTO> queryAllSeqByOrderId(List<String> orderIds) {
        List<BookCheckoutDetailTO> result = Lists.newArrayList();
        for (BookOrderPaySeq paySeq : listPaySeqByOrderIds(orderIds)) {
            BookCheckoutDetailTO detail = new BookCheckoutDetailTO();
            detail.setOrderId(paySeq.getOrderId());
            detail.setPayType(paySeq.getPayMethod());
            detail.setPayTypeName(paySeq.getPayMethodName());
            detail.setSeqType(paySeq.getSeqType());
            IncomeTypeEnum incomeType = incomeType(paySeq.getSeqType());
            detail.setDetailType(incomeType == null ? null : incomeType.getMsg());
            detail.setExtra(paySeq.getExtra());
            detail.setCount(1L);
            result.add(detail);
        }
        return result;
    }

    /**
     * Latest bill of the order at any time, or null when it has none.
     */
    @Override
    public BookOrderDataTO getLastCheckOutDataByOrderId(String orderId) {
        BookOrderData latest = findLatest(orderId, Long.MAX_VALUE);
        return latest == null ? null : toOrderDataTOs(Collections.singletonList(latest)).get(0);
    }

    /**
     * Keeps the given IDs that have at least one bill, refund or not, checked out in [starTime,
     * endTime] with both ends included. Input order is kept and duplicates are removed; a null
     * list gives an empty list.
     */
    @Override
    public List<String> filterRotaOrderIds(String rotaId, List<String> orderIds, long starTime, long endTime) {
        Set<String> inRota = Sets.newHashSet();
        for (BookOrderData data : listOrderDataByOrderIds(orderIds)) {
            long checkoutTime = nullToZero(data.getCheckoutTime());
            if (checkoutTime >= starTime && checkoutTime <= endTime) {
                inRota.add(data.getOrderId());
            }
        }
        return orderIds == null ? Lists.newArrayList()
                : orderIds.stream().filter(inRota::contains).distinct().collect(Collectors.toList());
    }

    @Override
    public List<BookOrderDataTO> queryRefundOrderByOriginIds(List<String> originOrderIds) {
        // 退款流水挂在原单上,流水号为退单ID
        Set<String> refundIds = Sets.newLinkedHashSet();
        for (BookOrderPaySeq paySeq : listPaySeqByOrderIds(originOrderIds)) {
            // Only PAY_BACK rows that carry a seq number are treated as refund links.
            if (IncomeTypeEnum.PAY_BACK.getCode() == nullToZero(paySeq.getSeqType()) && StringUtils.isNotEmpty(paySeq.getSeqNo())) {
                refundIds.add(paySeq.getSeqNo());
            }
        }
        // The linked IDs are loaded as bills and non-refund rows are dropped, so a seq number that
        // names an ordinary order is ignored. The result holds one entry per refund: its latest
        // bill.
        return toOrderDataTOs(latestByOrderId(filterRefund(listOrderDataByOrderIds(refundIds))));
    }

    /**
     * Delegates to queryOrderItems, which returns an empty list because no dish data is stored.
     */
    @Override
    public List<BookOrderItemTO> queryOrderItem(List<String> orderIds) {
        return queryOrderItems(orderIds);
    }

    @Override
    public List<BookOrderItemTO> queryOrderItems(List<String> orderIds) {
        // 本地账夹只记录账单和支付流水,不记录菜品
        log.info("本地账夹不记录订单菜品,orderIds={}", orderIds);
        return Lists.newArrayList();
    }

    /**
     * Always returns an empty list; the conditions are only logged.
     */
    @Override
    public List<BookOrderItemTO> queryOrderItemByCondition(List<String> itemNos, List<Integer> categoryIds, List<Integer> itemStatuses) {
        log.info("本地账夹不记录订单菜品,itemNos={},categoryIds={},itemStatuses={}", itemNos, categoryIds, itemStatuses);
        return Lists.newArrayList();
    }

    /**
     * Latest bill per order for the given IDs, refunds included.
     */
    @Override
    public List<BookOrderDataTO> queryOrderByIds(List<String> orderIds) {
        return toOrderDataTOs(latestByOrderId(listOrderDataByOrderIds(orderIds)));
    }

    /**
     * Origin order IDs of the refunds checked out in the window, without duplicates, in the hash
     * map's iteration order. Refunds that have no link contribute nothing.
     */
    @Override
    public List<String> listClaimRefundBookOriginOrderIds(String rotaId, long startTime, long endTime) {
        List<String> refundIds = distinctOrderIds(filterRefund(listOrderData(null, startTime, endTime)));
        return Lists.newArrayList(Sets.newLinkedHashSet(refundOriginIds(refundIds).values()));
    }

    /**
     * Returns the same IDs as listOrderId for the window.
     */
    @Override
    public List<String> getClaimBookOrderIdList(String rotaId, long startTime, long endTime) {
        return listOrderId(rotaId, startTime, endTime);
    }

    /**
     * Returns the orders checked out since rotaTime that are neither under a non-NULL claim type
     * nor in any action set. Nothing is claimed automatically; the list is only logged and
     * returned.
     */
    @Override
    public List<String> getNeedClaimCountAndAutoClaim(String openId, Integer poiId, Long rotaTime, Map<ClaimOrderType, Set<String>> orderIdsMap, Map<ClaimOrderType, Set<String>> actionKey2OrderIdsMap, String rotaId) {
        List<String> needClaim = filterNeedClaim(poiId, rotaTime, orderIdsMap, actionKey2OrderIdsMap);
        log.info("需要认领的账单,openId={},poiId={},rotaId={},size={}", openId, poiId, rotaId, needClaim.size());
        return needClaim;
    }

    /**
     * Adds refund counts to the claim list. refundOrderSize is the number of claimable orders with
     * at least one linked refund. wholeRefundOrderSize counts those whose summed refund amount
     * reaches the order's latest real money.
     */
    @Override
    public BookOrderClaimOrderInfo getNeedClaimCountAndAutoClaimV2(String openId, Integer poiId, Long rotaTime, Map<ClaimOrderType, Set<String>> orderIdsMap, Map<ClaimOrderType, Set<String>> actionKey2OrderIdsMap, String rotaId) {
        List<String> needClaim = getNeedClaimCountAndAutoClaim(openId, poiId, rotaTime, orderIdsMap, actionKey2OrderIdsMap, rotaId);
        BookOrderClaimOrderInfo info = new BookOrderClaimOrderInfo();
        info.setOrderIds(needClaim);
        Map<String, List<BookOrderDataTO>> refundMap = getRefundOrderMapTO(needClaim);
        Map<String, Long> realMoneys = Maps.newHashMap();
        for (BookOrderData data : latestByOrderId(listOrderDataByOrderIds(refundMap.keySet()))) {
            realMoneys.put(data.getOrderId(), nullToZero(data.getRealMoney()));
        }
        int wholeRefundSize = 0;
        for (Map.Entry<String, List<BookOrderDataTO>> entry : refundMap.entrySet()) {
            long refunded = 0L;
            for (BookOrderDataTO refund : entry.getValue()) {
                refunded += refund.getRealMoney();
            }
            // 退款金额不小于实收,为整单退
            if (refunded >= realMoneys.getOrDefault(entry.getKey(), Long.MAX_VALUE)) {
                wholeRefundSize++;
            }
        }
        info.setRefundOrderSize(refundMap.size());
        info.setWholeRefundOrderSize(wholeRefundSize);
        return info;
    }

    /**
     * Returns false and changes nothing; the IDs are only logged.
     */
    @Override
    public boolean confirmWmClaimOrder(String rotaId, Integer poiId, List<String> orderIds, boolean claimConfirmFlag, String rotaTime) {
        // 外卖认领确认记录在云端,本地账夹无对应数据,也无可调用的云端接口
        log.warn("本地账夹不支持外卖认领确认,rotaId={},poiId={},orderIds={},confirm={}", rotaId, poiId, orderIds, claimConfirmFlag);
        return false;
    }

    /**
     * Records each order in the map for key poiId_rotaId with one expiry time. A null
     * timeLimitTime means the lock never expires, and locking an order again overwrites its
     * expiry. A null or empty list returns false and leaves the map untouched. Otherwise it
     * returns true without looking at other shifts' locks; lockClaimOrderV2 does that check first.
     */
    @Override
    public boolean lockClaimOrder(Integer poiId, String rotaId, List<String> orderIds, String rotaTime, Long timeLimitTime) {
        if (CollectionUtils.isEmpty(orderIds)) {
            return false;
        }
        // 封单记录在本进程内,超过timeLimitTime自动失效
        long expireTime = timeLimitTime == null ? Long.MAX_VALUE : timeLimitTime;
        // computeIfAbsent creates the inner concurrent map once per key, so callers for the same
        // shift share it.
        Map<String, Long> locks = claimLocks.computeIfAbsent(claimLockKey(poiId, rotaId), key -> new ConcurrentHashMap<>());
        for (String orderId : orderIds) {
            locks.put(orderId, expireTime);
        }
        log.info("封单,poiId={},rotaId={},rotaTime={},orderIds={}", poiId, rotaId, rotaTime, orderIds);
        return true;
    }

    /**
     * Synchronized, so two V2 calls cannot both see an order as free and both lock it. An order
     * counts as taken when another key holds it with an expiry at or after now; expired entries
     * are ignored but stay in the map. Returns false when nothing is free, because lockClaimOrder
     * rejects an empty list.
     */
    @Override
    public synchronized boolean lockClaimOrderV2(Integer poiId, String rotaId, List<String> orderIds, String rotaTime, Long timeLimitTime) {
        // 只封未被其他班次封住的订单
        List<String> free = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(orderIds)) {
            Set<String> lockedByOthers = Sets.newHashSet();
            long now = DateUtils.getTime();
            for (Map.Entry<String, Map<String, Long>> entry : claimLocks.entrySet()) {
                if (entry.getKey().equals(claimLockKey(poiId, rotaId))) {
                    continue;
                }
                entry.getValue().forEach((orderId, expire) -> {
                    if (expire >= now) {
                        lockedByOthers.add(orderId);
                    }
                });
            }
            for (String orderId : orderIds) {
                if (!lockedByOthers.contains(orderId)) {
                    free.add(orderId);
                }
            }
        }
        return lockClaimOrder(poiId, rotaId, free, rotaTime, timeLimitTime);
    }

    /**
     * Drops every lock of that shift at once and returns true even when none existed. operator and
     * rotaTime are only logged.
     */
    @Override
    public boolean releaseClaimOrder(Integer poiId, String operator, String rotaId, Long rotaTime) {
        Map<String, Long> locks = claimLocks.remove(claimLockKey(poiId, rotaId));
        log.info("解封单,poiId={},operator={},rotaId={},orderIds={}", poiId, operator, rotaId, locks == null ? null : locks.keySet());
        return true;
    }

    @Override
    public boolean cleanDeletedAreaId(Integer poiId, List<Integer> orderIds) {
        // 本地账夹不记录区域ID,无需清除
        log.info("本地账夹不记录区域ID,poiId={},orderIds={}", poiId, orderIds);
        // Returns true with no effect.
        return true;
    }

    /**
     * Adds the latest real money and the ID of each bill that passes the claim conditions into the
     * stats.
     */
    @Override
    public BookOrderClaimStats getClaimOrders(BookOrderClaimConditions con) {
        BookOrderClaimStats stats = new BookOrderClaimStats();
        for (BookOrderData data : listClaimOrderData(con)) {
            stats.plus(data.getRealMoney(), data.getOrderId());
        }
        return stats;
    }

    @Override
    public BookOrderClaimStats getOrderClaimStats(BookOrderClaimConditions conditions) {
        // 按支付流水统计实收(收款减退款)
        BookOrderClaimStats stats = new BookOrderClaimStats();
        List<String> orderIds = distinctOrderIds(listClaimOrderData(conditions));
        stats.getOrderIds().addAll(orderIds);
        // Pay rows are loaded by order ID, so rows outside the conditions' time window still count
        // toward these orders' income.
        for (BookOrderPaySeq paySeq : listPaySeqByOrderIds(orderIds)) {
            stats.plusIncome(signedMoney(paySeq));
        }
        return stats;
    }

    @Override
    public BookOrderClaimConditions getOrderClaimCondition(Integer poiId, Long rotaTime) {
        // Builds conditions for orders checked out since rotaTime, up to the current time. A null
        // poiId or rotaTime becomes 0.
        return buildClaimConditions(rotaTime, queryNeedClaim(poiId == null ? 0 : poiId, rotaTime == null ? 0L : rotaTime));
    }

    @Override
    public BookOrderClaimConditions getOrderClaimConditionByOrderIds(Integer poiId, Long rotaTime, List<String> orderIds) {
        // 只保留班次开始后结账的订单
        List<String> needClaim = queryNeedClaim(poiId == null ? 0 : poiId, rotaTime == null ? 0L : rotaTime);
        // Keeps the given IDs, in input order and without duplicates, that are also in the
        // since-rotaTime list. A null list gives conditions with an empty ID list.
        List<String> result = orderIds == null ? Lists.newArrayList()
                : orderIds.stream().filter(needClaim::contains).distinct().collect(Collectors.toList());
        return buildClaimConditions(rotaTime, result);
    }

    @Override
    public BookOrderClaimConditions getOrderClaimConditionByOrderIdsV2(Integer poiId, Long rotaTime, List<String> orderIds) {
        // 不限结账时间,保留账夹中存在的订单
        List<String> exists = distinctOrderIds(filterCheckout(listOrderDataByOrderIds(orderIds)));
        // Keeps the given IDs that have any non-refund bill, in input order and without
        // duplicates.
        List<String> result = orderIds == null ? Lists.newArrayList()
                : orderIds.stream().filter(exists::contains).distinct().collect(Collectors.toList());
        return buildClaimConditions(rotaTime, result);
    }

    /**
     * Number of distinct orders with a non-refund bill since rotaTime.
     */
    @Override
    public Integer getNeedClaimCount(Integer poiId, Long rotaTime) {
        return queryNeedClaim(poiId == null ? 0 : poiId, rotaTime == null ? 0L : rotaTime).size();
    }

    /**
     * For each origin order, lists its linked refunds whose refund checkout lies inside
     * [beginTime, endTime], as RefundOrderBase with the refund's real money as amount. Origins
     * with no refund in range are absent, and rotaId is unused.
     */
    @Override
    public Map<String, List<RefundOrderBase>> getRefundOrderMap(List<String> orderIdList, String rotaId, long beginTime, long endTime) {
        Map<String, List<RefundOrderBase>> result = Maps.newHashMap();
        for (Map.Entry<String, List<BookOrderDataTO>> entry : getRefundOrderMapTO(orderIdList).entrySet()) {
            for (BookOrderDataTO refund : entry.getValue()) {
                if (refund.getCheckoutTime() < beginTime || refund.getCheckoutTime() > endTime) {
                    continue;
                }
                RefundOrderBase base = new RefundOrderBase();
                base.setOrderId(refund.getOrderId());
                base.setOrderNo(refund.getOrderNo());
                base.setOriginalOrderId(entry.getKey());
                base.setAmount(refund.getRealMoney());
                base.setCreatedTime(refund.getCheckoutTime());
                result.computeIfAbsent(entry.getKey(), key -> Lists.newArrayList()).add(base);
            }
        }
        return result;
    }

    /**
     * Groups linked refunds by origin ID. Refunds whose origin could not be resolved are dropped.
     */
    @Override
    public Map<String, List<BookOrderDataTO>> getRefundOrderMapTO(List<String> orderIdList) {
        Map<String, List<BookOrderDataTO>> result = Maps.newHashMap();
        for (BookOrderDataTO refund : queryRefundOrderByOriginIds(orderIdList)) {
            if (refund.getOriginalOrderId() != null) {
                result.computeIfAbsent(refund.getOriginalOrderId(), key -> Lists.newArrayList()).add(refund);
            }
        }
        return result;
    }

    /**
     * Forwards to the shift service, which is resolved on first use.
     */
    @Override
    public Long getLatestRotaTime(int poiId) {
        // 班次数据由班次模块维护,本地账夹不记录班次
        return rotaRemoteService.get().getLatestRotaTime(poiId);
    }

    @Override
    public Boolean confirmClaimRota(Integer poiId, String rotaId, Long rotaTime) {
        // 班次认领确认记录在云端,本地无对应数据和接口
        log.warn("本地账夹不支持班次认领确认,poiId={},rotaId={},rotaTime={}", poiId, rotaId, rotaTime);
        // Returns FALSE and changes nothing.
        return Boolean.FALSE;
    }

    @Override
    public Boolean confirmClaimPoi(Integer poiId, String rotaId, Long rotaTime) {
        log.warn("本地账夹不支持门店认领确认,poiId={},rotaId={},rotaTime={}", poiId, rotaId, rotaTime);
        return Boolean.FALSE;
    }

    /**
     * The two ID sets are merged, so an order that was both first checked out and reverse-checked
     * in the window counts once.
     */
    @Override
    public Integer getFirstCheckoutAndConfirmCount(String rotaId, Long startTime, Long endTime) throws TException {
        // 首次结账在班次内的订单,加上班次内反结账后再次结账的订单
        Set<String> orderIds = Sets.newHashSet(listFirstCheckoutOrderIds(startTime, endTime));
        orderIds.addAll(distinctOrderIds(filterStrike(listOrderData(null, startTime, endTime))));
        return orderIds.size();
    }

    /**
     * Number of orders whose first checkout lies in the window.
     */
    @Override
    public Integer getFirstCheckoutCount(String rotaId, Long startTime, Long endTime) throws TException {
        return listFirstCheckoutOrderIds(startTime, endTime).size();
    }

    /**
     * Returns first-checkout bills in ascending first-checkout order, optionally limited to one
     * page.
     */
    @Override
    public List<BookOrderDataTO> listFirstCheckout(String rotaId, Long startTime, Long endTime, Long pageIndex, Long pageSize) throws TException {
        List<String> orderIds = listFirstCheckoutOrderIds(startTime, endTime);
        // pageIndex从1开始,分页参数为空时不分页
        if (pageIndex != null && pageSize != null && pageSize > 0) {
            // Example: 25 IDs with pageIndex 2 and pageSize 10 give from 10 and to 20. pageIndex 0
            // acts like 1, and a page past the end is empty.
            int from = (int) Math.min(orderIds.size(), Math.max(0, pageIndex - 1) * pageSize);
            int to = (int) Math.min(orderIds.size(), from + pageSize);
            orderIds = orderIds.subList(from, to);
        }
        // 取首次结账的账单
        Map<String, BookOrderData> firstData = Maps.newLinkedHashMap();
        for (BookOrderData data : filterCheckout(listOrderDataByOrderIds(orderIds))) {
            // putIfAbsent keeps the first row the DAO returns for each order; the loop below
            // restores the sorted ID order.
            firstData.putIfAbsent(data.getOrderId(), data);
        }
        List<BookOrderData> ordered = Lists.newArrayList();
        for (String orderId : orderIds) {
            if (firstData.containsKey(orderId)) {
                ordered.add(firstData.get(orderId));
            }
        }
        return toOrderDataTOs(ordered);
    }

    /**
     * Deposit pay rows checked out in the window, as signed income rows.
     */
    @Override
    public List<BooKIncomePaySeq> listDepositPaySeq(String rotaId, long startTime, long endTime) {
        return toIncomePaySeqs(filterPayMethod(listPaySeq(startTime, endTime),
                Collections.singletonList(PayMethodTypeEnum.DEPOSIT_PAY.getCode())));
    }

    /**
     * Counts the order's bill rows with a checkout in the window; null bounds are open and a null
     * checkout time counts as 0. A count of zero marks the order unfinished. The DAO call is not
     * wrapped, so its SQLException reaches the caller.
     */
    @Override
    public OrderIncomeCheckResult checkOrderIncomeStatus(String orderId, Long startTime, Long endTime) throws SQLException {
        OrderIncomeCheckResult result = new OrderIncomeCheckResult();
        long start = startTime == null ? 0L : startTime;
        long end = endTime == null ? Long.MAX_VALUE : endTime;
        long count = 0;
        for (BookOrderData data : bookDataDao.listOrderByOrderIds(Collections.singletonList(orderId))) {
            long checkoutTime = nullToZero(data.getCheckoutTime());
            if (checkoutTime >= start && checkoutTime <= end) {
                count++;
            }
        }
        // 时间段内的结账版本数;没有结账记录的订单尚未完成
        result.setHighOrderCount(count);
        result.setHaveUnFinishOrder(count == 0);
        return result;
    }

    @Override
    public void refreshTradeOrderIncomeStatus() throws SQLException {
        // 本地账夹的实收由支付流水直接计算,不单独存储虚收状态;这里核对退单流水的配对情况
        long startTime = DateUtils.getTodayStartTime();
        // Only refunds checked out since the start of today are checked. Unlinked ones are logged
        // and nothing is written.
        List<BookOrderData> refunds = filterRefund(bookDataDao.listOrderByCheckoutTime(null, startTime, null));
        Map<String, String> originIds = refundOriginIds(distinctOrderIds(refunds));
        for (BookOrderData refund : refunds) {
            if (!originIds.containsKey(refund.getOrderId())) {
                log.warn("退单未关联原单流水,refundOrderId={}", refund.getOrderId());
            }
        }
    }

    /**
     * Runs the SKIP_STRIKE query only to log cross-shift reverse checkouts. A TException is
     * rethrown wrapped in an SQLException to fit this signature.
     */
    @Override
    public void checkSkipStrike(String rotaId, long startTime, long endTime) throws SQLException {
        try {
            List<BookOrderDataTO> skipStrikes = listStrikeDetail(rotaId, startTime, endTime, StrikeEnum.SKIP_STRIKE);
            if (CollectionUtils.isNotEmpty(skipStrikes)) {
                log.info("班次内存在跨班次反结账订单,rotaId={},orderIds={}", rotaId,
                        skipStrikes.stream().map(BookOrderDataTO::getOrderId).collect(Collectors.toList()));
            }
        } catch (TException e) {
            throw new SQLException(e);
        }
    }

    /**
     * Refund bills in the window, optionally limited to those whose resolved origin is in
     * oriOrderIds. Once a filter is given, refunds without a resolved origin are dropped.
     */
    @Override
    public List<BookOrderDataTO> listRefundOrders(String rotaId, Long startTime, Long endTime, Integer poiId, List<String> oriOrderIds) {
        List<BookOrderDataTO> refunds = listRefundOrder(rotaId, startTime, endTime, poiId);
        if (CollectionUtils.isEmpty(oriOrderIds)) {
            return refunds;
        }
        return refunds.stream().filter(to -> oriOrderIds.contains(to.getOriginalOrderId())).collect(Collectors.toList());
    }

    /**
     * Member-system cloud trades in the window whose business type is deposit or cancel-deposit
     * and whose source equals source. A null start becomes 0 and a null end becomes the current
     * time.
     */
    @Override
    public List<TradeOrderSimple> getVipRecharge(int poiId, Long startTime, Long endTime, int source) {
        List<TradeOrderSimple> result = Lists.newArrayList();
        HandOverContext context = buildRemoteContext(poiId, startTime == null ? 0L : startTime, endTime == null ? DateUtils.getTime() : endTime);
        for (TradeOrderSimple trade : remoteReq.queryTradeOrders(context, remoteBizSystems(BusinessSystemEnum.MEMBER.getCode()), null)) {
            Integer bizType = trade.getBusinessType();
            boolean recharge = bizType != null && (BusinessTypeEnum.MEMBER_DEPOSIT.getCode() == bizType
                    || BusinessTypeEnum.MEMBER_CANCEL_DEPOSIT.getCode() == bizType);
            if (recharge && trade.getOrderSource() != null && trade.getOrderSource() == source) {
                result.add(trade);
            }
        }
        return result;
    }

    /**
     * Groups cloud trades by payment type in first-seen order, with a null type becoming 1. Each
     * trade is counted and its signed value goes to the total and to exactly one bucket, checked
     * in the order member, account, deposit business type, else order. The name comes from the
     * first trade of each type, but bizType is overwritten per trade and ends as the last trade's
     * business. A null or empty list returns an empty list.
     */
    @Override
    public List<BooKOrderPayIncome> transferPayIncome(List<TradeOrderSimple> tradeOrders) {
        Map<Integer, BooKOrderPayIncome> incomeMap = Maps.newLinkedHashMap();
        if (CollectionUtils.isEmpty(tradeOrders)) {
            return Lists.newArrayList();
        }
        for (TradeOrderSimple trade : tradeOrders) {
            Integer payMethod = ObjectsUtil.nonNull(trade.getPaymentType()) ? trade.getPaymentType() : 1;
            BooKOrderPayIncome income = incomeMap.computeIfAbsent(payMethod, key -> newPayIncome(key, trade.getPaymentTypeName()));
            // Example: two trades of type 5, one of 100 and one refund-type of 30, give count 2
            // and an income of 70.
            long money = remoteSignedMoney(trade);
            income.setCount(income.getCount() + 1);
            income.setIncomeAmount(income.getIncomeAmount() + money);
            income.setBizType(trade.getBusiness());
            int business = trade.getBusiness() == null ? 0 : trade.getBusiness();
            if (BusinessSystemEnum.MEMBER.getCode() == business) {
                income.setVipIncomeAmount(income.getVipIncomeAmount() + money);
            } else if (BusinessSystemEnum.ACCOUNT.getCode() == business) {
                income.setDebtorIncomeAmount(income.getDebtorIncomeAmount() + money);
            } else if (isDepositBusinessType(trade.getBusinessType())) {
                income.setDepositIncomeAmount(income.getDepositIncomeAmount() + money);
            } else {
                income.setOrderIncomeAmount(income.getOrderIncomeAmount() + money);
            }
        }
        return Lists.newArrayList(incomeMap.values());
    }

    /**
     * Latest bill at or before time, or null when there is none.
     */
    @Override
    public BookOrderDataTO getOrderBeforeTime(String orderId, long time) {
        BookOrderData data = findLatest(orderId, time);
        return data == null ? null : toOrderDataTOs(Collections.singletonList(data)).get(0);
    }

    @Override
    public Set<String> getBookOrderTableIds(Integer poiId, Long rotaTime) {
        // Returns the since-rotaTime order IDs as a set that keeps their order; a null poiId or
        // rotaTime becomes 0.
        return Sets.newLinkedHashSet(queryNeedClaim(poiId == null ? 0 : poiId, rotaTime == null ? 0L : rotaTime));
    }

    /**
     * Distinct IDs of orders with a non-refund bill checked out since rotaTime, with no upper
     * bound.
     */
    @Override
    public List<String> queryNeedClaim(int poiId, long rotaTime) {
        return distinctOrderIds(filterCheckout(listOrderData(poiId, rotaTime, null)));
    }

    /**
     * Latest non-refund bill per order checked out since rotaTime, with no upper bound.
     */
    @Override
    public List<BookOrderDataTO> queryNeedClaimOrder(int poiId, long rotaTime) {
        return toOrderDataTOs(latestByOrderId(filterCheckout(listOrderData(poiId, rotaTime, null))));
    }

    @Override
    public Long queryUnSyncBusinessDate(int poiId) throws SQLException {
        // 结账时间最早的未同步账单所在的营业日(当天零点)
        List<BookOrderData> unSync = bookDataDao.listByCheckoutTimeAndSyncFlag(Long.MAX_VALUE,
                SyncFlagEnum.NO_SYNCHRONIZED.getValue(), 1L);
        // No unsynced row, or one without a checkout time, returns null.
        if (CollectionUtils.isEmpty(unSync) || unSync.get(0).getCheckoutTime() == null) {
            return null;
        }
        // Example: a checkout at 15:30 local time maps to 00:00 of that day in the system zone,
        // returned as epoch millis.
        return Instant.ofEpochMilli(unSync.get(0).getCheckoutTime()).atZone(ZoneId.systemDefault())
                .toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Override
    public UnfinishedOrderItemTO getUnfinishedStats(String rotaId, Collection<String> orderIds) {
        // UnfinishedOrderItemTO不带字段,只记录缺失账夹信息的订单
        Set<String> exists = Sets.newHashSet(distinctOrderIds(listOrderDataByOrderIds(orderIds)));
        List<String> missing = orderIds == null ? Lists.newArrayList()
                : orderIds.stream().filter(orderId -> !exists.contains(orderId)).collect(Collectors.toList());
        log.info("缺失账夹信息的订单,rotaId={},orderIds={}", rotaId, missing);
        return new UnfinishedOrderItemTO();
    }

    /**
     * Returns the checkout time of the first row, in DAO order, at or after rotaTime, or null. A
     * row with a null checkout time counts as 0 in the comparison.
     */
    @Override
    public Long getEarliestCheckTime(String orderId, long rotaTime) {
        for (BookOrderData data : listOrderDataByOrderIds(Collections.singletonList(orderId))) {
            if (nullToZero(data.getCheckoutTime()) >= rotaTime) {
                return data.getCheckoutTime();
            }
        }
        return null;
    }

    @Override
    public boolean firstLoginPullOrder() {
        // 从云端拉取近期的账单(按页直到取完)
        try {
            // Any exception is logged and turned into false.
            syncService.get().downloadBookData();
            return true;
        } catch (Exception e) {
            log.error("首次拉取账单失败", e);
            return false;
        }
    }

    @Override
    public boolean doCheckRecentOrders(long currRotaTime, long startTime) {
        // 核对最近结账订单的实收与支付流水是否一致
        List<BookOrderData> orders = latestByOrderId(filterCheckout(listOrderData(null, Math.max(currRotaTime, startTime), null)));
        Map<String, Long> checkoutTimes = Maps.newHashMap();
        for (BookOrderData order : orders) {
            checkoutTimes.put(order.getOrderId(), nullToZero(order.getCheckoutTime()));
        }
        // 只算最后一次结账时(含)的流水,退单的退款流水不计入
        List<BookOrderPaySeq> paySeqs = listPaySeqByOrderIds(distinctOrderIds(orders));
        // Only PAY_BACK seq numbers that exist as refund bills are excluded; other PAY_BACK rows
        // still reduce income.
        Set<String> refundSeqNos = refundLinkSeqNos(paySeqs);
        Map<String, Long> incomes = Maps.newHashMap();
        for (BookOrderPaySeq paySeq : paySeqs) {
            boolean refundLink = IncomeTypeEnum.PAY_BACK.getCode() == nullToZero(paySeq.getSeqType())
                    && refundSeqNos.contains(paySeq.getSeqNo());
            if (!refundLink && nullToZero(paySeq.getCheckoutTime()) <= checkoutTimes.getOrDefault(paySeq.getOrderId(), 0L)) {
                incomes.merge(paySeq.getOrderId(), signedMoney(paySeq), Long::sum);
            }
        }
        // Every mismatch is logged before the method returns. An order with no counted rows is
        // compared against 0.
        boolean ok = true;
        for (BookOrderData order : orders) {
            long income = incomes.getOrDefault(order.getOrderId(), 0L);
            if (income != nullToZero(order.getRealMoney())) {
                log.warn("账单实收与支付流水不一致,orderId={},realMoney={},income={}", order.getOrderId(), order.getRealMoney(), income);
                ok = false;
            }
        }
        return ok;
    }

    @Override
    public boolean doCheckRecentRefundOrders(long currRotaTime, long startTime) {
        // 核对最近的退单是否都关联到原单
        List<String> refundIds = distinctOrderIds(filterRefund(listOrderData(null, Math.max(currRotaTime, startTime), null)));
        // Refunds that find no PAY_BACK row under their own ID are reported as unlinked.
        Map<String, String> originIds = refundOriginIds(refundIds);
        boolean ok = true;
        for (String refundId : refundIds) {
            if (!originIds.containsKey(refundId)) {
                log.warn("退单未关联原单,refundOrderId={}", refundId);
                ok = false;
            }
        }
        return ok;
    }

    @Override
    public boolean bookDataIsReady() {
        // 账夹表可查询即可用
        try {
            // Queries from now onward only to probe the table; the rows are discarded.
            bookDataDao.listOrderByCheckoutTime(null, DateUtils.getTime(), null);
            return true;
        } catch (Exception e) {
            log.error("账夹数据不可用", e);
            return false;
        }
    }

    @Override
    public Map<Integer, Long> getWmTimeSource(Integer auth) {
        // 外卖时间来源配置不在本地账夹
        log.info("本地账夹不记录外卖时间来源,auth={}", auth);
        // Returns an empty map; auth is only logged.
        return Maps.newHashMap();
    }

    @Override
    public void reloadUnFuseOrder(Set<String> orderId) {
        // 本地账夹无缓存,直接查库;重新上报这些订单的账单到云端
        List<BookOrderData> orderData = listOrderDataByOrderIds(orderId);
        if (CollectionUtils.isNotEmpty(orderData)) {
            syncEventService.postBookSyncEvent(orderData);
        }
    }

    @Override
    public void reloadUnfinishedBookOrder() {
        // Reposts unsynced bills checked out up to now for upload. SQL errors are logged and
        // swallowed.
        try {
            List<BookOrderData> unSync = bookDataDao.listByCheckoutTimeAndSyncFlag(DateUtils.getTime(),
                    SyncFlagEnum.NO_SYNCHRONIZED.getValue(), 500L);
            if (CollectionUtils.isNotEmpty(unSync)) {
                syncEventService.postBookSyncEvent(unSync);
            }
        } catch (SQLException e) {
            log.error("重新加载未同步账单异常", e);
        }
    }

    /**
     * Reposts the refund bills of the context's window, then returns whether the refunds checked
     * out since the context's start all link to an origin. A null context gives false.
     */
    @Override
    public boolean checkAndReloadRefundOrder(com.sankuai.sjst.rms.ls.book.common.BookOrderContext context) {
        if (context == null) {
            return false;
        }
        List<BookOrderData> refunds = filterRefund(listOrderData((int) context.getPoiId(), context.getStartTime(), context.getEndTime()));
        if (CollectionUtils.isNotEmpty(refunds)) {
            syncEventService.postBookSyncEvent(refunds);
        }
        return doCheckRecentRefundOrders(context.getStartTime(), context.getStartTime());
    }

    /**
     * Reposts the non-refund bills of the context's window. Returns false for a null context or
     * when there are none, and true otherwise.
     */
    @Override
    public boolean checkAndReload(com.sankuai.sjst.rms.ls.book.common.BookOrderContext bookOrderDataToList) {
        if (bookOrderDataToList == null) {
            return false;
        }
        List<BookOrderData> orders = filterCheckout(listOrderData((int) bookOrderDataToList.getPoiId(),
                bookOrderDataToList.getStartTime(), bookOrderDataToList.getEndTime()));
        if (CollectionUtils.isEmpty(orders)) {
            return false;
        }
        syncEventService.postBookSyncEvent(orders);
        return true;
    }

    /**
     * Stores a refund as one ORDER_REFUND bill under the refund's own ID, plus one PAY_BACK row
     * per non-failed refund pay. Those rows are filed under the original order with the refund ID
     * as seq number, which is the pairing refundOriginIds reads back. A null refund or base is
     * logged and dropped, and every exception is logged and swallowed.
     */
    @Override
    public void collectRefundOrderData(RefundOrder refundOrder) {
        if (refundOrder == null || refundOrder.getBase() == null) {
            log.info("----采集退单----退单数据异常,refundOrder={}", refundOrder);
            return;
        }
        RefundOrderBase base = refundOrder.getBase();
        log.info("----采集退单----poiId={},base={}", base.getPoiId(), base);
        try {
            BookOrderData refundData = new BookOrderData();
            refundData.setPoiId(base.getPoiId());
            refundData.setBusinessSystem(BusinessSystemEnum.ORDER.getCode());
            refundData.setBusinessType(BusinessTypeEnum.ORDER_REFUND.getCode());
            refundData.setStrikeFlag(StrikeFlagEnum.CHECKOUT.getCode());
            refundData.setOrderKind(OrderKindEnum.PARENT_ORDER.getCode());
            refundData.setOrderId(base.getOrderId());
            refundData.setOrderNo(base.getOrderNo());
            refundData.setOrderVersion(base.getOrderVersion());
            refundData.setSource(base.getSource());
            refundData.setDeviceId(String.valueOf(base.getDeviceId()));
            refundData.setRealMoney(base.getAmount());
            refundData.setCheckoutTime(base.getCreatedTime());
            refundData.setOperatorId(String.valueOf(base.getCreator()));
            refundData.setOperatorName(base.getCashierName());
            refundData.setRemark(base.getReason());
            // 退款流水挂在原单上,流水号为退单ID
            List<BookOrderPaySeq> paySeqs = Lists.newArrayList();
            if (refundOrder.getPays() != null) {
                for (RefundOrderPay pay : refundOrder.getPays()) {
                    // Pays with the failed status are skipped; pays with any other status become
                    // rows.
                    if (RefundOrderPayStatusEnum.REFUND_FAILED.getStatus() == pay.getStatus()) {
                        continue;
                    }
                    BookOrderPaySeq paySeq = new BookOrderPaySeq();
                    paySeq.setPoiId(base.getPoiId());
                    paySeq.setOrderId(base.getOriginalOrderId());
                    paySeq.setSeqType(IncomeTypeEnum.PAY_BACK.getCode());
                    paySeq.setSeqNo(base.getOrderId());
                    paySeq.setPayMethod(pay.getPayType());
                    paySeq.setPayMethodName(pay.getPayTypeName());
                    paySeq.setPayMoney(pay.getAmount());
                    paySeq.setPayTime(pay.getModifyTime());
                    paySeq.setOperatorId(String.valueOf(base.getCreator()));
                    paySeq.setOperatorName(base.getCashierName());
                    paySeq.setRemark(base.getReason());
                    paySeq.setCheckoutTime(base.getCreatedTime());
                    paySeq.setSource(base.getSource());
                    paySeq.setCouponCode("");
                    paySeq.setExtra(pay.getExtra());
                    paySeqs.add(paySeq);
                }
            }
            List<BookOrderData> orderDataList = Lists.newArrayList(refundData);
            // The unit is keyed by the refund ID, but its pay rows belong to the origin order.
            doSaveData(new OrderDataUnit(base.getOrderId(), orderDataList, paySeqs));
            syncEventService.postBookSyncEvent(orderDataList);
        } catch (Exception e) {
            log.error("采集退单,数据解析异常", e);
        }
    }

    @Override
    public void onChargeBack(OrderBase originOrder, List<OrderLog> orderLogs, List<SubOrder> subOrders, String rotaId) {
        if (originOrder == null) {
            return;
        }
        // 退单后原单的账单快照重新采集一次(退款流水由collectRefundOrderData记录)
        log.info("----退单更新账夹----orderId={},rotaId={}", originOrder.getOrderId(), rotaId);
        // The source code is mapped back to the enum; collectOrderData drops the call when that
        // gives null or UNKNOWN.
        OrderSourceEnum orderSource = OrderSourceEnum.getBySource(originOrder.getSource());
        // Pays are passed as null, so only the bill snapshot is rebuilt here.
        collectOrderData(originOrder, orderSource, orderLogs, null, subOrders);
    }

    /**
     * 保存数据,失败时重试
     */
    private void doSaveData(OrderDataUnit dataUnit) {
        //log 用
        Integer poiId = null;
        // The poi ID is only used in logs and stays null when there are no bill rows.
        if (CollectionUtils.isNotEmpty(dataUnit.getOrderData())) {
            poiId = dataUnit.getOrderData().get(0).getPoiId();
        }
        try {
            bookDataDao.saveBookData(dataUnit.getOrderData(), dataUnit.getOrderPaySeq());
        } catch (Exception e) {
            // A failure with a retry count below 3 increments the count and saves again, so a unit
            // starting at 0 gets four attempts. After that the error is logged and the data is
            // dropped without an exception.
            if (dataUnit.getRetryCount() > 2) {
                log.error("采集订单保存失败。门店poiId={},订单id={},orderBase={}", poiId, dataUnit.getId(), dataUnit.getOrderData());
            } else {
                log.info("采集订单保存重试。门店poiId={},订单id={}", poiId, dataUnit.getId(), e);
                dataUnit.setRetryCount(dataUnit.getRetryCount() + 1);
                doSaveData(dataUnit);
            }
        }
    }

    /**
     * 构建订单通用信息
     */
    private List<OrderCommonInfo> buildCommonPoiOrder(List<BookOrderData> bookOrders) {
        List<OrderCommonInfo> commonInfos = Lists.newArrayList();
        for (BookOrderData bookOrder : bookOrders) {
            OrderCommonInfo commonInfo = new OrderCommonInfo();
            commonInfo.setOrderId(bookOrder.getOrderId());
            commonInfo.setOrderNo(bookOrder.getOrderNo());
            // Each bill's detail is fetched from the DAO one row at a time; margin money is fixed
            // at 0.
            commonInfo.setCheckoutData(bookDataDao.buildOrderInfoDetail(bookOrder));
            commonInfo.setMarginMoney(0l);
            commonInfos.add(commonInfo);
        }
        return commonInfos;
    }

    /**
     * 按门店和结账时间查询账单(参数为空时不限),查询失败时返回空列表
     */
    private List<BookOrderData> listOrderData(Integer poiId, Long startTime, Long endTime) {
        // SQL errors become an empty list, so callers cannot tell a failed query from an empty
        // window.
        try {
            return bookDataDao.listOrderByCheckoutTime(poiId, startTime, endTime);
        } catch (SQLException e) {
            log.error("查询账夹账单异常,poiId={},startTime={},endTime={}", poiId, startTime, endTime, e);
            return Lists.newArrayList();
        }
    }

    /**
     * Same error handling as listOrderData.
     */
    private List<BookOrderData> listOrderDataByOrderIds(Collection<String> orderIds) {
        try {
            return bookDataDao.listOrderByOrderIds(orderIds);
        } catch (SQLException e) {
            log.error("查询账夹账单异常,orderIds={}", orderIds, e);
            return Lists.newArrayList();
        }
    }

    /**
     * Same error handling as listOrderData; no shop filter is passed.
     */
    private List<BookOrderPaySeq> listPaySeq(Long startTime, Long endTime) {
        try {
            return bookDataDao.listPayByCheckoutTime(startTime, endTime);
        } catch (SQLException e) {
            log.error("查询账夹支付流水异常,startTime={},endTime={}", startTime, endTime, e);
            return Lists.newArrayList();
        }
    }

    /**
     * Same error handling as listOrderData.
     */
    private List<BookOrderPaySeq> listPaySeqByOrderIds(Collection<String> orderIds) {
        try {
            return bookDataDao.listPayByOrderIds(orderIds);
        } catch (SQLException e) {
            log.error("查询账夹支付流水异常,orderIds={}", orderIds, e);
            return Lists.newArrayList();
        }
    }

    /**
     * A null business type counts as not a refund.
     */
    private static boolean isRefund(BookOrderData data) {
        return data.getBusinessType() != null && BusinessTypeEnum.ORDER_REFUND.getCode() == data.getBusinessType();
    }

    /**
     * 结账账单(不含退单)
     */
    private static List<BookOrderData> filterCheckout(List<BookOrderData> dataList) {
        // Reverse-checkout rows stay in, because only refunds are removed.
        return dataList.stream().filter(data -> !isRefund(data)).collect(Collectors.toList());
    }

    private static List<BookOrderData> filterRefund(List<BookOrderData> dataList) {
        return dataList.stream().filter(BookDataServiceImpl::isRefund).collect(Collectors.toList());
    }

    /**
     * 反结账后再次结账的账单
     */
    private static List<BookOrderData> filterStrike(List<BookOrderData> dataList) {
        return dataList.stream().filter(data -> !isRefund(data) && data.getStrikeFlag() != null
                && StrikeFlagEnum.ANTI_CHECKOUT.getCode() == data.getStrikeFlag()).collect(Collectors.toList());
    }

    /**
     * With a null or empty payMethods there is no filter and the input list itself is returned.
     */
    private static List<BookOrderPaySeq> filterPayMethod(List<BookOrderPaySeq> paySeqs, List<Integer> payMethods) {
        if (CollectionUtils.isEmpty(payMethods)) {
            return paySeqs;
        }
        return paySeqs.stream().filter(paySeq -> payMethods.contains(paySeq.getPayMethod())).collect(Collectors.toList());
    }

    /**
     * 订单ID去重,保持原有顺序
     */
    private static List<String> distinctOrderIds(List<BookOrderData> dataList) {
        // A LinkedHashSet keeps each ID at its first position.
        Set<String> orderIds = Sets.newLinkedHashSet();
        for (BookOrderData data : dataList) {
            orderIds.add(data.getOrderId());
        }
        return Lists.newArrayList(orderIds);
    }

    /**
     * 每个订单取结账时间最晚的一条
     */
    private static List<BookOrderData> latestByOrderId(List<BookOrderData> dataList) {
        // A null checkout time counts as 0, and >= lets a later row in the list win a tie. The
        // result follows each ID's first appearance.
        Map<String, BookOrderData> latest = Maps.newLinkedHashMap();
        for (BookOrderData data : dataList) {
            BookOrderData old = latest.get(data.getOrderId());
            if (old == null || nullToZero(data.getCheckoutTime()) >= nullToZero(old.getCheckoutTime())) {
                latest.put(data.getOrderId(), data);
            }
        }
        return Lists.newArrayList(latest.values());
    }

    /**
     * 订单在time之前(含)的最后一次结账
     */
    private BookOrderData findLatest(String orderId, long time) {
        BookOrderData latest = null;
        // Scans every row stored under the ID; ties go to the later row, and a null checkout time
        // counts as 0.
        for (BookOrderData data : listOrderDataByOrderIds(Collections.singletonList(orderId))) {
            long checkoutTime = nullToZero(data.getCheckoutTime());
            if (checkoutTime <= time && (latest == null || checkoutTime >= nullToZero(latest.getCheckoutTime()))) {
                latest = data;
            }
        }
        return latest;
    }

    /**
     * 订单的首次结账时间
     */
    private Map<String, Long> firstCheckoutTimes(List<String> orderIds) {
        // Refund rows are excluded. A null checkout time counts as 0 and so becomes the first
        // time.
        Map<String, Long> firstTimes = Maps.newHashMap();
        for (BookOrderData data : filterCheckout(listOrderDataByOrderIds(orderIds))) {
            firstTimes.merge(data.getOrderId(), nullToZero(data.getCheckoutTime()), Math::min);
        }
        return firstTimes;
    }

    /**
     * 首次结账在时间段内的订单,按首次结账时间排序
     */
    private List<String> listFirstCheckoutOrderIds(Long startTime, Long endTime) {
        // Example: an order checked out at 500 and again at 1500, with window [1000, 2000], is
        // found through its 1500 row, but its first time 500 is outside the window, so it is left
        // out. Both bounds are inclusive.
        long start = startTime == null ? 0L : startTime;
        long end = endTime == null ? Long.MAX_VALUE : endTime;
        Map<String, Long> firstTimes = firstCheckoutTimes(distinctOrderIds(filterCheckout(listOrderData(null, startTime, endTime))));
        return firstTimes.entrySet().stream()
                .filter(entry -> entry.getValue() >= start && entry.getValue() <= end)
                .sorted(Map.Entry.comparingByValue())
                .map(Map.Entry::getKey)
                .collect(Collectors.toList());
    }

    /**
     * 退单ID -> 原单ID(由挂在原单上的退款流水关联)
     */
    private Map<String, String> refundOriginIds(Collection<String> refundIds) {
        // Only PAY_BACK rows give a mapping; several refund pays of one refund all give the same
        // origin. An SQL error is logged and leaves the map empty.
        Map<String, String> originIds = Maps.newHashMap();
        if (CollectionUtils.isEmpty(refundIds)) {
            return originIds;
        }
        try {
            for (BookOrderPaySeq paySeq : bookDataDao.listPayBySeqNos(refundIds)) {
                if (IncomeTypeEnum.PAY_BACK.getCode() == nullToZero(paySeq.getSeqType())) {
                    originIds.put(paySeq.getSeqNo(), paySeq.getOrderId());
                }
            }
        } catch (SQLException e) {
            log.error("查询退单关联流水异常,refundIds={}", refundIds, e);
        }
        return originIds;
    }

    /**
     * 流水中关联退单的退款流水号(流水号为退单ID)
     */
    private Set<String> refundLinkSeqNos(List<BookOrderPaySeq> paySeqs) {
        // Collects the seq numbers of PAY_BACK rows that have one.
        Set<String> seqNos = Sets.newHashSet();
        for (BookOrderPaySeq paySeq : paySeqs) {
            if (IncomeTypeEnum.PAY_BACK.getCode() == nullToZero(paySeq.getSeqType()) && StringUtils.isNotEmpty(paySeq.getSeqNo())) {
                seqNos.add(paySeq.getSeqNo());
            }
        }
        // Keeps only seq numbers that exist as refund bills.
        return Sets.newHashSet(distinctOrderIds(filterRefund(listOrderDataByOrderIds(seqNos))));
    }

    private List<BookOrderDataTO> toOrderDataTOs(List<BookOrderData> dataList) {
        // One link lookup covers all refunds in the list instead of one lookup per row.
        Map<String, String> originIds = refundOriginIds(distinctOrderIds(filterRefund(dataList)));
        List<BookOrderDataTO> result = Lists.newArrayList();
        for (BookOrderData data : dataList) {
            BookOrderDataTO to = new BookOrderDataTO();
            to.setOrderId(data.getOrderId());
            to.setOrderNo(data.getOrderNo());
            to.setOperatorId(data.getOperatorId());
            to.setOperatorName(data.getOperatorName());
            to.setRealMoney(nullToZero(data.getRealMoney()));
            to.setCheckoutTime(nullToZero(data.getCheckoutTime()));
            to.setOrderVersion(nullToZero(data.getOrderVersion()));
            to.setSource(nullToZero(data.getSource()));
            to.setStrikeFlag(nullToZero(data.getStrikeFlag()));
            to.setBusinessType(nullToZero(data.getBusinessType()));
            to.setRemark(data.getRemark());
            // Refund bills report their real money as expense and carry the resolved origin ID;
            // other bills report it as income.
            if (isRefund(data)) {
                to.setExpense(nullToZero(data.getRealMoney()));
                to.setOriginalOrderId(originIds.get(data.getOrderId()));
            } else {
                to.setIncome(nullToZero(data.getRealMoney()));
            }
            result.add(to);
        }
        return result;
    }

    private static boolean isWmOrder(BookOrderData data) {
        // Takeaway by business type, or by a source listed in WM_SOURCES.
        if (data.getBusinessType() != null && BusinessTypeEnum.ORDER_WAIMAI.getCode() == data.getBusinessType()) {
            return true;
        }
        OrderSourceEnum source = OrderSourceEnum.getBySource(data.getSource());
        return source != null && WM_SOURCES.contains(source);
    }

    /**
     * Sources that isWmOrder counts as takeaway.
     */
    private static final Set<OrderSourceEnum> WM_SOURCES = Sets.newHashSet(OrderSourceEnum.MT_WM, OrderSourceEnum.ELE_WM,
            OrderSourceEnum.SELF_TAKE_OUT, OrderSourceEnum.STORE_SELF_WM, OrderSourceEnum.DY_WM, OrderSourceEnum.KEETA_WM);

    /**
     * Member pay methods, used for VIP order filtering and for the vip income bucket.
     */
    private static final Set<Integer> VIP_PAY_METHODS = Sets.newHashSet(PayMethodTypeEnum.CRM_STORE_PAY.getCode(),
            PayMethodTypeEnum.CLUB_CARD.getCode());

    /**
     * Pay methods that queryCouponStatsV2 counts.
     */
    private static final Set<Integer> COUPON_PAY_METHODS = Sets.newHashSet(PayMethodTypeEnum.MTDP_GROUP.getCode(),
            PayMethodTypeEnum.KOUBEI_COUPON.getCode(), PayMethodTypeEnum.DOUYIN_COUPON.getCode(),
            PayMethodTypeEnum.KUAISHOU_COUPON.getCode(), PayMethodTypeEnum.ZHIFUBAO_COUPON.getCode());

    private static boolean isVipPayMethod(Integer payMethod) {
        return payMethod != null && VIP_PAY_METHODS.contains(payMethod);
    }

    private static boolean isCouponPay(BookOrderPaySeq paySeq) {
        return paySeq.getPayMethod() != null && COUPON_PAY_METHODS.contains(paySeq.getPayMethod());
    }

    /**
     * Linear search of IncomeTypeEnum by code. A null or unknown code gives null.
     */
    private static IncomeTypeEnum incomeType(Integer seqType) {
        if (seqType != null) {
            for (IncomeTypeEnum incomeType : IncomeTypeEnum.values()) {
                if (incomeType.getCode() == seqType) {
                    return incomeType;
                }
            }
        }
        return null;
    }

    /**
     * 流水金额,退款为负
     */
    private static long signedMoney(BookOrderPaySeq paySeq) {
        // Multiplies payMoney by the income type's operator. An unknown or null seq type keeps the
        // amount positive, and a null amount gives 0.
        IncomeTypeEnum incomeType = incomeType(paySeq.getSeqType());
        return (incomeType == null ? 1 : incomeType.getOperator()) * nullToZero(paySeq.getPayMoney());
    }

    /**
     * bizType starts as ORDER; transferPayIncome overwrites it per trade.
     */
    private static BooKOrderPayIncome newPayIncome(Integer payMethod, String payMethodName) {
        BooKOrderPayIncome income = new BooKOrderPayIncome();
        income.setPayMethod(payMethod);
        income.setPayMethodName(payMethodName);
        income.setPayTypeNo(payMethod == null ? null : String.valueOf(payMethod));
        income.setPayTypeName(payMethodName);
        income.setBizType(BusinessSystemEnum.ORDER.getCode());
        return income;
    }

    /**
     * Every row adds to count, total and order income. At most one sub-bucket also receives it,
     * checked in the order arrears, member, deposit, gift card.
     */
    private static void addPayIncome(BooKOrderPayIncome income, BookOrderPaySeq paySeq) {
        long money = signedMoney(paySeq);
        income.setCount(income.getCount() + 1);
        income.setIncomeAmount(income.getIncomeAmount() + money);
        income.setOrderIncomeAmount(income.getOrderIncomeAmount() + money);
        Integer payMethod = paySeq.getPayMethod();
        if (PayMethodUtil.isArrears(payMethod)) {
            income.setDebtorIncomeAmount(income.getDebtorIncomeAmount() + money);
        } else if (isVipPayMethod(payMethod)) {
            income.setVipIncomeAmount(income.getVipIncomeAmount() + money);
        } else if (payMethod != null && PayMethodTypeEnum.DEPOSIT_PAY.getCode() == payMethod) {
            income.setDepositIncomeAmount(income.getDepositIncomeAmount() + money);
        } else if (payMethod != null && PayMethodTypeEnum.GIFT_CARD_PAY.getCode() == payMethod) {
            income.setGiftCardIncomeAmount(income.getGiftCardIncomeAmount() + money);
            income.setHasGiftCardInfoFlag(BooKOrderPayIncome.HAS_GIFTCARD);
        }
    }

    /**
     * 按支付方式聚合收入
     */
    private static List<BooKOrderPayIncome> aggregatePayIncome(List<BookOrderPaySeq> paySeqs) {
        // Keyed by pay method, which may be null, in first-seen order; the name comes from the
        // first row of each method.
        Map<Integer, BooKOrderPayIncome> incomeMap = Maps.newLinkedHashMap();
        for (BookOrderPaySeq paySeq : paySeqs) {
            BooKOrderPayIncome income = incomeMap.computeIfAbsent(paySeq.getPayMethod(),
                    key -> newPayIncome(key, paySeq.getPayMethodName()));
            addPayIncome(income, paySeq);
        }
        return Lists.newArrayList(incomeMap.values());
    }

    private static List<BooKIncomePaySeq> toIncomePaySeqs(List<BookOrderPaySeq> paySeqs) {
        List<BooKIncomePaySeq> result = Lists.newArrayList();
        for (BookOrderPaySeq paySeq : paySeqs) {
            BooKIncomePaySeq seq = new BooKIncomePaySeq();
            long money = signedMoney(paySeq);
            seq.setPayType(nullToZero(paySeq.getPayMethod()));
            seq.setSeqType(nullToZero(paySeq.getSeqType()));
            seq.setPayTypeName(paySeq.getPayMethodName());
            seq.setIncome(money);
            // Example: a signed amount of -30 gives payed 0 and expense 30, and +50 gives payed 50
            // and expense 0.
            seq.setPayed(money > 0 ? money : 0L);
            seq.setExpense(money < 0 ? -money : 0L);
            seq.setPayTime(nullToZero(paySeq.getPayTime()));
            // Every local row is labeled as in-store order business.
            seq.setBusinessType(BusinessTypeEnum.ORDER_POI.getCode());
            seq.setBusinessName(BusinessTypeEnum.ORDER_POI.getMsg());
            result.add(seq);
        }
        return result;
    }

    /**
     * 云端流水金额,退款类业务为负
     */
    private static long remoteSignedMoney(TradeOrderSimple trade) {
        // A null value counts as 0; refund business types are negated.
        long value = trade.getValue() == null ? 0L : trade.getValue();
        boolean refund = trade.getBusinessType() != null && BusinessTypeEnum.isRefundPayTrade(trade.getBusinessType());
        return refund ? -value : value;
    }

    private static boolean isDepositBusinessType(Integer businessType) {
        // Assumes the deposit business-type codes form one inclusive range between these two
        // codes.
        return businessType != null && businessType >= BusinessTypeEnum.DEPOSIT_INCOME.getCode()
                && businessType <= BusinessTypeEnum.DEPOSIT_CARRY_OVER.getCode();
    }

    private static List<BooKIncomePaySeq> remoteToIncomePaySeqs(List<TradeOrderSimple> trades) {
        List<BooKIncomePaySeq> result = Lists.newArrayList();
        for (TradeOrderSimple trade : trades) {
            BooKIncomePaySeq seq = new BooKIncomePaySeq();
            long money = remoteSignedMoney(trade);
            // A null payment type becomes 1, the same default transferPayIncome uses.
            seq.setPayType(ObjectsUtil.nonNull(trade.getPaymentType()) ? trade.getPaymentType() : 1);
            // The seq type is derived from the sign, so a zero amount is PAY_IN.
            seq.setSeqType(money < 0 ? IncomeTypeEnum.PAY_BACK.getCode() : IncomeTypeEnum.PAY_IN.getCode());
            seq.setPayTypeName(trade.getPaymentTypeName());
            seq.setIncome(money);
            seq.setPayed(money > 0 ? money : 0L);
            seq.setExpense(money < 0 ? -money : 0L);
            seq.setPayTime(trade.getTime() == null ? 0L : trade.getTime());
            seq.setBusinessType(trade.getBusinessType());
            seq.setBusinessName(trade.getBusinessTypeName());
            result.add(seq);
        }
        return result;
    }

    private static HandOverContext buildRemoteContext(Integer poiId, long startTime, long endTime) {
        HandOverContext context = new HandOverContext();
        context.setPoiId(poiId == null ? 0L : poiId);
        context.setStartTime(startTime);
        context.setEndTime(endTime);
        return context;
    }

    /**
     * 多个时间段查询时,整体时间取各时间段的最早开始和最晚结束
     */
    private static HandOverContext buildRemoteContext(Integer poiId, List<StatisticsReqUnit> reqUnits) {
        // Example: units [1000, 2000] and [1500, 3000] give 1000 to 3000. With no start at all the
        // start is 0, and with no end the end stays 0.
        long startTime = Long.MAX_VALUE;
        long endTime = 0L;
        if (reqUnits != null) {
            for (StatisticsReqUnit unit : reqUnits) {
                if (unit.getStartTime() != null) {
                    startTime = Math.min(startTime, unit.getStartTime());
                }
                if (unit.getEndTime() != null) {
                    endTime = Math.max(endTime, unit.getEndTime());
                }
            }
        }
        return buildRemoteContext(poiId, startTime == Long.MAX_VALUE ? 0L : startTime, endTime);
    }

    /**
     * 云端查询的业务系统,未指定时为会员和挂账
     */
    private static List<Integer> remoteBizSystems(Integer bizSystem) {
        if (bizSystem == null) {
            // Member and account are the default because local rows cover only the order system.
            return Lists.newArrayList(BusinessSystemEnum.MEMBER.getCode(), BusinessSystemEnum.ACCOUNT.getCode());
        }
        return Lists.newArrayList(bizSystem);
    }

    private static Integer bizCode(BusinessSystemEnum businessSystem) {
        return businessSystem == null ? null : businessSystem.getCode();
    }

    /**
     * BookDebtorStats不带字段,挂账合计只记录日志
     */
    private BookDebtorStats buildDebtorStats(List<BookOrderPaySeq> paySeqs) {
        // Adds signed arrears amounts and counts the distinct orders they belong to.
        long debtorAmount = 0L;
        Set<String> debtorOrderIds = Sets.newHashSet();
        for (BookOrderPaySeq paySeq : paySeqs) {
            if (PayMethodUtil.isArrears(paySeq.getPayMethod())) {
                debtorAmount += signedMoney(paySeq);
                debtorOrderIds.add(paySeq.getOrderId());
            }
        }
        log.info("挂账统计,订单数={},金额={}", debtorOrderIds.size(), debtorAmount);
        return new BookDebtorStats();
    }

    /**
     * 需要认领的账单: 班次开始后结账的账单,去掉已归属(非NULL类型)和已操作的账单
     */
    private List<String> filterNeedClaim(Integer poiId, Long rotaTime, Map<ClaimOrderType, Set<String>> orderIdsMap,
                                         Map<ClaimOrderType, Set<String>> actionKey2OrderIdsMap) {
        // Orders under any claim type except NULL, and orders in every action set, are excluded.
        // Null maps and null sets are skipped.
        Set<String> excluded = Sets.newHashSet();
        if (orderIdsMap != null) {
            orderIdsMap.forEach((type, ids) -> {
                if (ClaimOrderType.NULL != type && ids != null) {
                    excluded.addAll(ids);
                }
            });
        }
        if (actionKey2OrderIdsMap != null) {
            actionKey2OrderIdsMap.values().forEach(ids -> {
                if (ids != null) {
                    excluded.addAll(ids);
                }
            });
        }
        return queryNeedClaim(poiId == null ? 0 : poiId, rotaTime == null ? 0L : rotaTime).stream()
                .filter(orderId -> !excluded.contains(orderId)).collect(Collectors.toList());
    }

    /**
     * 按认领条件筛选账单(本地不记录区域,区域条件不生效)
     */
    private List<BookOrderData> listClaimOrderData(BookOrderClaimConditions con) {
        if (con == null) {
            return Lists.newArrayList();
        }
        List<BookOrderData> result = Lists.newArrayList();
        for (BookOrderData data : latestByOrderId(filterCheckout(listOrderData(null, con.getStatsBeginTime(), con.getStatsEndTime())))) {
            // A null or empty ID, source or operator list means no filter on that field.
            if (CollectionUtils.isNotEmpty(con.getOrderIds()) && !con.getOrderIds().contains(data.getOrderId())) {
                continue;
            }
            if (CollectionUtils.isNotEmpty(con.getSources()) && !con.getSources().contains(data.getSource())) {
                continue;
            }
            if (CollectionUtils.isNotEmpty(con.getOperatorIds())
                    && !con.getOperatorIds().stream().map(String::valueOf).collect(Collectors.toSet()).contains(data.getOperatorId())) {
                continue;
            }
            result.add(data);
        }
        return result;
    }

    private static BookOrderClaimConditions buildClaimConditions(Long rotaTime, List<String> orderIds) {
        BookOrderClaimConditions conditions = new BookOrderClaimConditions();
        conditions.setStatsBeginTime(rotaTime);
        // The end is the current time at the moment the conditions are built.
        conditions.setStatsEndTime(DateUtils.getTime());
        conditions.setOrderIds(orderIds);
        return conditions;
    }

    private static String claimLockKey(Integer poiId, String rotaId) {
        // Example: poi 123 and shift R1 give the key 123_R1, and a null poiId gives null_R1.
        return poiId + "_" + rotaId;
    }

    private static long nullToZero(Long value) {
        return value == null ? 0L : value;
    }

    private static int nullToZero(Integer value) {
        return value == null ? 0 : value;
    }
}
