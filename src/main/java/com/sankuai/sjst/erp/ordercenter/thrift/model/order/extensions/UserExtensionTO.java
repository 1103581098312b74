/*
 * Holds a user's type code and two id strings as a Thrift struct whose three fields, ids 1 to 3,
 * are all optional. Lombok setters carrying @ThriftField let the codec fill the fields on decode,
 * and the getters define the ids for encoding.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order.extensions;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import lombok.Setter;
import lombok.ToString;

@ThriftStruct
@ToString
public class UserExtensionTO {

    /**
     * Boxed Integer, so a null type can stand for unset instead of defaulting to 0.
     */
    @Setter(onMethod_ = @ThriftField)
    private Integer type;

    @Setter(onMethod_ = @ThriftField)
    private String userId;

    @Setter(onMethod_ = @ThriftField)
    private String unionId;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getType() {
        return type;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getUserId() {
        return userId;
    }

    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getUnionId() {
        return unionId;
    }
}
