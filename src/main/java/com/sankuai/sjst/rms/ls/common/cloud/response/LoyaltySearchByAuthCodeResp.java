package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.AccessLevel;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * 扫码查用户信息返回
 */
@NoArgsConstructor
@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
public class LoyaltySearchByAuthCodeResp {
    /**
     * vipCardId
     */
    Long vipCardId;

    /**
     * thirdVipCardId三方会员卡Id
     */
    String thirdVipCardId;

    /**
     * memberId 可能为空
     */
    String memberId;

    /**
     * phone手机号
     */
    String phone;

    /**
     * openId外卖
     */
    String openId;
}
