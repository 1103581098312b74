/*
 * Converts a double to Chinese numerals. integerToChinese spells the whole part in 亿, 万 and units
 * groups, decimalToChinese reads up to two fraction digits one by one, and toChineseAmount joins
 * the two with "点". toChineseYuan runs a cent amount through the same path.
 */
package com.sankuai.ng.commonutils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 中文数字转换工具类
 * <br/>用于将阿拉伯数字转换为中文数字，支持整数部分（万、亿分级）和小数部分（逐位读出）的转换，
 * 不适用于大写金额场景（如"壹佰贰拾叁"）。
 * <br/>整数部分转换算法：按亿（1e8）、万（1e4）分组，组内通过单位数组（十、百、千）逐位拼接，
 * 并通过替换"零零"消除多余零，末尾"零"单独处理，确保转换结果的简洁性。
 */
public final class ChineseNumberUtils {
  /**
   * Keeps at most two fraction digits and drops trailing zeros, so 11.50 gives "11.5" and 11.0
   * gives "11". It is only used through a clone.
   */
  private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.##");

  // 单位
  private static String[] UNIT_NAMES = {"", "十", "百", "千", "万", "亿"};

  // 数字
  private static String[] DIGIT_NAMES = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

  private ChineseNumberUtils() {}

  /**
   * 将数字转换为汉字，整数部分与小数部分之间用"点"连接
   *
   * @param amount double 金额
   * @return String 返回汉字数字
   */
  public static String toChineseAmount(double amount) {
    String integerPart = integerToChinese(amount);
    String decimalPart = decimalToChinese(amount);

    // With no fraction digits, for example 25.0, no "点" is added.
    return StringUtils.isEmpty(decimalPart)
        ? integerPart
        : integerPart + "点" + decimalPart;
  }

  /**
   * 将金额（分）转为中文金额字符串，如 2532 -> "二十五点三二元"
   *
   * @param pence 金额（分）
   * @return 中文金额字符串
   */
  public static String toChineseYuan(long pence) {
    // Example: 2532 becomes 25.32, which gives "二十五" + "点" + "三二" + "元".
    return toChineseAmount(pence / 100.0) + "元";
  }

  /**
   * 将数字的整数部分转为汉字（按万、亿单位切分转换）
   *
   * @param amount double 金额
   * @return String 返回汉字数字
   */
  private static String integerToChinese(double amount) {
    // Rounding to two decimals and then calling intValue drops the fraction, so 25.32 gives 25 and
    // 0.999 gives 1.
    int intValue = new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP).intValue();

    int yi = intValue / 100000000; // 亿
    int wan = (intValue - (yi * 100000000)) / 10000; // 万
    // Example: 100005 splits into yi 0, wan 10 and bai 5.
    int bai = intValue - (yi * 100000000) - (wan * 10000); // 个、十、百、千
    String result = "";

    if (intValue == 0) {
      return DIGIT_NAMES[0];
    }

    // 万之前的亿
    if (yi != 0) {
      result += DIGIT_NAMES[yi] + "亿";
    }

    // 万 -- 千
    if (wan != 0) {
      // 3、2、1、0对应 千、百、十、个
      for (int i = 3; i >= 0; i--) {
        // wan与10的几次幂求除，可取整，可取余
        int d = wan / (int) (Math.pow(10, i));
        if (d == 0) {
          result += DIGIT_NAMES[d];
        } else {
          result += DIGIT_NAMES[d] + UNIT_NAMES[i];
        }
        // 余数
        wan = wan - d * (int) (Math.pow(10, i));
      }
      // 替换连续零
      while (result.contains("零零")) {
        // One replaceAll pass turns three zeros into two, hence the loop. For wan 10 the digits
        // give "零零一十零", which ends as "零一十" before "万" is added.
        result = result.replaceAll("零零", "零");
      }
      // 结尾是零则去掉，再结尾添加"万"
      result = (result.endsWith("零") ? result.substring(0, result.length() - 1) : result) + "万";
    }

    // 千 -- 个
    if (bai != 0) {
      // 3、2、1、0对应 千、百、十、个
      for (int i = 3; i >= 0; i--) {
        // bai与10的几次幂求除，可取整，可取余
        int d = bai / (int) (Math.pow(10, i));
        if (d == 0) {
          result += DIGIT_NAMES[d];
        } else {
          result += DIGIT_NAMES[d] + UNIT_NAMES[i];
        }
        // 余数
        bai = bai - d * (int) (Math.pow(10, i));
      }
      // 替换连续零
      while (result.contains("零零")) {
        result = result.replaceAll("零零", "零");
      }
      // 结尾是零则去掉
      result = result.endsWith("零") ? result.substring(0, result.length() - 1) : result;
    }

    // 十之前的零
    if (result.startsWith("零")) {
      // Continuing 100005: after the units group the text is "零一十万零五", and dropping the leading 零
      // gives "一十万零五".
      result = result.substring(1, result.length());
    }

    // 十一、十二...十九的情况去掉开头的"一"
    if (result.startsWith("一十")) {
      // This also turns "一十万零五" into "十万零五", not only the numbers eleven to nineteen.
      result = result.substring(1, result.length());
    }

    return result;
  }

  /**
   * 将数字的小数点后两位（小数部分）转为汉字，即：逐位读出（例如：11.25 --> 二五）
   *
   * @return String 返回汉字
   */
  private static String decimalToChinese(double amount) {
    StringBuilder builder = new StringBuilder();
    // The clone stops concurrent callers from sharing the formatter's internal state. An amount
    // with no fraction digits yields a single part, so an empty string is returned.
    String[] parts = ((DecimalFormat) DECIMAL_FORMAT.clone()).format(amount).split("\\.");

    if (parts.length == 2) {
      // 小数部分
      String decimal = parts[1];

      // 遍历字符数组
      for (char ch : decimal.toCharArray()) {
        builder.append(DIGIT_NAMES[Character.getNumericValue(ch)]);
      }

      return builder.toString();
    }

    return "";
  }
}
