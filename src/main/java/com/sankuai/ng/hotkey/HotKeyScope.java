/*
 * Lists the screens where a shortcut is active, each with a number from 1 to 5 and a description;
 * no lookup from number back to constant exists here.
 */
package com.sankuai.ng.hotkey;

/**
 * 快捷键作用域
 */
public enum HotKeyScope {
    CONVENTIONAL(1, "固定快捷键"),
    ORDER_TABLE(2, "点餐桌台"),
    ORDER_PAGE(3, "点餐页面"),
    CART(4, "购物车页面"),
    SETTLE(5, "结账页面 ");

    private String desc;
    private int scope;

    HotKeyScope(int scope, String desc) {
        this.desc = desc;
        this.scope = scope;
    }

    public int getScope() {
        return scope;
    }

    public String getDesc() {
        return desc;
    }
}
