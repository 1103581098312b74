/*
 * Spreads a hand-priced combo's price over its child goods by rewriting their totalPrice. handle
 * reads fixed group prices from the combo's extra data. If such prices exist and no ordered child
 * belongs to a priced group, it returns true and changes nothing. Otherwise it collects the
 * ordered children of priced groups and each group's summed add-on price. doApportionGroupItem
 * then moves each group's total to its fixed price plus add-on. Finally, combo discount may be
 * apportioned and proportionComboPrice scales the children.
 */
package com.sankuai.rms.promotion.apportion.apportion;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotion.apportion.context.CalculateApportionContext;
import com.sankuai.rms.promotion.apportion.util.ApportionUtils;
import com.sankuai.rms.promotion.apportion.util.FieldSetUtil;
import com.sankuai.rms.promotion.apportion.util.OrderComboItemUtils;
import com.sankuai.rms.promotion.apportion.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.order.calculator.util.NumberUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 手动设价套餐计价处理器
 */
public class HandSetComboPriceHandler {

    /**
     * 分摊degradeSubtotal
     * 1、套餐固定价格
     * 2、套餐组固定价格
     * 3、平均分摊套餐价格
     *
     * @param context          订单计算上下文
     * @param comboDish        套餐主品
     * @return true: 套餐固定价格 false: 平均分摊套餐价格
     */
    public static boolean handle(CalculateApportionContext context, OrderGoods comboDish) {
        // Maps group id to fixed group price; it stays empty when the extra has no
        // comboGroupPriceMap entry.
        Map<Long, BigDecimal> groupComboPriceMap = Maps.newHashMap();
        // 套餐组固定价格
        if (FieldSetUtil.getExtra(comboDish.getExtra(), "comboGroupPriceMap") != null) {
            // The entry holds a serialized map that is parsed again. Each key and value goes
            // through NumberUtils.toLong, giving group ids and whole long amounts.
            Map<String, Object> groupPriceMap =
                    FieldSetUtil.getExtraMap(String.valueOf(FieldSetUtil.getExtraMap(comboDish.getExtra()).get("comboGroupPriceMap")));
            for (Map.Entry<String, Object> entry : groupPriceMap.entrySet()) {
                BigDecimal groupPrice = BigDecimal.valueOf(NumberUtils.toLong(String.valueOf(entry.getValue())).longValue());
                groupComboPriceMap.put(NumberUtils.toLong(entry.getKey()), groupPrice);
            }
        }
        // 非组内都无敲套金额且组都无加价时使用组内子品平摊
        boolean isComboFixedPrice = !CollectionUtils.isEmpty(groupComboPriceMap);
        List<OrderGoods> children = context.getChildGoodsItems(comboDish.getNo());

        // 除手动设价,非组敲套和小记一致
        if (CollectionUtils.isEmpty(children)) {
            // With no children, the result only reports whether any group price was found, and no
            // prices are changed.
            return isComboFixedPrice;
        }

        // Stays true only while no ordered child, other than the combo's own line, belongs to a
        // priced group.
        boolean isSpecialGroupDeal = true;
        for (OrderGoods subDetail : children) {
            if(subDetail.getNo().equals(comboDish.getNo())){
                continue;
            }

            if (!groupComboPriceMap.containsKey(subDetail.getGroupIdLong())) {
                continue;
            }

            if (GoodsStatusEnum.ORDER.getType().equals(subDetail.getStatus())) {
                isSpecialGroupDeal = false;
            }
        }

        // 套餐固定价格
        if (isComboFixedPrice && isSpecialGroupDeal) {
            // For a fixed-price combo the method returns before preHandleCombo, so child totals
            // are left as they are.
            return true;
        }

        // Runs before the groups are gathered and before their totals are read.
        OrderComboItemUtils.preHandleCombo(context, comboDish, true);

        Map<Long, List<OrderGoods>> groupDegradeLinesMap = Maps.newHashMap();
        Map<Long, BigDecimal> groupComboAddPrice = new HashMap<>();
        for (OrderGoods subDetail : children) {
            if(!OrderComboItemUtils.comboContainsChildren(comboDish, subDetail)) {
                continue;
            }

            // 非控侧价品时侧价品不参与处理
            if (!GoodsTypeEnum.FEEDING.getType().equals(subDetail.getType()) || comboDish.isIsComboContainSidePrice()) {
                // Children without a positive group id are outside any group and take no part in
                // group pricing.
                if (subDetail.getGroupIdLong() <= 0L) {
                    continue;
                }

                // Only ordered children of groups that have a fixed price are collected for group
                // apportionment.
                if (groupComboPriceMap.containsKey(subDetail.getGroupIdLong()) && GoodsStatusEnum.ORDER.getType().equals(subDetail.getStatus())) {
                    if (CollectionUtils.isEmpty(groupDegradeLinesMap.get(subDetail.getGroupIdLong()))) {
                        groupDegradeLinesMap.put(subDetail.getGroupIdLong(), Lists.newArrayList(subDetail));
                    } else {
                        groupDegradeLinesMap.get(subDetail.getGroupIdLong()).add(subDetail);
                    }
                }

                // Add-on prices are summed per group for every grouped child, whatever its status
                // and whether or not the group has a fixed price. For example, two children adding
                // 300 and 200 give 500.
                if (groupComboAddPrice.get(subDetail.getGroupIdLong()) == null) {
                    groupComboAddPrice.put(subDetail.getGroupIdLong(), BigDecimal.valueOf(subDetail.getComboAddPrice()));
                } else {
                    BigDecimal addPrice = groupComboAddPrice.get(subDetail.getGroupIdLong());
                    addPrice = addPrice.add(BigDecimal.valueOf(subDetail.getComboAddPrice()));
                    groupComboAddPrice.put(subDetail.getGroupIdLong(), addPrice);
                }
            }
        }
        //平摊组固定价和加价
        doApportionGroupItem(context, groupDegradeLinesMap, groupComboPriceMap, groupComboAddPrice);

        // Discount apportionment runs only when the extra's comboSubRefund equals "true", ignoring
        // case.
        if (FieldSetUtil.getExtra(comboDish.getExtra(), "comboSubRefund") != null
                && "true".equalsIgnoreCase(String.valueOf(FieldSetUtil.getExtraMap(comboDish.getExtra()).get("comboSubRefund")))) {
            OrderComboItemUtils.apportionComboDiscount(context, comboDish, true);
        }
        // Proportional scaling always follows on this path, and false tells the caller the combo
        // was not treated as fixed-price.
        proportionComboPrice(comboDish, children);
        return false;
    }

