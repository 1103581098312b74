package com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset;

import com.sankuai.sjst.rms.order.calculator.util.point.PointResultWithSharedRelation;
import lombok.Data;

/**
 * 会员资产匹配结果
 */
@Data
public class MemberAssetMatchResult {

    /**
     * 积分可使用结果
     */
    private PointResultWithSharedRelation pointResult;

    /**
     * 会员储值可使用结果
     */
    private BalanceResultWithSharedRelation balanceResult;

}
