/*
 * Requests order details for a list of order numbers, with an optional lsVersion integer, as a
 * Swift Thrift struct. Both fields are OPTIONAL, and the class stores whatever it is given without
 * validation.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

/**
 * 通过orderNos获取订单详情
 */
@ThriftStruct
@TypeDoc(
        description = "通过orderNos获取订单详情",
        fields = {@FieldDoc(
                description = "ls版本",
                name = "lsVersion",
                requiredness = Requiredness.OPTIONAL
        ), @FieldDoc(
                description = " orderNo列表",
                name = "orderNos",
                requiredness = Requiredness.OPTIONAL
        )}
)
public class RmsOrderDetailReq {
    // Prints lsVersion and then the list through its own toString; unset fields show as "null".
    public String toString() {
        return "RmsOrderDetailReq(lsVersion=" + this.getLsVersion() + ", orderNos=" + this.getOrderNos() + ")";
    }
    
    /**
     * ls版本
     */
    @FieldDoc(
            description = "ls版本",
            name = "lsVersion",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer lsVersion;
    
    /**
     * 订单No列表
     */
    @FieldDoc(
            description = " orderNo列表",
            name = "orderNos",
            requiredness = Requiredness.OPTIONAL
    )
    private List<String> orderNos;
    
    // Id 1 is optional, so the request may go out without lsVersion.
    @ThriftField(
            value = 1,
            requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public Integer getLsVersion() {
        return this.lsVersion;
    }
    
    // Paired with getLsVersion by property name because no id is given.
    @ThriftField
    public void setLsVersion(final Integer lsVersion) {
        this.lsVersion = lsVersion;
    }
    
    // Id 2 is optional. This class does not reject a null or empty list or duplicate order
    // numbers.
    @ThriftField(
            value = 2,
            requiredness = ThriftField.Requiredness.OPTIONAL
    )
    public List<String> getOrderNos() {
        return this.orderNos;
    }
    
    // This setter carries the ThriftField annotation, like every other setter in these structs.
    @ThriftField
    public void setOrderNos(final List<String> orderNos) {
        this.orderNos = orderNos;
    }
}
