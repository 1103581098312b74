/*
 * Pairs each goods card page layout with a numeric style code, a page size and a style mark, and
 * turns a stored style code back into a layout.
 */
package com.sankuai.ng.consants.enums;

/**
 * 餐饮垫底页-商品卡片样式
 *
 */
public enum GoodsCardStyleEnum {

    /**
     * 卡片每页默认显示5*5=25个
     */
    FIVE_FIVE(1, 25, 55),
    /**
     * 卡片每页默认显示5*6=30个
     */
    FIVE_SIX(2, 30, 56);

    int style;
    int pageSize;
    int styleMark;

    GoodsCardStyleEnum(int style, int pageSize, int styleMark){
        this.style = style;
        this.pageSize = pageSize;
        this.styleMark = styleMark;
    }

    /**
     * Style 1 gives FIVE_FIVE; 2 and every other code, including 0 or negatives, fall back to
     * FIVE_SIX, so the 30-card page is the default.
     */
    public static GoodsCardStyleEnum getStyleEnum(int style){
        if(FIVE_FIVE.style == style){
            return FIVE_FIVE;
        }
        if(FIVE_SIX.style == style){
            return FIVE_SIX;
        }
        return FIVE_SIX;
    }


    @Override
    public String toString() {
        // Builds a JSON-like string in which the three numbers are quoted and the constant name
        // from super.toString() is inserted without quotes.
        return "{\"GoodsCardStyleEnum\":" +
                super.toString() +
                ", \"style\":" + "\"" + style + "\"" +
                ", \"pageSize\":" + "\"" + pageSize + "\"" +
                ", \"styleMark\":" + "\"" + styleMark + "\"" +
                '}';
    }

    public int getStyle() {
        return style;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getStyleMark() {
        return styleMark;
    }
}
