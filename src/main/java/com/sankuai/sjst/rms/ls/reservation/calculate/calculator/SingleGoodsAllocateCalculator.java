/*
 * Splits one line's apportioned amount over its parts: the main dish, each side dish and each
 * attribute, each held as a CalculationPriceInfo. The constructor builds that list, main dish
 * first, and sums the parts' total prices into the original per-portion price. allocate turns the
 * line's total share into a per-portion amount and gives each part a rounded unit price in
 * proportion to its price. The main dish then absorbs what rounding left, and every unit price is
 * written back onto the goods or attribute object the part came from. The getters report original
 * and apportioned sums.
 */
package com.sankuai.sjst.rms.ls.reservation.calculate.calculator;

import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.common.GoodsChangePriceEnum;
import com.sankuai.sjst.rms.ls.reservation.bo.CalculationGoods;
import com.sankuai.sjst.rms.ls.reservation.bo.CalculationGoodsAttrValue;
import com.sankuai.sjst.rms.ls.reservation.bo.CalculationPriceInfo;
import com.sankuai.sjst.rms.ls.reservation.calculate.constant.CalculationInfoTypeEnum;
import com.sankuai.sjst.rms.ls.reservation.calculate.constant.CanWeightEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 预定 单品金额分摊
 * 单品每行：菜品、加料、属性
 *
 */
public class SingleGoodsAllocateCalculator {
    /**
     * 可称重 标识，是否可称重
     */
    private CanWeightEnum mCanWeight;
    /**
     * 商品单品项 价格列表：菜品、加料、属性
     */
    private List<CalculationPriceInfo> mCalculationPriceInfoList;
    /**
     * 商品单品总原价格（不含份数）
     */
    private BigDecimal mOriginPrice;
    /**
     * 商品 单品项总份数
     */
    private BigDecimal mCount;
    /**
     * 商品 单品项总重量
     */
    private BigDecimal mWeight;
    /**
     * 商品单品 分摊后金额（不含份数）
     */
    private BigDecimal mApportionPrice;

    /**
     * Order matters: the part list must exist before totalPrice sums it into mOriginPrice. Count
     * and weight are kept as given for the line, while each part carries its own per-portion
     * count.
     */
    public SingleGoodsAllocateCalculator(CalculationGoods goods) {
        mCanWeight = CanWeightEnum.valueOf(goods.getAllocationGoodsInfo().getCanWeight());
        mCalculationPriceInfoList = getProductPriceInfoList(goods);
        mCount = BigDecimal.valueOf(goods.getAllocationGoodsInfo().getCount());
        mWeight = BigDecimal.valueOf(goods.getAllocationGoodsInfo().getWeight());
        mOriginPrice = totalPrice();
    }
    /**
     * Original per-portion price: the sum of every part's getTotalPrice, main dish included.
     */
    private BigDecimal totalPrice() {
        BigDecimal total = BigDecimal.ZERO;
        for (CalculationPriceInfo priceInfo : mCalculationPriceInfoList) {
            total = total.add(priceInfo.getTotalPrice());
        }
        return total;
    }

    /**
     * 原始单品价格（不含份数）
     * @return
     */
    public BigDecimal getOriginPrice() {
        return mOriginPrice;
    }

    /**
     * 原始单品总价（单品价格 * 份数）
     * @return
     */
    public BigDecimal getTotalOriginPrice() {
        // Line total that ReservationAllocateCalculator uses to weight this line's share; a price
        // of 150 with count 2 gives 300.
        return mOriginPrice.multiply(mCount);
    }

    /**
     * 分摊后单品价格（不含份数）
     * @return
     */
    public BigDecimal getApportionPrice() {
        // Sum of the parts' apportion totals for one portion, as left by the last allocate call.
        BigDecimal apportionPrice = BigDecimal.ZERO;
        for (CalculationPriceInfo priceInfo : mCalculationPriceInfoList) {
            apportionPrice = apportionPrice.add(priceInfo.getApportionTotal());
        }
        return apportionPrice;
    }

    /**
     * 分摊后单品总价 （单品价格 * 份数）
     * @return
     */
    public BigDecimal getApportionTotalPrice() {
        BigDecimal apportionPrice = BigDecimal.ZERO;
        for (CalculationPriceInfo priceInfo : mCalculationPriceInfoList) {
            apportionPrice = apportionPrice.add(priceInfo.getApportionTotal());
        }
        // Scaled by count and rounded to a whole unit, so a per-portion 155 on count 2 gives 310;
        // ReservationAllocateCalculator takes this figure as what the line actually received.
        apportionPrice = apportionPrice.multiply(mCount).setScale(0, RoundingMode.HALF_UP);
        return apportionPrice;
    }

    public BigDecimal getCount() {
        return mCount;
    }

    public BigDecimal getWeight() {
        return mWeight;
    }

    public CanWeightEnum getCanWeight() {
        return mCanWeight;
    }

