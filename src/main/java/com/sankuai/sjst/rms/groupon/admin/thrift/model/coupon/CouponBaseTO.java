/*
 * Carries the base fields of a coupon as public fields that also get Lombok getters and setters.
 * CouponInfoTO extends it, so any field added here appears in every CouponInfoTO.
 */
package com.sankuai.sjst.rms.groupon.admin.thrift.model.coupon;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CouponBaseTO {

    // 券码
    public String couponCode;

    // 券名称
    public String dealTitle;

    // 券类型，见 DealTypeEnum
    public Integer dealType;

    // 代金券金额，代金券面值
    public Integer dealValue;

    // 团购价格
    public Integer dealPrice;

    // dealId
    public Integer dealId;

    // 券购买价格
    public Integer couponBuyPrice;

    // 渠道标识
    public String couponPlatform;

    // 使用次数
    public Integer consumeCount;

}
