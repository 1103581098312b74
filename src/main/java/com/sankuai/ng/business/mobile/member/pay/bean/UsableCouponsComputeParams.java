/*
 * Bundles the inputs for working out which coupons are usable: a member card, the full coupon set,
 * the order and three boolean flags. It has no logic of its own; values go in and come back out
 * through plain getters and setters.
 */
package com.sankuai.ng.business.mobile.member.pay.bean;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;

import java.util.Set;

public class UsableCouponsComputeParams {
    /**
     * 会员
     */
    CompleteCardInfoDTO cardInfoDTO;
    /**
     * 所有的优惠券
     */
    Set<CouponInfo> allCoupons;
    /**
     * 订单
     */
    Order order;

    /**
     * The three flags default to false. Like the other fields they are package-private, so classes
     * in this package can read or set them without the accessors.
     */
    boolean priceChecked;
    boolean discountChecked;
    boolean campaignChecked;

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public Set<CouponInfo> getAllCoupons() {
        return allCoupons;
    }

    /**
     * Keeps the reference passed in rather than a copy, so later changes to that set are seen
     * through getAllCoupons.
     */
    public void setAllCoupons(Set<CouponInfo> allCoupons) {
        this.allCoupons = allCoupons;
    }

    public CompleteCardInfoDTO getCardInfoDTO() {
        return cardInfoDTO;
    }

    public void setCardInfoDTO(CompleteCardInfoDTO cardInfoDTO) {
        this.cardInfoDTO = cardInfoDTO;
    }

    public boolean isPriceChecked() {
        return priceChecked;
    }

    public void setPriceChecked(boolean priceChecked) {
        this.priceChecked = priceChecked;
    }

    public boolean isDiscountChecked() {
        return discountChecked;
    }

    public void setDiscountChecked(boolean discountChecked) {
        this.discountChecked = discountChecked;
    }

    public boolean isCampaignChecked() {
        return campaignChecked;
    }

    public void setCampaignChecked(boolean campaignChecked) {
        this.campaignChecked = campaignChecked;
    }
}
