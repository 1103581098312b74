package com.sankuai.ng.commonutils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 金额工具类
 * <br/>金额表示由分(long)与元(String/double)相互转换。
 */
public final class MoneyUtils {
  /** 货币符号 */
  public static final String CURRENCY_SYMBOL = "¥";
  /** 负号 */
  public static final String MINUS_SIGN = "-";
  /** 小数点 */
  public static final String DECIMAL_POINT = ".";

  private MoneyUtils() {}

  /**
   * Converts a double money value to cents.
   *
   * @param value The double amount of money to be converted.
   * @return Cents equivalent of the double money
   */
  public static long toCents(double value) {
    // Going through Double.toString keeps the short decimal form, so 0.1 becomes 10 cents rather
    // than following its binary expansion.
    return parseToCents(Double.toString(value));
  }

  /**
   * Converts a float money value to cents.
   *
   * @param value The float amount of money to be converted.
   * @return Cents equivalent of the float money
   */
  public static long toCentsFromFloat(float value) {
    return parseToCents(Float.toString(value));
  }

  /**
   * Parses a text money value to cents.
   *
   * @param priceString The amount of text money to be converted.
   * @return Cents equivalent of the text money, 0 if the text is not a number
   */
  public static long parseToCents(String priceString) {
    // Rounds half up, away from zero: "1.005" gives 101 and "-1.005" gives -101. Only
    // NumberFormatException is caught, so null text throws.
    try {
      BigDecimal rawPrice = new BigDecimal(priceString);
      BigDecimal price = rawPrice.multiply(new BigDecimal("100"));

      return price.setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
    } catch (NumberFormatException e) {
      return 0L;
    }
  }

  /**
   * Format the price according to the local settings. If the final number is a whole number (i.e.
   * ends with '00' pence) then the penny part is not shown.
   *
   * @param pence the price in pence that needs to be formatted
   * @return returns the formatted price string.
   */
  public static String formatYuan(long pence) {
    // Uses the default locale, so the decimal separator can vary. 1250 gives "12.5" and 1200 gives
    // "12".
    NumberFormat nf = NumberFormat.getInstance();
    nf.setMaximumFractionDigits(2);
    nf.setGroupingUsed(false);
    return nf.format(((double) pence) / 100);
  }

  /**
   * Format the price according to the local settings. It always includes the pennies even if the
   * final number is a whole number.
   *
   * @param pence the price in pence that needs to be formatted
   * @return returns the formatted price string.
   */
  public static String formatYuanFixedDecimals(long pence) {
    // Always prints two decimals, so 1200 gives "12.00".
    NumberFormat nf = NumberFormat.getInstance();
    nf.setMaximumFractionDigits(2);
    nf.setMinimumFractionDigits(2);
    nf.setGroupingUsed(false);
    return nf.format(((double) pence) / 100);
  }

  /**
   * Parse the currency sign from the price text and convert into cents.
   *
   * @param pounds yuan formatted as text, with or without the currency sign.
   * @return returns cents as a long.
   */
  public static long parseToCentsStrippingSymbol(String pounds) {
    // Null or empty text gives 0. "¥12.5" gives 1250.
    if (StringUtils.isEmpty(pounds)) {
      return 0;
    }
    if (pounds.contains(CURRENCY_SYMBOL)) {
      pounds = pounds.replace(CURRENCY_SYMBOL, "");
    }
    return parseToCents(pounds);
  }

  /**
   * Add plus/minus signs to the yuan money string based on the value.
   *
   * @param pence the amount in cents.
   * @return returns the signed formatted amount.
   */
  public static String formatSignedYuan(long pence) {
    // The sign is inverted: positive amounts get "-" and negative ones "+". So 500 gives "-¥5" and
    // -500 gives "+¥5".
    String sign = "";
    if (pence == 0) {
      sign = "";
    } else if (pence > 0) {
      sign = "-";
    } else {
      sign = "+";
    }

    return sign + formatYuanBoxed(Math.abs(pence));
  }

  public static String formatYuanWithSign(long pence, boolean sign) {
    // Only the flag sets the sign, and the amount is always printed as its absolute value. So -500
    // with sign false prints "¥5".
    String minusSign = "";
    if (pence == 0) {
      minusSign = "";
    } else if (sign == true) {
      minusSign = "-";
    } else {
      minusSign = "";
    }

    return minusSign + formatYuanBoxed(Math.abs(pence));
  }

  public static String formatYuanStringWithSign(String yuanString, boolean sign) {
    long pence = parseToCentsStrippingSymbol(yuanString);
    return formatYuanWithSign(pence, sign);
  }

