/*
 * Holds string keys for business configuration entries, each labelled by @Display: a reminder when
 * N orders remain, and automatic pickup after N minutes.
 */
package com.sankuai.sjst.rms.kds.facade.enums;

import com.dianping.orderdish.code.Code;
import com.dianping.orderdish.code.Display;

public class BizConfigKeyEnumCode extends Code {
    @Display(value = "还剩N单提醒")
    public static final String CALL_ORDER_NOTIFY_AHEAD = "CALL_ORDER_NOTIFY_AHEAD";

    @Display(value = "N分钟订单自动取餐")
    public static final String CALL_ORDER_TIME_LIMIT = "CALL_ORDER_TIME_LIMIT";
}
