/*
 * Describes one discount for share relations by its mode, sub-type value and discount id, along
 * with a display name and two flags: whether it is based on a campaign and whether its condition
 * goods can be given dynamically. The static factories build it from a global discount type, a
 * campaign, a promotion, a discount detail or a coupon. Each factory takes the flags either from
 * the discount type, through the calculator config, or from the promotion itself. The
 * version-taking factories choose which builder to use. Equality and hashing look only at mode,
 * sub-type and id, so entities that differ only in name, platform or flags count as the same
 * entity.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.SharedRelationEntitySum;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.CouponActivity;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Objects;

/**
 * 营销分摊关系单元
 **/
@AllArgsConstructor
@Builder
@Getter
@Setter
@ToString
public class SharedRelationEntity implements Cloneable{

    /**
     * 活动模式
     * @see com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode
     */
    private int mode;
    /**
     * 活动子类型枚举值
     * @see GlobalDiscountType
     */
    private int subTypeValue;
    /**
     * 活动id
     */
    private String discountEntityId;
    private String discountPlatform;
    /**
     * 显示名
     */
    private String displayName;
    /**
     * 该营销是否基于营销活动实现，默认false
     */
    private boolean basedOnCampaign;
    /**
     * 条件商品是否支持动态指定
     */
    private boolean supportDynamicConditionGoods;

    /**
     * Sets mode, sub-type and both flags from the type. It leaves discountEntityId and displayName
     * null, so the result equals any other null-id entity of the same type.
     */
    public SharedRelationEntity(GlobalDiscountType globalDiscountType) {
        this.mode = globalDiscountType.getMode().getValue();
        this.subTypeValue = globalDiscountType.getSubTypeValue();
        this.basedOnCampaign = GlobalDiscountType.isCampaignBasedDiscountType(globalDiscountType);
        this.supportDynamicConditionGoods = CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(globalDiscountType);
    }


    /**
     * Ignores displayName, discountPlatform and both flags. Two null ids compare equal, and the
     * getClass check keeps a subclass instance from ever equalling a plain instance.
     */
    @Override
    public boolean equals(Object o){
        if(this == o){
            return true;
        }
        if(o == null || getClass() != o.getClass()){
            return false;
        }
        SharedRelationEntity that = (SharedRelationEntity) o;
        return mode == that.mode &&
                subTypeValue == that.subTypeValue &&
                Objects.equals(discountEntityId, that.discountEntityId);
    }

    @Override
    public int hashCode(){
        // Hashes the same three fields that equals compares, so equal entities land in the same
        // hash bucket.
        return Objects.hash(mode, subTypeValue, discountEntityId);
    }

    @Override
    public SharedRelationEntity clone() throws CloneNotSupportedException {
        // Makes a field-by-field copy. Every field is a primitive or an immutable String, so
        // changing the copy through its setters leaves the source unchanged.
        return (SharedRelationEntity)super.clone();
    }

    /** 仅比较 mode 与 subTypeValue，不比较活动id */
    public boolean equalsWithModeAndSubType(Object o){
        if(this == o){
            return true;
        }
        if(o == null || getClass() != o.getClass()){
            return false;
        }
        SharedRelationEntity that = (SharedRelationEntity) o;
        return mode == that.mode &&
                subTypeValue == that.subTypeValue;
    }

    /**
     * A null entity gives null. Otherwise the stored mode int is turned back into a DiscountMode
     * and looked up together with the sub-type.
     */
    public static GlobalDiscountType getGlobalDiscountType(SharedRelationEntity sharedRelationEntity){
        if(sharedRelationEntity == null){
            return null;
        }
        return GlobalDiscountType.getByModeAndSubType(
                DiscountMode.valueOf(sharedRelationEntity.getMode()),
                sharedRelationEntity.getSubTypeValue()
        );
    }

    /**
     * Builds the same entity as buildEntityByGlobalDiscountType but with the id fixed to "1".
     * Every entity built here for one type therefore equals the others built for that type.
     */
    public static SharedRelationEntity buildEntityForDefaultId(GlobalDiscountType globalDiscountType){
        return builder()
                .mode(globalDiscountType.getMode().getValue())
                .subTypeValue(globalDiscountType.getSubTypeValue())
                .discountEntityId("1")
                .basedOnCampaign(GlobalDiscountType.isCampaignBasedDiscountType(globalDiscountType))
                .supportDynamicConditionGoods(CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(globalDiscountType))
                .build();
    }

    /**
     * Leaves the id null, so equality falls back to mode and sub-type for entities that have no
     * id.
     */
    public static SharedRelationEntity buildEntityByGlobalDiscountType(GlobalDiscountType globalDiscountType){
        return builder()
                .mode(globalDiscountType.getMode().getValue())
                .subTypeValue(globalDiscountType.getSubTypeValue())
                .basedOnCampaign(GlobalDiscountType.isCampaignBasedDiscountType(globalDiscountType))
                .supportDynamicConditionGoods(CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(globalDiscountType))
                .build();
    }

    /**
     * Carries only mode and sub-type into the sum object; no id, name or flags are copied.
     */
    public static SharedRelationEntitySum buildEntitySumByGlobalDiscountType(GlobalDiscountType globalDiscountType){
        return SharedRelationEntitySum.builder()
                .mode(globalDiscountType.getMode().getValue())
                .subTypeValue(globalDiscountType.getSubTypeValue())
                .build();
    }

