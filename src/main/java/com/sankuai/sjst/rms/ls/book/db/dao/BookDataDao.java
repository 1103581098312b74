/*
 * Joins the order-data and pay-sequence DAOs into one service. Saves and deletes touch both tables
 * inside a Book-module transaction, and most queries pass straight through. Two methods do more
 * work. queryOrderPayInfo turns pay rows into PaySeqDetail entries and picks an income type from
 * the pay direction and from whether the method is arrears. queryDataReverse walks every checkout
 * version of orders that have a reverse-checkout row, oldest first, and pairs each newer version
 * with the one it replaces. Both DAO fields are null until member injection runs after
 * construction.
 */
package com.sankuai.sjst.rms.ls.book.db.dao;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.sjst.local.server.db.exception.DataAccessException;
import com.sankuai.sjst.local.server.db.transaction.Transactional;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.rms.ls.book.common.BusinessSystemEnum;
import com.sankuai.sjst.rms.ls.book.common.IncomeTypeEnum;
import com.sankuai.sjst.rms.ls.book.domain.BookOrderData;
import com.sankuai.sjst.rms.ls.book.domain.BookOrderPaySeq;
import com.sankuai.sjst.rms.ls.book.model.BaseItemData;
import com.sankuai.sjst.rms.ls.book.model.OrderCommonInfo;
import com.sankuai.sjst.rms.ls.book.model.OrderInfoDetail;
import com.sankuai.sjst.rms.ls.book.model.PaySeqDetail;
import com.sankuai.sjst.rms.ls.book.pojo.BookOrderContext;
import com.sankuai.sjst.rms.ls.book.util.AssertUtil;
import com.sankuai.sjst.rms.ls.book.util.PayMethodUtil;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 账单数据服务
 *
 */
@Slf4j
@Singleton
public class BookDataDao {

    /**
     * Reads and writes BOOK_ORDER_DATA rows; the injector sets it, not the constructor.
     */
    @Inject
    BookOrderDataDao dataDao;

    /**
     * Reads and writes BOOK_ORDER_PAY_SEQ rows; set by member injection like dataDao.
     */
    @Inject
    BookOrderPaySeqDao paySeqDao;

    /**
     * Takes no arguments, so an injector can create the object first and fill both DAO fields
     * afterwards.
     */
    @Inject
    public BookDataDao() {
    }

    /**
     * 保存账单数据
     * @param orderDataList
     * @param paySeqList
     */
    @Transactional(moduleName = "Book")
    public void saveBookData(List<BookOrderData> orderDataList, List<BookOrderPaySeq> paySeqList) throws DataAccessException {
        // Order rows are written first. BookOrderDataDao.batchSave rejects an empty list, so a
        // call with no orders fails before any pay row is written. An empty pay list is skipped by
        // BookOrderPaySeqDao.
        dataDao.batchSave(orderDataList);
        paySeqDao.batchSave(paySeqList);
    }

    /**
     * 保存账单数据(用于同步)
     * @param orderDataList
     * @param paySeqList
     */
    @Transactional(moduleName = "Book")
    public void saveBookData4Sync(List<BookOrderData> orderDataList, List<BookOrderPaySeq> paySeqList) throws DataAccessException {
        // Only the order write differs from saveBookData; pay rows go through the same batchSave,
        // which ignores an empty list.
        dataDao.batchSave4Sync(orderDataList);
        paySeqDao.batchSave(paySeqList);
    }

    /**
     * 删除账单数据(事务)
     * @param orderId
     * @param checkoutTime
     * @throws SQLException
     */
    @Transactional(moduleName = "Book")
    public void deleteBookData(String orderId, Long checkoutTime) throws SQLException {
        // Both deletes match on order ID and checkout time, so only that one checkout version is
        // removed from each table.
        dataDao.deleteBookData(orderId, checkoutTime);
        paySeqDao.deleteBookData(orderId, checkoutTime);
    }

    /**
     * 根据结账时间和订单ID查询账单数据
     * @param orderIds
     * @param checkoutTimes
     * @return
     * @throws SQLException
     */
    public List<BookOrderData> queryByOrderIdAndCheckoutTime(Set<String> orderIds, Set<Long> checkoutTimes) throws SQLException {
        // Matches any stored combination of the two sets. For example, IDs {A,B} with times
        // {100,200} can return A at 200 and B at 100.
        return dataDao.queryByOrderIdAndCheckoutTime(orderIds, checkoutTimes);
    }

