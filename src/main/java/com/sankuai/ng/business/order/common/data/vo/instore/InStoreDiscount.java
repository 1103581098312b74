/*
 * Turns an order's raw OrderDiscount records into a flat InStoreDiscount list for display.
 * buildDiscounts has OrderDiscountUtils split the input into two grouped maps, a SKU list and a
 * custom list. It then merges the custom list against the goods, and mergeDiscountGroups collapses
 * each group into one entry through aggregateDiscounts. Every entry is filled by populate, which
 * also reads coupon details when the campaign detail is a CouponDetail. The output lists batch
 * entries, then order entries, then SKU, then custom, each section sorted by createdTime, largest
 * first.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.MemberDiscountType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InStoreDiscount {

    public String title;
    public DiscountMode discountMode;
    public int subModeValue;
    public long amount;
    public String reason;
    public long createdTime;
    /**
     * 优惠券模版id
     */
    public String couponTemplateId;
    /**
     * 优惠券折扣率
     */
    public String discountRate;
    /**
     * Stays 0 unless the campaign detail is a CouponDetail with a cash-coupon rule.
     */
    public long cashCouponValue;  // 代金券原始面额

    /**
     * Copies one OrderDiscount into this object and returns this for chaining. The discount and
     * its getDetail() must be non-null, since both are dereferenced. The coupon fields keep their
     * prior values, null on a fresh object, unless coupon info is found.
     */
    public InStoreDiscount populate(OrderDiscount discount) {
        this.title = discount.getDiscountTitle();
        this.discountMode = DiscountMode.valueOf(discount.getDetail().getDiscountMode());
        this.subModeValue = discount.getSubModeValue();
        this.amount = discount.getDiscountAmount();
        this.reason = discount.getReason();
        this.createdTime = discount.getCreatedTime();
        this.cashCouponValue = readCashCouponValue(discount);
        applyCouponInfo(discount);
        return this;
    }

    private void applyCouponInfo(OrderDiscount discount) {
        if (discount.getCampaignDetail() != null && discount.getCampaignDetail() instanceof CouponDetail) {
            final CouponDetail couponDetail = (CouponDetail) discount.getCampaignDetail();
            if (couponDetail.getCouponInfo() != null) {
                this.couponTemplateId = String.valueOf(couponDetail.getCouponInfo().getTemplateId());
                if (couponDetail.getCouponInfo().getDiscountCouponRule() != null) {
                    // The rule's discount is turned into text, parsed as a double with 0.0 as the
                    // fallback and divided by 10, so 85 gives "8.5" and an unparsable value gives
                    // "0.0".
                    this.discountRate = String.valueOf(NumberUtils.parseDoubleOrDefault(String.valueOf(couponDetail.getCouponInfo().getDiscountCouponRule().discount), 0.0) / 10.0);
                }
            }
        }
    }

    private long readCashCouponValue(OrderDiscount discount) {
        // instanceof is false for null, so a missing campaign detail falls through to 0.
        if (discount.getCampaignDetail() instanceof CouponDetail) {
            final CouponDetail campaignDetail = (CouponDetail) discount.getCampaignDetail();
            if (campaignDetail.getCouponInfo() != null && campaignDetail.getCouponInfo().getCashCouponRule() != null) {
                 return campaignDetail.getCouponInfo().getCashCouponRule().getValue();
            }
        }
        return 0L;
    }

    public String getCouponTemplateId() {
        return couponTemplateId;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public boolean isVipMemberPrice() {
        return discountMode == DiscountMode.VIP && subModeValue == MemberDiscountType.MEMBER_PRICE.getValue();
    }

    public String getCustomTypeTitle() {
        // Only custom mode looks up subModeValue in CustomType; every other mode yields an empty
        // string.
        if (discountMode == DiscountMode.CUSTOM) {
            return CustomType.valueOf(subModeValue).getTitle();
        }

        return "";
    }

    public static List<InStoreDiscount> buildDiscounts(List<OrderDiscount> discounts, List<IGoods> goods) {
        // Null or empty input returns an immutable empty list without splitting.
        if (CollectionUtils.isEmpty(discounts)) {
            return Collections.emptyList();
        }

        final HashMap<Long, List<OrderDiscount>> batchMap = new HashMap<>();
        final HashMap<Long, List<OrderDiscount>> orderMap = new HashMap<>();
        final List<OrderDiscount> skuDiscounts = new ArrayList<>();
        final List<OrderDiscount> customDiscounts = new ArrayList<>();

        // The two maps and two lists are out-parameters filled by the split; they start empty
        // here.
        OrderDiscountUtils.splitDiscounts(discounts, batchMap, orderMap, skuDiscounts, customDiscounts);

        // Only the custom discounts are merged with the goods; the other buckets pass through
        // unchanged.
        final List<OrderDiscount> mergeCustomDiscount = OrderDiscountUtils.mergeCustomDiscounts(customDiscounts, goods);

        return mergeDiscountGroups(batchMap, orderMap, skuDiscounts, mergeCustomDiscount);
    }

    private static List<InStoreDiscount> mergeDiscountGroups(final Map<Long, List<OrderDiscount>> batchMap,
                                              final Map<Long, List<OrderDiscount>> orderMap,
                                              final List<OrderDiscount> skuDiscounts,
                                              final List<OrderDiscount> generalDiscounts) {

        // Each map entry becomes one aggregated entry, and a null from an empty group is filtered
        // out before sorting.
        final Stream<InStoreDiscount> batchIndiscounts = Stream.of(batchMap).map(FirstGroupToDiscount.getInstance()).filter(SecondNonNullDiscountPredicate.getInstance()).sorted(FirstGroupComparator.getInstance());
        final Stream<InStoreDiscount> orderIndiscounts = Stream.of(orderMap).map(SecondGroupToDiscount.getInstance()).filter(FirstNonNullDiscountPredicate.getInstance()).sorted(SecondGroupComparator.getInstance());
        final Stream<InStoreDiscount> skuIndiscounts = Stream.of(skuDiscounts).map(OrderDiscountToDiscount.getInstance()).sorted(SkuDiscountComparator.getInstance());
        final Stream<InStoreDiscount> generalIndiscounts = Stream.of(generalDiscounts).map(GeneralDiscountToDiscount.getInstance()).sorted(DiscountListComparator.getInstance());

        // The nested concat fixes the section order as batch, order, SKU, custom. The streams are
        // lazy and run only when collect builds the list.
        return Stream.concat(batchIndiscounts, Stream.concat(orderIndiscounts, Stream.concat(skuIndiscounts, generalIndiscounts)))
                .collect(Collectors.<InStoreDiscount>toList());
    }

    static InStoreDiscount aggregateDiscounts(final List<OrderDiscount> list) {
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        // Display fields come from the first element, so that element must be non-null; only the
        // amount covers the whole group.
        final InStoreDiscount display = new InStoreDiscount().populate(list.get(0));
        // Sums the amounts of all non-null elements, so amounts 300 and 200 give 500 while the
        // title and time remain those of the first element.
        display.amount = Stream.of(list).filter(NonNullOrderDiscountPredicate.getInstance()).mapToLong(DiscountAmountExtractor.getInstance()).sum();
        return display;
    }
}
