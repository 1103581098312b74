/*
 * Holds the money and ratio arithmetic used by the calculator, with prices as long whole units and
 * rates as integer percentages. Results are rounded half up to whole units, except where a method
 * takes a scale or a rounding mode. divideMoneyByRatio splits a total across ratio weights using
 * countSuffixZeros, sum and allZeroList so that the parts add back to the total. Several other
 * members only forward to CalculateUtilsV2.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CalculateUtils {

    public static long calcTotalPriceWithRound(long unitPrice, BigDecimal qty) {
        // The product is exact before rounding: unit price 1999 times quantity 1.5 is 2998.5,
        // which rounds half up to 2999.
        return BigDecimal.valueOf(unitPrice).multiply(qty).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
    }

    public static long calcDiscountPriceWithRound(long price, int discountRate) {
        // price * discountRate is long arithmetic before the double division, and Math.round
        // rounds half up. For example, 1999 at rate 85 gives 169915 / 100 = 1699.15, so the result
        // is 1699.
        return Math.round(price * discountRate / 100D);
    }

    /**
     * 享受折扣的金额  以  %discountRate 计算
     *
     * @param price 金额
     */
    public static BigDecimal calcDiscountPrice(long price, int discountRate) {
        // Keeps two decimals instead of rounding to a whole unit: 1999 at rate 85 gives 1699.15.
        return BigDecimal.valueOf(price).multiply(new BigDecimal(discountRate)).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
    }

    /**
     * 计算并按照权重计算 折扣金额
     */
    public static long calcDiscountAmountWithRoundWeight(long discountPriceInput, long priceExceptDiscount, int discountRate, BigDecimal weightValue) {

        // Both amounts keep only 100 - discountRate percent. Dividing by 100 always ends in at
        // most two decimals, so the exact divide below cannot throw.
        int remainRate = 100 - discountRate;

        // Exact division keeps the fraction before the weight is applied: 1999 × 20 / 100 gives
        // 399.8.
        BigDecimal discountPrice = BigDecimal.valueOf(discountPriceInput * remainRate).divide(BigDecimal.valueOf(100L));
        BigDecimal priceExceptDis = BigDecimal.valueOf(priceExceptDiscount * remainRate).divide(BigDecimal.valueOf(100L));

        // 计算折后价的折扣金额，按照percent权重分配，四舍五入
        BigDecimal amount = weightValue.multiply(discountPrice).add(priceExceptDis);
        // Worked case: input 1999, unweighted 500, rate 80 and weight 0.5 give 0.5 × 399.8 + 100 =
        // 299.9, which rounds to 300.
        return amount.setScale(0, RoundingMode.HALF_UP).longValue();
    }

    /**
     * 向上取整的除法运算(这个计算结果不能使用普通除法运算计算出来, 会出现小数部分丢失的情况)
     */
    public static int ceilingDivide(int q, int p) {
        // Rounds the quotient up for positive q and p: 7 and 3 give (7 + 2) / 3 = 3, while 6 and 3
        // stay at 2. A zero divisor throws ArithmeticException.
        return (q + p - 1) / p;
    }

    public static long ceilingDivide(long q, long p) {
        // Long form of the same formula; q + p - 1 must still fit in a long.
        return (q + p - 1) / p;
    }

    /**
     * 计算折扣率
     *
     * @param part  折扣价(商品卖价)
     * @param total 原价(商品总价)
     */
    public static int calcDiscountRate(long part, long total) {
        if (part == 0 || total == 0) {
            //避免除0错误
            return 0;
        }
        // The ratio is cut to two decimals before scaling, so the rate is truncated, not rounded:
        // part 1699 of total 1999 gives 0.8499..., then 0.84, then 84.
        BigDecimal priceDiscount2 = BigDecimal.valueOf(part).divide(new BigDecimal(total), 2, RoundingMode.DOWN).multiply(new BigDecimal(100));
        return priceDiscount2.intValue();
    }

    public static int min(int... values) {
        return CalculateUtilsV2.min(values);
    }

    public static long min(long... values) {
        // An empty argument list returns Long.MAX_VALUE.
        long curMin = Long.MAX_VALUE;
        for (long value : values) {
            if (value < curMin) {
                curMin = value;
            }
        }
        return curMin;
    }

    public static <K> int sumMapValues(Map<K, Integer> map) {
        return CalculateUtilsV2.sumMapValues(map);
    }


    public static <K> int sumMapBigDecimalValues(Map<K, BigDecimal> map) {
        return CalculateUtilsV2.sumMapBigDecimalValues(map);
    }

    public static <K> Map<K, Integer> mergeMapBySumValue(Map<K, Integer> originMap, Map<K, Integer> willOverrideMap) {
        return CalculateUtilsV2.mergeMapBySumValue(originMap, willOverrideMap);
    }

    /**
     * 根据比例系数列表平摊金额  返回结果与比例系数列表一一对应
     */
    public static List<Long> divideMoneyByRatio(long totalMoney, List<Long> ratioList, int roundingMode) {
        if (CollectionUtils.isEmpty(ratioList)) {
            // An empty ratio list gives an immutable empty list.
            return Collections.emptyList();
        }
        List<Long> result = new ArrayList<>(ratioList.size());
        long ratioSum = sum(ratioList);
        if (totalMoney <= 0 || ratioSum <= 0) {
            // A non-positive total or ratio sum cannot be shared out, so every slot gets 0 and the
            // result still matches the ratio list in size.
            return allZeroList(ratioList);
        }
        // Trailing zero ratios are kept out of the loop so the rounding remainder lands on the
        // last non-zero ratio; the second loop fills them with 0 afterwards.
        int suffixZeroCount = countSuffixZeros(ratioList);
        long moneyToAllocate = totalMoney;
        for (int i = 0; i < ratioList.size() - suffixZeroCount; i++) {
            // The last slot that takes part receives whatever is left rather than its own rounded
            // share, so the parts add up to the total. For total 100 and ratios [1, 1, 1, 0] with
            // half-up rounding, the result is [33, 33, 34, 0].
            if (i == ratioList.size() - 1 - suffixZeroCount) {
                result.add(moneyToAllocate);
                break;
            }
            long ratio = ratioList.get(i);
            BigDecimal d = BigDecimal.valueOf(totalMoney).multiply(BigDecimal.valueOf(ratio))
                    .divide(BigDecimal.valueOf(ratioSum), 0, roundingMode);
            long allocatedMoney = d.longValue();
            // Once earlier slots have used up the total, later slots get 0. A share that rounds
            // above what is left is capped at the remainder, so the running remainder never goes
            // negative.
            if (moneyToAllocate <= 0) {
                result.add(0L);
            } else if (allocatedMoney <= moneyToAllocate) {
                result.add(allocatedMoney);
                moneyToAllocate -= allocatedMoney;
            } else {
                result.add(moneyToAllocate);
                moneyToAllocate = 0;
            }
        }
        for (int i = (ratioList.size() - suffixZeroCount); i < ratioList.size(); i++) {
            result.add(0L);
        }

        return result;
    }

    private static List<Long> allZeroList(List<Long> ratioList) {
        List<Long> result = new ArrayList<>(ratioList.size());
        for(int i=0;i<ratioList.size();i++) {
            result.add(0L);
        }
        return result;
    }

    /**
     * 计算末尾连续为0的比例系数个数
     */
    private static int countSuffixZeros(List<Long> ratioList) {
        if (CollectionUtils.isEmpty(ratioList)) {
            return 0;
        }
        int suffixZeroCount = 0;
        // Counts from the end and stops at the first non-zero ratio: [2, 0, 3, 0, 0] gives 2.
        for (int i = ratioList.size() - 1; i >= 0; i--) {
            if (ratioList.get(i) == 0) {
                suffixZeroCount++;
                continue;
            }
            break;
        }

        return suffixZeroCount;
    }

    public static long sum(List<Long> values) {
        long result = 0L;
        for (Long value : values) {
            // A null element fails with NullPointerException when it is unboxed.
            result += value;
        }
        return result;
    }

}
