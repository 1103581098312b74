package com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset;

import lombok.Data;

import java.util.List;

/**
 * 会员储值冲突结果
 */
@Data
public class BalanceResultWithSharedRelation {

    /**
     * 是否共享
     */
    private boolean isShare;

    /**
     * 冲突活动名称
     */
    private List<String> conflictNames;

    /**
     * 冲突活动编号
     */
    private List<String> conflictNos;

}
