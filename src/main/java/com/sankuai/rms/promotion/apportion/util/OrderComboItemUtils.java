/*
 * Prices combo goods and their children before apportioning. autoApportionComboPrice visits each
 * root goods that has children. Banquet combos go to the banquet handler. Combos whose extra JSON
 * asks for hand apportioning run the hand handler first and stop there when it returns false. All
 * other combos go to the automatic handler. preHandleCombo recomputes child subtotals and add-on
 * prices and sets the combo subtotal to its unit price plus those add-ons. apportionComboDiscount
 * then spreads that subtotal over the counted ordered children, and over their cook prices when
 * the combo includes them. It records the resulting cook prices in the context's shared attribute
 * price map, which OrderGoodsPriceUtils.calculateGoodsAttrPrice reads.
 */
package com.sankuai.rms.promotion.apportion.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotion.apportion.apportion.AutoSetComboPriceHandler;
import com.sankuai.rms.promotion.apportion.apportion.BanquetComboPriceHandler;
import com.sankuai.rms.promotion.apportion.apportion.HandSetComboPriceHandler;
import com.sankuai.rms.promotion.apportion.constants.ComboApportionTypeEnum;
import com.sankuai.rms.promotion.apportion.context.CalculateApportionContext;
import com.sankuai.rms.promotion.apportion.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class OrderComboItemUtils {

    /**
     * 处理套餐子项自动分摊时的定价
     *
     * @param calculateContext
     */
    public static void autoApportionComboPrice(CalculateApportionContext calculateContext) {
        Order orderBo = calculateContext.getOrder();
        if (orderBo == null || CollectionUtils.isEmpty(orderBo.getGoods())) {
            return;
        }
        Map<String, List<OrderGoods>> rootGoodsNo2ChildMap = calculateContext.getRootGoodsNo2ChildrenGoodsMap();
        if (CollectionUtils.isEmpty(rootGoodsNo2ChildMap)) {
            return;
        }

        for (String rootItemNo : rootGoodsNo2ChildMap.keySet()) {
            OrderGoods rootItem = calculateContext.getGoodsItemByNo(rootItemNo);
            // Roots that are not combos need no combo pricing and are skipped.
            if (!OrderGoodsUtils.isCombo(rootItem)) {
                continue;
            }
            if (OrderGoodsUtils.isBanquetCombo(rootItem)) {
                BanquetComboPriceHandler.handle(calculateContext, rootItem);
                continue;
            }
            // The type is read from the root's extra JSON and turned into an int through its
            // string form.
            Object goodsApportionType = FieldSetUtil.getExtra(rootItem.getExtra(), "comboGoodsApportionType");
            if (goodsApportionType != null) {
                int type = NumberUtils.toInteger(String.valueOf(goodsApportionType));
                if (type == ComboApportionTypeEnum.HAND_APPORTION.getCode()) {
                    boolean canHandSet = HandSetComboPriceHandler.handle(calculateContext, rootItem);
                    // Only a false result ends work on this combo. A true result falls through to
                    // the automatic handler below as well.
                    if (!canHandSet) {
                        continue;
                    }
                }
            }
            AutoSetComboPriceHandler.handle(calculateContext, rootItem);
        }
    }

    /**
     * 计算套餐子项的小计和加价，并以套餐单价加上子项加价总和更新套餐小计
     *
     * @param calculateContext
     * @param comboItem
     * @param directUsePrice
     */
    public static void preHandleCombo(CalculateApportionContext calculateContext, OrderGoods comboItem, boolean directUsePrice) {
        // The child list can contain the combo itself, which the loop skips.
        List<OrderGoods> childOrderItems = calculateContext.getChildGoodsItems(comboItem.getNo());
        if (CollectionUtils.isEmpty(childOrderItems)) {
            return;
        }

        BigDecimal comboAttrTotalPrice = BigDecimal.ZERO;

        for (OrderGoods orderItem : childOrderItems) {
            // 跳过本身
            if (orderItem.getNo().equals(comboItem.getNo())) {
                continue;
            }
            BigDecimal goodsCount = BigDecimal.valueOf(orderItem.getCount());
            BigDecimal goodsWeight = BigDecimal.valueOf(orderItem.getWeight());
            // The add price is read before the subtotal is recomputed on the next line, which sets
            // only the child's total price.
            BigDecimal comboAddPrice = OrderGoodsUtils.getComboAddPrice(orderItem);
            // 先计算出子项的商品总价，不包含做法价格
            OrderGoodsPriceUtils.calculateGoodsTotalPrice(orderItem);
            // 套餐含配菜价格时，配菜子项的小计置0
            if (directUsePrice && OrderGoodsUtils.isCombo(orderItem)) {
                // The subtotal is zeroed only when all of these hold: directUsePrice is set, the
                // child is itself a combo, the child is of feeding type, and the parent includes
                // side prices.
                boolean feedingPriceStauts = GoodsTypeEnum.FEEDING.getType().equals(orderItem.getType());
                if (comboItem.isIsComboContainSidePrice() && feedingPriceStauts) {
                    orderItem.setTotalPrice(BigDecimal.ZERO.longValue());
                }
            }


            // 子项存在加价时，按数量或重量计算加价并累加
            if (comboAddPrice.compareTo(BigDecimal.ZERO) > 0) {
                BigDecimal goodsComboPrice;
                // Weighed children multiply the add price by weight, others by count, rounded
                // half-up to whole units. For example, add price 300 with count 2 gives 600.
                if (orderItem.isIsWeight()) {
                    goodsComboPrice = OrderGoodsPriceUtils.calculateTotalPrice(goodsWeight, comboAddPrice);
                } else {
                    goodsComboPrice = OrderGoodsPriceUtils.calculateTotalPrice(goodsCount, comboAddPrice);
                }

                // 子项非已点而套餐为已点时，不计加价
                if (!GoodsStatusEnum.ORDER.getType().equals(orderItem.getStatus()) && GoodsStatusEnum.ORDER.getType().equals(comboItem.getStatus())) {
                    goodsComboPrice = BigDecimal.ZERO;
                }

                orderItem.setComboAddPrice(goodsComboPrice.longValue());
                comboAttrTotalPrice = comboAttrTotalPrice.add(goodsComboPrice);
            }
        }

        // 套餐自身的价格
        comboItem.setTotalPrice(comboItem.getPrice());

        // The combo subtotal becomes its unit price plus the sum of child add prices, with no spu
        // count applied. For example, price 5000 with add-ons 600 and 200 gives 5800.
        if (comboAttrTotalPrice.compareTo(BigDecimal.ZERO) > 0) {
            comboItem.setTotalPrice(comboItem.getTotalPrice() + comboAttrTotalPrice.longValue());
        }
    }

    /**
     * 将套餐小计分摊到已点的子项上，套餐含做法价格时做法价格也参与分摊
     *
     * @param calculateContext
     * @param comboItem
     * @param skipMethodPrice
     */
    public static void apportionComboDiscount(CalculateApportionContext calculateContext, OrderGoods comboItem, boolean skipMethodPrice) {
        // Reads each counted child's subtotal, so preHandleCombo or another pricing step must
        // already have set the child subtotals.
        List<OrderGoods> childOrderItems = calculateContext.getChildGoodsItems(comboItem.getNo());
        if (CollectionUtils.isEmpty(childOrderItems)) {
            return;
        }

        BigDecimal totalPriceAfterApportion = BigDecimal.ZERO;
        List<OrderGoods> goodsList = Lists.newArrayList();
        Map<String, BigDecimal> attrPriceMap = Maps.newHashMap();
        for (OrderGoods goods : childOrderItems) {

            // Only children in ORDER status that comboContainsChildren accepts join the sum and
            // the list to be reallocated.
            if (GoodsStatusEnum.ORDER.getType().equals(goods.getStatus())
                    && comboContainsChildren(comboItem, goods)) {

                totalPriceAfterApportion = totalPriceAfterApportion.add(BigDecimal.valueOf(goods.getTotalPrice()));

                // 包含做法价格，也需要计算做法价格
                if (!skipMethodPrice && comboItem.isIsComboContainMethodPrice()) {
                    // Per-portion cook prices for the child are added to the sum and kept by their
                    // attribute item number.
                    Map<String, BigDecimal> goodsAttrPrice = GoodsAttrUtils.getAttrAndPrice(calculateContext, goods);

                    attrPriceMap.putAll(goodsAttrPrice);
                    for (Map.Entry<String, BigDecimal> iter : goodsAttrPrice.entrySet()) {
                        totalPriceAfterApportion = totalPriceAfterApportion.add(iter.getValue());
                    }
                }

                goodsList.add(goods);
            }
        }

        // The context map is created when empty and filled before the checks below. This way the
        // early returns still leave the unadjusted per-portion cook prices in the context.
        if (CollectionUtils.isEmpty(calculateContext.getAttrPriceMap())) {
            calculateContext.setAttrPriceMap(Maps.newHashMap());
        }
        calculateContext.getAttrPriceMap().putAll(attrPriceMap);

        // 子项合计为0时，按全部为0的方式分摊
        if (totalPriceAfterApportion.compareTo(BigDecimal.ZERO) == 0) {
            // When every counted price is zero, the whole combo subtotal is handed to the all-zero
            // split. The map is then copied into the context again to pick up any entries that
            // split changed.
            ApportionUtils.apportionComboSubAllZero(BigDecimal.valueOf(comboItem.getTotalPrice()), goodsList, attrPriceMap);
            calculateContext.getAttrPriceMap().putAll(attrPriceMap);
            return;
        }

        // No reallocation is needed when the sum already equals the combo subtotal. For example,
        // children 3000 and 2000 with cook price 800 sum to 5800, matching a subtotal of 5800.
        if (totalPriceAfterApportion.compareTo(BigDecimal.valueOf(comboItem.getTotalPrice())) == 0) {
            return;
        }

        // 分摊折扣
        Map<String, BigDecimal> itemMap = ApportionUtils.apportionComboDiscountPrice(BigDecimal.valueOf(comboItem.getTotalPrice()), goodsList, attrPriceMap);
        // 重新赋值小计
        for (OrderGoods goods : goodsList) {
            // Children missing from the result map get a subtotal of zero. Shares are truncated to
            // long.
            BigDecimal totalPrice = BigDecimal.ZERO;
            if (itemMap.containsKey(goods.getNo())) {
                totalPrice = itemMap.get(goods.getNo());
            }
            goods.setTotalPrice(totalPrice.longValue());
        }

        // Each cook price is replaced by its share under the same item number in the result map,
        // or by zero.
        for (Map.Entry<String, BigDecimal> entry : attrPriceMap.entrySet()) {
            entry.setValue(itemMap.containsKey(entry.getKey()) ? itemMap.get(entry.getKey()) : BigDecimal.ZERO);
        }

        calculateContext.getAttrPriceMap().putAll(attrPriceMap);
    }

    /**
     * 判断子项是否计入套餐：排除套餐自身、餐盒，以及套餐不含配菜价格时的配菜
     *
     * @param comboItem
     * @param goods
     * @return
     */
    public static boolean comboContainsChildren(OrderGoods comboItem, OrderGoods goods) {
        // Excluded from the combo are the combo itself, boxes, and feeding goods when the combo
        // does not include side prices.
        if (comboItem.getNo().equals(goods.getNo())) {
            return false;
        }
        if (GoodsTypeEnum.BOX.getType().equals(goods.getType())) {
            return false;
        }
        // 配菜且套餐不含配菜价格时不包含
        boolean feedingPrice = GoodsTypeEnum.FEEDING.getType().equals(goods.getType());
        if (feedingPrice && !comboItem.isIsComboContainSidePrice()) {
            return false;
        }
        return true;
    }
}
