/*
 * Query types are single-bit flags, so one int can ask for several kinds of data at once; each is*
 * method tests only its own bit.
 */
package com.sankuai.sjst.rms.ls.saleplan.constant;

/**
 * 【表格服务】查询类型：tab/sale/item 类型可组合查询
 */
public class SalePlanQueryType {

    /**
     * 查询Tab数据
     */
    public static final int TAB = 0x01;

    /**
     * 查询售卖计划列表数据
     */
    public static final int SALE_PLAN_LIST = 0x02;


    /**
     * 查询编辑子 Tab 的商品数据
     */
    public static final int ITEM_LIST = 0x04;


    /**
     * True only when bit 0x01 is set: TAB|ITEM_LIST = 0x05 gives true here and in isItemList, but
     * false in isSalePlanList.
     */
    public static boolean isTab(int type) {
        return (type & TAB) > 0;
    }
    public static boolean isSalePlanList(int type) {
        return (type & SALE_PLAN_LIST) > 0;
    }

    public static boolean isItemList(int type) {
        return (type & ITEM_LIST) > 0;
    }

}
