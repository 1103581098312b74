package com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset;

import com.sankuai.sjst.rms.order.calculator.util.point.PointRule;
import lombok.Data;

/**
 * 积分储值匹配条件
 */
@Data
public class MemberAssetMatchRule {

    /**
     * 积分规则
     */
    private PointRule pointRule;

    /**
     * 积分数额
     */
    private long pointNum;

    /**
     * 会员卡种
     */
    private String vipCardTypeId;

}
