/*
 * Identifies one SKU and its goods type that a coupon applies to; CouponDO holds a list of these
 * as its scope.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;

@ThriftStruct
@Data
public class CouponPayScopeSku {
    @ThriftField(1)
    @FieldDoc(description = "skuid")
    private Long skuId;

    @ThriftField(2)
    @FieldDoc(description = "商品类型 1：普通菜 4：套餐")
    private Integer goodsType;
}
