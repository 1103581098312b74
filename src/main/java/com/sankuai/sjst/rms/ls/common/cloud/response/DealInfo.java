package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * 交易信息
 **/
@Data
public class DealInfo {
    /****************************交易信息*****************************/
    //交易笔数
    public int dealNum;

    //储值总额
    public long depositOperateMoney;

    //赠送总额
    public long grantOperateMoney;

    //积分抵扣总笔数
    public int usePointsNum;

    //积分抵扣总笔数文案
    public String usePointsNumTxt;

    //积分抵扣抵扣金额
    public long pointsActMoney;

    //会员积分抵扣赠送金额总数
    public int giftPointsNum;

    //会员积分抵扣赠送总金额文案
    public String giftPointsNumTxt;


}
