/*
 * Names two kinds of page content, a menu card and a media player, coded 1 and 2; no reverse
 * lookup is provided.
 */
package com.sankuai.ng.consants.enums;

/**
 * 功能 ：垫底页表结构 种类
 */
public enum VarietyEnum {

    /**
     * 标品
     */
    MENU_CARD(1),
    /**
     * 媒体播放器
     */
    MEDIA_PLAYER(2);

    private int variety;
    VarietyEnum(int variety){
        this.variety = variety;
    }

    @Override
    public String toString() {
        return "{\"VarietyEnum\":" +
                super.toString() +
                ", \"variety\":" + "\"" + variety + "\"" +
                '}';
    }

    public int getVariety() {
        return variety;
    }
}