  public static String formatSignedYuanPlain(long pence) {
    // Uses the same inverted sign as formatSignedYuan, but without the currency symbol.
    String sign = "";
    if (pence == 0) {
      sign = "";
    } else if (pence > 0) {
      sign = "-";
    } else {
      sign = "+";
    }

    return sign + formatYuan(Math.abs(pence));
  }

  /**
   * Multiplies an amount with a quantity, rounding half values up.
   *
   * @param yuan The price
   * @param quantity The quantity
   * @return the price multiplied by the quantity
   */
  public static long multiplyToCents(BigDecimal yuan, long quantity) {
    // Quantity 0 returns 0 without reading yuan. The product rounds half up, so 0.5 × 3 = 1.5
    // gives 2.
    if (yuan == null || quantity == 0) {
      return 0l;
    }

    // multiply in the BigDecimal domain and return the rounded long value
    BigDecimal recipeTotal = yuan.multiply(new BigDecimal(quantity));
    return recipeTotal.setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
  }

  /**
   * Multiplies an amount with a quantity, rounding half values up.
   *
   * @param yuan The price
   * @param quantity The quantity
   * @return the price multiplied by the quantity
   */
  public static long multiplyAsCents(BigDecimal yuan, long quantity) {
    // Gives the same result as multiplyToCents.
    if (yuan == null || quantity == 0) {
      return 0l;
    }
    // multiply in the BigDecimal domain and return the rounded long value
    return yuan.multiply(new BigDecimal(quantity)).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
  }

  public static String formatYuanBoxed(Long pence) {
    // A null amount prints as "¥0" instead of failing on unboxing.
    if (pence == null) {
      return CURRENCY_SYMBOL + "0";
    } else {
      return formatYuanWithSymbol(pence);
    }
  }

  /**
   * 将金额（分）转为带货币符号的元字符串，如 -5 转为 -¥0.05
   *
   * @param pence 金额（分）
   * @return 格式化后的金额字符串
   */
  public static String formatYuanWithSymbol(long pence) {
    if (pence == 0) {
      return CURRENCY_SYMBOL + "0";
    }

    // The amount splits into whole yuan, tens of cents and single cents, and trailing zero digits
    // are dropped. So 2500 gives "¥25", 2530 gives "¥25.3" and 2505 gives "¥25.05".
    boolean negative = pence < 0;
    pence = Math.abs(pence);
    long pounds = pence / 100;
    long s = pence % 100 / 10;
    long p = pence % 100 % 10;
    StringBuilder price = new StringBuilder(10);
    if (negative) {
      price.append(MINUS_SIGN);
    }
    if (s == 0 && p == 0) {
      price.append(CURRENCY_SYMBOL).append(pounds);
    } else if (p == 0) {
      price.append(CURRENCY_SYMBOL).append(pounds).append(DECIMAL_POINT).append(s);
    } else {
      price.append(CURRENCY_SYMBOL).append(pounds).append(DECIMAL_POINT).append(s).append(p);
    }

    return price.toString();
  }

  public static String formatCurrencyWithoutSymbol(long pence) {
    // formatLocalCurrency has already swapped the locale symbol for CURRENCY_SYMBOL, so this one
    // replace removes it.
    String fullString = formatLocalCurrency(pence);

    // remove the currency sign from the string
    return fullString.replace(CURRENCY_SYMBOL, "");
  }

  public static String formatLocalCurrency(long pence) {
    // Unlike formatYuan, this keeps grouping separators and prints two decimals.
    NumberFormat f =
        NumberFormat.getCurrencyInstance(Locale.CHINA);
    String price = f.format(((double) pence) / 100);
    if (!StringUtils.isEmpty(price)) {
      // Swaps the locale's currency symbol for CURRENCY_SYMBOL. replaceAll treats that symbol as a
      // regular expression.
      price =
          price.replaceAll(
          NumberFormat.getCurrencyInstance(Locale.CHINA)
              .getCurrency()
              .getSymbol(), CURRENCY_SYMBOL);
    }

    return price;
  }

  /**
   * 判断是否为合法的金额
   *
   * @param text 金额
   * @return true-合法或为空，false-不合法
   */
  public static boolean isValidAmount(String text) {
    if (text == null || "".equals(text)) {
      return true;
    }
    // The whole string must match. "7", "12.", "12.34" and "0.5" pass, while "012", "12.345" and
    // "-1" fail.
    return text.matches("(^[1-9]\\d*[.]?[0-9]{0,2})|(^0[.][0-9]{0,2})|(\\d)|(^[1-9]\\d+)");
  }
}
