package com.sankuai.rmsbill.orderbill.thrift.util;

import java.math.BigDecimal;

/**
 * @desc 费率计算
 */
public class RateCalculator {

    final static long SCALE = 10000L;

    /**
     * 计算 amount * rate / (rate + SCALE)，四舍五入取整
     *
     * @param rate /万分
     */
    public static long applyRate(long amount, int rate) {
        BigDecimal amountBd = BigDecimal.valueOf(amount);
        long longRate = rate;

        // Rounding mode 4 is HALF_UP at scale 0. For example, amount 1000 at rate 600 gives 600000
        // / 10600 = 56.6, which rounds to 57.
        return amountBd.multiply(BigDecimal.valueOf(longRate)).divide(BigDecimal.valueOf(longRate + SCALE), 4).longValue();
    }

}
