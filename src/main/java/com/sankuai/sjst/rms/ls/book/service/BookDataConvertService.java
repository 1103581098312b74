/*
 * Converts a settled order and its payments into book-keeping records: BookOrderData for the
 * parent and each settled sub-order, and BookOrderPaySeq for paid or cancelled payments.
 * buildOrderInfo reads the order logs twice, once for the newest strike snapshot's version and
 * reason and once for the newest settle log's operator and device. Both results feed
 * buildCheckoutOrderInfo. buildOrderPaySeq maps each payment to an income type and sequence
 * number; for struck orders it filters against payments already stored, read through BookDataDao.
 * Parent orders that are not settled are rejected with RmsException.
 */
package com.sankuai.sjst.rms.ls.book.service;

import com.google.common.collect.Lists;
import com.google.gson.JsonObject;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.book.common.BusinessSystemEnum;
import com.sankuai.sjst.rms.ls.book.common.BusinessTypeEnum;
import com.sankuai.sjst.rms.ls.book.common.IncomeTypeEnum;
import com.sankuai.sjst.rms.ls.book.common.OrderKindEnum;
import com.sankuai.sjst.rms.ls.book.common.StrikeFlagEnum;
import com.sankuai.sjst.rms.ls.book.db.dao.BookDataDao;
import com.sankuai.sjst.rms.ls.book.domain.BookOrderData;
import com.sankuai.sjst.rms.ls.book.domain.BookOrderPaySeq;
import com.sankuai.sjst.rms.ls.book.pojo.OperatorInfoUnit;
import com.sankuai.sjst.rms.ls.book.pojo.OrderReverseInfoUnit;
import com.sankuai.sjst.rms.ls.book.util.GsonUtil;
import com.sankuai.sjst.rms.ls.book.util.OrderOperateUtil;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderLog;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.OrderLogConstant;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
public class BookDataConvertService {

    /**
     * Key of the nested order-base object inside a strike log's JSON snapshot, read by
     * parseOrderLog.
     */
    private static final String ORDER_LOG_BASE_TAG = "base";

    @Inject
    BookDataDao bookDataDao;

    @Inject
    public BookDataConvertService() {

    }

    /**
     * Returns the settled sub-order records first and the parent last. orderLogs must be non-null,
     * because parseOperatorInfo iterates it unconditionally.
     */
    public List<BookOrderData> buildOrderInfo(OrderBase base, OrderSourceEnum orderSourceEnum,
                                              List<OrderLog> orderLogs, List<SubOrder> subOrders) {
        // 仅支持已结账订单
        if (OrderStatusEnum.SETTLED.getStatus() != base.getStatus()) {
            log.info("非结账状态订单,poiId={},账单状态={}", base.getPoiId(), base.getStatus());
            throw new RmsException(ExceptionCode.BOOK_ORDER_DATA_NOT_SUPPORT);
        }
        List<BookOrderData> bookOrderDatas = Lists.newArrayList();
        // 存在反结，且存在orderLog
        boolean orderStrike = (base.getStrikeCount() > 0 && CollectionUtils.isNotEmpty(orderLogs));
        // 解析orderLog中的反结信息（反结版本，反结备注）
        OrderReverseInfoUnit reverseInfoUnit = parseOrderLog(orderStrike, orderLogs);
        // 解析操作员和设备信息
        OperatorInfoUnit operatorInfoUnit = parseOperatorInfo(base, orderLogs);
        // 主账单信息
        BookOrderData bookOrderData = buildCheckoutOrderInfo(base, orderSourceEnum, OrderKindEnum.PARENT_ORDER,
                orderStrike, reverseInfoUnit, operatorInfoUnit);
        // 子账单信息
        String orderNo = parseSubOrder(orderSourceEnum, subOrders, bookOrderDatas, operatorInfoUnit);
        if (StringUtils.isNotEmpty(orderNo)) {
            // For example, settled sub-orders A1 and B2 make the parent's orderNo "A1\r\nB2"; with
            // none, the parent keeps its own orderNo.
            bookOrderData.setOrderNo(orderNo);
        }
        bookOrderDatas.add(bookOrderData);
        log.info("构建的订单:poiId={},order={}", base.getPoiId(), bookOrderDatas);
        return bookOrderDatas;
    }

