package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 查询规则
 */
@Keep
public class DeviceRuleQueryReqTO {

    /**
     * 规则code
     */
    public int ruleType;

    /**
     * 主POS版本号(用来判断 ; 当前版本是否支持S1规则)
     */
    public long mainPosVersionCode;

    /**
     * 强制请求 master 数据
     */
    public boolean forceMaster;
}