    /**
     * 根据结账时间和同步标记查询账单数据
     * @param checkoutTime
     * @return
     * @throws SQLException
     * @param checkoutTimeLimit
     */
    public List<BookOrderData> listByCheckoutTimeAndSyncFlag(Long checkoutTime, Integer syncFlag, Long checkoutTimeLimit) throws SQLException {
        // The third argument is a row cap, not a time: the DAO returns at most that many rows with
        // the flag, all earlier than checkoutTime, oldest first.
        return dataDao.listByCheckoutTimeAndSyncFlag(checkoutTime, syncFlag, checkoutTimeLimit);
    }

    /**
     * 结账订单查询
     * @param orderContext
     * @return
     * @throws SQLException
     */
    public List<BookOrderData> queryCheckoutOrder(BookOrderContext orderContext) throws SQLException {
        // The DAO applies DISTINCT together with the store, business type, window and optional
        // device, operator and source filters.
        List<BookOrderData> orders = dataDao.queryCheckoutOrder(orderContext);
        log.info("--->\u7ed3\u8d26\u8ba2\u5355Order={}", orders);
        return orders;
    }

    /**
     * 结账订单支付
     * @param orderIds
     * @return
     */
    public BaseItemData queryOrderPayInfo(BookOrderContext orderContext, List<String> orderIds) throws SQLException {
        // Starts as an ORDER-system item with total 0. Callers get exactly this, with payDetails
        // unset, when orderIds is empty or no pay row matches.
        BaseItemData itemData = buildPoiOrderInit();
        if (!CollectionUtils.isEmpty(orderIds)) {
            // Pay rows are filtered by store, checkout window, sources and optional operator from
            // the context, and limited to the given order IDs.
            List<BookOrderPaySeq> orderPaySeqs  = paySeqDao.queryOrderPayDetail(orderContext, orderIds);
            if (!CollectionUtils.isEmpty(orderPaySeqs)) {
                getPoiOrderPayInfo(orderPaySeqs, itemData);
                log.info("\u7ed3\u8d26\u8ba2\u5355\u7684\u652f\u4ed8\u6d41\u6c34itemData={}", itemData);
            }
        }

        return itemData;
    }

    /**
     * 反结账订单查询
     *
     * @param orderContext
     * @return
     */
    public List<OrderCommonInfo> queryDataReverse(BookOrderContext orderContext) throws SQLException {
        // Created before the try so that this list, possibly empty, is still returned when the
        // block below throws RmsException.
        List<OrderCommonInfo> reverseDetail = Lists.newArrayList();
        try {
            // Returns every version of each order that has a reverse-checkout row in the window,
            // with no time bound, sorted by checkout time ascending. handleReverseDetail relies on
            // that order.
            List<BookOrderData> orderDataList = dataDao.queryDataReverse(orderContext);
            // Guards against an empty list; if this raises RmsException, the catch logs it and an
            // empty list is returned.
            AssertUtil.notEmpty(orderDataList, ExceptionCode.BOOK_DATA_COLLECT_PARAM_ILLEGAL);
            log.info("\u5b58\u5728\u53cd\u7ed3\u8d26\u8ba2\u5355={}", orderDataList);
            // 订单进行全量版本参数，版本号去重，进行最新订单替换
            handleReverseDetail(orderContext.getStartTime(), orderDataList, reverseDetail);
        } catch (RmsException e) {
            // Only RmsException is caught; a SQLException from the query still reaches the caller.
            log.info("\u67e5\u8be2\u53cd\u7ed3\u8d26\u660e\u7ec6\u6570\u636e\u4e3a\u7a7a,code={},message={}", e.getCode(), e.getMessage(), e);
        }
        log.info("\u67e5\u8be2\u53cd\u7ed3\u8d26\u660e\u7ec6\u6570\u636e={}", reverseDetail);
        return reverseDetail;
    }

    /**
     * 根据门店和订单ID查询支付流水
     *
     * @param poiId
     * @param orderId
     * @return
     */
    public List<BookOrderPaySeq> queryPayByOrderId(Integer poiId, String orderId) {
        List<BookOrderPaySeq> orderPaySeqs;
        try {
            orderPaySeqs = paySeqDao.queryPayByOrderId(poiId, orderId);
        } catch (SQLException e) {
            log.info("\u67e5\u8be2\u95e8\u5e97poiId={},orderId={},\u5f02\u5e38={}", poiId, orderId, e.getMessage(), e);
            // A failed query is logged and becomes an empty list, so callers cannot tell it apart
            // from an order with no payments.
            orderPaySeqs = Lists.newArrayList();
        }
        return orderPaySeqs;
    }

