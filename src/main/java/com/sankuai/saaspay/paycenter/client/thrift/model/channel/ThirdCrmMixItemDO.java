/*
 * Thrift struct for a third-party CRM mixed payment item. It adds a user id, an order type and the
 * CrmIntegrateOrderTO order details to the fields inherited from PayItemDO, and Lombok generates
 * the accessors.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayItemDO;
import lombok.Data;

@ThriftStruct
@Data
public class ThirdCrmMixItemDO extends PayItemDO {

    /**
     * Declared without an explicit field id, unlike orderType (1) and orderInfo (2).
     */
    @ThriftField
    @FieldDoc(description = "用户id",name = "userId",requiredness = Requiredness.REQUIRED)
    private String userId;

    @ThriftField(value = 1)
    @FieldDoc(description = "订单类型",name = "orderType",requiredness = Requiredness.REQUIRED)
    private Integer orderType;

    @ThriftField(value = 2)
    @FieldDoc(description = "订单信息",name = "orderInfo",requiredness = Requiredness.REQUIRED)
    private CrmIntegrateOrderTO orderInfo;

}
