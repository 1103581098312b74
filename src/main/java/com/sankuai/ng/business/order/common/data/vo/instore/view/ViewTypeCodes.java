/*
 * Holds the integer view-type codes that display items return from getViewType; the items use
 * these constants by their simple names. Each constant's name just repeats its value, and the
 * codes are listed in no numeric order.
 */
package com.sankuai.ng.business.order.common.data.vo.instore.view;

/**
 * @description: ViewType常量类
 */
public interface ViewTypeCodes {
    int VIEW_TYPE_2 = 2;
    int VIEW_TYPE_28 = 28;
    int VIEW_TYPE_11 = 11;
    int VIEW_TYPE_30 = 30;
    int VIEW_TYPE_31 = 31;
    int VIEW_TYPE_1 = 1;
    int VIEW_TYPE_3 = 3;
    int VIEW_TYPE_15 = 15;
    int VIEW_TYPE_16 = 16;
    int VIEW_TYPE_4 = 4;
    int VIEW_TYPE_5 = 5;
    int VIEW_TYPE_13 = 13;
    int VIEW_TYPE_12 = 12;
    int VIEW_TYPE_10 = 10;
    int VIEW_TYPE_22 = 22;
    int VIEW_TYPE_23 = 23;
    int VIEW_TYPE_24 = 24;
    int VIEW_TYPE_44 = 44;
    int VIEW_TYPE_7 = 7;
    int VIEW_TYPE_9 = 9;
    int VIEW_TYPE_14 = 14;
    int VIEW_TYPE_17 = 17;
    int VIEW_TYPE_1401 = 1401;
    int VIEW_TYPE_1500 = 1500;


    /**
     * 获取视图类型
     */
    int getViewType();
}