    /**
     * The mode comes from the caller while the sub-type is the campaign's own type. Both flags
     * come from the global type that the campaign exports for that mode, and the numeric campaign
     * id is stored as its string form.
     */
    public static SharedRelationEntity buildEntityByCampaign(AbstractCampaign campaign,
                                                             DiscountMode discountMode){
        return builder()
                .mode(discountMode.getValue())
                .subTypeValue(campaign.getCampaignType())
                .discountEntityId(String.valueOf(campaign.getCampaignId()))
                .displayName(campaign.getTitle())
                .basedOnCampaign(
                        GlobalDiscountType.isCampaignBasedDiscountType(campaign.exportGlobalDiscountType(discountMode)))
                .supportDynamicConditionGoods(CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(
                        campaign.exportGlobalDiscountType(discountMode)))
                .build();
    }

    /**
     * Mode and sub-type come straight from the activity's promotion type and sub-type codes, and
     * both flags come from the promotion. For coupon promotions the id is the coupon template id,
     * read by casting the activity to CouponActivity; for all other promotions it is the activity
     * id.
     */
    public static SharedRelationEntity buildEntityByPromotion(Promotion promotion,
                                                              VersionEnum discountVersion){

        return builder()
                .mode(promotion.getActivity().getPromotionType())
                .subTypeValue(promotion.getActivity().getPromotionSubTypeCode())
                .discountEntityId(String.valueOf(promotion.isCouponType() ?
                        ((CouponActivity)promotion.getActivity()).getTemplateId() :
                        promotion.getActivity().getId()))
                .displayName(promotion.getActivity().getTitle())
                .basedOnCampaign(promotion.isBasedOnCampaign())
                .supportDynamicConditionGoods(promotion.supportDynamicConditionGoods())
                .build();
    }


    public static SharedRelationEntity buildEntityByDetailAndVersion(AbstractDiscountDetail detail, VersionEnum discountVersion){
        // Only old-version coupon details hand the work to the detail's own export. Every other
        // detail, including new-version coupons, goes through the generic extraction.
        if (discountVersion == VersionEnum.OLD_VERSION && detail.getGlobalDiscountType().getMode() == DiscountMode.COUPON) {
            return detail.exportSharedRelationEntity(VersionEnum.OLD_VERSION);
        }
        return buildEntityByDetail(detail);
    }

    /** 该方法仅作为内部通用提取实体方法，外部调用请使用 buildEntityByDetailAndVersion 或细分方法 */
    private static SharedRelationEntity buildEntityByDetail(AbstractDiscountDetail detail){
        // The dynamic-goods flag is not set in the builder because its source depends on the
        // detail's concrete type.
        SharedRelationEntity sharedRelationEntity = builder()
                .mode(detail.getDiscountMode())
                .subTypeValue(detail.getSubDiscountTypeOfMode())
                .discountEntityId(detail.getDiscountId())
                .displayName(detail.getDisplayName())
                .basedOnCampaign(GlobalDiscountType.isCampaignBasedDiscountType(detail.getGlobalDiscountType()))
                .build();

        // A CommonDiscountDetail asks its promotion. Any other detail falls back to the calculator
        // config for its global discount type.
        if(detail instanceof CommonDiscountDetail){
            sharedRelationEntity.setSupportDynamicConditionGoods(
                    ((CommonDiscountDetail)detail).getPromotion().supportDynamicConditionGoods());
        }else{
            sharedRelationEntity.setSupportDynamicConditionGoods(
                    CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(detail.getGlobalDiscountType())
            );
        }
        return sharedRelationEntity;
    }

    public static SharedRelationEntity buildEntityByCouponForOldVersion(CouponInfo couponInfo){
        // 老版本与新版本使用相同的构建逻辑
        return buildEntityByCouponForNewVersion(couponInfo);
    }


    /**
     * Coupons are always marked as not campaign-based. A missing calculate type becomes sub-type
     * 0, and a missing template id becomes an empty id instead of null.
     */
    public static SharedRelationEntity buildEntityByCouponForNewVersion(CouponInfo couponInfo){
        SharedRelationEntity sharedRelationEntity = builder()
                .mode(DiscountMode.COUPON.getValue())
                .subTypeValue(couponInfo.getCalculateType() == null ? 0 : couponInfo.getCalculateType())
                .discountEntityId(couponInfo.getTemplateId() == null ? "" : String.valueOf(couponInfo.getTemplateId()))
                .displayName(couponInfo.getTitle())
                .basedOnCampaign(false)
                .build();
        // With no calculate type there is no global type to look up, so the flag is set to false
        // rather than querying the config.
        if(couponInfo.getCalculateType() == null){
            sharedRelationEntity.setSupportDynamicConditionGoods(false);
        }else {
            // 判断该券类型的条件商品是否支持动态指定
            sharedRelationEntity.setSupportDynamicConditionGoods(
                    CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(
                            GlobalDiscountType.getByModeAndSubType(DiscountMode.COUPON, couponInfo.getCalculateType())
                    )
            );
        }
        return sharedRelationEntity;
    }

    public static SharedRelationEntity buildEntityByCouponAndVersion(CouponInfo couponInfo, VersionEnum discountVersion){
        // Compares the version values with compareTo. Any value below NEW_VERSION's takes the old
        // path, while NEW_VERSION and anything above take the new one; both paths currently build
        // the same entity.
        if(discountVersion.getValue().compareTo(VersionEnum.NEW_VERSION.getValue()) < 0){
            return buildEntityByCouponForOldVersion(couponInfo);
        }else{
            return buildEntityByCouponForNewVersion(couponInfo);
        }
    }

}
