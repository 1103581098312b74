package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

/**
 * <p>
 * 该类主要用于pos机登录时的校时逻辑判断
 */
@Keep
public class CheckTimeConfigTO {

    /**
     * 是否需要检查时间
     */
    public boolean needCheckTime;

    /**
     * 校时类型[ 0-策略1, 1-策略2 ]
     */
    public int checkTimeType;

    /**
     * Wi-Fi环境才提醒的时间[单位：分]
     */
    public long timestamp;

    /**
     * 可信赖度[单位：小时]
     */
    public int confidence;
}