    /**
     * 根据结账时间和订单ID查询支付流水
     * @param orderIds
     * @param checkoutTimes
     * @return
     * @throws SQLException
     */
    public List<BookOrderPaySeq> queryPayByOrderIdAndCheckoutTime(Set<String> orderIds, Set<Long> checkoutTimes)
        throws SQLException {
        // The two sets are independent IN conditions, so any order/time pairing present in the
        // table matches.
        return paySeqDao.queryPayByOrderIdAndCheckoutTime(orderIds, checkoutTimes);
    }

    /**
     * 按订单ID保留版本最新的记录，并为版本不低于已记录版本的订单生成反结账明细
     */
    /**
     * 按门店和结账时间查询账单数据(参数为空时不限)
     */
    public List<BookOrderData> listOrderByCheckoutTime(Integer poiId, Long startTime, Long endTime) throws SQLException {
        // A null argument drops its condition. With all three null, every order row with an order
        // ID is returned, oldest checkout first.
        return dataDao.listByCheckoutTime(poiId, startTime, endTime);
    }

    /**
     * 根据订单ID查询账单数据(全部结账版本)
     */
    public List<BookOrderData> listOrderByOrderIds(Collection<String> orderIds) throws SQLException {
        // An empty collection returns an empty list without running a query.
        return dataDao.listByOrderIds(orderIds);
    }

    /**
     * 按结账时间查询支付流水(参数为空时不限)
     */
    public List<BookOrderPaySeq> listPayByCheckoutTime(Long startTime, Long endTime) throws SQLException {
        // No store filter is applied, unlike listOrderByCheckoutTime.
        return paySeqDao.listByCheckoutTime(startTime, endTime);
    }

    /**
     * 根据订单ID查询支付流水
     */
    public List<BookOrderPaySeq> listPayByOrderIds(Collection<String> orderIds) throws SQLException {
        return paySeqDao.listByOrderIds(orderIds);
    }

    /**
     * 根据流水号查询支付流水
     */
    public List<BookOrderPaySeq> listPayBySeqNos(Collection<String> seqNos) throws SQLException {
        // Matches on the SEQ_NO column.
        return paySeqDao.listBySeqNos(seqNos);
    }

    /**
     * Keeps the latest accepted row per order ID in orderKV. It emits a reverse detail each time a
     * row at or after startTime replaces an earlier row with an equal or higher version. Example
     * with startTime 150: A at time 100 v1 is recorded; A at 200 v2 is paired with it, giving
     * checkout data v1 and reverse data v2, and then replaces it in the map. A later A row with v1
     * would be ignored.
     */
    private void handleReverseDetail(Long startTime, List<BookOrderData> orderDataList, List<OrderCommonInfo> reverseDetail) {
        Map<String,BookOrderData> orderKV = Maps.newHashMap();
        for (BookOrderData orderData : orderDataList) {
            // The first row for an ID, or any row before startTime, takes the else branch and
            // overwrites the map entry without producing a detail.
            if (orderData.getCheckoutTime() >= startTime && orderKV.containsKey(orderData.getOrderId())) {
                BookOrderData onlineOrderData = orderKV.get(orderData.getOrderId());
                // If either version is null, the row is skipped entirely: no detail and no map
                // update.
                boolean position = ObjectsUtil.nonNull(orderData.getOrderVersion()) && ObjectsUtil.nonNull(onlineOrderData.getOrderVersion())
                        && orderData.getOrderVersion() >= onlineOrderData.getOrderVersion();
                if (position) {
                    buildReverseDataInfo(orderData,onlineOrderData,reverseDetail);
                    orderKV.put(orderData.getOrderId(),orderData);
                }
            } else {
                // 首次出现或早于开始时间的订单直接记录
                orderKV.put(orderData.getOrderId(),orderData);
            }
        }
    }

    /**
     * 反结账明细数据构建
     * @param revOrderData
     * @param onlineOrderData
     * @param reverseDetail
     */
    private void buildReverseDataInfo(BookOrderData revOrderData, BookOrderData onlineOrderData, List<OrderCommonInfo> reverseDetail) {
        // Without both sides there is nothing to compare, so no entry is added.
        if (revOrderData == null || onlineOrderData == null) {
            return;
        }
        OrderCommonInfo orderReverse = new OrderCommonInfo();
        orderReverse.setOrderId(revOrderData.getOrderId());
        orderReverse.setOrderNo(revOrderData.getOrderNo());
        // The earlier version is the checkout side and the newer one the reverse side. The margin
        // below is reverse minus checkout, e.g. 4200 after 5000 gives -800.
        orderReverse.setCheckoutData(buildOrderInfoDetail(onlineOrderData));
        orderReverse.setReverseData(buildOrderInfoDetail(revOrderData));
        // 实收差值（反结实收-结账实收）
        orderReverse.setMarginMoney(orderReverse.getReverseData().getRealMoney() - orderReverse.getCheckoutData().getRealMoney());
        reverseDetail.add(orderReverse);
    }

