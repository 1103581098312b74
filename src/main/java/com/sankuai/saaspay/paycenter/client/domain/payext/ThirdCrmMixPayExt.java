package com.sankuai.saaspay.paycenter.client.domain.payext;

import com.sankuai.saaspay.paycenter.client.domain.ThirdCrmCouponTO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * CRM混合支付扩展信息
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class ThirdCrmMixPayExt extends PayExt {

    /**
     * CRM券信息
     */
    private ThirdCrmCouponTO thirdCrmCouponTO;
    /**
     * 请求扣除的储值金额
     */
    private Long depositMoney;
    /**
     * 请求扣除的赠送金额
     */
    private Long giftMoney;
    /**
     * 请求扣除的积分数目
     */
    private Integer pointNum;
}
