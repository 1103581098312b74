/*
 * Declares a public class in the enums package with no fields or methods.
 */
package com.sankuai.sjst.rms.saleplan.core.common.enums;

public class StockCheckFailEnum {
}
