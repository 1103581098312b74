/*
 * Carries the order parameter and the member grade-right result used for campaign matching. Lombok
 * generates getters, toString and equality, and exposes the package-private constructor through a
 * generated static builder() method. Both fields can be replaced after construction, which changes
 * equality and the hash code.
 */
package com.sankuai.ng.member.verification.biz.impl.calculate.equity.campaign;

import com.sankuai.ng.member.verification.common.to.GradeRightDTO;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class CampaignParam {

    /**匹配参数*/
    private OrderCalculateParam orderCalculateParam;

    /**会员相关匹配结果*/
    @Setter
    private GradeRightDTO gradeRightDTO;

    @Builder
    CampaignParam(OrderCalculateParam orderCalculateParam, GradeRightDTO gradeRightDTO) {
        this.orderCalculateParam = orderCalculateParam;
        this.gradeRightDTO = gradeRightDTO;
    }

    public void setOrderCalculateParam(OrderCalculateParam orderCalculateParam) {
        this.orderCalculateParam = orderCalculateParam;
    }
}
