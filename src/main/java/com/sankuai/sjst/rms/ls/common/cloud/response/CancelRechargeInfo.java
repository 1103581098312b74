package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * 冲正预览信息
 */
@Data
public class CancelRechargeInfo {

    /**
     * 冲正总数
     */
    public int cancelRechargeNum;

    /**
     * 冲正本金之和
     */
    public long cancelRechargeMoney;

    /**
     * 冲正本单本金(单位分)
     */
    public long depositOperateMoney;

    /**
     * 冲正本单赠送(单位分)
     */
    public long grantOperateMoney;
    /**
     * 单货：本单赠送积分数量
     */
    public int giftPointsNum;
    /**
     * 单货：本单赠送积分数量-积分的展示文案(例如：20积分,100积分)
     */
    public String giftPointsNumTxt;

}
