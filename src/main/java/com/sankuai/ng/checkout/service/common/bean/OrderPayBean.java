/*
 * Wraps one OrderPay payment for a payment-flow list, together with the refund records tied to it
 * and view flags for expansion, split-bill rows, parsed rows and retreat choices. The remaining
 * amount and the remaining member points follow one rule: start from the payment's own value and
 * subtract each related refund whose status is CANCEL. Refunds with any other status are ignored.
 * Equality matches the wrapped payments by payNo plus the flag and parse fields, not by the whole
 * OrderPay.
 */
package com.sankuai.ng.checkout.service.common.bean;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class OrderPayBean {

    private static final String TAG = "OrderPayBean";

    /**
     * 当前无操作
     */
    public static final int PARSE_NO_OP = 0;

    /**
     * 解析流水普通展示状态
     */
    public static final int PARSE_PAYING = 1;

    /**
     * 解析流水退款中状态
     */
    public static final int PARSE_REFUNDING = 2;

    /**
     * 可删除
     */
    public static final int PARSE_ENABLE_DELETE = 3;

    /**
     * 不可删除
     */
    public static final int PARSE_DISABLE_DELETE = 4;

    /**
     * This constructor leaves relatedRefundsPays null, so the refund-based methods treat the
     * payment as having no refunds.
     */
    public OrderPayBean(OrderPay orderPay) {
        this.orderPay = orderPay;
    }

    /**
     * An empty refund list is not stored, so the field stays null, the same as with the
     * one-argument constructor.
     */
    public OrderPayBean(OrderPay orderPay, List<OrderPay> relatedRefundsPays) {
        this.orderPay = orderPay;
        if (!CollectionUtils.isEmpty(relatedRefundsPays)) {
            this.relatedRefundsPays = relatedRefundsPays;
        }
    }

    // 展开状态标识
    public boolean isExpand = false;

    // 依附于分账后流水,退款主流水
    public boolean isSubItem = false;

    // 是否为分账基础流水
    public boolean isCommonSubRecord = false;

    // 分账基础对象
    public TradeRecordVo commonSubRecord = null;

    // 是否为加“分账场景下基础流水信息”
    public boolean isCommonSubRecordTitle = false;

    public String commonSubRecordTitle = null;

    // 团购商品map
    private Map<String, List<String>> goodsMap;

    // 是否为解析流水
    public boolean isParsed = false;

    public String parseName = null;

    public long parsePayCount = 0;

    // 解析流水状态
    public int parseState = PARSE_NO_OP;

    public boolean hasMoreView = false;

    // 最大使用会员积分数量
    public long maxUsedMemberPointNum = -1;

    // 最大可抵扣金额
    public long maxDeductMoney = -1;

    /**
     * The wrapped payment. getRemainedPayAmount returns 0 when it is null, but getPointNum reads
     * its extra directly.
     */
    public OrderPay orderPay;
    // orderPay对应的退款记录
    public List<OrderPay> relatedRefundsPays;

    public boolean isFromPayFlow = false;

    public List<String> payNoList;

    public List<OrderPay> groupPurchasePays;

    public boolean shouldRetreatGoods = false;
    public boolean shouldRetreatCoupons = false;

    /**
     * Never returns null. An unset or empty map is replaced by a fresh HashMap, so writes to that
     * returned map are not kept on the bean.
     */
    public Map<String, List<String>> getGoodsMap() {
        return CollectionUtils.isEmpty(goodsMap) ? new HashMap<>() : goodsMap;
    }

    public void setGoodsMap(Map<String, List<String>> goodsMap) {
        this.goodsMap = goodsMap;
    }

    /**
     * The amounts are in fen. Example: a payment of 10000 with a CANCEL refund of 3000 and a
     * REFUNDING refund of 2000 gives 10000 - 3000 = 7000.
     */
    public long getRemainedPayAmount() {
        if (orderPay == null) {
            return 0;
        }
        long totalCanRefunded = orderPay.getPayed();
        if (CollectionUtils.isEmpty(relatedRefundsPays)) {
            return totalCanRefunded;
        }
        // The loop variable shadows the orderPay field. After the loop, orderPay means the wrapped
        // payment again, and its trade number is logged.
        for (OrderPay orderPay : relatedRefundsPays) {
            if (orderPay.getStatus() == OrderPayStatusEnum.CANCEL) {
                totalCanRefunded -= orderPay.getPayed();
            } else {
                LogHelper.debug(TAG, "金额计算忽略退款中、退款失败流水:{}", orderPay);
            }
        }
        LogHelper.debug(TAG, "该支付流水：" + orderPay.getTradeNo() + " 剩余金额为(分):" + totalCanRefunded);
        return totalCanRefunded;
    }

    /**
     * Formats the fen result of getRemainedPayAmount as a yuan string through MoneyUtils.
     */
    public String getRemainedPayAmountStr() {
        return MoneyUtils.formatYuanBoxed(getRemainedPayAmount());
    }

    /**
     * Stops at the first related refund that is REFUNDING. With no refunds it logs and returns
     * false.
     */
    public boolean hasRefundingTrade() {
        boolean refundTrade = false;
        if (CollectionUtils.isEmpty(relatedRefundsPays)) {
            LogHelper.debug(TAG, "当前退款支付流水列表为空，请检查");
            return refundTrade;
        }
        for (OrderPay orderPay : relatedRefundsPays) {
            if (orderPay.getStatus() == OrderPayStatusEnum.REFUNDING) {
                refundTrade = true;
                break;
            }
        }
        return refundTrade;
    }

    /**
     * True when at least one related refund has status CANCEL, the same status
     * getRemainedPayAmount subtracts.
     */
    public boolean hasRefundTrade() {
        if (!CollectionUtils.isEmpty(relatedRefundsPays)) {
            for (OrderPay orderPay : relatedRefundsPays) {
                if (orderPay.getStatus() == OrderPayStatusEnum.CANCEL) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Example: extra pointNum 500, with CANCEL refunds carrying 200 and 100 points, gives 500 -
     * 300 = 200.
     */
    public long getPointNumPayed() {
        return getPointNum() - getRefundTotalPointNum();
    }

    private long getPointNum() {
        long pointNum = 0;
        // The JSON value is cast to Double, as Gson yields for untyped numbers, then truncated to
        // long. A missing key leaves 0.
        Double pointNumTmp = (Double) GsonUtils.getJsonValue(orderPay.getExtra(), "pointNum");
        if (pointNumTmp != null) {
            pointNum = pointNumTmp.longValue();
        }
        return pointNum;
    }

    private long getRefundTotalPointNum() {
        long totalRefundedPointNum = 0;
        if (!CollectionUtils.isEmpty(relatedRefundsPays)) {
            for (OrderPay orderPay : relatedRefundsPays) {
                if (orderPay.getStatus() == OrderPayStatusEnum.CANCEL) {
                    // Only CANCEL refunds add their pointNum here, matching the rule
                    // getRemainedPayAmount uses for money.
                    Double refundedPointNumTmp = (Double) GsonUtils.getJsonValue(orderPay.getExtra(), "pointNum");
                    if (refundedPointNumTmp != null) {
                        totalRefundedPointNum += refundedPointNumTmp.longValue();
                    }
                }
            }
        }
        return totalRefundedPointNum;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OrderPayBean that = (OrderPayBean) o;
        // When either orderPay is null, the two beans are unequal unless they are the same
        // instance. commonSubRecord, goodsMap, isFromPayFlow and the retreat flags are not
        // compared.
        return isExpand == that.isExpand
                && isSubItem == that.isSubItem
                && isParsed == that.isParsed
                && parsePayCount == that.parsePayCount
                && parseState == that.parseState
                && hasMoreView == that.hasMoreView
                && maxUsedMemberPointNum == that.maxUsedMemberPointNum
                && maxDeductMoney == that.maxDeductMoney
                && orderPay != null && that.orderPay != null
                && StringUtils.contentEquals(orderPay.getPayNo(), that.orderPay.getPayNo())
                && Objects.equals(relatedRefundsPays, that.relatedRefundsPays)
                && Objects.equals(payNoList, that.payNoList)
                && Objects.equals(groupPurchasePays, that.groupPurchasePays)
                && Objects.equals(parseName, that.parseName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(orderPay, relatedRefundsPays, payNoList, groupPurchasePays, isExpand, isSubItem, isParsed,
                parseName, parsePayCount, parseState, hasMoreView, maxUsedMemberPointNum, maxDeductMoney);
    }
}
