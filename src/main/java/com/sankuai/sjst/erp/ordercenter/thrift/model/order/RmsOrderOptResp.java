/*
 * Returns the result of an order operation as a list of RmsOrderOptRespData entries and a Status,
 * serialized by Swift. Here data takes id 1 and status takes id 2, the reverse of the other
 * responses in this package. Both fields are public and can be set directly.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;

import java.util.List;

@ThriftStruct
@TypeDoc(
        description = "订单详情-订单操作返回结果",
        fields = {@FieldDoc(
                description = "数据结果",
                name = "data",
                requiredness = Requiredness.OPTIONAL
        ), @FieldDoc(
                description = "是否成功",
                name = "status",
                requiredness = Requiredness.OPTIONAL
        )}
)
public class RmsOrderOptResp {
    // Prints data before status, matching the id order.
    public String toString() {
        return "RmsOrderOptResp(data=" + this.getData() + ", status=" + this.getStatus() + ")";
    }
    
    // Each entry holds the needRetry flag described in RmsOrderOptRespData.
    @FieldDoc(
            description = "数据结果",
            name = "data",
            requiredness = Requiredness.OPTIONAL
    )
    public List<RmsOrderOptRespData> data;
    
    // Public like data, so direct assignment and the setter both work.
    @FieldDoc(
            description = "是否成功",
            name = "status",
            requiredness = Requiredness.OPTIONAL
    )
    public Status status;
    
    // Id 1 is data here, not status; keep these ids unchanged, since peers decode by number.
    @ThriftField(
            value = 1,
            requiredness = ThriftField.Requiredness.REQUIRED
    )
    public List<RmsOrderOptRespData> getData() {
        return this.data;
    }
    
    @ThriftField
    public void setData(final List<RmsOrderOptRespData> data) {
        this.data = data;
    }
    
    // Status sits at id 2 in this struct; reusing id 1 would clash with data.
    @ThriftField(
            value = 2,
            requiredness = ThriftField.Requiredness.REQUIRED
    )
    public Status getStatus() {
        return this.status;
    }
    
    @ThriftField
    public void setStatus(final Status status) {
        this.status = status;
    }
}
