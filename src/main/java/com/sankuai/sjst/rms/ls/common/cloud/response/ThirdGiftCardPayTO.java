package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * 礼品卡消费实体
 *
 */
@Data
public class ThirdGiftCardPayTO {

    /**
     * 消费流水号
     */
    String bizId;

    /**
     * 返回码
     */
    int code;

    /**
     * 返回信息
     */
    String msg;

    /**
     * 充值储值消耗数量
     */
    Long changeRechargeAmount;

    /**
     * 赠送储值消耗数量
     */
    Long changeGiftAmount;

}
