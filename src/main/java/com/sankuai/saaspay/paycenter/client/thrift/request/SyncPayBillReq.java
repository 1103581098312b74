/*
 * Thrift request struct that carries a list of pay bill items to sync. Lombok generates the
 * accessors, an empty constructor and a constructor that takes the list.
 */
package com.sankuai.saaspay.paycenter.client.thrift.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayBillItem;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@ThriftStruct
@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(description = "同步订单接口")
public class SyncPayBillReq {

    /**
     * Thrift field id 1 identifies this list on the wire, so keep the id fixed once clients depend
     * on it.
     */
    @ThriftField(1)
    @FieldDoc(description = "支付中心单号")
    private List<PayBillItem> payBills;

}
