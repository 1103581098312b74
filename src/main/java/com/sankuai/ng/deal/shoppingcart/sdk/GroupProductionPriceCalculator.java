/*
 * Splits a new total price for one goods item across the main item, its side goods and its
 * fixed-increase cook methods, in proportion to their configured base prices. It then writes the
 * resulting unit prices back onto those objects. The constructor builds the price items once and
 * sums their base totals into configWeight, the weight of one standard portion. apportionPrice
 * divides the new total by the goods count to get a per-portion target and gives each item its
 * proportional share. Any rounding leftover goes to the main item, which is always first in the
 * list.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.sdk.goods.ComboSkuSpuItem;
import com.sankuai.ng.config.sdk.goods.GoodsChangePriceType;
import com.sankuai.ng.config.sdk.goods.GoodsPriceChange;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Getter;
import org.jetbrains.annotations.NotNull;

public class GroupProductionPriceCalculator {
    private static final String logTag = "GroupProductionPriceCalculator";

    /**
     * When this list is non-empty, index 0 is the main goods item; apportionPrice relies on this
     * when it assigns the leftover.
     */
    private List<ApportionItem2> priceInfoList;

    @Getter
    private BigDecimal count;

    @Getter
    private BigDecimal configWeight;

    /**
     * Null until apportionPrice runs. Afterwards it holds the whole new total, or zero when count
     * is not positive.
     */
    @Getter
    private BigDecimal apportionTotal;


    public GroupProductionPriceCalculator(IGoods goods) {
        this.priceInfoList = buildPriceInfos(goods);
        this.count = new BigDecimal(goods.getCount());
        // Example: main base price 1000 plus one side at 200 with per-portion quantity 2 gives a
        // weight of 1400; with count 3, getTotalPrice returns 4200.
        this.configWeight = computeTotalWeight();
    }

    private BigDecimal computeTotalWeight() {
        BigDecimal result = BigDecimal.ZERO;

        for (ApportionItem2 item : priceInfoList) {
            result = result.add(item.getBaseTotal());
        }
        return result;
    }

    public BigDecimal getTotalPrice() {
        return configWeight.multiply(count);
    }


    /**
     * 构建组套菜品的价格项：主产品、加料及一口价做法
     */
    @NotNull
    private List<ApportionItem2> buildPriceInfos(IGoods rootGoods) {
        int mainGoodsCount = rootGoods.getCount();
        // A zero count yields no items and a zero weight; apportionPrice then exits through its
        // count guard before it reads the list.
        if (mainGoodsCount == 0) {
            return Collections.emptyList();
        }

        List<ApportionItem2> priceItems = new ArrayList<>();
        //主产品
        ApportionItem2 mainItem = new ApportionItem2(rootGoods);
        // The main item counts as one standard portion, because every price here is per portion,
        // not per ordered count.
        mainItem.setQuantity(1); //标准份
        mainItem.setBasePrice(getSkuPrice(rootGoods));
        priceItems.add(mainItem);

        List<IGoods> feedingList = rootGoods.getSideGoodsPlacedList();
        if (!CollectionUtils.isEmpty(feedingList)) {
            for (IGoods feedingGoods : feedingList) {
                ApportionItem2 item = new ApportionItem2(feedingGoods);
                // Integer division spreads side goods over portions: 6 sides over 3 mains gives 2
                // per portion, and 5 over 3 gives 1, dropping the remainder.
                item.setQuantity(feedingGoods.getCount() / mainGoodsCount);
                item.setBasePrice(getFeedingPrice(feedingGoods));

                priceItems.add(item);
            }
        }


        List<IGoodsAttrValue> attrValues = rootGoods.getCookMethods();
        if (!CollectionUtils.isEmpty(attrValues)) {
            for (IGoodsAttrValue attrValue : attrValues) {
                if (attrValue.getChangeType() == GoodsChangePriceType.FIX_INCREASE.getType()) {
                    //一口价才需要分摊
                    ApportionItem2 cookItem = new ApportionItem2(attrValue);
                    cookItem.setQuantity(1);
                    cookItem.setBasePrice(getAttrValuePrice(rootGoods.getSpuId(), attrValue));

                    priceItems.add(cookItem);
                }
            }
        }
        return priceItems;
    }


    public void apportionPrice(BigDecimal newTotalPrice) {
        // This guard comes before any division by count.
        if (count.compareTo(BigDecimal.ZERO) <= 0) {
            this.apportionTotal = BigDecimal.ZERO;
            LogHelper.error(logTag, "apportionPrice, mCount = " + count);
            return;
        }

        // The total must split evenly across portions: with count 3, 4200 passes and 4201 throws.
        if (newTotalPrice.remainder(count).compareTo(BigDecimal.ZERO) != 0) {
            throw new IllegalArgumentException("newTotalPrice = " + newTotalPrice + " count =  " + count + ", totalPrice % count != 0");
        }

        this.apportionTotal = newTotalPrice;
        BigDecimal targetPrice = newTotalPrice.divideToIntegralValue(count);

        BigDecimal totalWeight = this.configWeight;
        BigDecimal total = BigDecimal.ZERO;


        for (ApportionItem2 item : priceInfoList) {
            // Items with no base value get zero and use up none of the target.
            if (item.getBaseTotal().compareTo(BigDecimal.ZERO) <= 0) {
                item.setApportioned(BigDecimal.ZERO);
                continue;
            }

            BigDecimal quantity = item.getQuantity();

            //计算新的价格
            BigDecimal newItemPriceTotal = item.getBaseTotal().divide(totalWeight, 2, BigDecimal.ROUND_HALF_DOWN).multiply(targetPrice);
            BigDecimal newItemPrice = newItemPriceTotal.divide(quantity, 0, RoundingMode.HALF_DOWN);

            BigDecimal remaining = targetPrice.subtract(total);//剩余未分割的价格

            // Caps the item so its total does not exceed what is still left of targetPrice.
            if (newItemPrice.multiply(quantity).compareTo(remaining) > 0) {
                // Floors the remaining budget per unit, so the running total never passes
                // targetPrice.
                newItemPrice = remaining.divideToIntegralValue(quantity);
            }
            item.setApportioned(newItemPrice);

            total = total.add(item.getApportionedTotal());
        }

        ApportionItem2 mainItem = priceInfoList.get(0);
        //将剩下的除给主菜
        BigDecimal remaining = targetPrice.subtract(total);
        mainItem.setApportioned(mainItem.getApportionedTotal().add(remaining).divideToIntegralValue(mainItem.getQuantity()));


        // Prices are truncated to long on write-back. Targets that are neither goods nor attribute
        // values are left untouched.
        for (ApportionItem2 item : priceInfoList) {
            BigDecimal price = item.getApportioned();
            Object target = item.getTarget();
            if (target instanceof IGoods) {
                ((IGoods) target).setPrice(price.longValue());
            }

            if (target instanceof IGoodsAttrValue) {
                ((IGoodsAttrValue) target).setPrice(price.longValue());
            }
        }
    }


    /**
     * Uses the configured SKU minimum quota when the SKU is known; otherwise it falls back to the
     * goods' current price.
     */
    private static long getSkuPrice(IGoods goods) {
        GoodsSku goodsSku = DealDataService.getInstance().getGoodsSku(goods.getSkuId());
        return goodsSku == null ? goods.getPrice() : goodsSku.getMinQuota();
    }


    private static long getFeedingPrice(IGoods goods) {
        ComboSkuSpuItem comboSkuSpuItem = DealDataService.getInstance().getComboSkuSpuItem(goods.getSkuId());
        return comboSkuSpuItem == null ? goods.getPrice() : comboSkuSpuItem.getMinQuota();
    }


    /**
     * The value comes from getChangeTime on the matching production item, but only when both the
     * SPU and that item are found; otherwise the attribute keeps its own price.
     */
    private static long getAttrValuePrice(long spuId, IGoodsAttrValue attr) {
        long price = attr.getPrice();
        if (DealDataService.getInstance().getGoodsSpu(spuId) != null) {
            GoodsPriceChange priceChange = GoodsConfigHelper.findProductionItemById(spuId, attr.getId());
            if (priceChange != null) {
                price = priceChange.getChangeTime();
            }
        }
        return price;
    }

    @Override
    public String toString() {
        return "GroupProductionPriceCalculator{" +
                "mCount=" + count +
                ", mConfigWeight=" + configWeight +
                ", mApportionTotal=" + apportionTotal +
                ", mProductPriceInfoList=" + priceInfoList +
                '}';
    }
}
