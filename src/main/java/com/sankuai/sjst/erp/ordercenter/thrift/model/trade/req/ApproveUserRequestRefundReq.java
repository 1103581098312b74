/*
 * Carries a merchant's approval of a user's refund request: the order-center id, an optional
 * reason, a break-loss mode, per-dish counts, a refund type and an optional refund trade number.
 * The getters fix wire ids 1 to 6, and id, breakType and refundType are required. Each setter's
 * bare ThriftField is matched to its getter by property name.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

import java.util.List;

@ToString
@ThriftStruct
@TypeDoc(description = "在线交易-商家同意用户取消请求参数")
public class ApproveUserRequestRefundReq {

    @FieldDoc(
            description = "订单中心ID",
            name = "id",
            requiredness = Requiredness.REQUIRED
    )
    private Long id;

    @FieldDoc(
            description = "原因",
            name = "reason",
            requiredness = Requiredness.OPTIONAL
    )
    private String reason;

    /**
     * 1 writes off all returned dishes, 2 keeps them all sellable, and 3 uses the clerk-entered
     * counts from retreatItems.
     */
    @FieldDoc(
            description = "报损类型：1:退菜全部自动报损,2:退菜全部继续可售,3:退菜店员输入报损数量",
            name = "breakType",
            requiredness = Requiredness.REQUIRED
    )
    private Integer breakType;

    /**
     * Needed only when breakType is 3; with 1 or 2 the list can be null.
     */
    @FieldDoc(
            description = "一期，如果breakType=3时传入，其他两个可以不传入",
            name = "retreatItems",
            requiredness = Requiredness.OPTIONAL
    )
    private List<ItemRetreatTO> retreatItems;

    /**
     * An Integer code whose values are documented against RefundTypeEnum; required as wire field
     * 5.
     */
    @FieldDoc(
            description = "退单类型，参考RefundTypeEnum",
            name = "refundType",
            requiredness = Requiredness.REQUIRED
    )
    private Integer refundType;

    @FieldDoc(
            description = "V52730新增退款流水号",
            name = "refundTradeNo",
            requiredness = Requiredness.OPTIONAL
    )
    private String refundTradeNo;

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public Long getId() {
        return id;
    }

    @ThriftField
    public void setId(Long id) {
        this.id = id;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getReason() {
        return reason;
    }

    @ThriftField
    public void setReason(String reason) {
        this.reason = reason;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 3)
    public Integer getBreakType() {
        return breakType;
    }

    @ThriftField
    public void setBreakType(Integer breakType) {
        this.breakType = breakType;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 4)
    public List<ItemRetreatTO> getRetreatItems() {
        return retreatItems;
    }

    @ThriftField
    public void setRetreatItems(List<ItemRetreatTO> retreatItems) {
        this.retreatItems = retreatItems;
    }

    /**
     * Field 5 sits between retreatItems (4) and refundTradeNo (6). These ids must stay fixed for
     * peers that already encode this struct.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 5)
    public Integer getRefundType() {
        return refundType;
    }

    @ThriftField
    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    /**
     * Optional refund trade number; null when not supplied.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 6)
    public String getRefundTradeNo() {
        return refundTradeNo;
    }

    @ThriftField
    public void setRefundTradeNo(String refundTradeNo) {
        this.refundTradeNo = refundTradeNo;
    }
}
