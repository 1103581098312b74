/*
 * Carries a reason and a list of goods-present operations, and its equals, hashCode and toString
 * also cover the inherited base fields.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CustomGoodsPresentDiscountApplyParam extends BaseApplyParam{
    private String reason;
    private List<GoodsPresentOperateParam> operateParams;
}
