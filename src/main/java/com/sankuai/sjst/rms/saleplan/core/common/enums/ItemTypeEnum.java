/*
 * Item types by integer code. Fixed code sets split goods types from attribute types, and the
 * tests for single types accept null. getGoodsTypes and getAllTypes read from these sets, so
 * changing a set changes what they return.
 */
package com.sankuai.sjst.rms.saleplan.core.common.enums;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Set;

public enum ItemTypeEnum {
    /** 单菜 */
    NORMAL(1, "单菜"),

    /** 加料 */
    SIDE(2, "加料"),

    /** 称重 */
    WEIGHT(3, "称重"),

    /** 套餐 */
    COMBO(4, "套餐"),

    /** 餐盒 */
    BOX(5, "餐盒"),

    /** 宴会套餐 */
    BANQUET(6, "宴会套餐"),

    /** 做法 */
    METHOD(101, "做法"),

    ;

    public static final Set<Integer> ATTR_TYPE_SET = ImmutableSet.of(METHOD.getCode());

    /**
     * Goods types leave out BANQUET (6) and METHOD (101). ImmutableSet keeps insertion order, so
     * the codes run 1, 2, 4, 5, 3.
     */
    public static final Set<Integer> GOODS_TYPE_SET = ImmutableSet
        .of(NORMAL.getCode(), SIDE.getCode(), COMBO.getCode(), BOX.getCode(), WEIGHT.getCode());

    /**
     * The goods set without COMBO, giving 1, 2, 5, 3.
     */
    public static final Set<Integer> GOODS_TYPE_WITH_OUT_COMBO_SET = ImmutableSet
            .of(NORMAL.getCode(), SIDE.getCode(), BOX.getCode(), WEIGHT.getCode());

    /**
     * Returns a new mutable copy on each call, in the set's order.
     */
    public static List<Integer> getGoodsTypes() {
        return Lists.newArrayList(GOODS_TYPE_SET);
    }

    int code;

    String desc;

    ItemTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    /**
     * Gives the goods codes followed by the attribute codes: 1, 2, 4, 5, 3, 101. BANQUET is in
     * neither set, so 6 never appears.
     */
    public static List<Integer> getAllTypes() {
        List<Integer> types = Lists.newArrayList(GOODS_TYPE_SET);
        types.addAll(ATTR_TYPE_SET);
        return types;
    }

    /**
     * This test and the other single-type tests below return false on null and compare the unboxed
     * value.
     */
    public static boolean isCombo(Integer itemType) {
        if (itemType == null) {
            return false;
        }
        return COMBO.getCode() == itemType;
    }

    public static boolean isMethod(Integer itemType) {
        if (itemType == null) {
            return false;
        }
        return METHOD.getCode() == itemType;
    }

    /**
     * Scans the constants in order. Null or an unknown code gives null, while 6 still resolves to
     * BANQUET.
     */
    public static ItemTypeEnum getByCode(Integer code) {
        if(code == null) {
            return null;
        }
        for(ItemTypeEnum ite : values()) {
            if(ite.getCode() == code) {
                return ite;
            }
        }
        return null;
    }

    public static boolean isWeight(Integer itemType) {
        if (itemType == null) {
            return false;
        }
        return WEIGHT.getCode() == itemType;
    }

    public static boolean isSide(Integer itemType) {
        if (itemType == null) {
            return false;
        }
        return SIDE.getCode() == itemType;
    }

    public static boolean isNormal(Integer itemType) {
        if (itemType == null) {
            return false;
        }
        return NORMAL.getCode() == itemType;
    }
}
