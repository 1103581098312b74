/*
 * Describes one CRM-integrated discount passed over Thrift, with its name, two-level category,
 * discountable amount, extra and detail strings, and status.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.Data;

@ThriftStruct
@Data
public class CrmIntegrateDiscountTO {
    /**
     * The REQUIRED marks are FieldDoc documentation only, and the ThriftField annotations declare
     * no requiredness, so an unset field still arrives as null.
     */
    @ThriftField(1)
    @FieldDoc(description = "券名称", name = "name", requiredness = Requiredness.REQUIRED)
    private String name;

    @ThriftField(2)
    @FieldDoc(description = "优惠一级类型", name = "mode", requiredness = Requiredness.REQUIRED)
    private Integer mode;

    @ThriftField(3)
    @FieldDoc(description = "优惠二级类型", name = "type", requiredness = Requiredness.REQUIRED)
    private Integer type;

    @ThriftField(4)
    @FieldDoc(description = "优惠券可优惠金额", name = "discountAmount", requiredness = Requiredness.REQUIRED)
    private Long discountAmount;

    /**
     * Extra and detail are plain strings whose format is not defined by this type.
     */
    @ThriftField(5)
    @FieldDoc(description = "扩展字段", name = "extra", requiredness = Requiredness.REQUIRED)
    private String extra;

    @ThriftField(6)
    @FieldDoc(description = "优惠详情", name = "detail", requiredness = Requiredness.REQUIRED)
    private String detail;

    @ThriftField(7)
    @FieldDoc(description = "支付状态", name = "status", requiredness = Requiredness.REQUIRED)
    private Integer status;

}
