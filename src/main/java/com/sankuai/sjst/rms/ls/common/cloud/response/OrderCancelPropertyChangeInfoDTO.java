package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * 撤单时的资产变动信息
 */
@Data
public class OrderCancelPropertyChangeInfoDTO {

    /**
     * 主账户退款金额
     */
    private Long mainRefundMoney;

    /**
     * 赠送账户退款金额
     */
    private Long giftRefundMoney;

    /**
     * 退回积分文案
     */
    private String refundPointsNumTxt;

}
