package com.sankuai.sjst.rms.ls.dcb.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * @Description 金额计算工具
 */
public class PriceUtil {

    private PriceUtil() {

    }

    /**
     * 分转元
     *
     * @param fen 单位:分
     * @return 单位:元
     */
    public static Double fen2yuan(Long fen) {
        // Rounds up to two decimals. Two decimals are always exact for fen/100, e.g. 1234 fen
        // gives 12.34. A null fen throws.
        return BigDecimal.valueOf(fen).divide(BigDecimal.valueOf(100L), 2,
                RoundingMode.UP).doubleValue();
    }

    /**
     * 元转分
     *
     * @param yuan 单位:元
     * @return 单位:分
     */
    public static Long yuan2fen(Float yuan) {
        // new BigDecimal(float) keeps the binary error of the float, so 0.1f times 100 is slightly
        // above 10, and longValue truncates the scale-2 value to 10.
        return new BigDecimal(yuan).multiply(new BigDecimal(100))
                .setScale(2, RoundingMode.UP).longValue();
    }

}
