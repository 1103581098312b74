/*
 * Stock quantity helpers on Double, where null or UNLIMIT_QUANTITY means unlimited. Limits are
 * combined by taking the smallest limited value, sales are subtracted from a total with
 * three-decimal rounding, and values are formatted to three decimals.
 */
package com.sankuai.sjst.rms.saleplan.core.common.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class QuantityUtil {
    /**
     * 无敌数量
     */
    public static final Double UNLIMIT_QUANTITY = 1e9D;
    /**
     * 无敌数量
     */
    public static final Double OLD_UN_LIMIT_QUANTITY = -1.0D;

    public static final Double POS_STORE_MAX_QUANTITY = 99999D;

    public static final Double WAI_MAI_MAX_QUANTITY = 10000D;

    public static final Double TOTAL_DEFAULT = 0D;

    //--------- 比较相关 --------

    public static boolean quantityValid(Double quantity){
        // "Valid" means a real limit: non-null and not the unlimited sentinel.
        return quantity != null && !quantity.equals(UNLIMIT_QUANTITY);
    }

    public static boolean quantityInValid(Double quantity){
        return !quantityValid(quantity);
    }

    public static Double getQuantity(Double quantity){
        if (quantity == null){
            return UNLIMIT_QUANTITY;
        }
        return quantity;
    }

    /**
     * 如果数量无敌或者null，则就是无敌，无敌跟0比较，取0
     * @param a a
     * @param b b
     * @return min
     */
    public static double getRemainQuantity(Double a, Double b){
        // Examples: (null, 5) gives 5, (3, 5) gives 3, and (null, 1e9) gives 1e9.
        boolean aValid = quantityValid(a);
        boolean bValid = quantityValid(b);
        if (!aValid && !bValid){
            return UNLIMIT_QUANTITY;
        }
        if (aValid && !bValid){
            return a;
        }
        if (!aValid && bValid){
            return b;
        }
        return getMin(a, b);
    }

    /**
     * b 是总量，去掉c的销量，剩下的数量再与a取小，如果都无敌，那也是无敌
     * @param a a
     * @param b b
     * @param c c
     * @return min
     */
    public static double getRemainQuantity(Double a, Double b, Double c){
        boolean cValid = quantityValid(c);
        boolean bValid = quantityValid(b);
        // The subtraction runs only when both the total and the sales are real limits. Otherwise b
        // passes through unchanged.
        if (cValid && bValid){
            //防止销量比总量大,数量容易误差,当销量与总量容易误差导致结果为负数取0
            BigDecimal bNum = new BigDecimal(b);
            BigDecimal cNum = new BigDecimal(c);
            BigDecimal numSub = bNum.subtract(cNum);
            // With b=10 and c=3.3333, the result is 6.667. A difference of zero or less becomes 0.
            // A difference not below b, which happens when c is zero or negative, leaves b as it
            // is.
            if (numSub.compareTo(BigDecimal.ZERO)>0 && numSub.compareTo(bNum)<0){
                b = numSub.setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
            }else if (numSub.compareTo(BigDecimal.ZERO)<1){
                b = 0D;
            }
        }
       return getRemainQuantity(a, b);
    }

    private static double getMin(Double a, Double b){
        if (a >b){
            return b;
        }
        return a;
    }

    public static Double formatDouble3(Double value){
        try {
            // The "#.000" pattern keeps three decimals, so 1.23456 becomes 1.235. A null value
            // gives 0, and a string that cannot be parsed gives 0.0.
            DecimalFormat formatter = new DecimalFormat("#.000");
            String number = value == null ? "0" : formatter.format(value);
            return Double.parseDouble(number);
        } catch (NumberFormatException e){
            return 0.0;
        }
    }
}
