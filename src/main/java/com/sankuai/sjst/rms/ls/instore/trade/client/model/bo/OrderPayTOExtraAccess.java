/*
 * Extends the payment extra-key accessors with a second key set and a key-to-type map. Both are
 * built once in a static block and returned by overrides. The map comes from the inherited
 * getAllExtraType, and the set holds this class's own static String field values.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.bo;

import com.google.common.collect.Sets;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Set;

public abstract class OrderPayTOExtraAccess extends OrderPayPOExtraAccess {

    protected static final Set<String> TO_EXTRA_FIELDS = Sets.newHashSet();
    private static final Map<String, Class> EXTRA_FEILED_TYPE_MAP;

    static {
        try {
            EXTRA_FEILED_TYPE_MAP = getAllExtraType(OrderPayTOExtraAccess.class);
        } catch (Exception e) {
            throw new RuntimeException("扩展字类型初始化失败");
        }
        for(Field field : OrderPayTOExtraAccess.class.getDeclaredFields()) {
            if(Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                try {
                    TO_EXTRA_FIELDS.add((String)field.get(null));
                } catch (Exception e) {
                    throw new RuntimeException("扩展字段初始化失败");
                }
            }
        }
        // Superclass static initialization has already run at this point, so PO_EXTRA_FIELDS_SET
        // is filled. This class declares no String constants, so its set stays empty and the check
        // passes.
        if(Sets.intersection(TO_EXTRA_FIELDS, PO_EXTRA_FIELDS_SET).size() > 0) {
            throw new RuntimeException("TO和PO扩展字段重复");
        }
    }

    @Override
    protected Map<String, Class> getExtraFeiledTypeMap() {
        return EXTRA_FEILED_TYPE_MAP;
    }

    @Override
    public Set<String> getTOExtraFieldSet() {
        return TO_EXTRA_FIELDS;
    }
}
