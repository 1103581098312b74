/*
 * Collects the string operation codes as public constants, one for each kind of request or
 * response. They cover login, listing and managing tables, dish actions such as ordering,
 * returning, gifting and urging, bill queries and printing, sold-out lists and data download.
 * Separate markers cover unknown, not-logged-in, error and unsupported responses. Each value is a
 * compile-time constant, so Java inlines the literal into any class that uses it. Changing a value
 * therefore means recompiling every user, or old literals stay in place.
 */
package com.sankuai.erp.wx.bean;

/***
 * <p>博立操作码</p>
 */
public class BoliOpcode {

    /**
     * Matching is by exact string, so the spelling and case of each literal here is what
     * identifies the code.
     */
    public final static String TYPE_UNKNOW = "UNKNOW";

    /**
     * 未登录响应
     */
    public final static String TYPE_UN_LOGIN = "UNLOGIN";

    /**
     * 获取分台桌号列表<br>
     * 空闲(全部)
     */
    public final static String TYPE_LIST_IDLE_TABLE = "KXHZ";

    /**
     * 空闲(根据类别获取)
     */
    public final static String TYPE_LIST_IDLE_TABLE_BYCATEGORY = "LBKX";

    /**
     * 空闲(按名称获取)
     */
    public final static String TYPE_LIST_IDLE_TABLE_BYNAME = "THKX";

    /**
     * 预订(全部)
     */
    public final static String TYPE_LIST_PRE_TABLE = "YDHZ";

    /**
     * 预订(按名称获取)
     */
    public final static String TYPE_LIST_PRE_TABLE_BYNAME = "THYD";

    /**
     * 开台
     */
    public final static String TYPE_OPEN_TABLE = "KT";

    /**
     * 登录
     */
    public final static String TYPE_USER_LOGIN = "DL";

    /**
     * 取消分台
     */
    public final static String TYPE_CANCEL_TABLE = "CT";

    /**
     * 合并分台
     */
    public final static String TYPE_MERGE_TABLE = "BT";

    /**
     * 转台
     */
    public final static String TYPE_SWITCH_TABLE = "HT";

    /**
     * 修改分台
     */
    public final static String TYPE_MODIFY_TABLE = "XGTT";

    /**
     * 点菜
     */
    public final static String TYPE_ORDER_FOOD = "DC";

    /**
     * 绝菜
     */
    public final static String TYPE_FINISH_FOOD = "GT";

    /**
     * 退菜
     */
    public final static String TYPE_RETREAT_FOOD = "TC";

    /**
     * 赠菜
     */
    public final static String TYPE_GIFT_FOOD = "ZC";

    /**
     * 临时菜
     */
    public final static String TYPE_TEMP_FOOD = "JC";

    /**
     * 整理菜
     */
    public final static String TYPE_MODIFY_FOOD = "ZLQR";

    /**
     * 查单
     */
    public final static String TYPE_BILL_QUERY = "ZDCX";

    /**
     * 打印账单
     */
    public final static String TYPE_PRINT_BILL = "DJZD";

    /**
     * 打印点菜单
     */
    public final static String TYPE_PRINT_MENU = "DXFD";

    /**
     * 全部催菜
     */
    public final static String TYPE_URGE_ALL = "ZZCC";

    /**
     * 单品催菜
     */
    public final static String TYPE_URGE_BY_FOOD = "CPCC";

    /**
     * 分类催菜
     */
    public final static String TYPE_URGE_BY_FOOD_TYPE = "CLCC";

    /**
     * 沽清列表
     */
    public final static String TYPE_SOLD_OUT_LIST = "GQLB";

    /**
     * 下载数据
     */
    public final static String TYPE_DOWNLOAD_DATA = "DLDT";

    /**
     * 错误
     */
    public final static String TYPE_ERROR = "UNLOGIN";

    /**
     * 其他不支持的响应
     */
    public final static String TYPE_NOT_SUPPORT = "NOT_SUPPORT";
}
