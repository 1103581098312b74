/*
 * Builds the default discount-group details that describe how CRM stored-value payment shares with
 * other discounts. Static lists created at class load hold one SharedRelationEntitySum per
 * discount mode and subtype, each with an empty entity id set, made by
 * buildDefaultSharedRelationEntitySum. The two instance methods wrap entries in a
 * DiscountGroupDetail with relation NO_RELATION: one holds only the caller's store-money benefit
 * ids under a caller-chosen id, the other gathers the default lists under a fixed id. The list
 * objects are new per call, but the entries inside the gathered group are the same static objects
 * every time.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.constant;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.DiscountGroupDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.SharedRelationEntitySum;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.PayDiscountType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.SharedRelationType;
import lombok.Data;

import java.util.List;
import java.util.Set;

@Data
public class ShareGroupBuildConfig {

    /**
     * Shared instance; both builders read only static state and their arguments, so any instance
     * returns equal results.
     */
    public static ShareGroupBuildConfig DEFAULT_INSTANCE = new ShareGroupBuildConfig();

    /**
     * 默认活动互斥详情集合
     */
    private static List<SharedRelationEntitySum> campaignTypeSharedRelationEntitySumList = buildDefaultSharedRelationEntitySum(
            DiscountMode.CAMPAIGN.getValue(),
            Lists.newArrayList(
                    CampaignType.GOODS_SPECIAL_PRICE.getValue(),
                    CampaignType.GOODS_DISCOUNT.getValue(),
                    CampaignType.GOODS_BUY_FREE.getValue(),
                    CampaignType.GOODS_BUY_SINGLE_FREE.getValue(),
                    CampaignType.GOODS_NTH_DISCOUNT.getValue(),
                    CampaignType.GOODS_NTH_REDUCE.getValue(),
                    CampaignType.GOODS_NTH_SPECIAL.getValue(),
                    CampaignType.GOODS_FULL_ADDITION.getValue(),
                    CampaignType.GOODS_FULL_SPECIAL.getValue(),
                    CampaignType.GOODS_PACKAGE_DISCOUNT.getValue(),
                    CampaignType.GOODS_PACKAGE_REDUCE.getValue(),
                    CampaignType.GOODS_PACKAGE_SPECIAL.getValue(),
                    CampaignType.ORDER_DISCOUNT.getValue(),
                    CampaignType.ORDER_MULTI_DISCOUNT.getValue(),
                    CampaignType.ORDER_FULL_REDUCE.getValue(),
                    CampaignType.ORDER_FULL_FREE.getValue(),
                    CampaignType.ORDER_FULL_ADDITION.getValue(),
                    CampaignType.ORDER_FULL_DISCOUNT.getValue(),
                    CampaignType.ORDER_FULL_GOODS_REDUCE.getValue()
            )
    );

    /**
     * 默认会员活动互斥详情集合
     */
    private static List<SharedRelationEntitySum> memberCampaignTypeSharedRelationEntitySumList = buildDefaultSharedRelationEntitySum(
            DiscountMode.VIP.getValue(),
            Lists.newArrayList(
                    CampaignType.GOODS_SPECIAL_PRICE.getValue(),
                    CampaignType.GOODS_DISCOUNT.getValue(),
                    CampaignType.GOODS_BUY_FREE.getValue(),
                    CampaignType.GOODS_BUY_SINGLE_FREE.getValue(),
                    CampaignType.GOODS_NTH_DISCOUNT.getValue(),
                    CampaignType.GOODS_NTH_REDUCE.getValue(),
                    CampaignType.GOODS_NTH_SPECIAL.getValue(),
                    CampaignType.ORDER_DISCOUNT.getValue(),
                    CampaignType.ORDER_MULTI_DISCOUNT.getValue(),
                    CampaignType.ORDER_FULL_FREE.getValue()
            )
    );

    /**
     * 默认优惠券互斥详情集合
     */
    private static List<SharedRelationEntitySum> couponTypeSharedRelationEntitySumList = buildDefaultSharedRelationEntitySum(
            DiscountMode.COUPON.getValue(), Lists.newArrayList(
                    CouponType.GOODS.getValue(),
                    CouponType.CASH.getValue(),
                    CouponType.DISCOUNT.getValue(),
                    CouponType.DELIVERY.getValue(),
                    CouponType.GOODS_ADDITION.getValue(),
                    CouponType.GOODS_SIDE.getValue()
            )
    );

    /**
     * 默认线下抵用券互斥详情
     */
    private static List<SharedRelationEntitySum> voucherTypeSharedRelationEntitySumList = buildDefaultSharedRelationEntitySum(
            DiscountMode.PAY.getValue(), Lists.newArrayList(
                    PayDiscountType.OFFLINE_VOUCHER_CASH.getValue(),
                    PayDiscountType.OFFLINE_VOUCHER_DISH.getValue()
            )
    );

    /**
     * 默认优惠券/通兑券互斥详情集合
     */
    private static List<SharedRelationEntitySum> dealTypeSharedRelationEntitySumList = buildDefaultSharedRelationEntitySum(
            DiscountMode.PAY.getValue(), Lists.newArrayList(
                    PayDiscountType.COUPON_CASH.getValue(),
                    PayDiscountType.COUPON_DISH.getValue(),
                    PayDiscountType.KOUBEI_CARD.getValue()
            )
    );

    /**
     * 默认福利优惠详情集合
     */
    private static List<SharedRelationEntitySum> benefitTypeSharedRelationEntitySumList = Lists.newArrayList();

    static {
        // Runs after the field initializers above, so the empty list exists; it joins a VIP
        // member-price entry with PAY point-payment and store-money entries, three in all.
        benefitTypeSharedRelationEntitySumList.addAll(buildDefaultSharedRelationEntitySum(DiscountMode.VIP.getValue(),
                Lists.newArrayList(MemberDiscountType.MEMBER_PRICE.getValue())));
        benefitTypeSharedRelationEntitySumList.addAll(buildDefaultSharedRelationEntitySum(DiscountMode.PAY.getValue(),
                Lists.newArrayList(PayDiscountType.CRM_POINT_PAY.getValue(), PayDiscountType.CRM_STORE_MONEY.getValue())));
    }

    /**
     * Emits one entry per subtype in input order, all under the same mode; an empty subtype list
     * gives an empty result. For example, mode PAY with the two offline voucher subtypes gives two
     * entries.
     */
    private static List<SharedRelationEntitySum> buildDefaultSharedRelationEntitySum(Integer mode, List<Integer> subTypes) {
        List<SharedRelationEntitySum> ret = Lists.newArrayList();
        for (Integer subType : subTypes) {
            // Each entry gets its own new HashSet, so filling one entry's ids never shows up in
            // another.
            ret.add(SharedRelationEntitySum.builder().mode(mode).subTypeValue(subType).discountEntityIdSet(Sets.newHashSet()).build());
        }
        return ret;
    }

    /**
     * Wraps the given benefit ids in a single PAY/CRM_STORE_MONEY entry under the caller's group
     * id, so the group covers exactly those stored-value benefits.
     */
    public DiscountGroupDetail buildDefaultCrmStoreMoneyDiscountGroupDetail(Set<String> benefitsIds, Long groupId) {
        DiscountGroupDetail groupDetail = new DiscountGroupDetail();
        groupDetail.setDiscountGroupId(groupId);
        groupDetail.setRelation(SharedRelationType.NO_RELATION.getValue());
        groupDetail.setDiscountEntitySumList(Lists.newArrayList(SharedRelationEntitySum.builder().mode(DiscountMode.PAY.getValue())
                .subTypeValue(PayDiscountType.CRM_STORE_MONEY.getValue()).discountEntityIdSet(benefitsIds).build()));
        return groupDetail;
    }

    /**
     * Lists every default subtype except CRM_STORE_MONEY under a fixed group id: 19 campaign, 10
     * member campaign, 6 coupon, 2 offline voucher and 3 deal entries, then member price and point
     * payment, 42 in all.
     */
    public DiscountGroupDetail buildDefaultCrmStoreMoneyRelationDiscountGroupDetail() {
        DiscountGroupDetail groupDetail = new DiscountGroupDetail();
        groupDetail.setDiscountGroupId(DiscountGroupDetailIdEnum.CRM_STORE_MONEY_DISCOUNT_GROUP_RELATION_ID.getId());
        groupDetail.setRelation(SharedRelationType.NO_RELATION.getValue());

        // A new list each call keeps additions to the result out of the static lists; the entries
        // copied in are still the shared static objects, so changing their id sets alters the
        // defaults for later calls.
        List<SharedRelationEntitySum> discountEntitySumList = Lists.newArrayList();
        discountEntitySumList.addAll(campaignTypeSharedRelationEntitySumList);
        discountEntitySumList.addAll(memberCampaignTypeSharedRelationEntitySumList);
        discountEntitySumList.addAll(couponTypeSharedRelationEntitySumList);
        discountEntitySumList.addAll(voucherTypeSharedRelationEntitySumList);
        discountEntitySumList.addAll(dealTypeSharedRelationEntitySumList);
        // These two are built here instead of taken from the benefit list, since that list also
        // carries the store-money entry this group leaves out.
        discountEntitySumList.add(SharedRelationEntitySum.builder().mode(DiscountMode.VIP.getValue())
                .subTypeValue(MemberDiscountType.MEMBER_PRICE.getValue()).discountEntityIdSet(Sets.newHashSet()).build());
        discountEntitySumList.add(SharedRelationEntitySum.builder().mode(DiscountMode.PAY.getValue())
                .subTypeValue(PayDiscountType.CRM_POINT_PAY.getValue()).discountEntityIdSet(Sets.newHashSet()).build());

        groupDetail.setDiscountEntitySumList(discountEntitySumList);

        return groupDetail;
    }
}
