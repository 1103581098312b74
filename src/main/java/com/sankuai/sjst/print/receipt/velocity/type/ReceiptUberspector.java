package com.sankuai.sjst.print.receipt.velocity.type;

import java.util.Map;

import org.apache.velocity.util.introspection.Info;
import org.apache.velocity.util.introspection.UberspectImpl;
import org.apache.velocity.util.introspection.VelPropertyGet;

/**
 * Velocity introspection for template objects: {@code $obj.name} reads the field through its
 * ReceiptField (so it is formatted and escaped as Output says) before any getter is tried. Maps
 * and objects without such a field are looked up as usual.
 */
public class ReceiptUberspector extends UberspectImpl {

    @Override
    public VelPropertyGet getPropertyGet(Object obj, String identifier, Info i) {
        if (obj != null && !(obj instanceof Map)) {
            final ReceiptField field = Context.getFieldGetter(obj.getClass(), identifier);
            if (field != null) {
                return new VelPropertyGet() {
                    @Override
                    public Object invoke(Object o) throws Exception {
                        return field.get(o);
                    }

                    @Override
                    public boolean isCacheable() {
                        return true;
                    }

                    @Override
                    public String getMethodName() {
                        return field.getName();
                    }
                };
            }
        }
        return super.getPropertyGet(obj, identifier, i);
    }
}
