/*
 * Response for looking up an order's basic information through its third-party link. The codec
 * reads and writes it only through the annotated getter/setter pairs: status is Thrift field 1 and
 * the OrderBaseTO is field 2. @ToString gives a readable form for logs.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;
import lombok.ToString;

@SuppressWarnings("JavaDoc")
@ThriftStruct
@TypeDoc(
        description = "根据三方关联信息查询订单基本信息",
        fields = {
                @FieldDoc(
                        description = "状态",
                        name = "status",
                        requiredness = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        description = "订单基本信息",
                        name = "base",
                        requiredness = Requiredness.OPTIONAL
                )
        })
@ToString
public class QueryBaseByThirdResp {

    // Outcome of the lookup. Its getter marks it required, so every response is expected to carry
    // it.
    private Status status;

    private OrderBaseTO base;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status getStatus() {
        return status;
    }

    // A bare @ThriftField lets the codec pair this setter with getStatus by property name, so the
    // id and requiredness are declared only once, on the getter.
    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    // The id 2 here must stay in step with what callers expect for base, because the setter below
    // takes its id from this getter.
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.REQUIRED)
    public OrderBaseTO getBase() {
        return base;
    }

    @ThriftField
    public void setBase(OrderBaseTO base) {
        this.base = base;
    }

}
