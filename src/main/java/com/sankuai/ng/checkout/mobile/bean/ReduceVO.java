/*
 * A selectable reduction option shown as a list item, filling BaseSingleItem's accessors from its
 * public fields. Its type holds one of the TYPE_ constants, from TYPE_FEN through TYPE_NONE.
 */
package com.sankuai.ng.checkout.mobile.bean;

public class ReduceVO extends BaseSingleItem {

    public static final int TYPE_FEN = 0;
    /**角*/
    public static final int TYPE_JIAO = 1;
    /**元*/
    public static final int TYPE_YUAN = 2;
    /**自定义金额*/
    public static final int TYPE_CUSTOME = 3;
    /**不减免*/
    public static final int TYPE_NONE = 4;

    /**是否可选中*/
    public boolean isEnabled;
    /**是否选中*/
    public boolean isSelected;
    /**条目名*/
    public String name;
    /**条目类型*/
    public int type;
    /**条目个数*/
    public String num;

    /**
     * isEnabled and isSelected start false and num starts null until the caller assigns them.
     */
    public ReduceVO(String name,int type) {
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

    /**
     * Returns null for every instance, because reduction options carry no description text.
     */
    @Override
    public String getDesc() {
        return null;
    }
}
