/*
 * Request for a user-initiated full or partial refund of one order-center order. The order id
 * (field 1) and refund type (field 2) are required, while the reason (field 3) and the list of
 * ItemRetreatTO items (field 4) are optional. The refundType codes are not defined in this class,
 * and no method here interprets them.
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

import java.util.List;

/**
 * 用户发起退单请求参数<br/>
 * <p/>
 * 退整单不必填 retreatItems <br/>
 * 退部分，retreatItems必填，且retreatCount必有值<br/>
 */
@ToString
@Getter
@Setter
@ThriftStruct
@TypeDoc(
        description = "在线交易-用户发起订单退单/部分退请求参数"
)
public class UserRequestRefundReq {

    @FieldDoc(
            description = "订单中心ID",
            name = "id",
            requiredness = Requiredness.REQUIRED
    )
    private Long id;

    /**
     * Stored as a raw Integer, and nothing here restricts it to known refund-type codes.
     */
    @FieldDoc(
            description = "退单类型，参考RefundTypeEnum",
            name = "refundType",
            requiredness = Requiredness.REQUIRED
    )
    private Integer refundType;

    @FieldDoc(
            description = "原因",
            name = "reason",
            requiredness = Requiredness.OPTIONAL
    )
    private String reason;

    /**
     * The partial-refund rule for this list is documentation only. The setter accepts null, an
     * empty list or items without a count, and nothing in this class checks refundType against the
     * list.
     */
    @FieldDoc(
            description = "breakCount不必设置，如果refundType为部分退，列表不能为空且retreatCount必须有值",
            name = "retreatItems",
            requiredness = Requiredness.OPTIONAL
    )
    private List<ItemRetreatTO> retreatItems;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Long getId() {
        return id;
    }

    @ThriftField
    public void setId(Long id) {
        this.id = id;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.REQUIRED)
    public Integer getRefundType() {
        return refundType;
    }

    @ThriftField
    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getReason() {
        return reason;
    }

    @ThriftField
    public void setReason(String reason) {
        this.reason = reason;
    }

    @ThriftField(value = 4, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<ItemRetreatTO> getRetreatItems() {
        return retreatItems;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this request.
     */
    @ThriftField
    public void setRetreatItems(List<ItemRetreatTO> retreatItems) {
        this.retreatItems = retreatItems;
    }
}
