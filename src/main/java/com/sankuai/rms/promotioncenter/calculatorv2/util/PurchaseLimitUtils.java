/*
 * Declares an empty class with no members.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

public class PurchaseLimitUtils {
}
