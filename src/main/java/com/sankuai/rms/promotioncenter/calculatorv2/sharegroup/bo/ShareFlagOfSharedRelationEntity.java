/*
 * Pairs a shared-relation entity with a flag saying whether that discount may share with others,
 * plus a coupon-stacking flag. The pairs are built from a discount detail, from a campaign with
 * its discount mode, or from a coupon. Each factory builds the entity through the matching
 * SharedRelationEntity factory and reads the flag from the coupon or campaign rule. The detail and
 * campaign factories can return null, so callers must check for it. Equality and hashing cover all
 * three fields, and clone makes a shallow copy.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ConflictConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Objects;

/**
 * 携带共享规则标
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Data
public class ShareFlagOfSharedRelationEntity implements Cloneable {
    /**
     * 共享实体
     */
    private SharedRelationEntity sharedRelationEntity;
    /**
     * 共享关系标识
     */
    private Boolean shareRelationFlag;

    /**
     * 券是否可与券叠加，仅优惠券使用
     */
    private Boolean overlay;

    /**
     * Compares all three fields with Objects.equals, so two flags that are both null count as
     * equal. The exact class must match, so a subclass instance never equals a base instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShareFlagOfSharedRelationEntity that = (ShareFlagOfSharedRelationEntity) o;
        return Objects.equals(shareRelationFlag, that.shareRelationFlag)
                && Objects.equals(overlay, that.overlay)
                && Objects.equals(sharedRelationEntity, that.sharedRelationEntity);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sharedRelationEntity, shareRelationFlag, overlay);
    }

    /**
     * Object.clone copies field references only, so the copy points to the same
     * SharedRelationEntity instance as the original; the Boolean flags are immutable and need no
     * copying.
     */
    @Override
    public ShareFlagOfSharedRelationEntity clone() throws CloneNotSupportedException {
        return (ShareFlagOfSharedRelationEntity) super.clone();
    }

    /**
     * Tries coupon details first, then campaign-mode, then VIP-mode campaign details, and returns
     * null for anything else, such as a campaign detail in another mode. Only the coupon branch
     * sets overlay; the other branches leave it null.
     */
    public static ShareFlagOfSharedRelationEntity buildFlagOfEntityByDetail(AbstractDiscountDetail discountDetail,
            VersionEnum versionEnum) {

        if (discountDetail instanceof CouponDetail) {
            CouponDetail couponDetail = (CouponDetail) discountDetail;
            return ShareFlagOfSharedRelationEntity.builder()
                    .sharedRelationEntity(SharedRelationEntity.buildEntityByDetailAndVersion(discountDetail, versionEnum))
                    .shareRelationFlag(couponDetail.getCouponInfo().isShared())
                    .overlay(couponDetail.getCouponInfo().isOverlay())
                    .build();
        }

        // 营销
        if (discountDetail instanceof AbstractCampaignDetail
                && discountDetail.getDiscountMode() == DiscountMode.CAMPAIGN.getValue()) {
            // This branch applies whatever the detail's global discount type is, and takes its
            // flag from the rule's campaign shared relation.
            AbstractCampaign campaignRule = ((AbstractCampaignDetail) discountDetail).getCampaignRule();

            return ShareFlagOfSharedRelationEntity.builder()
                    .sharedRelationEntity(SharedRelationEntity.buildEntityByDetailAndVersion(discountDetail, versionEnum))
                    .shareRelationFlag(campaignRule.getSharedWithMemberPriceFromCampaignSharedRelation())
                    .build();
        }

        // 会员价
        if (discountDetail instanceof AbstractCampaignDetail
                && discountDetail.getDiscountMode() == DiscountMode.VIP.getValue()
                && (!ConflictConfig.DEFAULT_INSTANCE.getNoSupportConfigureShareRelationMemberPriceAndCampaign()
                        .contains(discountDetail.getGlobalDiscountType()))) {
            // A VIP detail reaches this point only when its global discount type is not in the
            // configured list of types that cannot have share relations; otherwise it falls
            // through to null.
            AbstractCampaign campaignRule = ((AbstractCampaignDetail) discountDetail).getCampaignRule();

            return ShareFlagOfSharedRelationEntity.builder()
                    .sharedRelationEntity(SharedRelationEntity.buildEntityByDetailAndVersion(discountDetail, versionEnum))
                    .shareRelationFlag(campaignRule.getSharedWithMemberPrice())
                    .build();
        }

        return null;
    }

    /**
     * Derives the global discount type from the mode and the campaign's type, and returns null
     * when that type cannot carry share relations. After that, VIP mode reads the member-price
     * sharing flag, and every other mode is handled as a campaign.
     */
    public static ShareFlagOfSharedRelationEntity buildFlagOfEntityByCampaign(AbstractCampaign campaign,
            DiscountMode discountMode) {

        GlobalDiscountType globalDiscountType = GlobalDiscountType.getByModeAndSubType(discountMode, campaign.getCampaignType());
        // 不支持配置共享关系的优惠类型
        if (ConflictConfig.DEFAULT_INSTANCE.getNoSupportConfigureShareRelationMemberPriceAndCampaign()
                .contains(globalDiscountType)) {
            return null;
        }

        // 会员价
        if (discountMode == DiscountMode.VIP) {
            return ShareFlagOfSharedRelationEntity.builder()
                    .sharedRelationEntity(SharedRelationEntity.buildEntityByCampaign(campaign, discountMode))
                    .shareRelationFlag(campaign.getSharedWithMemberPrice())
                    .build();
        }

        // 营销
        return ShareFlagOfSharedRelationEntity.builder()
                .sharedRelationEntity(SharedRelationEntity.buildEntityByCampaign(campaign, discountMode))
                .shareRelationFlag(campaign.getSharedWithMemberPriceFromCampaignSharedRelation())
                .build();
    }

    /**
     * Always builds a result, using the old-version entity builder and copying both the shared and
     * the overlay flag from the coupon.
     */
    public static ShareFlagOfSharedRelationEntity buildFlagOfEntityByCoupon(CouponInfo couponInfo) {
        return ShareFlagOfSharedRelationEntity.builder()
                .sharedRelationEntity(SharedRelationEntity.buildEntityByCouponForOldVersion(couponInfo))
                .shareRelationFlag(couponInfo.isShared())
                .overlay(couponInfo.isOverlay())
                .build();
    }
}
