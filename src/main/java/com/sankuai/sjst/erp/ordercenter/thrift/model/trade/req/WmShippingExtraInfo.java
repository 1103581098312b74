/*
 * Carries delivery-related extras for an online-trade request as a Thrift struct. It holds five
 * values that are written through plain setters and read back through getters, whose @ThriftField
 * annotations assign the wire ids 1 to 5. Nothing is validated or derived here: the object is a
 * mutable holder filled by the caller or by the Swift codec, and toString reads every value back
 * through the getters.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

/**
 * @description: 在线交易-配送相关extra信息
 */
@ThriftStruct
@TypeDoc(
        description = "在线交易-配送相关extra信息"
)
public class WmShippingExtraInfo {
    /**
     * Primitive int, so an instance whose setDeliveryPlatform was never called still reports 0
     * rather than null, both from the getter and when serialized.
     */
    @FieldDoc(
            description = "配送平台",
            name = "deliveryPlatform",
            requiredness = Requiredness.OPTIONAL
    )
    private int deliveryPlatform;
    @FieldDoc(
            description = "订单使用的具体配送服务",
            name = "deliveryPlatformService",
            requiredness = Requiredness.OPTIONAL
    )
    private String deliveryPlatformService;
    @FieldDoc(
            description = "配送类型名称",
            name = "shippingTypeName",
            requiredness = Requiredness.OPTIONAL
    )
    private String shippingTypeName;
    /**
     * Boxed Long, unlike deliveryPlatform, so an unset tip stays null and can be told apart from a
     * tip of 0.
     */
    @FieldDoc(
            description = "配送小费",
            name = "deliveryTip",
            requiredness = Requiredness.OPTIONAL
    )
    private Long deliveryTip;

    @FieldDoc(
            description = "配送平台配送单id",
            name = "deliveryPlatformOrderId",
            requiredness = Requiredness.OPTIONAL
    )
    private String deliveryPlatformOrderId;

    /**
     * Joins every value through its getter, and null references print as the text null. A fresh
     * instance therefore yields WmShippingExtraInfo(deliveryPlatform=0,
     * deliveryPlatformService=null, shippingTypeName=null, deliveryTip=null,
     * deliveryPlatformOrderId=null).
     */
    @Override
    public String toString() {
        return "WmShippingExtraInfo(deliveryPlatform=" + getDeliveryPlatform() + ", deliveryPlatformService=" + getDeliveryPlatformService() + ", shippingTypeName=" + getShippingTypeName() + ", deliveryTip=" + getDeliveryTip() + ", deliveryPlatformOrderId=" + getDeliveryPlatformOrderId() + ")";
    }

    /**
     * The value on each getter annotation is the Thrift field id used on the wire, here 1. Ids 1
     * to 5 must keep their meaning for any peer that already exchanges this struct.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public int getDeliveryPlatform() {
        return deliveryPlatform;
    }

    /**
     * The setter carries no id of its own; Swift matches it to the getter of the same property, so
     * renaming one side without the other separates them.
     */
    @ThriftField
    public void setDeliveryPlatform(int deliveryPlatform) {
        this.deliveryPlatform = deliveryPlatform;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 2)
    public String getDeliveryPlatformService() {
        return deliveryPlatformService;
    }

    @ThriftField
    public void setDeliveryPlatformService(String deliveryPlatformService) {
        this.deliveryPlatformService = deliveryPlatformService;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 3)
    public String getShippingTypeName() {
        return shippingTypeName;
    }

    @ThriftField
    public void setShippingTypeName(String shippingTypeName) {
        this.shippingTypeName = shippingTypeName;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 4)
    public Long getDeliveryTip() {
        return deliveryTip;
    }

    @ThriftField
    public void setDeliveryTip(Long deliveryTip) {
        this.deliveryTip = deliveryTip;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 5)
    public String getDeliveryPlatformOrderId() {
        return deliveryPlatformOrderId;
    }

    @ThriftField
    public void setDeliveryPlatformOrderId(String deliveryPlatformOrderId) {
        this.deliveryPlatformOrderId = deliveryPlatformOrderId;
    }
}
