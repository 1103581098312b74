/*
 * Names business sub-types as string codes, call-order and TV menu, each carrying a Chinese
 * @Display label.
 */
package com.sankuai.sjst.rms.kds.facade.enums;

import com.dianping.orderdish.code.Code;
import com.dianping.orderdish.code.Display;

/**
 * 业务类型细分枚举
 */
public class BizEnumCode extends Code {

    @Display(value = "叫号业务")
    public static final String CALL_ORDER = "CallOrder";

    @Display(value = "电子菜单业务")
    public static final String TV_MENU = "TVMenu";


}
