/*
 * Reports an order operation in three parts: a Status, a needRetry flag that the field doc ties to
 * partial business success, and the ids of orders that succeeded. Swift encodes the three getters
 * at ids 1–3, each declared REQUIRED in @ThriftField. The @FieldDoc marks describe the fields for
 * the catalog only. The fields are public as well, so code can set them directly without the
 * setters.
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
public class RmsOrderInvoiceOptResp {
    // Prints status, needRetry and successIds in id order, with "null" for any unset field.
    public String toString() {
        return "RmsOrderInvoiceOptResp(status=" + this.getStatus() + ", needRetry=" + this.getNeedRetry() + ", successIds=" + this.getSuccessIds() + ")";
    }

    /**
     * 状态
     */
    @FieldDoc(
            description = "是否成功",
            name = "status",
            requiredness = Requiredness.OPTIONAL
    )
    public Status status;
    // A boxed Boolean, so it has three states: true, false, and null when never set.
    @FieldDoc(
            description = "业务部分成功时，是否需要重试的标记",
            name = "needRetry",
            requiredness = Requiredness.OPTIONAL
    )
    public Boolean needRetry;
    // Ids of the orders that succeeded. For example, if two of three orders succeed, it holds
    // those two ids, and needRetry can signal a retry for the rest.
    @FieldDoc(
            description = "记录成功的订单id列表",
            name = "successIds",
            requiredness = Requiredness.OPTIONAL
    )
    public List<Long> successIds;

    // Encoding follows this annotation: id 1, REQUIRED.
    @ThriftField(
            value = 1,
            requiredness = ThriftField.Requiredness.REQUIRED
    )
    public Status getStatus() {
        return this.status;
    }

    // Swift pairs this setter with getStatus by name; assigning the public field directly bypasses
    // it.
    @ThriftField
    public void setStatus(final Status status) {
        this.status = status;
    }

    // Id 2 on the wire; its Boolean is carried as is, including null.
    @ThriftField(
            value = 2,
            requiredness = ThriftField.Requiredness.REQUIRED
    )
    public Boolean getNeedRetry() {
        return this.needRetry;
    }

    @ThriftField
    public void setNeedRetry(final Boolean needRetry) {
        this.needRetry = needRetry;
    }

    // Id 3; peers decode by this number, so it must not change.
    @ThriftField(
            value = 3,
            requiredness = ThriftField.Requiredness.REQUIRED
    )
    public List<Long> getSuccessIds() {
        return this.successIds;
    }

    @ThriftField
    public void setSuccessIds(final List<Long> successIds) {
        this.successIds = successIds;
    }
}
