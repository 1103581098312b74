package com.sankuai.saaspay.paycenter.client.domain.payext;

import lombok.Data;

/**
 * 会员卡相关字段扩展类
 */
@Data
public class CrmPayExt extends PayExt {
    /**
     * 会员卡id
     */
    private Long crmCardId;
    /**
     * 会员卡支付分类
     */
    private Integer crmPayType;
    /**
     * 积分数量
     */
    private Long pointNum;
    /**
     * 充值余额
     */
    private Long depositMoney;

    /**
     * 赠送余额
     */
    private Long giftMoney;
    /**
     * 线下交易号
     */
    private Long tradeNo;
    /**
     * 卡券id
     */
    private Long couponId;
    /**
     * 会员退款业务类型
     */
    private Byte crmRefundBusinessType;

    /**
     * 会员退款总额
     */
    private Long crmRefundTotal;
}
