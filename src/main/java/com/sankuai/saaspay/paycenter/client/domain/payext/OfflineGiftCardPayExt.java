package com.sankuai.saaspay.paycenter.client.domain.payext;

import lombok.Data;
import lombok.ToString;

/**
 * 线下亲青卡相关的字段扩展
 */
@ToString
@Data
public class OfflineGiftCardPayExt extends PayExt {


    /**
     * 礼品卡id
     */
    private Long giftCardId;

    /**
     * 卡余额
     */
    private Long depositMoney;

    /**
     * 卡赠金额
     */
    private Long giftMoney;

    /**
     * 礼品卡积分部分
     */
    private Long pointNum;
}
