/*
 * Wraps one promotion coupon from the kmp PromotionsCouponInfo bean. It holds group-coupon,
 * headquarters-coupon, member-coupon and usable-coupon data together with a member flag. The
 * constructor rebuilds nested kmp beans as this package's bean types, while the library types are
 * kept by reference.
 */
package com.sankuai.ng.sdk.groupcoupon.bean;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.kmp.groupcoupon.bean.PromotionsCouponInfo;
import com.sankuai.ng.sdk.groupcoupon.bean.monitor.MemberCouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;

import java.io.Serializable;

import lombok.Data;

/**
 * 优惠券信息数据结构
 *
 */
@Data
@Keep
public class PromotionCouponInfo implements Serializable {
    /**
     * 是否是会员券
     */
    public boolean isMemberCoupon;
    /**
     * 团购券
     */
    public GroupCouponInfo groupCouponInfo;
    /**
     * 总部券
     */
    public CouponSummaryTO couponSummaryTO;
    /**
     * 总部券数据
     */
    public CommonCouponVo commonCouponVo;
    /**
     * 会员券信息
     */
    public MemberCouponInfo memberCouponInfo;
    /**
     * 可用优惠券信息
     */
    public MatchCouponResult.UsableCouponInfo usableCouponInfo;

    /**
     * This is the only declared constructor. A null nested source value leaves its field null,
     * except for commonCouponVo.
     */
    public PromotionCouponInfo(PromotionsCouponInfo apiPromotionsCouponInfo) {
        isMemberCoupon = apiPromotionsCouponInfo.isMemberCoupon();
        if (apiPromotionsCouponInfo.getGroupCouponInfo() != null) {
            // Group and member coupon data become new sdk beans. couponSummaryTO and
            // usableCouponInfo are assigned by reference, so this object shares those instances
            // with the source.
            groupCouponInfo = new GroupCouponInfo(apiPromotionsCouponInfo.getGroupCouponInfo());
        }
        if (apiPromotionsCouponInfo.getCouponSummaryTO() != null) {
            couponSummaryTO = apiPromotionsCouponInfo.getCouponSummaryTO();
        }
        // There is no null check here. A CommonCouponVo is always created, even when the source
        // value is null, so its constructor's handling of null applies.
        commonCouponVo = new CommonCouponVo(apiPromotionsCouponInfo.getCommonCouponVo());
        if (apiPromotionsCouponInfo.getMemberCouponInfo() != null) {
            memberCouponInfo = new MemberCouponInfo(apiPromotionsCouponInfo.getMemberCouponInfo());
        }
        if (apiPromotionsCouponInfo.getUsableCouponInfo() != null) {
            usableCouponInfo = apiPromotionsCouponInfo.getUsableCouponInfo();
        }
    }
}