    /**
     * Builds the part list; the main dish must stay at index 0 because the private allocate hands
     * the rounding leftover to the first entry.
     */
    private List<CalculationPriceInfo> getProductPriceInfoList(CalculationGoods goods) {
        // 无称重商品会按一份商品拆分 例如：一份的加料，属性
        int baseCount = Math.max(1, (int) goods.getAllocationGoodsInfo().getCount());

        List<CalculationPriceInfo> calculationPriceInfoList = new ArrayList<>();

        // 菜品
        CalculationPriceInfo gds = new CalculationPriceInfo(goods);
        // The main dish counts as one portion, with its weight and can-weight flag copied from the
        // line.
        gds.setCount(1);
        gds.setMInfoType(CalculationInfoTypeEnum.Goods);
        gds.setMCanWeight(CanWeightEnum.valueOf(goods.getAllocationGoodsInfo().getCanWeight()));
        gds.setConfigPrice(goods.getAllocationGoodsInfo().getPrice());
        gds.setMWeight(BigDecimal.valueOf(goods.getAllocationGoodsInfo().getWeight()));
        calculationPriceInfoList.add(gds);

        // 加料信息
        List<CalculationGoods> sideDishList = goods.getSideGoodsList();
        if (CollectionUtils.isNotEmpty(sideDishList)) {
            for (CalculationGoods sideDish : sideDishList) {
                CalculationPriceInfo side = new CalculationPriceInfo(sideDish);
                side.setMInfoType(CalculationInfoTypeEnum.Goods);
                // 加料按不可称重处理，此处不使用传入重量
                side.setMCanWeight(CanWeightEnum.NO);
                // Side dish count per portion: for example, 6 portions on a main count of 3 gives
                // 2. Integer division drops any rest. A main count below 1 is taken as a base of
                // 1 here, so the side dish keeps its own count.
                side.setCount((int)sideDish.getAllocationGoodsInfo().getCount() / baseCount);
                side.setConfigPrice(sideDish.getAllocationGoodsInfo().getPrice());
                calculationPriceInfoList.add(side);
            }
        }

        // 属性信息
        List<CalculationGoodsAttrValue> attrList = goods.getAttrValues();
        if (CollectionUtils.isNotEmpty(attrList)) {
            for (CalculationGoodsAttrValue attr : attrList) {
                CalculationPriceInfo attribute = new CalculationPriceInfo(attr);
                attribute.setMInfoType(CalculationInfoTypeEnum.ATTR);
                // The change type decides later whether the attribute's unit price is divided by
                // count or by weight.
                attribute.setMChangeType(GoodsChangePriceEnum.getByStatus(attr.getAttrValue().getChangeType()));
                // 属性按一份计，重量取商品重量
                attribute.setCount(1);
                attribute.setMWeight(BigDecimal.valueOf(goods.getAllocationGoodsInfo().getWeight()));
                attribute.setConfigPrice(attr.getAttrValue().getPrice());
                calculationPriceInfoList.add(attribute);
            }
        }

        return calculationPriceInfoList;
    }

    /**
     * 单品根据确定的总分摊金额算出分摊后单品金额
     * @param itemApportion 当前单品分摊金额（含份数）
     */
    public void allocate(BigDecimal itemApportion) {
        // 份数为零 不进行分摊
        if(mCount.compareTo(BigDecimal.ZERO) <= 0) {
            // A line with no positive count only resets mApportionPrice; its parts keep earlier
            // unit prices and nothing is written back.
            mApportionPrice = BigDecimal.ZERO;
            return;
        }
        // 调用方已保证当前单品分摊金额是份数整数倍，此处再校验
        if(itemApportion.remainder(mCount).compareTo(BigDecimal.ZERO) != 0) {
            // Thrown when itemApportion is not an exact multiple of mCount, for example 401 on
            // count 2.
            throw new IllegalArgumentException("改价金额必须是份数的整数倍");
        }
        // Holds the total share only until the parts are allocated, after which it is replaced.
        mApportionPrice = itemApportion;

        // Per-portion amount, for example 400 on count 2 gives 200; exact because of the check
        // above.
        BigDecimal itemUnitPrice = itemApportion.divideToIntegralValue(mCount);
        allocate(itemUnitPrice, mOriginPrice);
        // mApportionPrice ends as the per-portion sum over the parts, not the total share passed
        // in.
        mApportionPrice = getApportionPrice();
    }

