/*
 * Thrift-serializable transfer object pairing a goods range code with a list of goods IDs, and
 * nested as the element type of GoodsScopeRuleTO's goodsList.
 */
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

import static com.facebook.swift.codec.ThriftField.Requiredness.OPTIONAL;

/**
 * Lombok adds accessors, equals/hashCode, a builder and both constructors; Swift maps the public
 * fields to Thrift IDs 1 and 2, both optional, so either may be null after decoding.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ThriftStruct
@TypeDoc(
        description = "商品商品"
)
public class GoodsBaseTO {

    /**
     * 适用商品范围 1-全部适用，2-部分适用，3-部分不适用
     */
    @ThriftField(value = 1, requiredness = OPTIONAL)
    @FieldDoc(
            description = "适用商品范围 1-全部适用，2-部分适用，3-部分不适用"
    )
    public Integer goodsType;

    /**
     * 商品list
     */
    @ThriftField(value = 2, requiredness = OPTIONAL)
    @FieldDoc(
            description = "商品list"
    )
    public List<Long> goodsIdList;
}
