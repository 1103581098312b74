/*
 * Answers a pickup-number request with a required status at id 1 and an optional pickup number at
 * id 2. The Swift codec builds it from the paired accessors, and Lombok's @ToString prints it.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;
import lombok.ToString;

/**
 * 获取取餐号返回结果对象
 */
@ToString
@ThriftStruct
@TypeDoc(
        description = "获取取餐号返回结果，注意验证code",
        fields = {
                @FieldDoc(
                        description = "返回状态",
                        name = "status",
                        requiredness = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        description = "取餐号",
                        name = "pickupNo",
                        requiredness = Requiredness.OPTIONAL
                )
        }
)
public class GetPickupNoResp {

    private Status status;

    // A String, matching CreateOrderTableReq.pickupNo, so a value returned here fits that field's
    // type unchanged.
    private String pickupNo;

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    // Id 2 is optional, so this may be null after decoding when the sender left it unset.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public String getPickupNo() {
        return pickupNo;
    }

    @ThriftField
    public void setPickupNo(String pickupNo) {
        this.pickupNo = pickupNo;
    }
}
