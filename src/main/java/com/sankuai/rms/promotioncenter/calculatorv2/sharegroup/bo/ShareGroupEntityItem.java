/*
 * Represents one participant in share-group partitioning: a shared-relation entity, the goods
 * numbers it touches and its fine-grained number. Static factories build it from a discount
 * detail, a campaign with its goods, a coupon with the goods it should join, or a bare discount
 * type for member price. Each factory hands the relation part to SharedRelationEntity. Equality
 * and hashing use only the relation entity and the number.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import java.util.List;
import java.util.Objects;

@AllArgsConstructor
@Builder
@Getter
@ToString
public class ShareGroupEntityItem implements Cloneable{

    /**
     * Decides mutual exclusion, is half of the identity used by equals and hashCode, and supplies
     * the global discount type.
     */
    private SharedRelationEntity shareRelationEntity;

    /**
     * 参与体关联的商品编号列表
     */
    private List<String> goodsNoList;

    /**
     * 此处取得是细粒度id
     */
    private String entityNo;

    public void setEntityNo(String entityNo) {
        this.entityNo = entityNo;
    }

    public void setGoodsNoList(List<String> goodsNoList) {
        this.goodsNoList = goodsNoList;
    }

    public void setShareRelationEntity(SharedRelationEntity shareRelationEntity) {
        this.shareRelationEntity = shareRelationEntity;
    }

    /**
     * 根据ShareGroupEntityItem信息，获取全局折扣类型
     */
    public static GlobalDiscountType getGlobalDiscountType(ShareGroupEntityItem shareGroupEntityItem) {
        // A missing item or missing relation entity yields null rather than an exception, so
        // callers must handle a null type.
        if (Objects.isNull(shareGroupEntityItem) || Objects.isNull(shareGroupEntityItem.getShareRelationEntity())) {
            return null;
        }
        SharedRelationEntity shareRelationEntity = shareGroupEntityItem.getShareRelationEntity();
        // The relation's mode is converted to DiscountMode and paired with its sub-type value to
        // select the global type.
        return GlobalDiscountType.getByModeAndSubType(DiscountMode.valueOf(shareRelationEntity.getMode()), shareRelationEntity.getSubTypeValue());
    }


    public static ShareGroupEntityItem buildEntityItemByDetailAndVersion(AbstractDiscountDetail discountDetail, VersionEnum version) {
        // Only coupon details under OLD_VERSION take the old-version builder; every other detail,
        // including coupons under any other version, goes through the general builder.
        if (version == VersionEnum.OLD_VERSION && discountDetail instanceof CouponDetail) {
            return buildEntityItemByCouponDetailForOldVersion(discountDetail, version);
        }
        return buildEntityItemByDetail(discountDetail, version);
    }

    private static ShareGroupEntityItem buildEntityItemByDetail(AbstractDiscountDetail discountDetail, VersionEnum version) {
        // The detail's related goods numbers are copied into a fresh list, so later changes to the
        // detail's list don't alter this item; the discount number becomes the entity number.
        return ShareGroupEntityItem.builder()
                .shareRelationEntity(SharedRelationEntity.buildEntityByDetailAndVersion(discountDetail, version))
                .goodsNoList(Lists.newArrayList(discountDetail.getRelationGoodsNoList()))
                .entityNo(discountDetail.getDiscountNo())
                .build();
    }

    /**
     * 旧版本下，根据优惠券明细构造参与体
     */
    private static ShareGroupEntityItem buildEntityItemByCouponDetailForOldVersion(AbstractDiscountDetail couponDetail, VersionEnum version) {
        return ShareGroupEntityItem.builder()
                .shareRelationEntity(SharedRelationEntity.buildEntityByDetailAndVersion(couponDetail, version))
                .goodsNoList(Lists.newArrayList(couponDetail.getRelationGoodsNoList()))
                .entityNo(couponDetail.getDiscountNo())
                .build();
    }


    public static ShareGroupEntityItem buildEntityItemByCampaign(AbstractCampaign abstractCampaign, List<GoodsInfo> goodsInfoList, DiscountMode mode) {
        // Goods numbers come from the supplied goods list rather than the campaign, and the
        // numeric campaign id becomes the entity number, e.g. id 1024 gives "1024".
        return ShareGroupEntityItem.builder()
                .shareRelationEntity(SharedRelationEntity.buildEntityByCampaign(abstractCampaign, mode))
                .goodsNoList(GoodsUtilV2.getGoodsNoListFromGoodsInfoList(goodsInfoList))
                .entityNo(String.valueOf(abstractCampaign.getCampaignId()))
                .build();
    }

    /**
     * 根据优惠券，构造拟参与体
     */
    public static ShareGroupEntityItem buildEntityItemByCouponAndVersion(CouponInfo couponInfo, List<GoodsInfo> shouldJoinGoodsInfoList, VersionEnum version) {
        // A null template id gives an empty entity number, so two such coupons with equal relation
        // entities compare equal and collapse in a set.
        return ShareGroupEntityItem.builder()
                .shareRelationEntity(SharedRelationEntity.buildEntityByCouponAndVersion(couponInfo, version))
                .goodsNoList(GoodsUtilV2.getGoodsNoListFromGoodsInfoList(shouldJoinGoodsInfoList))
                .entityNo(couponInfo.getTemplateId() == null ? "" : String.valueOf(couponInfo.getTemplateId()))
                .build();
    }

    public static ShareGroupEntityItem buildEntityItemForMemberPrice(GlobalDiscountType globalDiscountType) {
        // Only the relation entity is set; goods list and entity number stay null, so equality for
        // member-price items rests on the relation entity alone.
        return ShareGroupEntityItem.builder()
                .shareRelationEntity(SharedRelationEntity.buildEntityForDefaultId(globalDiscountType))
                .build();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (Objects.isNull(o) || getClass() != o.getClass()) {
            return false;
        }
        ShareGroupEntityItem dt = (ShareGroupEntityItem) o;
        // Goods numbers are left out, so two items with the same relation and number but different
        // goods are equal; hashCode uses the same two fields to stay consistent.
        return Objects.equals(shareRelationEntity, dt.shareRelationEntity) && Objects.equals(entityNo, dt.entityNo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(shareRelationEntity, entityNo);
    }

}
