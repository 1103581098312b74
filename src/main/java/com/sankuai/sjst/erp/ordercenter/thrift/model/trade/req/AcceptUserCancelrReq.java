/*
 * Carries a merchant's approval of a user's cancellation request: the order-center id, an optional
 * reason, how returned dishes count toward break-loss, per-dish quantities and a refund trade
 * number. The getters' ThriftField annotations hold the wire ids (1 to 5) and whether each field
 * is required. Each setter's bare ThriftField is paired with its getter by property name. Lombok's
 * ToString builds toString from these fields.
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
public class AcceptUserCancelrReq {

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
     * Documented values: 1 writes off every returned dish as break-loss, 2 keeps every returned
     * dish sellable, and 3 takes clerk-entered break-loss counts from retreatItems.
     */
    @FieldDoc(
            description = "报损类型：1:退菜全部自动报损,2:退菜全部继续可售,3:退菜店员输入报损数量",
            name = "breakType",
            requiredness = Requiredness.REQUIRED
    )
    private Integer breakType;

    /**
     * Only meaningful when breakType is 3; for 1 or 2 it may be left null.
     */
    @FieldDoc(
            description = "一期，如果breakType=3时传入，其他两个可以不传入",
            name = "retreatItems",
            requiredness = Requiredness.OPTIONAL
    )
    private List<ItemRetreatTO> retreatItems;

    /**
     * Optional wire field 5; it stays null when the caller does not send it.
     */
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

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 5)
    public String getRefundTradeNo() {
        return refundTradeNo;
    }

    @ThriftField
    public void setRefundTradeNo(String refundTradeNo) {
        this.refundTradeNo = refundTradeNo;
    }
}