    /**
     * 平摊组固定价和加价
     *
     * @param context             订单计算上下文
     * @param groupDegradeLinesMap 各组内的子菜品
     * @param groupComboPriceMap 各组固定价格
     * @param groupComboAddPrice 各组加价合计
     */
    private static void doApportionGroupItem(CalculateApportionContext context, Map<Long, List<OrderGoods>> groupDegradeLinesMap,
                                             Map<Long, BigDecimal> groupComboPriceMap, Map<Long, BigDecimal> groupComboAddPrice) {
        if (CollectionUtils.isEmpty(groupDegradeLinesMap)) {
            return;
        }
        for (Map.Entry<Long, List<OrderGoods>> entry : groupDegradeLinesMap.entrySet()) {
            //非敲进组内都参与组内平摊
            if (!groupComboPriceMap.containsKey(entry.getKey())) {
                continue;
            }
            List<OrderGoods> goodsList = entry.getValue();
            if (CollectionUtils.isEmpty(goodsList)) {
                continue;
            }
            BigDecimal sumItemTotalAmount = BigDecimal.ZERO;
            List<OrderGoods> degradeLines = Lists.newArrayList();
            for (OrderGoods mainGoods : goodsList) {
                // Status is checked again, so only ordered children count toward the group total
                // and receive a share.
                if (!GoodsStatusEnum.ORDER.getType().equals(mainGoods.getStatus())) {
                    continue;
                }
                degradeLines.add(mainGoods);
                //组小计累加
                sumItemTotalAmount = sumItemTotalAmount.add(BigDecimal.valueOf(mainGoods.getTotalPrice()));
            }
            //组内子品平分组加价
            BigDecimal comboAddPrice = groupComboAddPrice.containsKey(entry.getKey()) ? groupComboAddPrice.get(entry.getKey()) : BigDecimal.ZERO;
            // The target group total is the fixed price plus the group's summed add-on, e.g. 2000
            // + 500 = 2500.
            BigDecimal subTotalAmount = groupComboPriceMap.get(entry.getKey()).add(comboAddPrice);

            // 组降档钱数
            BigDecimal groupDegradeAmount = sumItemTotalAmount.subtract(subTotalAmount);
            // A zero item total leaves no base to reduce, so the target of 2500 itself is spread
            // by apportionComboSubAllZero. Otherwise the gap is shared out: items totalling 3000
            // against 2500 give 500 to deduct.
            if (sumItemTotalAmount.compareTo(BigDecimal.ZERO) == 0) {
                ApportionUtils.apportionComboSubAllZero(subTotalAmount, degradeLines, null);
            } else {
                Map<String, BigDecimal> groupDetailAmount = ApportionUtils.apportionComboDiscountPrice(groupDegradeAmount, degradeLines, null);
                for (OrderGoods degrade : degradeLines) {
                    // Each child's share, looked up by its No, is subtracted from its totalPrice,
                    // and longValue drops any fraction. A child with no entry keeps its total.
                    BigDecimal amount = groupDetailAmount.containsKey(degrade.getNo()) ? groupDetailAmount.get(degrade.getNo()) : BigDecimal.ZERO;
                    degrade.setTotalPrice(degrade.getTotalPrice() - amount.longValue());
                }
            }
        }
    }

