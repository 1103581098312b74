/*
 * Delegates to DigitUtilsV2 to render a decimal without trailing zeros, e.g. 2.500 becomes "2.5".
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import java.math.BigDecimal;

public class DigitUtils {

    /**
     * @param number 小数
     * @return 去掉末尾的0，转换为普通格式字符串
     */
    public static String getDisplayStringWithoutTrailingZeros(BigDecimal number) {
        return DigitUtilsV2.getDisplayStringWithoutTrailingZeros(number);
    }
}