    /**
     * A null or empty payment list returns an empty list without any DAO query.
     */
    public List<BookOrderPaySeq> buildOrderPaySeq(OrderBase base, List<OrderPay> orderPays,
                                                  OrderSourceEnum orderSourceEnum) {
        ArrayList<BookOrderPaySeq> bookOrderPaySeqs = Lists.newArrayList();
        if (CollectionUtils.isEmpty(orderPays)) {
            log.info("账单无支付流水,poiId={},账单状态={}", base.getPoiId(), base.getStatus());
            return bookOrderPaySeqs;
        }
        //主账单流水信息
        buildPoiOrderPaySeqDO(base, orderPays, orderSourceEnum, bookOrderPaySeqs);
        log.info("构建的支付流水:poiId={},order_pay={}", base.getPoiId(), bookOrderPaySeqs);
        return bookOrderPaySeqs;
    }

    /**
     * Sub-orders with a null base or a status other than settled are skipped. Kept sub-orders are
     * always built as plain checkouts with empty reverse info and reuse the parent's operator and
     * device.
     */
    private String parseSubOrder(OrderSourceEnum orderSourceEnum, List<SubOrder> subOrders, List<BookOrderData> bookOrders, OperatorInfoUnit operatorInfoUnit) {
        String subOrderNos = null;
        if (!CollectionUtils.isEmpty(subOrders)) {
            StringBuilder builder = new StringBuilder();
            for (SubOrder subOrder : subOrders) {
                OrderBase orderBase = subOrder.getBase();
                if (orderBase == null) {
                    continue;
                }
                // 仅支持已结账订单
                if (OrderStatusEnum.SETTLED.getStatus() == orderBase.getStatus()) {
                    BookOrderData subOrderData = buildCheckoutOrderInfo(orderBase, orderSourceEnum,
                            OrderKindEnum.SUB_ORDER, false, new OrderReverseInfoUnit(), operatorInfoUnit);
                    builder.append(subOrderData.getOrderNo()).append("\r\n");
                    bookOrders.add(subOrderData);
                }
            }
            // Removes the final "\r\n": "A1\r\nB2\r\n" becomes "A1\r\nB2". If nothing was
            // appended the result is null.
            subOrderNos = builder.length() > 1 ? builder.substring(0, builder.length() - 2) : null;
        }
        return subOrderNos;
    }

    /**
     * The checkout time is the base's modifyTime. Version and remark come from reverseInfoUnit
     * when the order is struck, otherwise from the base; operator and device always come from
     * operatorInfoUnit.
     */
    private BookOrderData buildCheckoutOrderInfo(OrderBase base, OrderSourceEnum orderSourceEnum, OrderKindEnum orderKindEnum, boolean orderStrike, OrderReverseInfoUnit reverseInfoUnit, OperatorInfoUnit operatorInfoUnit) {
        BookOrderData bookOrderData = new BookOrderData();
        bookOrderData.setPoiId(base.getPoiId());
        bookOrderData.setBusinessSystem(BusinessSystemEnum.ORDER.getCode());
        bookOrderData.setBusinessType(BusinessTypeEnum.ORDER_POI.getCode());
        bookOrderData.setStrikeFlag(orderStrike ? StrikeFlagEnum.ANTI_CHECKOUT.getCode() : StrikeFlagEnum.CHECKOUT.getCode());
        bookOrderData.setOrderKind(orderKindEnum.getCode());
        bookOrderData.setOrderId(base.getOrderId());
        bookOrderData.setOrderNo(base.getOrderNo());
        // For a struck order this is the highest version found in strike snapshots, or 0 if no
        // strike log had a parseable base.
        bookOrderData.setOrderVersion(orderStrike ? reverseInfoUnit.getOrderVersion() : base.getOrderVersion());
        bookOrderData.setSource(orderSourceEnum.getSource());
        bookOrderData.setDeviceId(operatorInfoUnit.getDeviceId());
        bookOrderData.setRealMoney(base.getPayed());
        bookOrderData.setCheckoutTime(base.getModifyTime());
        // 操作员信息取自解析后的operatorInfoUnit
        bookOrderData.setOperatorId(operatorInfoUnit.getOperatorId());
        bookOrderData.setOperatorName(operatorInfoUnit.getOperatorName());
        bookOrderData.setRemark(orderStrike ? reverseInfoUnit.getReason() : base.getComment());
        return bookOrderData;
    }


