/*
 * Describes one highlighted entry in a settings guide: the view id to point at, an optional
 * sub-view id, which setting category it belongs to, and a visual style. The constructors without
 * a style argument default it to SINGLE.
 */
package com.sankuai.ng.business.setting.ui.page.index;

import android.support.annotation.IdRes;

/**
 * 引导自定义view封装
 */
public class GuideItem {

    @IdRes
    public int viewId;

    /**
     * Stays 0 when one of the constructors without a subViewId argument is used.
     */
    @IdRes
    public int subViewId;

    public GuideItemEnum guideType;

    //枚举ITEM视觉样式
    public enum ItemStyleType {
        /**
         * The numeric codes run 0 to 3 in declaration order, matching the ordinal of each
         * constant.
         */
        SINGLE(0),//单区域
        MULTI_HEAD(1),//多区域上
        MULTI_MIDDLE(2),//多区域中
        MULTI_FOOT(3);//多区域下

        public int type;

        ItemStyleType(int type) {
            this.type = type;
        }
    }

    public ItemStyleType styleType;

    public GuideItem(int viewId, GuideItemEnum guideType) {
        this.viewId = viewId;
        this.guideType = guideType;
        this.styleType = ItemStyleType.SINGLE;
    }

    public GuideItem(int viewId, int subViewId, GuideItemEnum guideType) {
        this.viewId = viewId;
        this.subViewId = subViewId;
        this.guideType = guideType;
        this.styleType = ItemStyleType.SINGLE;
    }

    public GuideItem(int viewId, GuideItemEnum guideType, ItemStyleType styleType) {
        this.viewId = viewId;
        this.guideType = guideType;
        this.styleType = styleType;
    }

    public GuideItem(int viewId, int subViewId, GuideItemEnum guideType, ItemStyleType styleType) {
        this.viewId = viewId;
        this.subViewId = subViewId;
        this.guideType = guideType;
        this.styleType = styleType;
    }

}
