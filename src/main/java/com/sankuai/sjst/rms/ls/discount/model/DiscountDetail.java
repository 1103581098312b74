/*
 * Describes one discount by type code, subtype, detail text and status, with a field check.
 */
package com.sankuai.sjst.rms.ls.discount.model;

import com.sankuai.sjst.rms.ls.discount.util.ParamAssert;
import lombok.Data;

@Data
public class DiscountDetail implements Validate {
    /**
     * 优惠类型
     */
    public Integer discountType;

    /**
     * 优惠子类型：不同优惠类型下，子类型各不相同。
     */
    public String discountSubType;

    /**
     * 优惠详情：不同的优惠类型下，详情各不相同。
     */
    public String discountDetail;


    /**
     * 状态
     */
    public Integer status;

    /**
     * Type and status must be positive and subtype and detail non-empty; each field name is passed
     * to ParamAssert as its keyword.
     */
    @Override
    public void valid() {
        ParamAssert.gtZero(discountType, "discountType");
        ParamAssert.notEmpty(discountSubType,"discountSubType");
        ParamAssert.notEmpty(discountDetail,"discountDetail");
        ParamAssert.gtZero(status,"status");
    }
}
