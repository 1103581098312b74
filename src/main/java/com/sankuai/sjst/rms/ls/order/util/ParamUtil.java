/*
 * Rejects a null order id with ORDER_ID_IS_NULL through AssertUtil, throwing RmsException.
 */
package com.sankuai.sjst.rms.ls.order.util;

import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;

public class ParamUtil {

    public static void checkBaseParam(final String orderId, final int orderVersion) {

        AssertUtil.assertNotNull(orderId, ExceptionCode.ORDER_ID_IS_NULL);
        AssertUtil.assertNotNull(orderVersion, ExceptionCode.ORDER_VERSION_IS_NULL);

    }
}
