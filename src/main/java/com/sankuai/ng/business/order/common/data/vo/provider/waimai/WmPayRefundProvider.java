/*
 * Builds the refund summary for a delivery order from its pay records. Each refund-type record is
 * mapped to a view entry. Each entry's refunded dishes are resolved by parsing the record's extra
 * JSON and matching its dish item numbers against the order's goods list. RefundViewMapper calls
 * back into formatAmount and extractRefundItems, so those package-private methods sit on the
 * mapping path, and a final reduce over entries that have items yields the total dish count text.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiGoods;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiPay;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiPayExtra;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.waimai.WaiMaiRefundSummary;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.List;

import org.apache.commons.lang3.tuple.ImmutableTriple;

/**
 * 外卖订单退款单信息转换器
 */
public class WmPayRefundProvider implements DetailConverter<OrderWaiMaiDetail, WaiMaiRefundSummary> {

    @Override
    public WaiMaiRefundSummary convert(OrderWaiMaiDetail orderDetail) {
        // Stream.ofNullable turns a null pay list into an empty stream, so an order with no pay
        // records and an order with no refund records both end in the null result below.
        List<WaiMaiRefundSummary.RefundPayInfo> list = Stream.ofNullable(orderDetail.getPayList())
                .filter(RefundPayTypePredicate.getInstance())
                .map(RefundViewMapper.of(this, orderDetail))
                .toList();
        if (CollectionUtils.isEmpty(list)) {
            // Callers get null, not an empty summary, when the order has no refund records.
            return null;
        }
        WaiMaiRefundSummary view = new WaiMaiRefundSummary();
        view.refundPayInfos = Lists.newArrayList(list);
        // 每条退款记录分别汇总菜品数量与右元素，再累加所有退款记录
        Optional optional = Stream.ofNullable(view.refundPayInfos)
                .filter(RefundViewItemsPredicate.getInstance())
                .map(refundPayInfo -> Pair.create(
                        Stream.ofNullable(refundPayInfo.refundItems).mapToLong(TripleMiddleToLong.getInstance()).sum(),
                        Stream.ofNullable(refundPayInfo.refundItems).mapToLong(TripleRightToLong.getInstance()).sum()))
                .reduce((left, right) -> Pair.create(left.first + right.first,
                        (Long) left.second + (Long) right.second));
        // Only the summed quantities are shown; e.g. entries whose item quantities are 2+1 and 3
        // reduce to 6, giving 共6项. When no entry has items, the Optional is empty and the text is
        // blank.
        view.totalItemsText = optional.isPresent() ? OrderFormatUtils.formatString("共%1$d项",
                ((Pair) optional.get()).first) : "";
        return view;
    }

    /**
     * Formats the paid amount in yuan and, when a pay type name is present, appends it in
     * parentheses; e.g. amount text A with name Cash gives A(Cash).
     */
    String formatAmount(long payed, String payTypeName) {
        String amount = MoneyUtils.formatYuanBoxed(payed);
        if (StringUtils.isEmpty(payTypeName)) {
            return amount;
        }
        return String.format("%1$s(%2$s)", amount, payTypeName);
    }

    /**
     * Resolves a refund record's dishes into display triples. It returns null, not an empty list,
     * when the record has no extra text or the goods list is empty. It returns an empty list when
     * the JSON parses to null or has no payDishes.
     */
    List<ImmutableTriple<String, Integer, Long>> extractRefundItems(final OrderWaiMaiPay refundPay, final List<OrderWaiMaiGoods> goodsList) {
        //ImmutableTriple 左元素为菜品名（含规格和口味），中间元素为菜品数量，右元素固定为 Long.MIN_VALUE
        List<ImmutableTriple<String, Integer, Long>> refundItems = null;
        if (!StringUtils.isEmpty(refundPay.getExtra()) && !CollectionUtils.isEmpty(goodsList)) {
            // Wrapping the single extra string in a stream lets parsing, the payDishes check, dish
            // expansion and goods matching run as one pipeline. Each dish takes the first goods
            // entry with the same item number. Dishes with no match become null and are dropped,
            // so the result can be shorter than payDishes.
            refundItems = Stream.of(new String[]{refundPay.getExtra()})
                    .map(extra -> GsonUtils.fromJson(extra, OrderWaiMaiPayExtra.class))
                    .filter((OrderWaiMaiPayExtra payExtra) -> payExtra != null
                            && !CollectionUtils.isEmpty(payExtra.payDishes))
                    .flatMap(payExtra -> Stream.of(payExtra.payDishes))
                    .map(item -> Iterators.tryFind(goodsList.iterator(), RefundItemGoodsMatcher.of(item))
                            .transform(RefundItemGoodsMapper.of(item))
                            .orNull())
                    .filter(NonNullTriplePredicate.getInstance())
                    .toList();
        }
        return refundItems;
    }

    // Bodies of the lambdas above under the names their split-out lambda classes of this package
    // call (MergeRangeFunction, RefundItemFunction, RefundableFilter, ...).

    static Pair mergeRanges(Pair left, Pair right) {
        return Pair.create((Long) left.first + (Long) right.first, (Long) left.second + (Long) right.second);
    }

    static Pair mapRefundPayInfo(WaiMaiRefundSummary.RefundPayInfo refundPayInfo) {
        return Pair.create(
                Stream.ofNullable(refundPayInfo.refundItems).mapToLong(TripleMiddleToLong.getInstance()).sum(),
                Stream.ofNullable(refundPayInfo.refundItems).mapToLong(TripleRightToLong.getInstance()).sum());
    }

    /**
     * Returns whatever GsonUtils.fromJson yields for the extra text, which isRefundable allows to
     * be null.
     */
    static OrderWaiMaiPayExtra normalizeRefundText(String extra) {
        return GsonUtils.fromJson(extra, OrderWaiMaiPayExtra.class);
    }

    static boolean isRefundable(OrderWaiMaiPayExtra payExtra) {
        return payExtra != null && !CollectionUtils.isEmpty(payExtra.payDishes);
    }

    static Stream<OrderWaiMaiPayExtra.RefundItem> extractRefundList(OrderWaiMaiPayExtra payExtra) {
        return Stream.of(payExtra.payDishes);
    }

    /**
     * Returns the triple for the first goods entry whose item number matches the dish, or null
     * when none matches.
     */
    static ImmutableTriple<String, Integer, Long> buildRefundItem(List<OrderWaiMaiGoods> goodsList,
            OrderWaiMaiPayExtra.RefundItem item) {
        return Iterators.tryFind(goodsList.iterator(), RefundItemGoodsMatcher.of(item))
                .transform(RefundItemGoodsMapper.of(item))
                .orNull();
    }

}
