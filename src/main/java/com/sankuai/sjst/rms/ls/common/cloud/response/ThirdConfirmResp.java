package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * 结账单二次确认实体
 *
 */
@Data
public class ThirdConfirmResp {

    /**
     * 接口状态
     */
    Status status;

    /**
     * 储值使用结果
     */
    BalanceUsedResult balanceUsedResult;

    /**
     * 积分使用结果
     */
    PointsUsedResult pointsUsedResult;

}
