package com.sankuai.saaspay.paycenter.client.domain.payext;

import lombok.Data;
import lombok.Setter;

/**
 * 自建优惠券相关字段拓展
 */
@Data
public class SelfCouponPayExt {
    /**
     * 券码
     */
    private String couponCode;
    
    /**
     * 券id
     */
    @Setter
    private Long couponId;
    
    /**
     * 核销的卡券面值
     */
    private Long consumeValue;
}
