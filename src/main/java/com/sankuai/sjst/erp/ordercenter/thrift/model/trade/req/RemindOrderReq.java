/*
 * Carries a Thrift request that chases an order: the order-centre id, the reminder time, and a
 * reminder type code. All three getters are OPTIONAL in the Thrift metadata, so each may be absent
 * and decode as null.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 催单接口参数
 */
@ToString
@ThriftStruct
@TypeDoc(description = "在线交易-催单接口参数")
public class RemindOrderReq {
    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 1, requiredness = ThriftField.Requiredness.OPTIONAL)})
    @FieldDoc(description = "订单中心ID", name = "id", requiredness = Requiredness.REQUIRED)
    private Long id;

    /**
     * remindTime is a Long with no unit stated in this class; it travels unchanged as field 2.
     */
    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)})
    @FieldDoc(description = "催单时间", name = "remindTime", requiredness = Requiredness.OPTIONAL)
    private Long remindTime;

    /**
     * remindType is a plain Integer, so codes from the referenced reminder-type list are not
     * validated here.
     */
    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)})
    @FieldDoc(description = "催单类型：参考OrderRemindTypeEnum", name = "remindType", requiredness = Requiredness.REQUIRED)
    private Integer remindType;
}
