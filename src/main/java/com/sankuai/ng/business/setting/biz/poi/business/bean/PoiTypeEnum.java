/*
 * Lists the kinds of setting row, each paired with a fixed int code from 1 to 10 that rises in
 * declaration order, so TITLE_TYPE gives 1 and FOOTER_TYPE gives 10.
 */
package com.sankuai.ng.business.setting.biz.poi.business.bean;

/**
 * 当前Item 显示的是什么类型 switch/spinner/edittext ？
 *
 */
public enum  PoiTypeEnum {
    /**
     * 1 标题头
     */
    TITLE_TYPE(1),
    /**
     * 2 default开关类型
     */
    SWITCH_TYPE(2),
    /**
     * 3 selector
     */
    SINGLE_SPINNER_TYPE(3),

    /**
     * 4 里面有二级menu
     */
    MULTI_SPINNER_TYPE(4),
    /**
     * 5 edittext
     */
    EDIT_TEXT_TYPE(5),
    /**
     * 6 actionbar
     */
    ACTION_TYPE(6),
    /**
     * 7 新建抹零
     */
    ODDMENT_TYPE(7),
    /**
     * 8 空的
     */
    EMPTY_TYPE(8),
    /**
     * 9 按钮组类型
     */
    BUTTON_ITEM(9),

    /**
     * 10 底部间距类型
     */
    FOOTER_TYPE(10);
    /**
     * Set only by the constructor and returned by getPoiType; for every constant it is one more
     * than ordinal().
     */
    private int poiType;

    public int getPoiType() {
        return poiType;
    }

    PoiTypeEnum(int poiType) {
        this.poiType = poiType;
    }
}
