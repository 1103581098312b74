/*
 * Computes goods subtotals and cook-attribute prices in whole money units with half-up rounding.
 * calculate first runs combo pricing in OrderComboItemUtils, then sets each subtotal. A combo
 * multiplies the subtotal it already holds by its spu count; other goods get count or weight times
 * unit price. A cook price uses the apportioned value in the context's attribute price map when
 * one exists. Otherwise it is computed from the attribute's change type, and it becomes zero
 * inside a combo whose root already includes cook prices.
 */
package com.sankuai.rms.promotion.apportion.util;

import com.sankuai.rms.promotion.apportion.context.CalculateApportionContext;
import com.sankuai.rms.promotion.apportion.utils.CollectionUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsAttr;
import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import java.math.BigDecimal;
import java.util.Map;

public class OrderGoodsPriceUtils {

    /**
     * Combo pricing must run first, because the combo branch of calculateTotalPrice scales
     * whatever subtotal the combo already holds.
     */
    public static void calculate(CalculateApportionContext calculateContext) {
        // 自动分摊套餐定价
        OrderComboItemUtils.autoApportionComboPrice(calculateContext);
        // 计算商品小计
        calculateTotalPrice(calculateContext);
    }

    /**
     * 计算商品小计
     *
     * @param goodsItem
     */
    public static void calculateGoodsTotalPrice(OrderGoods goodsItem) {
        if (goodsItem == null) {
            return;
        }
        BigDecimal goodsCount = BigDecimal.valueOf(goodsItem.getCount());
        BigDecimal goodsWeight = BigDecimal.valueOf(goodsItem.getWeight());
        Map<String, Object> fieldMap = FieldSetUtil.getExtraMap(goodsItem.getExtra());
        BigDecimal totalPrice;
        // A weighed goods with a dishSelfOriginalTotalPrice extra uses that value as its subtotal,
        // whatever its weight. Without it, weight 1.5 at price 2000 gives 3000.
        if (goodsItem.isIsWeight()) {
            // 称重商品优先使用扩展字段中的原始小计，否则按重量*单价计算
            Object obj = fieldMap.get("dishSelfOriginalTotalPrice");
            if (obj != null) {
                totalPrice = BigDecimal.valueOf(NumberUtils.toLong(String.valueOf(obj)));
            } else {
                totalPrice = OrderGoodsPriceUtils.calculateTotalPrice(goodsWeight, BigDecimal.valueOf(goodsItem.getPrice()));
            }
        } else {
            // 普通商品，直接用输入的数量
            totalPrice = OrderGoodsPriceUtils.calculateTotalPrice(goodsCount, BigDecimal.valueOf(goodsItem.getPrice()));
        }
        goodsItem.setTotalPrice(totalPrice.longValue());
    }

    public static void calculateTotalPrice(CalculateApportionContext calculateContext) {
        if (calculateContext.getOrder() == null || CollectionUtils.isEmpty(calculateContext.getOrder().getGoods())) {
            return;
        }
        for (OrderGoods goodsItem : calculateContext.getOrder().getGoods()) {
            // 套餐的总价则是单品的价格*套餐份数
            if (OrderGoodsUtils.isCombo(goodsItem)) {
                // The current subtotal is multiplied by the spu count, so 5800 with spu count 2
                // gives 11600. Running this again would multiply it a second time.
                BigDecimal totalPrice = calculateTotalPrice(BigDecimal.valueOf(goodsItem.getSpuCount()), BigDecimal.valueOf(goodsItem.getTotalPrice()));
                goodsItem.setTotalPrice(totalPrice.longValue());
            } else {
                calculateGoodsTotalPrice(goodsItem);
            }
        }
    }

