/*
 * Carries a status and a list of order items as a Thrift struct. The required status is at id 1
 * and the optional list of OrderItemTO is at id 2; the Swift codec builds both from the annotated
 * accessors.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.sjst.erp.ordercenter.thrift.model.common.Status;
import lombok.ToString;

import java.util.List;

@ToString
@ThriftStruct
public class GetOrderItemByPrimaryIdsResp {

    private Status status;

    /**
     * May be null because id 2 is optional. The getter hands out this list itself, not a copy.
     */
    private List<OrderItemTO> items;

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public Status getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Status status) {
        this.status = status;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public List<OrderItemTO> getItems() {
        return items;
    }

    @ThriftField
    public void setItems(List<OrderItemTO> items) {
        this.items = items;
    }
}