    /**
     * 构建订单详细信息
     * @param onLineOrder
     * @return
     */
    public OrderInfoDetail buildOrderInfoDetail(BookOrderData onLineOrder) {
        OrderInfoDetail orderInfoDetail = new OrderInfoDetail();
        // A null version becomes the text "null" through String.valueOf.
        orderInfoDetail.setOrderVersion(String.valueOf(onLineOrder.getOrderVersion()));
        orderInfoDetail.setOrderKind(onLineOrder.getOrderKind());
        orderInfoDetail.setOperatorId(onLineOrder.getOperatorId());
        orderInfoDetail.setOperatorName(onLineOrder.getOperatorName());
        // Operate time is taken from the row's checkout time.
        orderInfoDetail.setOperateTime(onLineOrder.getCheckoutTime());
        // Null real money counts as 0; other values are converted with longValue.
        orderInfoDetail.setRealMoney(ObjectsUtil.nonNull(onLineOrder.getRealMoney()) ? onLineOrder.getRealMoney().longValue() : 0L);
        orderInfoDetail.setRemark(onLineOrder.getRemark());
        orderInfoDetail.setDeviceId(onLineOrder.getDeviceId());
        orderInfoDetail.setSource(onLineOrder.getSource());
        return orderInfoDetail;
    }

    /**
     * 获取结账订单支付流水
     * @param bookOrderPaySeqs
     */
    private void getPoiOrderPayInfo(List<BookOrderPaySeq> bookOrderPaySeqs, BaseItemData itemData) {
        List<PaySeqDetail> paySeqDetails = Lists.newArrayList();
        for (BookOrderPaySeq payOrder : bookOrderPaySeqs) {
            PaySeqDetail paySeqDetail = new PaySeqDetail();
            // The detail ID is the order ID, so several pay rows of one order share it.
            paySeqDetail.setId(payOrder.getOrderId());
            paySeqDetail.setPayMethod(payOrder.getPayMethod());
            paySeqDetail.setPayMethodName(payOrder.getPayMethodName());
            paySeqDetail.setPayMoney(payOrder.getPayMoney());
            paySeqDetail.setPayTime(payOrder.getPayTime());
            paySeqDetail.setCheckoutTime(payOrder.getCheckoutTime());
            paySeqDetail.setExtra(payOrder.getExtra());
            // 判断是否为支付orRefund
            handleIncomeType(payOrder, paySeqDetail);
            paySeqDetails.add(paySeqDetail);
        }
        itemData.setPayDetails(paySeqDetails);
        // Total is the count of pay rows, not a money sum.
        itemData.setTotal(paySeqDetails.size());
    }

    private void handleIncomeType(BookOrderPaySeq payOrder, PaySeqDetail paySeqDetail) {
        // A null seqType counts as not pay-in, so the row falls into the cancel-account or
        // pay-back branch.
        boolean pyIn = ObjectsUtil.nonNull(payOrder.getSeqType()) && IncomeTypeEnum.PAY_IN.getCode() == payOrder.getSeqType().intValue();
        // Arrears methods map to the account and cancel-account codes; all other methods map to
        // pay-in and pay-back.
        if (PayMethodUtil.isArrears(payOrder.getPayMethod())) {
            paySeqDetail.setIncomeType(pyIn ? IncomeTypeEnum.PAY_ACCOUNT.getCode() :  IncomeTypeEnum.PAY_CANCEL_ACCOUNT.getCode());
            paySeqDetail.setIncomeName(pyIn ? IncomeTypeEnum.PAY_ACCOUNT.getMsg() : IncomeTypeEnum.PAY_CANCEL_ACCOUNT.getMsg());
        } else {
            paySeqDetail.setIncomeType(pyIn ? IncomeTypeEnum.PAY_IN.getCode() :  IncomeTypeEnum.PAY_BACK.getCode());
            paySeqDetail.setIncomeName(pyIn ? IncomeTypeEnum.PAY_IN.getMsg() : IncomeTypeEnum.PAY_BACK.getMsg());
        }
    }

    private BaseItemData buildPoiOrderInit() {
        BaseItemData itemData = new BaseItemData();
        itemData.setBusinessSystem(BusinessSystemEnum.ORDER.getCode());
        itemData.setBusinessSysName(BusinessSystemEnum.ORDER.getMsg());
        itemData.setTotal(0);
        return itemData;
    }
}
