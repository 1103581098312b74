/*
 * Pairs one chosen goods attribute value with its unit price after apportioning, as listed in
 * CalculationGoods, and is marked as a Thrift struct.
 */
package com.sankuai.sjst.rms.ls.reservation.bo;

import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@ThriftStruct
@TypeDoc(description = "点餐属性")
public class CalculationGoodsAttrValue {
    /**
     * Attribute value this apportioned price belongs to.
     */
    private GoodsAttrValue attrValue;
    /**
     * 分摊后单价
     */
    @FieldDoc(description = "摊分后单价", name = "apportionUnitPrice", requiredness = Requiredness.OPTIONAL)
    private Long apportionUnitPrice;

}
