package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * 预储值详情
 */
@Data
public class DepositInfo {
    /**
     * Primitive fields default to zero, so unset counts and amounts read as 0.
     */
    public int openCardNum;//开卡笔数
    public long openCardMoney;//开卡金额
    public int fillCardNum;//充值笔数
    public long fillCardMoney;//充值金额
    public int returnCardNum;//退卡笔数
    public long returnCardMoney;//退卡金额
}
