/*
 * Holds the common state of one applied discount: its amount, per-goods breakdown, mode, rank,
 * name and effective time slots. The goods lists and the sub-type are left to subclasses. Identity
 * rests only on discountNo, which the no-arg constructor fills with a random UUID. The sub-type
 * from getSubDiscountTypeOfMode feeds the business type, the calculate-type fallback, the global
 * discount type and the promotion group key. Several methods branch on the concrete subclass with
 * instanceof to read ids or the dynamic-condition flag. Cloning gives the copy its own
 * goods-discount and time-slot lists.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.detail;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.activities.AbstractActivity;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationCheckItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberPriceDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.UUIDUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.CouponActivity;
import com.sankuai.rms.promotioncenter.calculatorv3.key.bo.PromotionGroupKey;
import com.sankuai.rms.promotioncenter.calculatorv3.key.exporter.IPromotionGroupKeyExporter;
import com.sankuai.rms.promotioncenter.calculatorv3.key.exporter.IShareRelationExporter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * 优惠明细，单品
 */
@Getter
@Setter
public abstract class AbstractDiscountDetail
        implements IPromotionGroupKeyExporter, IShareRelationExporter, Cloneable {

    /**
     * 优惠金额
     */
    private long discountAmount;

    /**
     * 使用积分
     */
    private BigDecimal needCrmPoint;

    /**
     * 商品详细的折扣情况
     */
    private List<GoodsDiscountDetail> goodsDiscountAmount = new ArrayList<>();

    /**
     * 优惠编号，默认随机生成
     */
    private String discountNo;

    /**
     * 当前优惠所在类型(优惠模式)
     *
     * @see DiscountMode
     */
    private int discountMode;

    /**
     * 优惠排名
     */
    private Integer rank;

    /**
     * 优惠名称
     */
    private String discountName;

    /**
     * 是否需要判断生效时间，默认 true
     */
    private boolean needCheckTime = true;

    /**
     * 减免金额所在的计算方式
     */
    private int calculateType;

    /**
     * 是否有属性价影响
     */
    private boolean attrPriceDiscounted;

    /**
     * 申请优惠时间 默认为0
     **/
    private long applyTime = 0;

    /**
     * 当前优惠的实际生效时段
     */
    private List<String> actualEffectiveTime = Lists.newArrayList("00:00-23:59");


    /**
     * Stores the caller's id unchanged, so equals and hashCode follow whatever id is passed,
     * including null.
     */
    public AbstractDiscountDetail(String objUUID) {
        this.discountNo = objUUID;
    }

    /**
     * Each detail built this way gets a fresh random discountNo, so two such details are unequal
     * even when all other fields match.
     */
    public AbstractDiscountDetail() {
        this.discountNo = UUIDUtilsV2.randomUUID();
    }

    /**
     * 条件商品列表
     *
     * @return 条件商品列表
     */
    public abstract List<String> getConditionGoodsNoList();

    /**
     * 条件商品明细
     *
     * @return 条件商品明细列表
     */
    public abstract List<GoodsDetailBean> getConditionGoodsDetailList();

    /**
     * 优惠商品明细
     *
     * @return 优惠商品明细
     */
    public abstract List<GoodsDetailBean> getDiscountGoodsDetailList();

    /**
     * 店铺层面的优惠费用列表
     *
     * @return 店铺层面的优惠费用列表
     */
    public List<AdditionalFeeDetailBean> getDiscountAdditionalFeeList() {
        // The base detail returns null rather than an empty list, so callers must check for null
        // before iterating.
        return null;
    }

    /**
     * 优惠商品列表
     *
     * @return 优惠商品列表
     */
    public abstract List<String> getDiscountGoodsNoList();

    /**
     * 全部优惠商品列表
     *
     * @return 全部优惠商品列表
     */
    public List<String> getAllDiscountGoodsNoList() {
        // Returns the same list as getDiscountGoodsNoList unless a subclass overrides it.
        return getDiscountGoodsNoList();
    }

    /**
     * 获取真正影响商品打折的商品列表，比如：N元任选，随意选取
     *
     * @return 真正影响优惠的商品列表
     */
    public List<String> getDiscountAffectGoodsNoList() {
        // Also falls back to getDiscountGoodsNoList when not overridden.
        return getDiscountGoodsNoList();
    }

    /**
     * 设置优惠商品明细
     *
     * @param goodsDetailBeans 真正优惠商品明细
     */
    public abstract void setDiscountGoodsDetailList(List<GoodsDetailBean> goodsDetailBeans);

    /**
     * 设置条件商品明细
     *
     * @param goodsDetailBeans 条件商品明细
     */
    public abstract void setConditionGoodsDetailList(List<GoodsDetailBean> goodsDetailBeans);

    /**
     * 设置店铺层面的优惠费用
     *
     * @param additionalFeeDetailBeans 店铺层面的优惠费用
     */
    public void setDiscountAdditionalFeeList(final List<AdditionalFeeDetailBean> additionalFeeDetailBeans) {

    }

    /**
     * 获取业务优惠类型，即优惠子类型
     *
     * @return 优惠类型
     */
    public int getBusinessType() {
        // Equal to the sub-type unless a subclass overrides it.
        return getSubDiscountTypeOfMode();
    }

    /**
     * 是否为新结构的返回明细
     *
     * @return true 真 false 假
     */
    public boolean isNewVersionDetail() {
        // Base details report the old result structure; only an override can return true.
        return false;
    }

    /**
     * A calculateType of zero or below counts as unset. For example, calculateType 0 with sub-type
     * 3 yields 3, while calculateType 5 yields 5.
     */
    public int exportCalculateTypeWithoutDefaultValue() {
        return calculateType > 0 ? calculateType : getSubDiscountTypeOfMode();
    }


    /**
     * Picks the id by concrete type. Campaign details give the campaign id, and coupon details
     * give the coupon template id, or "" when it is null. Member price details give the constant
     * "1". Common details give the template id when their activity is a coupon activity, else the
     * activity id. Any other type yields "".
     */
    public String getDiscountId() {
        if (this instanceof AbstractCampaignDetail) {
            return String.valueOf(((AbstractCampaignDetail) this).getCampaignId());
        } else if (this instanceof CouponDetail) {
            // getCouponInfo must be non-null here; only a null template id is handled.
            Long templateId = ((CouponDetail) this).getCouponInfo().getTemplateId();
            return templateId == null ? "" : String.valueOf(templateId);
        } else if (this instanceof MemberPriceDiscountDetail) {
            return "1";
        } else if (this instanceof CommonDiscountDetail) {
            CommonDiscountDetail commonDiscountDetail = (CommonDiscountDetail) this;
            AbstractActivity activity = commonDiscountDetail.getPromotion().getActivity();
            if (activity instanceof CouponActivity) {
                return String.valueOf(((CouponActivity) activity).getTemplateId());
            } else {
                return String.valueOf(commonDiscountDetail.getPromotion().getActivity().getId());
            }
        }
        return "";
    }

    /**
     * 当前优惠依赖的各种商品（条件商品，优惠的商品）
     * @return 关联商品集合
     */
    public Set<String> getRelationGoodsNoList() {
        // The set merges duplicates, so a goods number that is both a condition and a discount
        // goods appears once. Null or empty lists are skipped.
        Set<String> relationGoodsList = new HashSet<>();
        if (CollectionUtils.isNotEmpty(this.getConditionGoodsNoList())) {
            relationGoodsList.addAll(this.getConditionGoodsNoList());
        }
        if (CollectionUtils.isNotEmpty(this.getDiscountGoodsNoList())) {
            relationGoodsList.addAll(this.getDiscountGoodsNoList());
        }
        return relationGoodsList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so details of different subclasses are unequal even with
        // the same discountNo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AbstractDiscountDetail that = (AbstractDiscountDetail) o;
        return Objects.equals(discountNo, that.discountNo);
    }

    @Override
    public int hashCode() {
        // Hashes only discountNo to match equals. Changing discountNo while the detail sits in a
        // hash set or map would leave it unreachable there.
        return Objects.hash(discountNo);
    }

    @Override
    public String toString() {
        // Reads every value through its getter, so subclass overrides of those getters show in the
        // text; subclass-only fields are not printed.
        return "AbstractDiscountDetail(discountNo=" + getDiscountNo() + ", rank=" + getRank() + ", discountName="
                + getDiscountName() + ", discountMode=" + getDiscountMode() + ", discountAmount=" + getDiscountAmount()
                + ", needCrmPoint=" + getNeedCrmPoint() + ", calculateType=" + getCalculateType()
                + ", goodsDiscountAmount=" + getGoodsDiscountAmount() + ", needCheckTime=" + isNeedCheckTime()
                + ", attrPriceDiscounted=" + isAttrPriceDiscounted() + ", applyTime=" + getApplyTime()
                + ", actualEffectiveTime=" + getActualEffectiveTime() + ")";
    }

    @Override
    public PromotionGroupKey exportPromotionGroupKey(DiscountMode mode) {
        // Common details take the dynamic-condition flag from their promotion's preferential
        // settings. All other details look it up in the calculator config by global discount type.
        // Both branches use the same mode and sub-type.
        if (this instanceof CommonDiscountDetail) {
            CommonDiscountDetail commonDiscountDetail = (CommonDiscountDetail) this;
            return PromotionGroupKey.builder()
                    .promotionType(DiscountMode.valueOf(discountMode))
                    .promotionSubType(this.getSubDiscountTypeOfMode())
                    .supportDynamicCondition(commonDiscountDetail.getPromotion().getPreferential().isSupportDynamicConditionGoodsList())
                    .build();
        }
        return PromotionGroupKey.builder()
                .promotionType(DiscountMode.valueOf(discountMode))
                .promotionSubType(this.getSubDiscountTypeOfMode())
                .supportDynamicCondition(CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(
                        this.getGlobalDiscountType()))
                .build();
    }

    @Override
    public ShareRelationCheckItem exportShareRelationCheckItem(VersionEnum versionEnum) {
        Set<String> checkGoodsNoSet = Sets.newHashSet();
        checkGoodsNoSet.addAll(this.getConditionGoodsNoList());
        checkGoodsNoSet.addAll(this.getDiscountGoodsNoList());

        // Condition and discount goods go into separate sets, so a goods number in both lists
        // appears in each. Unlike getRelationGoodsNoList, neither list is null-checked here, so
        // both must be non-null.
        return ShareRelationCheckItem.builder()
                .sharedRelationEntity(this.exportSharedRelationEntity(versionEnum))
                .conditionGoodsNoSet(Sets.newHashSet(this.getConditionGoodsNoList()))
                .discountGoodsNoSet(Sets.newHashSet(this.getDiscountGoodsNoList()))
                .build();
    }

    /**
     * 获取对应的子优惠类型
     *
     * @return 优惠子类型
     */
    public abstract int getSubDiscountTypeOfMode();

    /**
     * 获取优惠展示名称
     *
     * @return 优惠展示名称
     */
    public abstract String getDisplayName();

    /**
     * 根据优惠模式及子类型获取全局优惠类型
     * @return 全局优惠类型
     */
    public GlobalDiscountType getGlobalDiscountType() {
        // discountMode must be a value DiscountMode.valueOf accepts; the mode and the subclass
        // sub-type together select the global type.
        return GlobalDiscountType.getByModeAndSubType(DiscountMode.valueOf(discountMode), getSubDiscountTypeOfMode());
    }

    @Override
    public AbstractDiscountDetail clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so the two lists are replaced below to stop the
        // clone sharing them with the original.
        AbstractDiscountDetail abstractDiscountDetail = (AbstractDiscountDetail) super.clone();
        if (CollectionUtils.isNotEmpty(this.goodsDiscountAmount)) {
            List<GoodsDiscountDetail> goodsDiscountDetails = new ArrayList<>(this.goodsDiscountAmount.size());
            for (GoodsDiscountDetail goodsDiscountDetail : goodsDiscountAmount) {
                // Each per-goods entry is cloned through its own clone method rather than shared.
                goodsDiscountDetails.add(goodsDiscountDetail.clone());
            }
            abstractDiscountDetail.setGoodsDiscountAmount(goodsDiscountDetails);
        } else {
            // A null or empty source becomes a new empty list, so a clone never has a null
            // goodsDiscountAmount.
            abstractDiscountDetail.setGoodsDiscountAmount(new ArrayList<>());
        }
        if (CollectionUtils.isNotEmpty(this.actualEffectiveTime)) {
            abstractDiscountDetail.setActualEffectiveTime(Lists.newArrayList(this.actualEffectiveTime));
        } else {
            // A null or empty time-slot list becomes empty rather than reverting to the all-day
            // default.
            abstractDiscountDetail.setActualEffectiveTime(new ArrayList<>());
        }
        return abstractDiscountDetail;
    }
}
