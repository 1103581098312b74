package com.sankuai.ng.business.mobile.member.pay.bean;

import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.vo.CertifyCouponVO;

import java.io.Serializable;
import java.util.List;

/**
 * 打开会员方案折、优惠券选择页时带过去的权益状态快照：会员价、会员折、方案折是否已应用，
 * 已选和已取消的券，以及会员卡信息。经 Bundle 序列化传递。
 */
public class MemberCampaignStatus implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean priceCheck;
    private boolean discountCheck;
    private boolean campaignCheck;
    private List<CertifyCouponVO> selectCoupons;
    private List<CertifyCouponVO> canceledCoupons;
    private CompleteCardInfoDTO completeCardInfoDTO;

    public boolean isPriceCheck() {
        return priceCheck;
    }

    public void setPriceCheck(boolean priceCheck) {
        this.priceCheck = priceCheck;
    }

    public boolean isDiscountCheck() {
        return discountCheck;
    }

    public void setDiscountCheck(boolean discountCheck) {
        this.discountCheck = discountCheck;
    }

    public boolean isCampaignCheck() {
        return campaignCheck;
    }

    public void setCampaignCheck(boolean campaignCheck) {
        this.campaignCheck = campaignCheck;
    }

    public List<CertifyCouponVO> getSelectCoupons() {
        return selectCoupons;
    }

    public void setSelectCoupons(List<CertifyCouponVO> selectCoupons) {
        this.selectCoupons = selectCoupons;
    }

    public List<CertifyCouponVO> getCanceledCoupons() {
        return canceledCoupons;
    }

    public void setCanceledCoupons(List<CertifyCouponVO> canceledCoupons) {
        this.canceledCoupons = canceledCoupons;
    }

    public CompleteCardInfoDTO getCompleteCardInfoDTO() {
        return completeCardInfoDTO;
    }

    public void setCompleteCardInfoDTO(CompleteCardInfoDTO completeCardInfoDTO) {
        this.completeCardInfoDTO = completeCardInfoDTO;
    }
}
