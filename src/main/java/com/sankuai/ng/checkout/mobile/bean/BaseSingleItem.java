package com.sankuai.ng.checkout.mobile.bean;

/**
 * Row model for selectable list entries. Subclasses supply the selection state, the enabled flag
 * and the display texts.
 */
public abstract class BaseSingleItem {

    /**
     * @return 是否选中
     */
    public abstract boolean isSelect();

    /**
     * @return 是否可选
     */
    public abstract boolean isEnabled();

    /**
     * @return 显示文案
     */
    public abstract String getName();

    /**
     * @return 显示数量
     */
    public abstract String getNum();

    /**
     * @return 说明内容
     */
    public abstract String getDesc();

}
