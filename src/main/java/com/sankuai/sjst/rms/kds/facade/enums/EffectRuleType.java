/*
 * Lists how a rule takes effect as integer codes: 0 permanent, 1 within time slices, 2 over a time
 * cycle.
 */
package com.sankuai.sjst.rms.kds.facade.enums;

import com.dianping.orderdish.code.Display;

/**
 * 生效规则类型
 */
public class EffectRuleType {
    @Display(value = "长期")
    public static final int FOREVER = 0;

    @Display(value = "时间片")
    public static final int TIME_QUANTUM = 1;

    @Display(value = "时间周期")
    public static final int TIME_CYCLE = 2;

}
