/*
 * Table and order actions, each carrying a display label that toString returns instead of the
 * constant name.
 */
package com.sankuai.ng.business.goods.bean;

public enum OptionAction {

    SHARE_TABLE("拼桌"),
    CHANGE_TABLE("转台"),
    MERGE_TABLE("并台"),
    CANCEL_ORDER("撤单"),
    CANCEL_TABLE("撤台"),
    LOCK_TABLE("锁台"),
    UNLOCK_TABLE("解锁桌台"),
    SAVE_ORDER("存单"),
    LOAD_ORDER("取单");

    private String action;

    OptionAction(String action) {
        this.action = action;
    }


    @Override
    public String toString() {
        return action;
    }
}
