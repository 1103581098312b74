/*
 * Extends the Thrift payment record with optional user info at field id 20. The codec takes the
 * property name userExtensionTO from the accessor names, not from the field name.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order.extensions;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderPayTO;
import lombok.ToString;

@ThriftStruct
@ToString
public class OrderPayExtensionTO extends OrderPayTO {
    private UserExtensionTO user;

    /**
     * Id 20 must not collide with any field id declared in the parent struct.
     */
    @ThriftField(value = 20, requiredness = ThriftField.Requiredness.OPTIONAL)
    public UserExtensionTO getUserExtensionTO() {
        return user;
    }

    @ThriftField
    public void setUserExtensionTO(UserExtensionTO user) {
        this.user = user;
    }
}
