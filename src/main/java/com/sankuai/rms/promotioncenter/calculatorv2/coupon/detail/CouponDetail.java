/*
 * Holds one applied coupon (its CouponInfo plus the goods and additional-fee lists it touches) and
 * answers the base-class queries about condition goods, discount goods and types by branching on
 * the coupon's calculate type and its goods or discount rule type. Writes through
 * setConditionGoodsDetailList and setDiscountGoodsDetail land in different fields depending on
 * that type, and the matching getters read them back with fallbacks: present goods, then
 * discountGoods; discount goods, then affect goods. Almost every method dereferences couponInfo
 * without a null check, so it must be set before any type-dependent call. clone deep-copies
 * couponInfo, discountGoods and every list except discountAffectGoodsList.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AdditionalFeeDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.DiscountCouponRuleType;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsCouponChangeRuleType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.List;

/**
 * Lombok generates only the accessors not written by hand, such as setCouponInfo used in clone,
 * and equals and hashCode also take in the parent's fields.
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class CouponDetail extends AbstractDiscountDetail {
    /**
     * Source of the calculate type, rule types, title and template id; a null value makes most
     * methods below throw NullPointerException.
     */
    private CouponInfo couponInfo;

    /**
     * 换购商品
     */
    @Deprecated
    private GoodsDetailBean discountGoods;

    /**
     * goods_coupon 券满金额商品
     */
    private List<GoodsDetailBean> goodsCouponConditionGoodsList;

    /**
     * goods_coupon 券赠送商品
     */
    private List<GoodsDetailBean> goodsCouponPresentGoodsList;

    /**
     * discount_coupon 券门槛金额商品
     */
    private List<GoodsDetailBean> discountCouponConditionGoodsList;

    /**
     * discount_coupon 券折扣商品
     */
    private List<GoodsDetailBean> discountCouponDiscountGoodsList;

    /**
     * 折扣影响商品
     */
    private List<GoodsDetailBean> discountAffectGoodsList;

    /**
     * 附加费列表
     */
    private List<AdditionalFeeDetailBean> discountAdditionalFeeList;

    /**
     * Leaves every field null; couponInfo must be assigned before any of the type-dependent
     * methods are called.
     */
    public CouponDetail() {
    }

    /**
     * The annotation names each parameter in order so bean-aware deserializers can bind properties
     * to this constructor; the lists are stored as passed, not copied.
     */
    @ConstructorProperties({"couponInfo", "discountGoods", "goodsCouponConditionGoodsList",
            "goodsCouponPresentGoodsList", "discountCouponConditionGoodsList", "discountCouponDiscountGoodsList",
            "discountAffectGoodsList", "discountAdditionalFeeList"})
    public CouponDetail(CouponInfo couponInfo, GoodsDetailBean discountGoods,
            List<GoodsDetailBean> goodsCouponConditionGoodsList, List<GoodsDetailBean> goodsCouponPresentGoodsList,
            List<GoodsDetailBean> discountCouponConditionGoodsList,
            List<GoodsDetailBean> discountCouponDiscountGoodsList, List<GoodsDetailBean> discountAffectGoodsList,
            List<AdditionalFeeDetailBean> discountAdditionalFeeList) {
        this.couponInfo = couponInfo;
        this.discountGoods = discountGoods;
        this.goodsCouponConditionGoodsList = goodsCouponConditionGoodsList;
        this.goodsCouponPresentGoodsList = goodsCouponPresentGoodsList;
        this.discountCouponConditionGoodsList = discountCouponConditionGoodsList;
        this.discountCouponDiscountGoodsList = discountCouponDiscountGoodsList;
        this.discountAffectGoodsList = discountAffectGoodsList;
        this.discountAdditionalFeeList = discountAdditionalFeeList;
    }

    public void setDiscountAffectGoodsList(List<GoodsDetailBean> discountAffectGoodsList) {
        this.discountAffectGoodsList = discountAffectGoodsList;
    }

    public void setDiscountCouponConditionGoodsList(List<GoodsDetailBean> discountCouponConditionGoodsList) {
        this.discountCouponConditionGoodsList = discountCouponConditionGoodsList;
    }

    public void setDiscountCouponDiscountGoodsList(List<GoodsDetailBean> discountCouponDiscountGoodsList) {
        this.discountCouponDiscountGoodsList = discountCouponDiscountGoodsList;
    }

    @Deprecated
    public void setDiscountGoods(GoodsDetailBean discountGoods) {
        this.discountGoods = discountGoods;
    }

    public void setGoodsCouponConditionGoodsList(List<GoodsDetailBean> goodsCouponConditionGoodsList) {
        this.goodsCouponConditionGoodsList = goodsCouponConditionGoodsList;
    }

    public void setGoodsCouponPresentGoodsList(List<GoodsDetailBean> goodsCouponPresentGoodsList) {
        this.goodsCouponPresentGoodsList = goodsCouponPresentGoodsList;
    }

    public CouponInfo getCouponInfo() {
        return couponInfo;
    }

    @Deprecated
    public GoodsDetailBean getDiscountGoods() {
        return discountGoods;
    }

    public List<GoodsDetailBean> getGoodsCouponConditionGoodsList() {
        return goodsCouponConditionGoodsList;
    }

    public List<GoodsDetailBean> getGoodsCouponPresentGoodsList() {
        return goodsCouponPresentGoodsList;
    }

    public List<GoodsDetailBean> getDiscountCouponConditionGoodsList() {
        return discountCouponConditionGoodsList;
    }

    public List<GoodsDetailBean> getDiscountAffectGoodsList() {
        return discountAffectGoodsList;
    }

    /**
     * Unboxes the Integer calculate type, so a null value there throws here.
     */
    @Override
    public int getSubDiscountTypeOfMode() {
        return couponInfo.getCalculateType();
    }

    @Override
    public List<String> getConditionGoodsNoList() {
        // Derives the numbers from getConditionGoodsDetailList, so it follows the same per-type
        // branching.
        return GoodsUtilV2.getGoodsNoOfGoodsDetailBean(getConditionGoodsDetailList());
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        //category_coupon等其他优惠券是没有满足门槛金额商品,也就是!goods
        if (couponInfo.getCalculateType().equals(CouponType.GOODS.getValue()) || couponInfo.getCalculateType().equals(CouponType.GOODS_SIDE.getValue())) {
            // For a direct-change goods coupon that has an exchange item, that single item is the
            // condition and comes back in a new one-element list; for GOODS_SIDE this also needs
            // getGoodsCouponRule to be non-null.
            if (couponInfo.getGoodsCouponRule().getGoodsCouponChangeRuleType().equals(GoodsCouponChangeRuleType.DIRECT_CHANGE.getValue()) && discountGoods != null) {
                return Lists.newArrayList(discountGoods);
            }
            // A null or empty field yields a fresh empty list; a non-empty one is returned as the
            // field itself, so caller edits reach this object.
            return CollectionUtils.isEmpty(goodsCouponConditionGoodsList) ? new ArrayList<>() : goodsCouponConditionGoodsList;
        }
        if (couponInfo.getCalculateType().equals(CouponType.GOODS_ADDITION.getValue())) {
            // GOODS_ADDITION has no condition list of its own and uses only discountGoods.
            return discountGoods != null ? Lists.newArrayList(discountGoods) : new ArrayList<>();
        }
        if (couponInfo.getCalculateType().equals(CouponType.DISCOUNT.getValue())
                && couponInfo.getDiscountCouponRule().getDiscountCouponRuleType().intValue() != DiscountCouponRuleType.DISCOUNT_ALL_GOODS.getValue()) {
            // Unlike the branches above, this returns the field as is, which may be null.
            return discountCouponConditionGoodsList;
        }

        // Reached by CASH, THIRD_MEMBER, all-goods discount coupons and any other type, none of
        // which has condition goods.
        return new ArrayList<>();
    }

    /**
     * Writes only for a GOODS coupon that is not direct-change, or for a DISCOUNT coupon whose
     * rule is not all-goods; for every other type, GOODS_SIDE and GOODS_ADDITION included, the
     * argument is dropped.
     */
    @Override
    public void setConditionGoodsDetailList(List<GoodsDetailBean> goodsCouponConditionGoodsList) {
        //goods_coupon 且 不是换购券直接置换
        if (couponInfo.getCalculateType().equals(CouponType.GOODS.getValue()) && couponInfo.getGoodsCouponRule().getGoodsCouponChangeRuleType()
                .intValue() != GoodsCouponChangeRuleType.DIRECT_CHANGE.getValue()) {
            this.goodsCouponConditionGoodsList = goodsCouponConditionGoodsList;
        }

        if (couponInfo.getCalculateType().equals(CouponType.DISCOUNT.getValue())
                && couponInfo.getDiscountCouponRule().getDiscountCouponRuleType().intValue() != DiscountCouponRuleType.DISCOUNT_ALL_GOODS.getValue()) {
            this.discountCouponConditionGoodsList = goodsCouponConditionGoodsList;
        }
    }

    @Override
    public List<String> getDiscountGoodsNoList() {
        // Uses getGoodsNo, not the getGoodsNoOfGoodsDetailBean helper used for condition goods.
        return GoodsUtilV2.getGoodsNo(getDiscountGoodsDetailList());
    }

    @Override
    public List<GoodsDetailBean> getDiscountGoodsDetailList() {
        // Calculate types with no CouponType entry come back as null and give an empty list below.
        CouponType couponType = CouponType.valueOf(couponInfo.getCalculateType().intValue());
        if (couponType == null) {
            return new ArrayList<>();
        }
        switch (couponType) {
            case GOODS:
            case GOODS_ADDITION:
            case GOODS_SIDE:
                // All three goods-style types share one lookup: present goods first, then
                // discountGoods.
                return getGoodsCouponDiscountGoodsList();

            case DISCOUNT:
                return getDiscountCouponDiscountGoodsList();

            case CASH:
            case THIRD_MEMBER:
                // CASH and THIRD_MEMBER return the affect list directly, with no fallback, so the
                // result may be null.
                return discountAffectGoodsList;
            default:
                return new ArrayList<>();
        }
    }

    /**
     * discount_coupon 券折扣商品，为空时取折扣影响商品
     */
    public List<GoodsDetailBean> getDiscountCouponDiscountGoodsList() {
        // If both lists hold items, only the discount list is returned; if it is null or empty but
        // the affect list has two items, those two come back.
        if (CollectionUtils.isNotEmpty(discountCouponDiscountGoodsList)) {
            return discountCouponDiscountGoodsList;
        }
        if (CollectionUtils.isNotEmpty(discountAffectGoodsList)) {
            return discountAffectGoodsList;
        }
        return new ArrayList<>();
    }

    /**
     * goods_coupon 券赠送商品 或 换购商品
     */
    public List<GoodsDetailBean> getGoodsCouponDiscountGoodsList() {
        // Present goods take priority, so if a present list and discountGoods are both set,
        // discountGoods is never seen here.
        if (CollectionUtils.isNotEmpty(goodsCouponPresentGoodsList)) {
            return goodsCouponPresentGoodsList;
        }
        //换购券
        if (discountGoods != null) {
            return Lists.newArrayList(discountGoods);
        }
        return new ArrayList<>();
    }

    /**
     * Condition goods numbers come first and discount goods numbers after, with duplicates kept; a
     * condition list of A and B plus a present list of C gives A, B, C.
     */
    public List<String> getGoodsCouponDiscountGoodsNoList() {
        List<String> goodsNoList = new ArrayList<>();
        //goods_coupon 且 不是换购券直接替换 有满足门槛金额商品
        if (couponInfo.getCalculateType().equals(CouponType.GOODS.getValue()) && couponInfo.getGoodsCouponRule().getGoodsCouponChangeRuleType()
                .intValue() != GoodsCouponChangeRuleType.DIRECT_CHANGE.getValue()) {
            List<String> conditionGoodsNoList = GoodsUtilV2.getGoodsNo(goodsCouponConditionGoodsList);
            if (CollectionUtils.isNotEmpty(conditionGoodsNoList)) {
                goodsNoList.addAll(conditionGoodsNoList);
            }
        }

        List<String> discountGoodsNoList = GoodsUtilV2.getGoodsNo(getGoodsCouponDiscountGoodsList());
        if (CollectionUtils.isNotEmpty(discountGoodsNoList)) {
            goodsNoList.addAll(discountGoodsNoList);
        }
        return goodsNoList;
    }

    public GoodsDetailBean getGoodsCouponDiscountGoods() {
        // The list is fetched twice; when only discountGoods is set each call builds a new list,
        // but both hold the same element, so the first element returned is still discountGoods.
        if (CollectionUtils.isEmpty(getGoodsCouponDiscountGoodsList())) {
            return null;
        }
        return getGoodsCouponDiscountGoodsList().get(0);
    }

    @Override
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> goodsDetailBeans) {
        // A null or empty argument leaves the previous affect list in place, so this method cannot
        // clear it.
        if (CollectionUtils.isEmpty(goodsDetailBeans)) {
            return;
        }
        this.discountAffectGoodsList = goodsDetailBeans;
    }

    /**
     * The same per-type rule as setConditionGoodsDetailList decides the target field; for all
     * other types, and for empty input, nothing changes.
     */
    public void setDiscountGoodsDetail(List<GoodsDetailBean> goodsDetailBeans) {
        if (CollectionUtils.isEmpty(goodsDetailBeans)) {
            return;
        }
        //goods_coupon 券 且 不是直接置换换购券
        if (couponInfo.getCalculateType().equals(CouponType.GOODS.getValue()) && couponInfo.getGoodsCouponRule().getGoodsCouponChangeRuleType()
                .intValue() != GoodsCouponChangeRuleType.DIRECT_CHANGE.getValue()) {
            this.goodsCouponPresentGoodsList = goodsDetailBeans;
        }
        if (couponInfo.getCalculateType().equals(CouponType.DISCOUNT.getValue())
                && couponInfo.getDiscountCouponRule().getDiscountCouponRuleType().intValue() != DiscountCouponRuleType.DISCOUNT_ALL_GOODS.getValue()) {
            this.discountCouponDiscountGoodsList = goodsDetailBeans;
        }
    }

    @Override
    public List<String> getDiscountAffectGoodsNoList() {
        // Reads the affect list directly, without the per-type fallbacks used for discount goods.
        return GoodsUtilV2.getGoodsNo(discountAffectGoodsList);
    }

    @Override
    public int getBusinessType() {
        // Business type and calculate type both come from couponInfo but from different getters,
        // so they need not match.
        return couponInfo.getType();
    }

    @Override
    public int getCalculateType() {
        return couponInfo.getCalculateType();
    }

    public boolean isCouponSharedWithCampaign() {
        return couponInfo.isShared();
    }

    @Override
    public CouponDetail clone() throws CloneNotSupportedException {
        // After the parent copy, the fields below are reassigned with copies so the clone can be
        // changed without altering this detail.
        CouponDetail cloneDetail = (CouponDetail) super.clone();
        if (couponInfo != null) {
            cloneDetail.setCouponInfo((CouponInfo) couponInfo.clone());
        }
        if (discountGoods != null) {
            cloneDetail.setDiscountGoods((GoodsDetailBean) discountGoods.clone());
        }

        //以下列表深拷贝后写入 cloneDetail，不与原对象共享
        cloneDetail.setGoodsCouponConditionGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(goodsCouponConditionGoodsList));

        cloneDetail.setGoodsCouponPresentGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(goodsCouponPresentGoodsList));

        cloneDetail.setDiscountCouponConditionGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(discountCouponConditionGoodsList));

        cloneDetail.setDiscountCouponDiscountGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(discountCouponDiscountGoodsList));

        //折扣商品不用拷贝

        cloneDetail.setDiscountAdditionalFeeList(CloneUtilsV2.cloneAdditionalDetailBeanList(discountAdditionalFeeList));

        // discountAffectGoodsList is not reassigned, so the clone keeps whatever reference
        // super.clone set for it.
        return cloneDetail;
    }

    @Override
    public String getDisplayName() {
        return couponInfo.getTitle();
    }

    /**
     * Returns false for all-goods discount, CASH and THIRD_MEMBER coupons and true for every other
     * calculate type, unknown ones included; the result is never null.
     */
    public Boolean isDisplayName() {
        if (couponInfo.getCalculateType().equals(CouponType.DISCOUNT.getValue())
                && couponInfo.getDiscountCouponRule().getDiscountCouponRuleType().intValue() == DiscountCouponRuleType.DISCOUNT_ALL_GOODS
                .getValue()) {
            return false;
        }
        if (couponInfo.getCalculateType().equals(CouponType.CASH.getValue())) {
            return false;
        }
        if (couponInfo.getCalculateType().equals(CouponType.THIRD_MEMBER.getValue())) {
            return false;
        }
        return true;
    }

    @Override
    public List<AdditionalFeeDetailBean> getDiscountAdditionalFeeList() {
        return discountAdditionalFeeList;
    }

    @Override
    public void setDiscountAdditionalFeeList(List<AdditionalFeeDetailBean> discountAdditionalFeeList) {
        this.discountAdditionalFeeList = discountAdditionalFeeList;
    }

    @Override
    public SharedRelationEntity exportSharedRelationEntity(VersionEnum fromVersion) {
        // Builds the sharing descriptor from the coupon: the template id becomes the entity id, or
        // an empty string when it is null, basedOnCampaign is always false, and dynamic-condition
        // support comes from the global calculator config for this detail's global discount type.
        return SharedRelationEntity.builder()
                .mode(super.getDiscountMode())
                .subTypeValue(couponInfo.getCalculateType())
                .discountEntityId((couponInfo.getTemplateId()==null)?"":String.valueOf(couponInfo.getTemplateId()))
                .basedOnCampaign(false)
                .displayName(couponInfo.getTitle())
                .supportDynamicConditionGoods(CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(getGlobalDiscountType()))
                .build();
    }
}
