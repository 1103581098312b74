/*
 * Carries a Thrift request that refunds an order: the order-centre id, an optional reason, a
 * required code for how returned dishes affect stock, an optional per-item list, and an optional
 * refund serial number. Only id and breakType are REQUIRED on the wire; the other three are
 * OPTIONAL and may be left null.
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
 * 在线交易-退单请求参数
 */
@ToString
@ThriftStruct
@TypeDoc(description = "在线交易-退单请求参数")
public class RefundOrderReq {
    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)})
    @FieldDoc(description = "订单中心ID", name = "id", requiredness = Requiredness.REQUIRED)
    private Long id;

    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)})
    @FieldDoc(description = "原因", name = "reason", requiredness = Requiredness.OPTIONAL)
    private String reason;

    /**
     * breakType picks one of three stock policies from its description; 1 and 2 apply one rule to
     * all returned dishes, while 3 relies on the staff-entered quantities sent in retreatItems.
     */
    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 3, requiredness = ThriftField.Requiredness.REQUIRED)})
    @FieldDoc(description = "报损类型：1:退菜全部自动报损,2:退菜全部继续可售,3:退菜店员输入报损数量", name = "breakType", requiredness = Requiredness.REQUIRED)
    private Integer breakType;

    /**
     * Example: breakType 3 with two ItemRetreatTO entries sends those two entries as field 4; with
     * breakType 1 the list can stay null, since field 4 is OPTIONAL.
     */
    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 4, requiredness = ThriftField.Requiredness.OPTIONAL)})
    @FieldDoc(description = "一期，如果breakType=3时传入，其他两个可以不传入", name = "retreatItems", requiredness = Requiredness.OPTIONAL)
    private List<ItemRetreatTO> retreatItems;

    /**
     * refundTradeNo is OPTIONAL field 5, so a sender that leaves it null simply omits it from the
     * encoded struct.
     */
    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 5, requiredness = ThriftField.Requiredness.OPTIONAL)})
    @FieldDoc(description = "V52730新增退款流水号", name = "refundTradeNo", requiredness = Requiredness.OPTIONAL)
    private String refundTradeNo;
}