    /**
     * @param itemApportionUnitPrice 单品单份分摊价格 = 分摊金额 / 份数
     * @param originPrice 原始金额
     */
    private void allocate(BigDecimal itemApportionUnitPrice, BigDecimal originPrice) {
        // 当前单品已分摊总金额
        BigDecimal availableTotalPrice = BigDecimal.ZERO;
        // Each part gets a unit price from its share of originPrice. With a per-portion amount of
        // 200 and originPrice 300, a part priced 200 gets 200/300 = 0.67, times 200 = 134.00, then
        // divided by its count or weight and rounded half-up. Non-weighable goods and attributes
        // other than PERCENT_INCREASE divide by count; weighable goods and percent-increase
        // attributes divide by weight.
        for (CalculationPriceInfo info : mCalculationPriceInfoList) {
            //不分摊赠品、时价商品、或者原价为0的商品
            if(info.getTotalPrice().compareTo(BigDecimal.ZERO) <= 0) {
                // Parts with no positive total price get zero and leave the remainder untouched
                // for later parts.
                info.setApportionUnitPrice(BigDecimal.ZERO);
                continue;
            }

            // 原始金额 + 比例  计算分摊金额
            BigDecimal originUnitPrice = info.getTotalPrice().divide(originPrice, 2, RoundingMode.HALF_UP)
                    .multiply(itemApportionUnitPrice)
                    .divide(((CalculationInfoTypeEnum.Goods.equals(info.getMInfoType())
                            && CanWeightEnum.NO.equals(info.getMCanWeight()))
                            || (CalculationInfoTypeEnum.ATTR.equals(info.getMInfoType())
                            && !GoodsChangePriceEnum.PERCENT_INCREASE.equals(info.getMChangeType()))) ? info.getCount() : info.getMWeight(), 0, RoundingMode.HALF_UP);
            // 当前改价金额
            BigDecimal unitPrice = originUnitPrice;
            // 剩余总金额
            BigDecimal stillRemainPrice= itemApportionUnitPrice.subtract(availableTotalPrice);
            // Same base as the division above, used to turn a unit price back into an amount to
            // compare with what is still unallocated.
            BigDecimal divideBase = ((CalculationInfoTypeEnum.Goods.equals(info.getMInfoType())
                    && CanWeightEnum.NO.equals(info.getMCanWeight()))
                    || (CalculationInfoTypeEnum.ATTR.equals(info.getMInfoType())
                    && !GoodsChangePriceEnum.PERCENT_INCREASE.equals(info.getMChangeType())))
                    ? info.getCount() : info.getMWeight();
            // Weighable goods and percent-increase attributes that would exceed the remainder are
            // refitted by dividing the remainder by weight, rounded half-up.
            if(unitPrice.multiply(divideBase).compareTo(stillRemainPrice) > 0
                    && (info.getMInfoType().equals(CalculationInfoTypeEnum.Goods)
                    && info.getMCanWeight().equals(CanWeightEnum.YES)
                    || info.getMInfoType().equals(CalculationInfoTypeEnum.ATTR)
                    && GoodsChangePriceEnum.PERCENT_INCREASE.equals(info.getMChangeType()))) {
                unitPrice = stillRemainPrice.divide(divideBase, 0, RoundingMode.HALF_UP);
            }

            // Count-based parts are refitted by whole division of the remainder by count, which
            // does not overshoot for a non-negative remainder and a positive count.
            if(unitPrice.multiply(divideBase).compareTo(stillRemainPrice) > 0
                    && (info.getMInfoType().equals(CalculationInfoTypeEnum.Goods)
                    && info.getMCanWeight().equals(CanWeightEnum.NO)
                    || info.getMInfoType().equals(CalculationInfoTypeEnum.ATTR)
                    && !GoodsChangePriceEnum.PERCENT_INCREASE.equals(info.getMChangeType()))) {
                unitPrice = stillRemainPrice.divideToIntegralValue(divideBase);
            }

            // Half-up rounding can still overshoot, so one unit is dropped: a remainder of 11 over
            // weight 2 rounds to 6, 6 × 2 = 12 exceeds 11, giving 5.
            if(unitPrice.multiply(divideBase).compareTo(stillRemainPrice) > 0) {
                unitPrice = unitPrice.subtract(BigDecimal.valueOf(1));
            }
            info.setApportionUnitPrice(unitPrice);

            // Running total of placed amounts; each later part only gets what earlier parts left.
            availableTotalPrice = availableTotalPrice.add(info.getApportionTotal());
        }

        // The main dish at index 0 takes the rounding leftover: its apportion total plus the
        // unplaced rest of the per-portion amount, divided whole by its count or weight according
        // to the line's flag. For example, a total of 134 with 1 left over on count 1 becomes 135.
        CalculationPriceInfo gds = mCalculationPriceInfoList.get(0);
        gds.setApportionUnitPrice(gds.getApportionTotal().add(itemApportionUnitPrice.subtract(availableTotalPrice))
                .divideToIntegralValue(CanWeightEnum.NO.equals(mCanWeight) ? gds.getCount() : gds.getMWeight()));


        // Unit prices are written as longs onto the wrapped CalculationGoods or
        // CalculationGoodsAttrValue; entries wrapping any other type are not written back.
        for (CalculationPriceInfo k : mCalculationPriceInfoList) {
            BigDecimal apportionedPrice = k.getApportionUnitPrice();
            Object obj = k.getOriginInfo();
            if(obj instanceof CalculationGoods) {
                CalculationGoods goods = (CalculationGoods) obj;
                goods.setApportionUnitPrice(apportionedPrice.longValue());
            }
            if(obj instanceof CalculationGoodsAttrValue) {
                CalculationGoodsAttrValue attrValue = (CalculationGoodsAttrValue) obj;
                attrValue.setApportionUnitPrice(apportionedPrice.longValue());
            }
        }
    }
}