    /**
     * 按比例分摊价格
     *
     * @param comboDish 套餐主品
     * @param children  所有子菜品
     */
    private static void proportionComboPrice(OrderGoods comboDish, List<OrderGoods> children) {
        if (comboDish == null || CollectionUtils.isEmpty(children)) {
            return;
        }
        // The ratio base is the combo's price, or comboMainOriginalPrice from the extra when that
        // is present.
        BigDecimal comboOriginPrice = BigDecimal.valueOf(comboDish.getPrice());
        //存在原始组合价格则取该价格计算比例
        if (FieldSetUtil.getExtra(comboDish.getExtra(), "comboMainOriginalPrice") != null) {
            comboOriginPrice = BigDecimal.valueOf(NumberUtils.toLong(String.valueOf(FieldSetUtil.getExtra(comboDish.getExtra(), "comboMainOriginalPrice"))).longValue());
        }
        // No scaling happens when the base equals the current price, a ratio of 1, or when it is
        // 0, which would make the division fail.
        if (comboOriginPrice.compareTo(BigDecimal.valueOf(comboDish.getPrice())) == 0 || comboOriginPrice.compareTo(BigDecimal.ZERO) == 0) {
            return;
        }
        List<OrderGoods> degradeLines = Lists.newArrayList();
        for (OrderGoods mainGoods : children) {
            //忽略退菜
            if (!GoodsStatusEnum.ORDER.getType().equals(mainGoods.getStatus())) {
                continue;
            }
            //子菜品总计为0的忽略处理
            if (mainGoods.getTotalPrice() == 0) {
                // Zero-total children are left out, so they keep 0 and take no share of the combo
                // total.
                continue;
            }

            //非隶属于该套餐
            if (!OrderComboItemUtils.comboContainsChildren(comboDish, mainGoods)) {
                continue;
            }
            // 非控侧价品时侧价品不参与处理
            if (!GoodsTypeEnum.FEEDING.getType().equals(mainGoods.getType()) || comboDish.isIsComboContainSidePrice()) {
                degradeLines.add(mainGoods);
            }
        }
        if (CollectionUtils.isEmpty(degradeLines)){
            return;
        }
        // Running sum of assigned totals; isLast becomes true once a share is capped to reach the
        // combo total.
        long totalTotalFee = 0L;
        boolean isLast = false;
        // Every child but the last gets its total times the ratio, truncated. The last gets the
        // combo total minus the running sum, so the children add up to the combo total. For
        // example, with a combo total of 8000 and two children of 6000, the result is 4000 and
        // 4000.
        for (int i = 0; i < degradeLines.size(); i++) {
            OrderGoods mainGoods = degradeLines.get(i);
            long subTotal;
            //最后一个子品菜品总计为主品总计-已处理金额
            if (!isLast) {
                // Children other than the last are scaled by price over base, rounded down: a
                // child of 3000 with price 5000 and base 7000 gets 2142.
                if (i == degradeLines.size() - 1) {
                    subTotal = comboDish.getTotalPrice() - totalTotalFee;
                } else {
                    //组合总价/组合总原价*子菜品总计
                    subTotal = BigDecimal.valueOf(mainGoods.getTotalPrice()).multiply(BigDecimal.valueOf(comboDish.getPrice()))
                            .divide(comboOriginPrice, 0, RoundingMode.DOWN).longValue();
                    // A share that would reach or pass the combo total is capped at the remainder,
                    // and every later child is set to 0. For example, with a total of 5000 and
                    // 3000 already assigned, a share of 2500 is cut to 2000.
                    if (totalTotalFee + subTotal >= comboDish.getTotalPrice()) {
                        subTotal = comboDish.getTotalPrice() - totalTotalFee;
                        isLast = true;
                    }
                    totalTotalFee += subTotal;
                }
            } else {
                subTotal = 0L;
            }
            mainGoods.setTotalPrice(subTotal);
        }

    }
}
