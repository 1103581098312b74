/*
 * Builds log entries for goods removed before an order is placed. createTemplates snapshots each
 * temporary, non-inner dish: count or weight, price, cook methods and side items. applyTemplates
 * then subtracts the dish's current count, weight and price from that snapshot, which leaves the
 * removed amount. isConsistent rejects the list if any entry is left with no positive count or
 * weight. The two steps must run in that order on the same list, because applyTemplates reads the
 * values createTemplates stored.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog.templator;

import com.annimon.stream.Stream;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.deal.common.sdk.calculate.PriceCalculator;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation.OperationRequest;
import com.sankuai.ng.deal.common.sdk.utils.ListUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rmsoperation.log.thrift.template.base.BaseTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.DishRefundBeforeOrderAndGiveForSensitiveTemplate;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DishRefundTemplator extends BaseTemplator {

    @Override
    public List<BaseTemplate> createTemplates(OperationRequest request) {
        Order order = request.getOrder();
        List<IGoods> items = request.getGoods();
        // Returns null rather than an empty list for a missing order, no goods, an adjusted order
        // or a positive task id. A non-null empty list means no goods qualified.
        if (order == null || EmptyUtils.isEmptyObject(items) || order.isAdjust() || order.getTaskId() > 0) {
            return null;
        }
        List<BaseTemplate> list = new ArrayList<>();
        for (IGoods goods : items) {
            if (goods == null) {
                continue;
            }
            // Only goods still in TEMP status that are not inner dishes get an entry.
            if (goods.getStatus() == GoodsStatusEnum.TEMP && !goods.isInnerDish()) {
                DishRefundBeforeOrderAndGiveForSensitiveTemplate template = new DishRefundBeforeOrderAndGiveForSensitiveTemplate();
                template.setItemNo(goods.getUUID());
                template.setOrderCreatedTime(order.getBase().getCreatedTime());
                template.setDishName(goods.getName());
                template.setSkuId(goods.getSkuId());
                template.setSpuId(goods.getSpuId());
                template.setSpecs(goods.getSpecs());
                template.setDishMethod(ListUtils.join(Stream.ofNullable(goods.getCookMethods())
                        .map(GoodsAttrValueFunction.getInstance())
                        .toList(), ","));
                template.setDishFeeding(buildFeedingText(goods.getSideGoodsList(), goods));
                // Weighed dishes carry weight text and a null count, and other dishes carry a
                // count and a null weight; isConsistent and applyTemplates branch on this split.
                template.setTotalCount(goods.isWeight() ? null : goods.getCount());
                template.setIsWeight(goods.isWeight());
                template.setWeight(goods.isWeight() ? formatWeight(goods.getWeight()) : null);
                template.setPrice(PriceCalculator.getGoodsTotalPrice(goods, false));
                list.add(template);
            }
        }
        return list;
    }

    @Override
    public void applyTemplates(OperationRequest request, List<BaseTemplate> templates) {
        if (EmptyUtils.isEmptyObject(templates)) {
            return;
        }
        for (BaseTemplate base : templates) {
            // Entries of any other template type, or a request with no order, are left untouched.
            DishRefundBeforeOrderAndGiveForSensitiveTemplate template = (base instanceof DishRefundBeforeOrderAndGiveForSensitiveTemplate) ? (DishRefundBeforeOrderAndGiveForSensitiveTemplate) base : null;
            if (template == null || request == null || request.getOrder() == null) {
                continue;
            }
            String itemNo = template.getItemNo();
            if (EmptyUtils.isEmptyObject(itemNo)) {
                continue;
            }
            // Goods no longer found by item number keep their snapshot values.
            IGoods goods = request.getOrder().getGoods(itemNo);
            if (goods == null) {
                continue;
            }
            long price = PriceCalculator.getGoodsTotalPrice(goods, false);
            // The difference is the removed quantity: a snapshot of 3 with 1 left on the order
            // gives 2. A null stored count falls back to the current count and gives 0.
            int tcount = template.getTotalCount() == null ? goods.getCount() : template.getTotalCount();
            tcount = tcount - goods.getCount();
            template.setTotalCount(goods.isWeight() ? null : tcount);

            // Unparseable weight text counts as 0.0. A stored "1.5" with 0.5 still on the order
            // becomes formatWeight(1.0), which is "1".
            double weight = (template.getWeight() == null ? goods.getWeight() : NumberUtils.parseDoubleOrDefault(template.getWeight(), 0.0));
            template.setWeight(goods.isWeight() ? formatWeight(weight - goods.getWeight()) : null);
            // The result is floored at 0, so a price that has risen never gives a negative amount.
            template.setPrice(Math.max((template.getPrice() == null ? 0L : template.getPrice()) - price, 0));
        }
    }

    @Override
    public boolean isConsistent(List<BaseTemplate> templates) {
        if (CollectionUtils.isEmpty(templates)) {
            // 为空直接命中条件
            return true;
        }
        for (BaseTemplate base : templates) {
            DishRefundBeforeOrderAndGiveForSensitiveTemplate template = (base instanceof DishRefundBeforeOrderAndGiveForSensitiveTemplate)
                    ? (DishRefundBeforeOrderAndGiveForSensitiveTemplate) base : null;
            if (template == null) {
                continue;
            }
            // After applyTemplates, zero or less means nothing was removed, and one such entry
            // fails the whole list.
            if (template.getIsWeight() && (template.getWeight() == null || NumberUtils.parseDoubleOrDefault(template.getWeight(), 0.0) <= 0)) {
                // 称重 且重量为空或者重量小于等于0
                return false;
            }
            if (!template.getIsWeight() && (template.getTotalCount() == null || template.getTotalCount() <= 0)) {
                // 非称重 且总数为空或者小于等于0
                return false;
            }
        }
        return true;
    }

    /**
     * Lists each FEEDING side item as its name, "x" and a per-portion count, with an optional
     * price, and ends every entry with a full-width semicolon. Returns null for no side goods and
     * an empty string when none of them are FEEDING.
     */
    private String buildFeedingText(List<IGoods> sideGoods, IGoods parent) {
        if (EmptyUtils.isEmptyObject(sideGoods)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (IGoods item : sideGoods) {
            if (item == null || item.getType() != GoodsTypeEnum.FEEDING) {
                continue;
            }
            int count = item.getCount(); // 加料实际数量
            // Divides by the spu count, taken as at least 1: 6 with a spu count of 3 gives x2.
            int feedingCount = count / Math.max(item.getSpuCount(), 1); // 加料数量
            // Inside a combo the divisor is the parent's count instead, so 6 with a parent count
            // of 2 gives x3.
            if (parent.isCombo()) {
                //套餐套内加料数量
                feedingCount = count / Math.max(parent.getCount(), 1);
            }
            builder.append(item.getName())
                    .append("x").append(String.valueOf(feedingCount));
            // Free side items and ones already priced into the combo show no price. Combos show
            // the actual price times the per-portion count; other dishes show the total price over
            // the spu count.
            if (item.getTotalPrice() > 0 && !item.isComboIncludeSideGoodsPrice()) {
                // 价格大于0 且不为套餐内
                if (parent.isCombo()) {
                    //套餐套内加料价格
                    builder.append(MoneyUtils.formatYuanWithSymbol(item.getActualPrice() * feedingCount));
                } else {
                    // 总价 / 份数
                    builder.append(MoneyUtils.formatYuanWithSymbol(item.getTotalPrice() / Math.max(item.getSpuCount(), 1)));
                }
            }
            builder.append('；');
        }
        return builder.toString();
    }

    @Override
    public String getItemNos(List<BaseTemplate> templates) {
        if (EmptyUtils.isEmptyObject(templates)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (BaseTemplate base : templates) {
            DishRefundBeforeOrderAndGiveForSensitiveTemplate template = (base instanceof DishRefundBeforeOrderAndGiveForSensitiveTemplate)
                    ? (DishRefundBeforeOrderAndGiveForSensitiveTemplate) base : null;
            if (template == null) {
                continue;
            }
            // Item numbers are joined with no separator.
            builder.append(template.getItemNo());
        }
        return builder.toString();
    }

    /**
     * Rounds half-up to at most three decimals: adding 0.0005 before flooring turns 0.4996 into
     * "0.5" and 2.0 into "2". No grouping is used, and the decimal mark follows the default
     * locale.
     */
    private String formatWeight(double weight) {
        NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(3);
        nf.setMinimumIntegerDigits(1);
        nf.setGroupingUsed(false);
        nf.setRoundingMode(RoundingMode.FLOOR);
        return nf.format(weight + 0.0005);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
