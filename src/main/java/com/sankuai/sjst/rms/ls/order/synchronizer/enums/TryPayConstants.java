/*
 * Holds integer constants used by try-pay: the DCB app code and a QR-code pay type.
 */
package com.sankuai.sjst.rms.ls.order.synchronizer.enums;

public interface TryPayConstants {

    /**
     * DCB分配的appcode为-1
     */
    public static final int DCB_APP_CODE = -1;

    /**
     * tryPay接口-入参支付类型-QR_code
     */
    public static final int QR_PAY_TYPE = -21;

}
