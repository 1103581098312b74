/*
 * Links a refund order back to its original order by carrying that order's device id and local id
 * as a two-field Thrift struct.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

@ToString
@ThriftStruct
@TypeDoc (
        description = "订单详情-退款单关联原订单信息",
        fields = {
                @FieldDoc (
                        description = "原订单设备ID", name = "originDeviceId",
                        requiredness = Requiredness.REQUIRED
                ),
                @FieldDoc (
                        description = "原订单LocalID", name = "originLocalId",
                        requiredness = Requiredness.REQUIRED
                )
        }
)
public class OrderRefundRelTO {
    /**
     * 原订单设备ID
     */
    private String originDeviceId;

    /**
     * 原订单LocalID
     */
    private String originLocalId;

    // Unlike the other order structs, both ids are marked REQUIRED in the Thrift and catalog
    // annotations, so senders are expected to set both before encoding, and a null here breaks
    // that contract.
    @ThriftField (requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public String getOriginDeviceId() {
        return originDeviceId;
    }

    @ThriftField
    public void setOriginDeviceId(String originDeviceId) {
        this.originDeviceId = originDeviceId;
    }

    @ThriftField (requiredness = ThriftField.Requiredness.REQUIRED, value = 2)
    public String getOriginLocalId() {
        return originLocalId;
    }

    @ThriftField
    public void setOriginLocalId(String originLocalId) {
        this.originLocalId = originLocalId;
    }
}
