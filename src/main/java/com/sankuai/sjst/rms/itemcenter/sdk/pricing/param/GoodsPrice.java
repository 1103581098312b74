/*
 * Carries one price of a good as a price type code paired with an amount in fen.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.pricing.param;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok builds equals and hashCode from both fields, so two instances with the same type and
 * amount are equal, including when both fields are null.
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class GoodsPrice {

    /**
     * 价格类型 1-售卖、2-会员价、3-成本价、4-原价 {@link PriceTypeEnum}
     */
    @FieldDoc(description = "价格类型 1-售卖、2-会员价、3-成本价、4-原价  @see PriceTypeEnum", requiredness = Requiredness.REQUIRED)
    private Integer priceType;

    /**
     * 售卖金额，单位为分
     */
    @FieldDoc(description = "售卖金额，单位为分", requiredness = Requiredness.REQUIRED)
    private Long price;
}