    /**
     * 获取商品小计
     *
     * @param count 数量
     * @param price 单价
     * @return 价格
     */
    public static BigDecimal calculateTotalPrice(BigDecimal count, BigDecimal price) {
        // Rounds to zero decimals half-up, so 1.5 × 333 = 499.5 becomes 500.
        return count.multiply(price).setScale(0, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 做法价格计算优先使用单独分摊后的价格，若没走做法分摊流程，则在自身和父节点是否有分摊过价格来确认价格计算方式，计算方式：做法原价*份数*数量/重量
     *
     * @param calculateContext
     * @param goods
     * @param attr
     * @return
     */
    public static BigDecimal calculateGoodsAttrPrice(CalculateApportionContext calculateContext, OrderGoods goods, OrderGoodsAttrValue attr) {
        BigDecimal spuCount = BigDecimal.ONE;
        boolean isCombo = OrderGoodsUtils.isCombo(goods);
        if (isCombo) {
            // 套餐的做法按套餐份数计算
            spuCount = BigDecimal.valueOf(goods.getSpuCount());
        }
        // An apportioned price from the map is a per-portion value, so it is scaled by spu count.
        // That count is one for goods that are not combos.
        if (CollectionUtils.isNotEmpty(calculateContext.getAttrPriceMap())) {
            String itemNo = CalculateItemNoUtils.createGoodsAttrItemNo(goods.getNo(), attr.getId());
            if (calculateContext.getAttrPriceMap().containsKey(itemNo)) {
                BigDecimal attrApportionPrice = calculateContext.getAttrPriceMap().get(itemNo);
                return attrApportionPrice.multiply(spuCount);
            }
        }
        BigDecimal attrPrice = calculateGoodsAttrPriceBySpuCount(goods, attr, spuCount);
        if (isCombo) {
            // The computed price is dropped when the root combo includes cook prices. The root
            // lookup is expected to find a non-null item.
            OrderGoods rootItem = OrderGoodsUtils.getRootOrderItem(calculateContext.getGoodsNo2OrderGoodsMap(), goods);
            // 套餐价格已包含做法价格
            if (rootItem.isIsComboContainMethodPrice()) {
                return BigDecimal.ZERO;
            }
        }
        return attrPrice;
    }

    /**
     * 商品做法价格，不区分套餐还是子项
     *
     * @param goods
     * @param attr
     * @param spuCount
     * @return
     */
    public static BigDecimal calculateGoodsAttrPriceBySpuCount(OrderGoods goods, OrderGoodsAttrValue attr, BigDecimal spuCount) {
        Map<String, Object> fieldMap = FieldSetUtil.getExtraMap(goods.getExtra());
        // 是否存在自定义的原始小计
        boolean dishSelfOriginalTotalPrice = fieldMap.get("dishSelfOriginalTotalPrice") != null;
        BigDecimal attrPrice = BigDecimal.ZERO;
        if (goods.getStatus() != GoodsStatusEnum.ORDER.getType()) {
            return attrPrice;
        }
        // With a custom original subtotal, the attribute's original total price is used, ignoring
        // count and spu count. A fixed change gives count × spu count × price, so 2 × 1 × 300 =
        // 600. A ratable change uses weight in place of count. Any other change type stays zero.
        if (dishSelfOriginalTotalPrice) {
            //取做法原始价格，不受输入输出数量影响
            attrPrice = BigDecimal.valueOf(attr.getOriginalTotalPrice());
        } else if (attr.getChangeType() == GoodsAttr.ChangeType.FIXED_CHANGE.getValue()) {
            // 固定加价模式的做法价格 * 份数 * 数量
            attrPrice = OrderGoodsPriceUtils.calculateTotalPrice(BigDecimal.valueOf(goods.getCount()).multiply(spuCount), BigDecimal.valueOf(attr.getPrice()));
        } else if (attr.getChangeType() == GoodsAttr.ChangeType.RATABLE_CHANGE.getValue()) {
            //比例加价模式的做法价格 * 份数 * 重量
            attrPrice = OrderGoodsPriceUtils.calculateTotalPrice(BigDecimal.valueOf(goods.getWeight()).multiply(spuCount), BigDecimal.valueOf(attr.getPrice()));
        }
        return attrPrice;
    }
}
