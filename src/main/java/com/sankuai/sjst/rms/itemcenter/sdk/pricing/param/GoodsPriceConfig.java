/*
 * Describes one configured price of a good: its price type, the set of price category codes that
 * together select it, and the amount in fen.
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

import java.util.Set;

/**
 * Lombok's equals and hashCode include the category set, so changing that set or any field after
 * storing the config in a hash-based collection can make it impossible to find again.
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class GoodsPriceConfig {

    /**
     * 价格类型 1-售卖、2-会员价、3-成本价、4-原价 @see PriceTypeEnum
     */
    @FieldDoc(description = "价格类型 1-售卖、2-会员价、3-成本价、4-原价 @see PriceTypeEnum", requiredness = Requiredness.REQUIRED)
    private Integer priceType;

    /**
     * 价格种类，支持多种价格种类确定一个价格
     */
    @FieldDoc(description = "价格种类，支持多种价格种类确定一个价格", requiredness = Requiredness.REQUIRED)
    private Set<Integer> priceCategoryCodes;


    /**
     * 售卖金额，单位为分
     */
    @FieldDoc(description = "售卖金额，单位为分", requiredness = Requiredness.REQUIRED)
    private Long price;
}
