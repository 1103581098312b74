/*
 * Extends the Thrift order item with optional user info at field id 34 and leaves the inherited
 * fields as they are. The codec takes the property name userExtensionTO from the accessor names,
 * not the field name user.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order.extensions;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderItemTO;
import lombok.ToString;

@ThriftStruct
@ToString
public class OrderItemExtensionTO extends OrderItemTO {

    private UserExtensionTO user;

    /**
     * Id 34 must stay distinct from every id the parent struct uses.
     */
    @ThriftField(value = 34, requiredness = ThriftField.Requiredness.OPTIONAL)
    public UserExtensionTO getUserExtensionTO() {
        return user;
    }

    @ThriftField
    public void setUserExtensionTO(UserExtensionTO user) {
        this.user = user;
    }
}
