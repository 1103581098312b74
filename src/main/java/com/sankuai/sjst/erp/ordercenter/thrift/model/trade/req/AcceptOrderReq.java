/*
 * Carries a merchant's acceptance of an online order over Thrift: the order-center id, the pick-up
 * number type and the pick-up number. All three are required. Each getter's ThriftField sets the
 * wire id (1 to 3), and each setter's bare ThriftField is paired with its getter by property name
 * when the codec decodes.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

@ToString
@ThriftStruct
@TypeDoc(description = "在线交易-商家同意接单接口")
public class AcceptOrderReq {

    /**
     * Boxed Long, so an unset id is null rather than 0.
     */
    @FieldDoc(
            description = "订单中心ID",
            name = "id",
            requiredness = Requiredness.REQUIRED
    )
    private Long id;

    @FieldDoc(
            description = "取餐号类型",
            name = "pickUpType",
            requiredness = Requiredness.REQUIRED
    )
    private Integer pickUpType;

    @FieldDoc(
            description = "取餐号",
            name = "pickUpNo",
            requiredness = Requiredness.REQUIRED
    )
    private String pickUpNo;

    /**
     * Peers depend on these wire ids, so renumbering one stops messages from the other side
     * decoding.
     */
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
            requiredness = ThriftField.Requiredness.REQUIRED,
            value = 2
    )
    public Integer getPickUpType() {
        return pickUpType;
    }

    @ThriftField
    public void setPickUpType(Integer pickUpType) {
        this.pickUpType = pickUpType;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.REQUIRED,
            value = 3
    )
    public String getPickUpNo() {
        return pickUpNo;
    }

    @ThriftField
    public void setPickUpNo(String pickUpNo) {
        this.pickUpNo = pickUpNo;
    }
}
