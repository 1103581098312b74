/*
 * Adds a second group of extension keys and registers them by reflection into TO_EXTRA_FIELDS,
 * which getTOExtraFieldSet returns. Loading fails if any of these key strings also appears in the
 * parent's PO_EXTRA_FIELDS_SET. The static block also builds the key-to-type map that
 * getExtraFeiledTypeMap returns.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.bo;

import com.google.common.collect.Sets;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Set;

/**
 * 仅供内部使用的扩展子段
 */
public abstract class OrderGoodsTOExtraAccess extends OrderGoodsPOExtraAccess {

    /** 在同一联合分组中的排序 * */
    public static final String RANK_IN_SAME_UNION_GROUP = "rankInSameUnionGroup";

    /** 下单人的名称 * */
    public static final String ORDERTOR_NAME = "ordertorName";

    /** 数量 * */
    public static final String LINED_COUNT = "linedCount";

    /** 折扣数量 * */
    public static final String DISCOUNT_COUNT = "discountCount";

    /** 下单人的名称 * */
    public static final String ORDER_OPERATOR_NAME = "orderOperatorName";
    /**
     * 扩展字段
     */
    private static final Set<String> TO_EXTRA_FIELDS = Sets.newHashSet();

    /**
     * Assigned exactly once, in the static block. Being final, it must be set on every path, which
     * is why the catch rethrows instead of continuing.
     */
    private static final Map<String, Class> EXTRA_FEILED_TYPE_MAP;

    public OrderGoodsTOExtraAccess() {
        super();
    }

    static {
        try {
            EXTRA_FEILED_TYPE_MAP = OrderGoodsTOExtraAccess.getAllExtraType(OrderGoodsTOExtraAccess.class);
        } catch (Exception e) {
            throw new RuntimeException("扩展字类型初始化失败");
        }

        // Only this class's declared fields are scanned. The five key constants enter
        // TO_EXTRA_FIELDS, while the inherited PO keys and the Set and Map fields do not.
        for (Field f : OrderGoodsTOExtraAccess.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == String.class) {
                try {
                    TO_EXTRA_FIELDS.add((String) f.get(null));
                } catch (Exception e) {
                    throw new RuntimeException("扩展字段初始化失败");
                }
            }
        }

        // PO_EXTRA_FIELDS_SET is already filled because Java initializes the superclass first. If
        // a key here were "reason", the intersection would have size 1 and loading would fail.
        if (Sets.intersection(TO_EXTRA_FIELDS, PO_EXTRA_FIELDS_SET).size() > 0) {
            throw new RuntimeException("TO和PO扩展字段重复");
        }
    }

    @Override
    protected Map<String, Class> getExtraFeiledTypeMap() {
        return EXTRA_FEILED_TYPE_MAP;
    }

    public Integer getrankInSameUnionGroup() {
        return getInteger(RANK_IN_SAME_UNION_GROUP);
    }

    public void setRankInSameUnionGroup(Integer rankInSameUnionGroup) {
        putValue(RANK_IN_SAME_UNION_GROUP, rankInSameUnionGroup);
    }

    public String getOrderOperatorName() {
        return getString(ORDER_OPERATOR_NAME);
    }

    public void setOrderOperatorName(String orderOperatorName) {
        putValue(ORDER_OPERATOR_NAME, orderOperatorName);
    }

    @Override
    public Set<String> getTOExtraFieldSet() {
        return TO_EXTRA_FIELDS;
    }

    public String getOrdertorName() {
        return getString(ORDERTOR_NAME);
    }

    public void setOrdertorName(String ordertorName) {
        putValue(ORDERTOR_NAME, ordertorName);
    }

    public void setLinedCount(Integer linedCount) {
        putValue(LINED_COUNT, linedCount);
    }

    public Integer getLinedCount() {
        return getInteger(LINED_COUNT);
    }

    public Double getDiscountCount() {
        return getDouble(DISCOUNT_COUNT);
    }

    public void setDiscountCount(Double discountCount) {
        putValue(DISCOUNT_COUNT, discountCount);
    }
}
