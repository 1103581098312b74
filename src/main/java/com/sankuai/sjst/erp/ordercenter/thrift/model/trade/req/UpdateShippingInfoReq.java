/*
 * Request that updates the shipping details of one order-center order. The order id is the only
 * required field (1), while status, type, dispatcher phone, delivered time, dispatcher name and a
 * WmShippingExtraInfo object are optional fields 2 to 7. Each getter holds the field number and
 * requiredness, and its unnumbered @ThriftField setter is paired with it by property name. Any
 * optional field may stay null and is then not written into the serialized struct.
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

@Getter
@Setter
@ToString
@ThriftStruct
@TypeDoc(description = "在线交易-更新配送信息")
public class UpdateShippingInfoReq {

    @FieldDoc(description = "订单中心ID", name = "id", requiredness = Requiredness.REQUIRED)
    private Long id;

    /**
     * Status and type are plain integer codes. This class checks no range, so any Integer,
     * including null, is accepted.
     */
    @FieldDoc(description = "配送状态", name = "shippingStatus", requiredness = Requiredness.OPTIONAL)
    private Integer shippingStatus;

    @FieldDoc(description = "配送类型", name = "shippingType", requiredness = Requiredness.OPTIONAL)
    private Integer shippingType;

    @FieldDoc(description = "骑手电话", name = "dispatcherPhone", requiredness = Requiredness.OPTIONAL)
    private String dispatcherPhone;

    /**
     * Carried as a Long with no unit fixed in this class; the value is passed through unchanged.
     */
    @FieldDoc(description = "送达时间", name = "deliveredTime", requiredness = Requiredness.OPTIONAL)
    private Long deliveredTime;

    @FieldDoc(description = "骑手姓名", name = "dispatcherName", requiredness = Requiredness.OPTIONAL)
    private String dispatcherName;

    /**
     * A nested struct from the same package, serialized as field 7 through its own Thrift codec.
     * Null means the field is not sent.
     */
    @FieldDoc(description = "wm配送extra信息", name = "wmShippingExtraInfo", requiredness = Requiredness.OPTIONAL)
    private WmShippingExtraInfo wmShippingExtraInfo;

    /**
     * Field 1 is the only required field, so the order id must be set before the request is
     * serialized.
     */
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Long getId() {
        return id;
    }

    @ThriftField
    public void setId(Long id) {
        this.id = id;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getShippingStatus() {
        return shippingStatus;
    }

    @ThriftField
    public void setShippingStatus(Integer shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getShippingType() {
        return shippingType;
    }

    @ThriftField
    public void setShippingType(Integer shippingType) {
        this.shippingType = shippingType;
    }

    @ThriftField(value = 4, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getDispatcherPhone() {
        return dispatcherPhone;
    }

    @ThriftField
    public void setDispatcherPhone(String dispatcherPhone) {
        this.dispatcherPhone = dispatcherPhone;
    }

    @ThriftField(value = 5, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getDeliveredTime() {
        return deliveredTime;
    }

    @ThriftField
    public void setDeliveredTime(Long deliveredTime) {
        this.deliveredTime = deliveredTime;
    }

    @ThriftField(value = 6, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getDispatcherName() {
        return dispatcherName;
    }

    @ThriftField
    public void setDispatcherName(String dispatcherName) {
        this.dispatcherName = dispatcherName;
    }

    @ThriftField(value = 7, requiredness = ThriftField.Requiredness.OPTIONAL)
    public WmShippingExtraInfo getWmShippingExtraInfo() {
        return wmShippingExtraInfo;
    }

    @ThriftField
    public void setWmShippingExtraInfo(WmShippingExtraInfo wmShippingExtraInfo) {
        this.wmShippingExtraInfo = wmShippingExtraInfo;
    }
}
