/*
 * Holds one discount scheme's id, name and value; Lombok @Data generates accessors and equality.
 */
package com.sankuai.ng.member.verification.common.to;

import com.sankuai.ng.common.annotation.Keep;

import lombok.Data;

@Data
@Keep
public class DiscountDTO {
    private int discountValue;// 折扣值或者减免值

    private long discountId;//折扣方案id（唯一标识）

    private String discountName;//折扣名称

}
