/*
 * A selectable list entry that holds a name and an int type code. The caller sets the selection,
 * enabled and number fields directly, and the entry never supplies a description.
 */
package com.sankuai.erp.waiter.ng.checkoutnew.bean;

public class ReduceVO extends BaseSingleItem {

    /**
     * These are the type codes kept in `type`; the constructor takes any int and does not check it
     * against this set.
     */
    public static final int TYPE_FEN = 0;
    public static final int TYPE_JIAO = 1;
    public static final int TYPE_YUAN = 2;
    public static final int TYPE_CUSTOME = 3;
    public static final int TYPE_NONE = 4;

    public String name;
    public int type;
    public boolean isSelected;
    public boolean isEnabled;
    public String num;

    public ReduceVO(String name, int type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean isSelect() {
        return isSelected;
    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public String getNum() {
        return num;
    }

    @Override
    public String getDesc() {
        return null;
    }
}
