/*
 * Response struct for a lookup by a list of order ids, holding a required status and an optional
 * list of Bill.
 */
package com.sankuai.rmsbill.orderbill.thrift.model.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.rmsbill.orderbill.thrift.model.Bill;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString
@ThriftStruct
@TypeDoc(description = "根据订单ID列表查询订单返回结果")
public class QueryByOrderIdsResp {
    @FieldDoc(description = "返回状态", name = "status", requiredness = Requiredness.REQUIRED)
    @Getter(onMethod_ = {@ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)})
    @Setter(onMethod_ = @ThriftField)
    private Status status;

    /**
     * The documented name is orders, but the Java field is bills, so the Lombok-generated getBills
     * and setBills are the accessors that carry Thrift id 2.
     */
    @FieldDoc(description = "订单列表", name = "orders", requiredness = Requiredness.OPTIONAL)
    @Getter(onMethod_ = {@ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)})
    @Setter(onMethod_ = @ThriftField)
    private List<Bill> bills;
}
