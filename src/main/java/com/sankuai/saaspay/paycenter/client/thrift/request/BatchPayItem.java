/*
 * One entry of a batch payment: the trade to pay plus a string-to-string map of extra channel
 * parameters, carried inside BatchPayReq.
 */
package com.sankuai.saaspay.paycenter.client.thrift.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Map;

@ThriftStruct
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class BatchPayItem {

    @FieldDoc(description = "交易支付单号")
    @ThriftField(1)
    private String tradeNo;

    @FieldDoc(description = "额外信息")
    @ThriftField(2)
    private Map<String, String> channelExtra;
}
