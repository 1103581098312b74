package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 资产信息
 */
@Data
@NoArgsConstructor
public class MemberPropertyInfoDTO {
    /**
     * 主体余额
     */
    private Long mainBalance;
    /**
     * 赠送余额
     */
    private Long giftBalance;
    /**
     * 会员积分
     */
    private String pointsNumTxt;
    /**
     * 主体消费数据
     */
    private Long mainConsumeMoney;
    /**
     * 赠送消费数据
     */
    private Long giftConsumeMoney;
    /**
     * 已使用会员积分文案
     */
    private String usePointsNumTxt;
    /**
     * 赠送积分文案
     */
    private String giftPointsNumTxt;
}
