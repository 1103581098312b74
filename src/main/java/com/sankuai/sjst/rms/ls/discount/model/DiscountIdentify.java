/*
 * Identifies a discount by its type code and unique number.
 */
package com.sankuai.sjst.rms.ls.discount.model;

import com.sankuai.sjst.rms.ls.discount.service.model.Validate;
import com.sankuai.sjst.rms.ls.discount.util.ParamAssert;
import lombok.Data;

@Data
public class DiscountIdentify implements Validate {
    /**
     * 优惠类型编码
     */
    public Integer discountType;

    /**
     * 优惠的唯一标示
     */
    public String discountUniqueNo;

    /**
     * Requires a positive type code and a non-empty unique number, passing each field name as the
     * keyword.
     */
    @Override
    public void valid() {
        ParamAssert.gtZero(discountType, "discountType");
        ParamAssert.notEmpty(discountUniqueNo, "discountUniqueNo");
    }
}
