/*
 * Links an order id to a dcOrderId within a tenant and store, as a Thrift struct with five
 * optional fields. Getters carry the field ids, and the codec fills the setters by property name.
 * Every id is boxed, so each can be null when it is not sent.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

@ThriftStruct
@TypeDoc(
        description = "订单详情-点餐信息关联",
        fields = {
                @FieldDoc(description = "主键ID", name = "id", requiredness = Requiredness.OPTIONAL),
                @FieldDoc(description = "租户ID", name = "tenantId", requiredness = Requiredness.OPTIONAL),
                @FieldDoc(description = "门店ID", name = "poiId", requiredness = Requiredness.OPTIONAL),
                @FieldDoc(description = "订单ID", name = "orderId", requiredness = Requiredness.OPTIONAL),
                @FieldDoc(description = "点餐订单ID", name = "dcOrderId", requiredness = Requiredness.OPTIONAL)
        }
)
public class OrderDcTO {

    // 主键ID
    private Long id;
    // 租户ID
    private Integer tenantId;
    // 门店ID
    private Integer poiId;
    // 订单ID
    private Long orderId;
    // 点餐订单ID
    private Long dcOrderId;

    // id is this link record's own key, separate from orderId at field 4. Ids 1 to 5 form the wire
    // contract with peers.
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getId() {
        return id;
    }

    @ThriftField
    public void setId(Long id) {
        this.id = id;
    }

    // tenantId and poiId are Integer while the order ids are Long, so these two cannot hold values
    // above Integer.MAX_VALUE.
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getTenantId() {
        return tenantId;
    }

    @ThriftField
    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getPoiId() {
        return poiId;
    }

    @ThriftField
    public void setPoiId(Integer poiId) {
        this.poiId = poiId;
    }

    @ThriftField(value = 4, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getOrderId() {
        return orderId;
    }

    @ThriftField
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    @ThriftField(value = 5, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getDcOrderId() {
        return dcOrderId;
    }

    @ThriftField
    public void setDcOrderId(Long dcOrderId) {
        this.dcOrderId = dcOrderId;
    }

    // Prints all five ids through the getters, with null for any unset one. OrderDetailTO's text
    // form repeats this output once for each entry in its dcs list.
    @Override
    public String toString() {
        return "OrderDcTO(id=" + this.getId() + ", tenantId=" + this.getTenantId() + ", poiId=" + this.getPoiId()
                + ", orderId=" + this.getOrderId() + ", dcOrderId=" + this.getDcOrderId() + ")";
    }

}
