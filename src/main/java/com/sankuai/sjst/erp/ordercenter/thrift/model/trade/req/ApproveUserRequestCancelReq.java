/*
 * Carries a merchant's approval of a user's cancellation: the order-center id, an optional reason,
 * a break-loss mode and per-dish break-loss counts. The getters fix wire ids 1 to 4, and id and
 * breakType are required. Each setter uses a bare ThriftField that is paired with its getter by
 * property name. The fields match AcceptUserCancelrReq one for one through id 4, but there is no
 * refund trade number.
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
public class ApproveUserRequestCancelReq {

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
     * 1 means all returned dishes are written off, 2 means all stay sellable, and 3 means the
     * clerk enters counts per dish in retreatItems.
     */
    @FieldDoc(
            description = "报损类型：1:退菜全部自动报损,2:退菜全部继续可售,3:退菜店员输入报损数量",
            name = "breakType",
            requiredness = Requiredness.REQUIRED
    )
    private Integer breakType;

    /**
     * Only meaningful for breakType 3; each entry names one dish by itemNo.
     */
    @FieldDoc(
            description = "一期，如果breakType=3时传入，其他两个可以不传入",
            name = "retreatItems",
            requiredness = Requiredness.OPTIONAL
    )
    private List<ItemRetreatTO> retreatItems;

    @ThriftField(
            requiredness = ThriftField.Requiredness.REQUIRED,
            value = 1
    )
    public Long getId() {
        return id;
    }

    @ThriftField
    public void setId(Long id) {
        this.id = id;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 2
    )
    public String getReason() {
        return reason;
    }

    @ThriftField
    public void setReason(String reason) {
        this.reason = reason;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.REQUIRED,
            value = 3
    )
    public Integer getBreakType() {
        return breakType;
    }

    @ThriftField
    public void setBreakType(Integer breakType) {
        this.breakType = breakType;
    }

    /**
     * Optional wire field 4; null when the caller leaves it out.
     */
    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 4
    )
    public List<ItemRetreatTO> getRetreatItems() {
        return retreatItems;
    }

    @ThriftField
    public void setRetreatItems(List<ItemRetreatTO> retreatItems) {
        this.retreatItems = retreatItems;
    }
}
