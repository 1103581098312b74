/*
 * Shared messages and limits for stock and sold-out handling; the strings are Chinese text, and
 * GOODS_DELETED expects the item name to be filled into its {0} placeholder.
 */
package com.sankuai.sjst.rms.ls.goods.content;

public class StockConstants {

    /**
     * 菜品被删除
     */
    public static final String GOODS_DELETED = "菜品【{0}】被删除";

    /**
     * 剩余量不能超过总数
     */
    public static final String EXCEED_TOTAL_LIMIT = "剩余量不能超过总数";

    public static final int MAX_COUNT = 200;

    /**
     * Message shown when an item cannot be marked as sold out.
     */
    public static final String ITEM_NOT_SUPPORT = "该品项不支持沽清";
    /**
     * 建联供应链未设置标识
     */
    public static final Integer NO_SET = -1;
    /**
     * 外卖店内库存同步异常 消息模板
     */
    public static final String msgId = "wmLinkSyncFail";

    /**
     * Title used together with the msgId template for the takeaway stock sync failure notice.
     */
    public static final String title = "外卖菜品可售数量同步异常";


    /**
     * 外卖接口店内库存最大值
     */
    public static final Integer LINK_WM_STOCK_UNLIMIT = 10000;

    /**
     * 供应链版本 是否为 1
     */
    public static final Integer SCM_LINK_CHECK_1 = 1;

    public static final Integer SCM_LINK_CHECK_2 = 2;

    /**
     * 菜品版本 是否为 1
     */
    public static final Integer GOODS_CHECK_1 = 1;

}
