package com.sankuai.ng.member.external.bean;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.member.to.CompleteCardInfoTO;
import com.sankuai.ng.member.vo.CertifyCouponVO;

import java.io.Serializable;
import java.util.List;

/**
 * 副屏会员信息: the card details, the member's coupons and sex, shown on the customer screen.
 */
@Keep
public class DualScreenMemberInfo implements Serializable {
    /**
     * 会员卡详情
     */
    public CompleteCardInfoTO cardInfoDTO;
    /**
     * 优惠券
     */
    public List<CertifyCouponVO> coupons;
    /**
     * 性别
     */
    public int sex;
}
