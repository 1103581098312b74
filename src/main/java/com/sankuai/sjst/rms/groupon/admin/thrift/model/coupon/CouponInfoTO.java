/*
 * Extends CouponBaseTO with validity times, purchase count, minimum spend and verification data,
 * so one instance carries both sets of fields through the inherited accessors.
 */
package com.sankuai.sjst.rms.groupon.admin.thrift.model.coupon;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CouponInfoTO extends CouponBaseTO {

    // code开始时间
    public Long dealBeginTime;

    // code结束时间
    public Long couponEndTime;

    // 购买数量
    public Integer count;

    // 最低消费
    public Integer minConsume;

    // 券第三方id
    public String itemId;

    // 一人一码加密串
    public List<String> encryptedCodes;

    // 验券令牌
    public String verifyToken;

    // 兑换规则
    public Integer exchangeRules;
    // 券skuId
    public String thirdSkuId;


}
