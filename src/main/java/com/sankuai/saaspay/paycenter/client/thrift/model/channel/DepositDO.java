/*
 * Extends PayItemDO into a payment drawn from a deposit, with the deposit number and its balance.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayItemDO;
import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
@ThriftStruct
public class DepositDO extends PayItemDO {

    /**
     * Thrift matches fields by these ids, so renumbering them breaks existing clients.
     */
    @FieldDoc(description = "订金单号")
    @ThriftField(1)
    String depositId;

    @FieldDoc(description = "余额")
    @ThriftField(2)
    Long balance;

}
