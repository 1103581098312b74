/*
 * Thrift struct with just the identity and mode pair, the two values PayContext feeds to
 * toIdentityEntity, under ids 1 and 2; Lombok supplies accessors, constructors and a set-prefixed
 * builder.
 */
package com.sankuai.saaspay.paycenter.client.domain;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@ThriftStruct
@Data
@Builder(setterPrefix = "set")
@NoArgsConstructor
@AllArgsConstructor
public class PayContextV2 {

    @ThriftField(1)
    @FieldDoc(description = "业务身份", example = "15338")
    public String identity;
    @ThriftField(2)
    @FieldDoc(description = "当前操作视角的机构类型", example = "V2")
    public String mode;
}
