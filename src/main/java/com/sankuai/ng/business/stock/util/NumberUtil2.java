package com.sankuai.ng.business.stock.util;

import com.sankuai.ng.business.stock.model.constant.StockMessages;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.goods.util.StockQuantityUtil;

import java.text.DecimalFormat;

/**
 * @Description: 数字输入的规则校验工具类
 */
public final class NumberUtil2 {

    /**
     * 日志Tag
     */
    private static final String TAG = "NumberUtil";

    /**
     * Shared formatter with at most three fraction digits and no trailing zeros, e.g. 2.0 gives
     * "2" and 1.23456 gives "1.235".
     */
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.###");

    private NumberUtil2() {
    }

    /**
     * 判断输入的数字是否小于等于最大值
     *
     * @param input    输入的描述
     * @param maxValue 最大值
     */
    public static boolean isNumberAtMost(String input, Double maxValue) {
        // Partial input such as "-", "." or "" passes here but parses to null below, so it counts
        // as within the maximum. A null maxValue also means no limit. For example, "12.5" with
        // maxValue 10 returns false.
        if (!isInputAllowed(input)) {
            return false;
        }
        Double inputNumber = toDoubleOrNull(input);
        if (inputNumber == null || maxValue == null) {
            return true;
        }

        return Double.compare(inputNumber, maxValue) <= 0;
    }

    /**
     * 判断输入内容是否允许
     *
     * @param input 输入内容
     */
    public static boolean isInputAllowed(String input) {
        //负号 || 小数点 || 空内容 || 在范围内
        return StringUtils.contentEquals((CharSequence) input, (CharSequence) "-")
                || StringUtils.contentEquals((CharSequence) input, (CharSequence) ".")
                || StringUtils.contentEquals((CharSequence) input, (CharSequence) "")
                || isInRange(input);
    }

    private static boolean isInRange(String input) {
        if (".".equals(input)) {
            return false;
        }
        Double number = toDoubleOrNull(input);
        if (null == number) {
            return false;
        }
        // Both bounds are inclusive, so "100000" is rejected. NaN sorts above every number under
        // Double.compare and fails the upper check.
        return Double.compare(number, -99999.0) >= 0
                && Double.compare(number, 99999.0) <= 0;
    }

    /**
     * 将输入的字符串转为Double
     *
     * @param input str
     * @return 转换后的double值
     */
    public static Double toDoubleOrNull(String input) {
        try {
            if (StringUtils.isEmpty((CharSequence) input)) {
                return null;
            } else {
                return Double.parseDouble(input);
            }
        } catch (Exception e) {
            // Parse failures, including partial input like "-", are logged and become null instead
            // of propagating.
            LogHelper.error(TAG, "转换" + input + "失败", e);
        }
        return null;
    }

    /**
     * 将输入的字符串转为Integer
     *
     * @param input str
     * @return 转换后的int值
     */
    public static Integer toIntegerOrNull(String input) {
        try {
            if (StringUtils.isEmpty((CharSequence) input)) {
                return null;
            } else {
                return Integer.parseInt(input);
            }
        } catch (Exception e) {
            LogHelper.error(TAG, "转换" + input + "失败", e);
        }
        return null;
    }

    /**
     * 将输入的字符串转为int，转换失败时为0
     *
     * @param input str
     * @return 转换后的int值
     */
    public static int toIntOrZero(String input) {
        Integer result = toIntegerOrNull(input);
        // Empty, null or unparsable text yields 0, and so does a value outside the int range.
        if (result == null) {
            return 0;
        } else {
            return result;
        }
    }

    /**
     * 判断给定的数值是否为不限量
     *
     * @param number 数值
     */
    public static boolean isUnlimited(Double number) {
        // A missing quantity counts as unlimited, so formatQuantity shows it as empty text and the
        // double-based clamp returns it unchanged.
        if (number == null) {
            return true;
        }
        return StockQuantityUtil.isUnlimitQuantity(number);
    }

    /**
     * 新建得到的库存数值为不限量
     */
    public static double getDefaultQuantity() {
        return StockMessages.UNLIMITED_QUANTITY;
    }

    /**
     * 将Double数字格式化成文本展示
     * 有限精度三位小数
     *
     * @param number 数字
     * @return 文本结果
     */
    public static String formatQuantity(Double number) {
        if (isUnlimited(number)) {
            return "";
        }
        return DECIMAL_FORMAT.format(number);
    }

    /**
     * 转换时间string为millis
     *
     * @param time 时间文本
     * @return 转换后的millis值
     */
    public static long parseTimeToMillis(String time) {
        if (StringUtils.isEmpty((CharSequence) time)) {
            return -1;
        }
        String[] split = time.split(":");
        int length = split.length;
        // 至少包含小时：分钟：秒，才算合法
        if (length < 3) {
            return -1;
        }

        long result = 0;

        // Each part acts as a base-60 digit weighted by its distance from the end. "01:02:03"
        // gives 3723 seconds, which is 3723000 ms, and extra leading parts add higher powers of
        // 60.
        for (int i = 0; i < length; i++) {
            String s = split[i];
            try {
                // 按照60进制的规则转换
                result = (long) (result + Integer.parseInt(s) * Math.pow(60, length - i - 1));
            } catch (Exception e) {
                // Any non-integer part makes the whole time invalid and returns the same -1 used
                // for empty or too-short text.
                return -1;
            }
        }

        return result * 1000;
    }

    public static double clamp(double number, double min, double max) {
        // Unlimited quantities skip clamping so their marker value survives. For example,
        // clampToRange(123456.0) returns 99999.0 unless that value counts as unlimited.
        if (isUnlimited(number)) {
            return number;
        }
        if (Double.compare(number, min) < 0) {
            return min;
        } else if (Double.compare(number, max) > 0) {
            return max;
        } else {
            return number;
        }
    }

    public static double clampToRange(double number) {
        //不限量库存不修正
        return clamp(number, -99999.0, 99999.0);
    }

    public static Double clamp(Double number, double min, double max) {
        // Null stays null here instead of being treated as unlimited, so callers keep the missing
        // value.
        if (number == null) {
            return null;
        } else {
            return clamp(number.doubleValue(), min, max);
        }
    }

    public static Double clampToRange(Double number) {
        //不限量库存不修正
        return clamp(number, -99999.0, 99999.0);
    }

}
