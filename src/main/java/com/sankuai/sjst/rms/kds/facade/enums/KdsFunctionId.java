/*
 * Holds two fixed integer function ids, named for lined vouchers and call-order.
 */
package com.sankuai.sjst.rms.kds.facade.enums;

public class KdsFunctionId {

    public static final int FUNCTION_LINED_VOUCHER = 1852;

    public static final int FUNCTION_CALL_ORDER = 1853;

}