    /**
     * Builds every eligible record first, then filters it against stored ones and appends the
     * survivors to the caller's list.
     */
    private void buildPoiOrderPaySeqDO(OrderBase base, List<OrderPay> orderPays, OrderSourceEnum orderSourceEnum, List<BookOrderPaySeq> bookOrderPaySeqs) {
        List<BookOrderPaySeq> dbPaySeqs = Lists.newArrayList();
        for (OrderPay orderPay : orderPays) {
            // A null type means the payment is neither PAID nor CANCEL, so it produces no record.
            IncomeTypeEnum incomeTypeEnum = getPaySeqType(orderPay.getStatus(), orderPay.getType());
            if (incomeTypeEnum == null) {
                continue;
            }
            BookOrderPaySeq bookOrderPaySeq = new BookOrderPaySeq();
            bookOrderPaySeq.setPoiId(base.getPoiId());
            bookOrderPaySeq.setOrderId(base.getOrderId());
            // 流水类型 IncomeTypeEnum
            bookOrderPaySeq.setSeqType(incomeTypeEnum.getCode());
            // 流水号
            bookOrderPaySeq.setSeqNo(getSeqNo(orderPay));
            // 支付方式
            bookOrderPaySeq.setPayMethod(orderPay.getPayType());
            // 支付方式名称
            bookOrderPaySeq.setPayMethodName(orderPay.getPayTypeName());
            // 支付金额
            bookOrderPaySeq.setPayMoney(orderPay.getPayed());
            // 支付时间
            bookOrderPaySeq.setPayTime(orderPay.getModifyTime());
            // 操作人Id
            bookOrderPaySeq.setOperatorId(String.valueOf(base.getCashier()));
            // 操作人
            bookOrderPaySeq.setOperatorName(base.getCashierName());
            // 支付原因
            bookOrderPaySeq.setRemark(orderPay.getReason());
            // 账单结账时间
            bookOrderPaySeq.setCheckoutTime(base.getModifyTime());
            // 账单来源
            bookOrderPaySeq.setSource(orderSourceEnum.getSource());
            // 券码信息
            bookOrderPaySeq.setCouponCode(getCouponCode(orderPay));
            bookOrderPaySeq.setExtra(genBookOrderPaySeqExtra(orderPay));
            dbPaySeqs.add(bookOrderPaySeq);
        }
        // 过滤已存在的流水数据
        List<BookOrderPaySeq> filterSeqs = OrderOperateUtil.filterExistPaySeq(dbPaySeqs,
                base.getStrikeCount() > 0 ? bookDataDao.queryPayByOrderId(base.getPoiId(), base.getOrderId()) : null);
        bookOrderPaySeqs.addAll(filterSeqs);
    }

    /**
     * Only MTDP_GROUP payments carry a coupon code: their extra JSON is parsed as a
     * BookOrderPaySeq and its couponCode is read. Every other case, including a missing code,
     * yields an empty string.
     */
    String getCouponCode(OrderPay orderPay) {
        String couponCode = "";
        if (orderPay != null && PayMethodTypeEnum.MTDP_GROUP.getCode() == orderPay.getPayType()) {
            BookOrderPaySeq seq = GsonUtil.json2Bean(orderPay.getExtra(), BookOrderPaySeq.class);
            couponCode = seq == null || seq.getCouponCode() == null ? "" : seq.getCouponCode();
        }
        return couponCode;
    }

    /**
     * 团购支付时将整个orderPay序列化为extra，其他支付直接使用orderPay中的extra
     */
    private String genBookOrderPaySeqExtra(OrderPay orderPay) {
        if (orderPay == null) {
            return "";
        }
        if (PayMethodTypeEnum.MTDP_GROUP.getCode() != orderPay.getPayType()) {
            return orderPay.getExtra();
        }
        return GsonUtil.toJson(orderPay);
    }

    /**
     * PAID or CANCEL payments whose type is PAY or CHANGE_CANCEL become PAY_IN; every other type
     * becomes PAY_BACK, for example CANCEL with CHANGE.
     */
    private IncomeTypeEnum getPaySeqType(int status, int type) {
        boolean triggerSeq = (OrderPayStatusEnum.PAID.getStatus() == status
                || OrderPayStatusEnum.CANCEL.getStatus() == status);
        if (!triggerSeq) {
            return null;
        }
        OrderPayTypeEnum payTypeEnum = OrderPayTypeEnum.getByCode(type);
        switch (payTypeEnum) {
            case PAY:
            case CHANGE_CANCEL:
                return IncomeTypeEnum.PAY_IN;
            default:
                return IncomeTypeEnum.PAY_BACK;
        }
    }

