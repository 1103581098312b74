/*
 * toPlainString avoids exponent form after stripping: 100.00 strips to 1E+2 but prints as "100".
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import java.math.BigDecimal;

public class DigitUtilsV2 {


    /**
     * @param number 小数
     * @return 去掉末尾的0，转换为普通格式字符串
     */
    public static String getDisplayStringWithoutTrailingZeros(BigDecimal number) {
        return number.stripTrailingZeros().toPlainString();
    }
}
