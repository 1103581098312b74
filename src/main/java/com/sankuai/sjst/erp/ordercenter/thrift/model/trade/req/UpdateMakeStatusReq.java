/*
 * Request that sets the make status of one order-center order, sent as a Thrift struct with the
 * order id as field 1 and the status code as field 2, both required.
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

@Getter
@Setter
@ToString
@ThriftStruct
@TypeDoc(description = "在线交易-更新制作状态请求参数")
public class UpdateMakeStatusReq {

    @FieldDoc(description = "订单中心订单ID", name = "id", requiredness = Requiredness.REQUIRED)
    private Long id;

    @FieldDoc(description = "制作状态", name = "makeStatus", requiredness = Requiredness.REQUIRED)
    private Integer makeStatus;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Long getId() {
        return id;
    }

    @ThriftField
    public void setId(Long id) {
        this.id = id;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.REQUIRED)
    public Integer getMakeStatus() {
        return makeStatus;
    }

    @ThriftField
    public void setMakeStatus(Integer makeStatus) {
        this.makeStatus = makeStatus;
    }
}
