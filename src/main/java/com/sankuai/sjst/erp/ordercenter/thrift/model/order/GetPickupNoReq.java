/*
 * Requests a pickup number, optionally for a given day, as a one-field Thrift struct.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

/**
 * 获取取餐号请求参数对象
 */
@ToString
@ThriftStruct
@TypeDoc(
        description = "获取取餐号请求参数，日期非必填",
        fields = {
                @FieldDoc(
                        description = "取餐号日期",
                        name = "simpleDate",
                        requiredness = Requiredness.OPTIONAL,
                        rule = "格式：yyMMdd"
                )
        }
)
public class GetPickupNoReq {

    // A plain String with no parsing here. The yyMMdd rule means six digits, two each for year,
    // month and day. Since id 1 is optional, a null value leaves the date unspecified.
    private String simpleDate;

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 1)
    public String getSimpleDate() {
        return simpleDate;
    }

    @ThriftField
    public void setSimpleDate(String simpleDate) {
        this.simpleDate = simpleDate;
    }
}
