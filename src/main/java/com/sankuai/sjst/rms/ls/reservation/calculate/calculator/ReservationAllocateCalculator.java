/*
 * Splits a total apportion amount across order lines and returns the part it could not place.
 * calculateApportion wraps each CalculationGoods in a SingleGoodsAllocateCalculator and gives each
 * eligible line a share in proportion to its original total price. It adjusts that share to whole
 * yuan or to a multiple of the line's count, then hands it to that calculator's allocate, which
 * writes unit prices back to the goods. apportionDiff then pushes any shortfall onto the lines
 * with the smallest apportioned totals.
 */
package com.sankuai.sjst.rms.ls.reservation.calculate.calculator;

import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.reservation.bo.CalculationGoods;
import com.sankuai.sjst.rms.ls.reservation.calculate.constant.CanWeightEnum;
import com.sankuai.sjst.rms.ls.reservation.calculate.util.MathUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 预定 计算分摊单品金额<p>
 * 分摊金额约束：<p>
 * 1. 赠品分摊金额为0<p>
 * 2. 不可称重商品分摊金额是1元的整数倍，除非分摊金额少于1元，这时分摊金额必须是份数的整数倍<p>
 * 3. 称重或不称重非正常计价商品分摊金额必须是份数的整数倍
 *
 */
public class ReservationAllocateCalculator {
    /**
     * Amounts are in the smallest currency unit, so one yuan is 100; the rounding steps below use
     * it as the whole-yuan step.
     */
    private static final BigDecimal ONE_YUAN = new BigDecimal(100);