    /**
     * PAY and CHANGE use the trade number, all others the refund number. This grouping differs
     * from getPaySeqType's: CHANGE is PAY_BACK yet uses the trade number, and CHANGE_CANCEL is
     * PAY_IN yet uses the refund number.
     */
    private String getSeqNo(OrderPay orderPay) {
        OrderPayTypeEnum payTypeEnum = OrderPayTypeEnum.getByCode(orderPay.getType());
        switch (payTypeEnum) {
            case PAY:
            case CHANGE:
                return orderPay.getTradeNo();
            default:
                return orderPay.getRefundNo();
        }
    }

    /**
     * Among ORDER-target ORDER_STRIKE logs with a non-empty snapshot, picks the one whose snapshot
     * base has the highest orderVersion and takes that log's reason. For example, versions 3 and 5
     * yield 5 and the second log's reason. When the order is not struck, the returned unit is left
     * unpopulated.
     */
    private OrderReverseInfoUnit parseOrderLog(boolean orderStrike, List<OrderLog> orderLogs) {

        // 获取反结后的订单备注和版本信息
        int orderVersion = 0;
        String reason = "";
        OrderReverseInfoUnit orderReverseInfoUnit = new OrderReverseInfoUnit();

        if (orderStrike) {
            // This loop variable hides the class logger, so inside the loop log means the
            // OrderLog; the log.info call after the loop uses the logger again.
            for (OrderLog log : orderLogs) {
                if (OrderLogConstant.OrderLogTargetEnum.ORDER.getCode() != log.getTarget() ||
                        OrderLogConstant.OrderLogTypeEnum.ORDER_STRIKE.getCode() != log.getType()) {
                    continue;
                }
                String orderSnapshot = log.getOrderSnapshot();
                if (StringUtils.isEmpty(orderSnapshot)) {
                    continue;
                }
                JsonObject jsonObject = GsonUtil.parseJsonObject(orderSnapshot);
                JsonObject obj = jsonObject.getAsJsonObject(ORDER_LOG_BASE_TAG);
                OrderBase orderBase = null;
                if (obj != null) {
                    orderBase = GsonUtil.json2Bean(obj.toString(), OrderBase.class);
                }
                if (orderBase != null) {
                    // The comparison is strict from a start of 0, so a snapshot version of 0 or
                    // less is never chosen and a tie keeps the earlier log.
                    if (orderBase.getOrderVersion() > orderVersion) {
                        reason = log.getReason();
                        orderVersion = orderBase.getOrderVersion();
                    }
                }
            }
            log.info("存在反结信息,反结版本信息={},反结备注={}", orderVersion, reason);
            orderReverseInfoUnit.setOrderVersion(orderVersion);
            orderReverseInfoUnit.setReason(reason);
        }

        return orderReverseInfoUnit;
    }

    /**
     * 操作员和设备信息取自最新的结账日志(orderLog)，无结账日志时使用orderBase中的收银员信息。
     */
    private OperatorInfoUnit parseOperatorInfo(OrderBase orderBase, List<OrderLog> orderLogs) {
        // Defaults come from the base's cashier, cashier name and device, and are used when no
        // settle log exists.
        OperatorInfoUnit operatorInfoUnit = new OperatorInfoUnit(String.valueOf(orderBase.cashier),
                orderBase.cashierName, String.valueOf(orderBase.deviceId));
        long createdTime = 0L;
        OrderLog settleNewestOrderLog = null;
        for (OrderLog orderLog : orderLogs) {
            if (OrderLogConstant.OrderLogTargetEnum.ORDER.getCode() != orderLog.getTarget()
                    || OrderLogConstant.OrderLogTypeEnum.ORDER_SETTLED.getCode() != orderLog.getType()) {
                continue;
            }
            // A strict comparison from 0 means logs with a createdTime of 0 or less are never
            // chosen, and a tie keeps the first log seen.
            if (orderLog.createdTime > createdTime) {
                createdTime = orderLog.createdTime;
                settleNewestOrderLog = orderLog;
            }
        }

        if (null == settleNewestOrderLog) {
            log.info("orderLogs无最新结账订单，operator使用orderBase中的值，orderBase={}", orderBase);
        }
        else {
            operatorInfoUnit.setOperatorId(String.valueOf(settleNewestOrderLog.creator));
            operatorInfoUnit.setOperatorName(settleNewestOrderLog.creatorName);
            operatorInfoUnit.setDeviceId(String.valueOf(settleNewestOrderLog.deviceId));
        }
        return operatorInfoUnit;
    }
}
