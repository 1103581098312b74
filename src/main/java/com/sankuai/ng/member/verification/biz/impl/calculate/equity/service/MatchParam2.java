/*
 * Bundles the two match inputs that mergeAndMatch hands to the campaign and member-price
 * calculators. Lombok generates setters for both fields, equality, and a getter per field.
 */
package com.sankuai.ng.member.verification.biz.impl.calculate.equity.service;

import com.sankuai.ng.member.verification.biz.impl.calculate.equity.campaign.CampaignParam;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.discount.DiscountParam;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Class Desc: 匹配的参数
 */
@Setter
@EqualsAndHashCode
public class MatchParam2 {

    /**活动匹配参数*/
    @Getter
    private CampaignParam campaignParam;

    /**会员价匹配参数*/
    @Getter
    private DiscountParam discountParam;

    @Override
    public String toString() {
        // Written by hand so that log lines show only the grade right, the havePrice flag and the
        // discount DTO, never the order parameters. A null campaign parameter or grade right
        // prints "null,", and a null discount parameter prints havePrice as false.
        return "MatchParam{" +
                "campaignParam gradeRightDTO=" + (campaignParam == null || campaignParam.getGradeRightDTO() == null  ? "null," : campaignParam.getGradeRightDTO().toString()) +
                "discountParam havePrice=" + (discountParam == null ? "false" : (""+ discountParam.isHavePrice())) +
                ", discountParam discountDTO=" + (discountParam == null || discountParam.getDiscountDTO() == null ? "null" : discountParam.getDiscountDTO().toString())  +
                '}';
    }
}
