/*
 * Computes the oddment for a chosen rounding mode: the amount minus that amount rounded to a
 * multiple of 10, 100 or 1000. A positive result is taken off the order and a negative one is
 * added on. getAutoOddment wraps this computation with request logging, and a null or unhandled
 * mode gives 0.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.sankuai.sjst.rms.ls.order.common.OddmentEnum;
import com.sankuai.sjst.rms.order.calculator.common.CalculateMethodEnum;
import com.sankuai.sjst.rms.order.calculator.constant.PosVersionConstants;

/**
 * 自动抹零
 **/
public class AutoOddmentUtil {

    /**
     * HALF is the divisor that takes half of a precision, e.g. 100 / 2 = 50 in floorKeepFive.
     */
    private static long HALF = 2L;
    private static int PRECISION_TEN = 10;
    private static int PRECISION_HUNDRED = 100;
    private static int PRECISION_THOUSAND = 1000;



    /**
     * @Description: 根据订单金额计算抹零金额
     * @Param: [orderFinalAmount, oddmentEnum, version]  订单金额，抹零方式，pos版本
     * @return: 抹零金额
     */
    public static long getAutoOddment(long orderFinalAmount, OddmentEnum oddmentEnum, int version) {
        // The argument string is built before the computation and passed, together with the
        // result, to logRequest.
        String traceId = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.GET_AUTO_ODDMENT, orderFinalAmount, oddmentEnum, version);
        long oddment = getAutoOddmentHandle(orderFinalAmount, oddmentEnum, version);
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.GET_AUTO_ODDMENT, oddment, traceId);
        return oddment;
    }

    private static long getAutoOddmentHandle(long orderFinalAmount, OddmentEnum oddmentEnum, int version) {
        if (oddmentEnum == null) {
            return 0;
        }
        switch (oddmentEnum) {
            case FEN_MOLING:
                return floorTo(PRECISION_TEN, orderFinalAmount);
            case FEN_CARRY_OVER:
                return ceilTo(PRECISION_TEN, orderFinalAmount);
            case FEN_ROUND_UP:
                return roundTo(PRECISION_TEN, orderFinalAmount);
            case FEN_ROUND_UP_SIX:
                return roundOnSixAndKeepFive(PRECISION_TEN, orderFinalAmount);
            case JIAO_MOLING:
                return floorTo(PRECISION_HUNDRED, orderFinalAmount);
            case JIAO_CARRY_OVER:
                return ceilTo(PRECISION_HUNDRED, orderFinalAmount);
            case JIAO_ROUND_UP:
                return roundTo(PRECISION_HUNDRED, orderFinalAmount);
            case JIAO_ROUND_UP_SIX:
                return roundOnSixAndKeepFive(PRECISION_HUNDRED, orderFinalAmount);
            case YUAN_MOLING:
                return floorTo(PRECISION_THOUSAND, orderFinalAmount);
            case YUAN_CARRY_OVER:
                return ceilTo(PRECISION_THOUSAND, orderFinalAmount);
            case YUAN_ROUND_UP:
                return roundTo(PRECISION_THOUSAND, orderFinalAmount);
            case YUAN_ROUND_UP_SIX:
                return roundOnSixAndKeepFive(PRECISION_THOUSAND, orderFinalAmount);
            case JIAO_MOLING_FIVE:
                // This mode gives 0 unless the version passes the PosVersionConstants check.
                if (!PosVersionConstants.isAutoOddmentFiveVersion(version)) {  // 定制版本
                    return 0;
                }
                return floorKeepFive(PRECISION_HUNDRED, orderFinalAmount);
            default:
                return 0;
        }
    }



    private static long roundTo(int precision, long amount) {
        // With precision 100, 1249 gives round(12.49)=12 and 1249-1200 = 49, while 1250 gives 13
        // and -50, so the order rises to 1300.
        long oddment = amount - Math.round(amount * 1.0 / precision) * precision;
        return oddment;
    }


    private static long floorTo(int precision, long amount) {
        // Integer division truncates, e.g. 1249 gives 1249-1200 = 49; a negative amount truncates
        // toward zero, so its oddment is zero or negative.
        long oddment = amount - amount / precision * precision;
        return oddment;
    }

    private static long ceilTo(int precision, long amount) {
        // With precision 100, 1201 gives ceil(12.01)=13 and 1201-1300 = -99, while an exact
        // multiple gives 0.
        long oddment = amount - Double.valueOf(Math.ceil(amount * 1.0 / precision) * precision).longValue();
        return oddment;
    }

    private static long roundOnSixAndKeepFive(int precision, long amount) {
        // targetAmount is the amount truncated to a tenth of the precision, so its last digit is
        // the digit just below the precision, e.g. precision 100 and 1253 give 125.
        int targetPrecision = precision / 10;
        long targetAmount = amount / targetPrecision;
        String s = String.valueOf(targetAmount);
        // When that digit is 5 the amount is set to the five mark: 1253 gives 1253-(1200+50) = 3.
        // Otherwise normal rounding applies, so 1260 gives -40 and 1240 gives 40.
        if (s.endsWith("5")) {
            return amount - (amount / precision * precision + targetPrecision * 5);
        }
        return roundTo(precision, amount);
    }

    private static long floorKeepFive(int precision, long amount) {
        // Only the part below half the precision is kept, so the amount drops to a multiple of 50
        // at precision 100: 1237 gives 37, and 1263 gives 63-50 = 13.
        long aLeft = amount % precision;
        return aLeft < precision / HALF ? aLeft : aLeft - precision / HALF;
    }




}
