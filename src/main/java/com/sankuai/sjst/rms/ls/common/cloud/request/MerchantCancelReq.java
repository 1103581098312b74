/*
 * Request to cancel a booking by cashier order id, recording the operator's id and name; TypeDoc
 * and FieldDoc annotations describe it for the service catalog.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.Data;

/**
 * 商家取消请求对象
 */
@TypeDoc(description = "商家取消预订")
@Data
public class MerchantCancelReq {

    @FieldDoc(description = "收银订单id")
    public String orderId;

    @FieldDoc(description = "操作人id")
    public Integer accId;

    @FieldDoc(description = "操作人姓名")
    public String accName;

}
