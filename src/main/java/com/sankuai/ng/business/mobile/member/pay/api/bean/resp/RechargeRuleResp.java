package com.sankuai.ng.business.mobile.member.pay.api.bean.resp;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 储值方案查询结果：储值规则及返回状态
 */
@Keep
public class RechargeRuleResp implements Serializable {

    // 储值规则
    public CompleteRechargeRuleTO rechargeRule;
    // 返回结果状态
    public Status status;
    // 本门店是否限制储值：1 为限制
    public int limitPoi;

}
