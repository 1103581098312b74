/*
 * Thrift-serializable pair of flags that say whether add-ons and packing boxes take part in a
 * discount.
 */
package com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ThriftStruct
public class GoodsDiscountConfigTO {

    /**
     * Boxed Boolean with no requiredness set, so a decoded value can be null as well as true or
     * false.
     */
    @ThriftField(value = 1)
    @FieldDoc(
            description = "加料是否参与优惠 true-是 false-否"
    )
    public Boolean sideDiscount;

    @ThriftField(value = 2)
    @FieldDoc(
            description = "餐盒/包装是否参与优惠 true-是 false-否"
    )
    public Boolean packingBoxDiscount;
}
