/*
 * Catalogues the shortcut actions of the app, each with a numeric code, a short key name and a
 * description. Codes fall into ranges by page: 10–50 common actions, 1xxx home page, 2xxx fast
 * food and ordering, 3xxx checkout, 4xxx launcher, 5xxx ordering and cart, 6xxx bill settlement,
 * plus two in the 12xxx range. matchByCode maps an int code back to its constant by scanning every
 * constant, deprecated ones included.
 */
package com.sankuai.ng.hotkey;

public enum HotKeyEnum {

    /*********************************公共事件*********************************/
    COMMON_ENTER(10, "enter", "所有弹窗的确认、选定按钮"),
    COMMON_ESCAPE(20, "esc", "所有弹窗的退出、取消按钮"),
    COMMON_TAB(30, "tab", "切换分类"),
    OPEN_MONEYBOX(40, "moneybox", "开钱箱"),

    /**
     * Only the common constants and a few home-page constants have a non-empty name; most others
     * use "", so getName cannot tell them apart and the code is the reliable key.
     */
    HOT_KEY_DESC(50, "hot_key_desc", "呼出按键说明"),


    /*********************************launcher页面的事件*********************************/

    /**
     * 正餐转台
     */
    DINNER_TRANS(4010, "", "正餐转台"),

    /**
     * Deprecated constants still appear in values(), so matchByCode can still return them.
     */
    @Deprecated
    DINNER_COMBINE(4020, "", "正餐并台"),

    @Deprecated
    DINNER_UNION(4030, "", "正餐联台"),

    /**
     * 全部桌台
     */
    FILTER_TABLE_ALL(4040, "", "全部桌台"),

    /**
     * 空桌台
     */
    FILTER_TABLE_EMPTY(4050, "", "空桌台"),

    /**
     * 待下单桌台
     */
    FILTER_TABLE_SUBMIT(4060, "", "待下单桌台"),

    /**
     * 待结账桌台
     */
    FILTER_TABLE_WAIT_PAYED(4070, "", "待结账桌台"),


    /*********************************订餐页面的事件*********************************/
    ORDER_SINGLE_MEMO(5010, "", "单品备注"),

    @Deprecated
    DINNER_TABLE_COMBINE(5020, "", "正餐拼桌"),
    DINNER_TABLE_CLEAR(5030, "", "正餐撤台"),
    DINNER_TABLE_TRANS(5040, "", "正餐转台"),
    GOODS_CANCEL(5050, "", "退菜"),
    ORDER_CANCEL(5060, "", "撤单"),

    @Deprecated
    FAST_FOOD_NO_PAY(5070, "", "支付时餐牌确认结账"),

    @Deprecated
    FAST_FOOD_NO_INPUT(5080, "", "输入餐牌号"),

    FAST_FOOD_PACKAGE(5090, "", "整单打包"),
    FAST_FOOD_CANCEL_PACKAGE(5100, "", "取消整单打包"),
    GOODS_PACKAGE(5110, "", "打包"),


    /*********************************购物车页面的事件*********************************/
    GOOD_NEXT(5120, "", "购物车选中下一个菜品"),
    GOOD_PRE(5130, "", "购物车选中上一个菜品"),
    GOOD_COUNT_EDIT(5140, "", "购物车修改菜品数量弹窗"),
    GOOD_COUNT_PLUS(5150, "", "购物车增加菜品数量"),
    GOOD_COUNT_MINUS(5160, "", "购物车减少菜品数量"),


    /*********************************账单结算页面的事件*********************************/
    FAST_METHOD_CASH(6010, "", "快捷支付-现金"),
    FAST_METHOD_SCAN(6020, "", "快捷支付-扫码支付"),
    FAST_METHOD_MORE(6030, "", "更多支付"),


    // *************首页*************************

    /**
     * 正餐
     */
    DINNER_ENTER(1010, "table_enter", "launcher页面进入桌台"),

    /**
     * 菜品搜索
     */
    GOODS_SEARCH(12020, "dish_search", "桌台/菜品搜索"),

    /**
     * 下单
     */
    ORDER_SUBMIT(1030, "order_submit", "下单"),

    /**
     * 下单并结账
     */
    ORDER_SUBMIT_PAY(1040, "order_submit_pay", "下单并结账"),

    /**
     * 清空菜品
     */
    ORDER_CLEAR(12050, "", "清空菜品"),

    /**
     * 等叫
     */
    GOODS_WAIT(1060, "", "等叫"),

    /**
     * 添加临时菜
     */
    GOODS_TEMP_ADD(1070, "", "添加临时菜"),


    // *************快餐*************************

    /**
     * 快餐
     */
    FAST_FOOD_ENTER(2010, "", "launcher页面进入快餐"),


    // *************点餐*************************

    /**
     * 整单备注
     */
    ORDER_MEMO(2030, "", "弹出整单备注"),

    /**
     * 存单
     */
    ORDER_SAVE(2040, "", "存单"),

    /**
     * 取单
     */
    ORDER_LOAD(2050, "", "取单"),

    // *************结账*************************

    /**
     * 支付方式 现金
     */
    PAY_TYPE_CASH(3010, "", "支付方式-现金"),

    /**
     * Its description is empty, so getDesc returns "" for this constant.
     */
    @Deprecated
    PAY_TYPE_CARD(3020, "", ""),

    /**
     * 支付方式 优惠-订单手动打折\减免
     */
    PAY_TYPE_DISCOUNT(3030, "", "优惠-订单手动打折\\减免"),

    /**
     * 支付方式 会员储值
     */
    PAY_TYPE_VIP(3040, "", "支付方式-会员储值"),

    /**
     * 支付方式 扫码支付
     */
    PAY_TYPE_SCAN(3050, "", "支付方式-扫码支付"),

    /**
     * 优惠-免单
     */
    @Deprecated
    PAY_TYPE_FREE(3060, "", "优惠-免单"),

    /**
     * 结账页 加菜
     */
    GOODS_ADD(3070, "", "加菜"),

    /**
     * 催菜
     */
    GOODS_URGE(3080, "", "催菜"),

    /**
     * 打印预结单
     */
    PRINT_PRE_BILL(3090, "", "打印预结单"),

    /**
     * 结账页面 确认结账
     */
    PAYED_CONFIRM(3100, "", "确认结账");

    /**
     * Lookup key for matchByCode; every constant here has a different code, so a lookup matches at
     * most one constant.
     */
    private int mCode;

    /**
     * 按键名称
     */
    private String mName;
    private String mDesc;

    /**
     * Each constant's code, name and description are set once here, and no setters exist.
     */
    HotKeyEnum(int code, String name, String desc) {
        mCode = code;
        mName = name;
        mDesc = desc;
    }

    public int getCode() {
        return mCode;
    }

    public String getName() {
        return mName;
    }

    public String getDesc() {
        return mDesc;
    }

    /**
     * Returns null when no constant has the given code, so callers must check the result.
     */
    public static HotKeyEnum matchByCode(int code) {
        HotKeyEnum[] hkes = HotKeyEnum.values();
        if (hkes == null) {
            return null;
        }
        // Linear scan in declaration order; for example, matchByCode(3010) returns PAY_TYPE_CASH,
        // and matchByCode(0) checks every constant and then returns null.
        for (HotKeyEnum e : hkes) {
            if (e.getCode() == code) {
                return e;
            }
        }

        return null;
    }
}
