/*
 * Shared result header for the pay center's Thrift responses: a status enum, a sub-level error
 * code and message, and a numeric code. The batch response structs extend it and add their own
 * lists.
 */
package com.sankuai.saaspay.paycenter.client.thrift.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.saaspay.paycenter.client.enums.DealStatusEnum;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ThriftStruct
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BaseResultResp {

    /**
     * Field ids here start at 1001, so they never clash with the subclass fields, which number
     * theirs from 1.
     */
    @ThriftField(1001)
    @FieldDoc(description = "状态")
    private DealStatusEnum dealStatusEnum;

    @ThriftField(1002)
    @FieldDoc(description = "错误码")
    private String subCode;

    @ThriftField(1003)
    @FieldDoc(description = "错误原因")
    private String subMsg;

    @ThriftField(1004)
    @FieldDoc(description = "code码")
    private Integer code;

}
