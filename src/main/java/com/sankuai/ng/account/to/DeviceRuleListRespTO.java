package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * 规则列表响应包装实体
 */
@Keep
public class DeviceRuleListRespTO {


    /**
     * 规则列表
     */
    public List<DeviceRuleTO> simpleRuleList;

}