    /**
     * Returns the part of totalApportion left unplaced, as a long; an empty list or a null total
     * returns 0 and touches no goods item. Lines are handled in list order, so earlier lines take
     * their share before later ones see the shrinking remainder.
     */
    public static long calculateApportion(List<CalculationGoods> dishes, BigDecimal totalApportion) {
        if(CollectionUtils.isEmpty(dishes)) {
            return 0;
        }
        if(totalApportion == null) {
            return 0;
        }
        List<SingleGoodsAllocateCalculator> goodsCalculators = new ArrayList<>();
        // Sum of price times count over all lines, including ones skipped below; it is the
        // denominator of each line's share.
        BigDecimal dishPriceInfoTotalPrice = BigDecimal.ZERO;
        for (CalculationGoods dish : dishes) {
            SingleGoodsAllocateCalculator dishPriceCalculator = new SingleGoodsAllocateCalculator(dish);
            dishPriceInfoTotalPrice = dishPriceInfoTotalPrice.add(dishPriceCalculator.getTotalOriginPrice());
            goodsCalculators.add(dishPriceCalculator);
        }
        BigDecimal dishApportionTotalPrice = BigDecimal.ZERO;
        for (SingleGoodsAllocateCalculator goodsCalculator : goodsCalculators) {
            //不分摊赠品、时价商品、或者原价为0的商品
            if(goodsCalculator.getCount().compareTo(BigDecimal.ZERO) <= 0
                    || goodsCalculator.getOriginPrice().compareTo(BigDecimal.ZERO) <= 0
                    || CanWeightEnum.YES.equals(goodsCalculator.getCanWeight())
                    && goodsCalculator.getWeight().compareTo(BigDecimal.ZERO) <= 0) {
                // allocate with zero still passes its multiple-of-count check, so skipped lines
                // are reset to a zero apportionment rather than left with earlier values.
                goodsCalculator.allocate(BigDecimal.ZERO);
                continue;
            }
            // 剩余待分摊金额
            BigDecimal remainAmount = totalApportion.subtract(dishApportionTotalPrice);
            // 该商品比例/元
            BigDecimal scale = goodsCalculator.getTotalOriginPrice().divide(dishPriceInfoTotalPrice, 2, RoundingMode.HALF_UP);
            // 该商品份数
            BigDecimal count = goodsCalculator.getCount();
            // 该商品分摊金额
            BigDecimal itemApportion = scale.multiply(totalApportion);
            // 该商品分摊金额不足1元的部分
            BigDecimal min = itemApportion.divideAndRemainder(ONE_YUAN)[1];

            // 不可称重商品 计算最小分摊金额
            if(CanWeightEnum.NO.equals(goodsCalculator.getCanWeight()) && min.compareTo(BigDecimal.ZERO) > 0) {
                // 该商品份数与1元一起折行的最小公倍数
                BigDecimal target = new BigDecimal(MathUtils.minCommonMultiple(count.longValue(), ONE_YUAN.longValue()));
                // 补足到最小公倍数整数倍所需金额
                BigDecimal extra = target.subtract(itemApportion.remainder(target));
                // 若超出分摊总金额剩余金额，则维持预分摊金额
                itemApportion = itemApportion.add(extra).compareTo(remainAmount) <= 0 ? itemApportion.add(extra) : itemApportion;
            }

            // 分摊金额取份数的整数倍
            itemApportion = ((itemApportion.divide(count, 0, RoundingMode.HALF_UP)).multiply(count));
            // 若超出待分摊总金额，则 分摊单价为份数的整数倍
            itemApportion = (itemApportion.compareTo(remainAmount) > 0) ? (remainAmount.subtract(remainAmount.remainder(count))) : itemApportion;

            // 分摊
            goodsCalculator.allocate(itemApportion);
            // The running total uses what allocate actually placed, read back from the line's
            // parts and rounded, not itemApportion, so the next line's remainder reflects rounding
            // inside allocate.
            dishApportionTotalPrice = dishApportionTotalPrice.add(goodsCalculator.getApportionTotalPrice());
        }

        return apportionDiff(totalApportion, goodsCalculators, dishApportionTotalPrice);
    }
    /**
     * Spends a positive leftover on lines in ascending order of apportioned total, one line at a
     * time; a zero or negative leftover is returned unchanged. The sort reorders the passed list
     * in place.
     */
    private static long apportionDiff(BigDecimal totalApportion, List<SingleGoodsAllocateCalculator> calculators, BigDecimal totalApportionPrice) {
        BigDecimal unApportionPrice = totalApportion.subtract(totalApportionPrice);
        if(unApportionPrice.compareTo(BigDecimal.ZERO) > 0) {
            Collections.sort(calculators, new Comparator<SingleGoodsAllocateCalculator>() {
                @Override
                public int compare(SingleGoodsAllocateCalculator o1, SingleGoodsAllocateCalculator o2) {
                    return o1.getApportionTotalPrice().compareTo(o2.getApportionTotalPrice());
                }
            });
            for (SingleGoodsAllocateCalculator goodsCalculator : calculators) {
                // Divisibility of the leftover is tested against count for non-weighable lines and
                // against weight for the others.
                BigDecimal count = CanWeightEnum.NO.equals(goodsCalculator.getCanWeight()) ?
                        goodsCalculator.getCount() : goodsCalculator.getWeight();
                // Lines with zero count, weight or origin price are passed over.
                if(count.compareTo(BigDecimal.ZERO) > 0 && goodsCalculator.getOriginPrice().compareTo(BigDecimal.ZERO) > 0
                        && unApportionPrice.remainder(count).compareTo(BigDecimal.ZERO) == 0) {

                    // Target total for this line: its current apportioned total plus the whole
                    // leftover; longValue drops any fraction.
                    long originalPrice = goodsCalculator.getApportionTotalPrice().add(unApportionPrice).longValue();
                    goodsCalculator.allocate(goodsCalculator.getApportionTotalPrice().add(unApportionPrice));
                    // The new leftover is the target minus what allocate really placed, which
                    // rounding inside allocate can make non-zero; the loop stops once it reaches
                    // zero.
                    unApportionPrice = BigDecimal.valueOf(originalPrice).subtract(goodsCalculator.getApportionTotalPrice());
                    if(unApportionPrice.compareTo(BigDecimal.ZERO) == 0) {
                        break;
                    }
                }
            }
        }
        // Whatever no line could absorb goes back to the caller, truncated to a long.
        return unApportionPrice.longValue();
    }

}
