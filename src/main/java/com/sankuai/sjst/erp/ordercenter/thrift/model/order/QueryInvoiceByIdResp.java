/*
 * Response for looking up order invoice information, carrying a status and a list of
 * OrderInvoiceInfoTO. Status is required field 1 and the invoice list is optional field 2. The
 * codec reads and writes both through the annotated accessors.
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
 * 根据订单id查询订单发票信息返回结果
 *
 */
@SuppressWarnings("JavaDoc")
@ThriftStruct
@TypeDoc(
        description = "根据订单ID列表查询订单发票返回结果"
)
@ToString
public class QueryInvoiceByIdResp {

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
     * 发票列表
     */
    @FieldDoc(
            description = "发票列表",
            name = "orderInvoiceInfoTOList",
            requiredness = Requiredness.OPTIONAL
    )
    private List<OrderInvoiceInfoTO> orderInvoiceInfoTOList;

    /**
     * Field 1 is required; check status before reading the invoice list.
     */
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<OrderInvoiceInfoTO> getOrderInvoiceInfoTOList() {
        return orderInvoiceInfoTOList;
    }

    /**
     * Renaming this setter apart from its getter would break the pairing, because the two are
     * matched by property name.
     */
    @ThriftField
    public void setOrderInvoiceInfoTOList(List<OrderInvoiceInfoTO> orderInvoiceInfoTOList) {
        this.orderInvoiceInfoTOList = orderInvoiceInfoTOList;
    }
}
