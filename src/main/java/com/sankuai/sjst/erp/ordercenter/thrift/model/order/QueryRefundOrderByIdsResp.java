/*
 * Response for looking up refund orders by their ids, carrying a status and a list of
 * RefundOrderTO. Status is required field 1 and the refund list is optional field 2. Both are
 * accessed through the annotated getters, and each setter is paired with its getter by name.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;
import lombok.ToString;

import java.util.List;

/**
 * 根据退款单id列表查询退款单返回结果
 *
 */
@SuppressWarnings("JavaDoc")
@ThriftStruct
@TypeDoc(
        description = "根据退款单IDs查询退款单TO信息",
        name = "QueryRefundOrderByIdsResp"
)
@ToString
public class QueryRefundOrderByIdsResp {

    /**
     * 返回状态
     */
    @FieldDoc(
            description = "返回状态",
            name = "status",
            requiredness = Requiredness.REQUIRED
    )
    private Status status;

    /**
     * 退款单列表
     */
    @FieldDoc(
            description = "退款单列表",
            name = "refundOrders",
            requiredness = Requiredness.OPTIONAL
    )
    private List<RefundOrderTO> refundOrders;

    /**
     * Field 1 is required; a caller reads status first.
     */
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Optional field 2: refundOrders may be null, so check for null before iterating.
     */
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<RefundOrderTO> getRefundOrders() {
        return refundOrders;
    }

    /**
     * Paired with getRefundOrders by property name, so the id 2 is declared only on the getter.
     */
    @ThriftField
    public void setRefundOrders(List<RefundOrderTO> refundOrders) {
        this.refundOrders = refundOrders;
    }

}
