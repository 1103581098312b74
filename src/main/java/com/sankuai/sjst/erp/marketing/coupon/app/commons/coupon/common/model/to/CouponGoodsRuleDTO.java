package com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 优惠券的使用商品限制
 */
@Data
@Builder
@ThriftStruct
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        description = "优惠券适用商品限制"
)
public class CouponGoodsRuleDTO {

    /**
     * 优惠券适用商品范围
     */
    @ThriftField(1)
    @FieldDoc(
            description = "券适用商品限制范围 1-不限制 2-部分适用 3-部分不适用，默认1-不限制"
    )
    public Integer itemScope;

    /**
     * 商品类型
     */
    @ThriftField(2)
    @FieldDoc(
            description = "类型：1:SKU 2:SPU 3:分类。若scope为不限制则无需设置该字段"
    )
    public Integer itemType;

    /**
     * 类别或商品id
     */
    @ThriftField(3)
    @FieldDoc(
            description = "类别(或商品)ids列表。若scope为不限制则无需设置该字段"
    )
    public List<Long> itemIdList;

    /**
     * 套餐id
     */
    @ThriftField(4)
    @FieldDoc(
            description = "套餐ids列表。若scope为不限制则无需设置该字段"
    )
    public List<Long> comboIdList;
}
