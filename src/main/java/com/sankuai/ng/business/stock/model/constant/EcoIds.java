/*
 * Holds a second set of identifier strings for the same stock screens, again as static final
 * String constants with no state and no methods. Most names match fields in EcoCodes. Some values
 * are equal in both classes, such as BID_MENU_CANCEL_SINGLE. Others differ: BID_SET_DIALOG_CANCEL
 * is b_eco_fnx10t97_mc here but b_eco_goufcoal_mc in EcoCodes. A caller must therefore pick the
 * class on purpose rather than assume the two are interchangeable.
 */
package com.sankuai.ng.business.stock.model.constant;

/**
 * Final, with the private constructor below, so it acts only as a namespace; its constants are
 * inlined into callers at compile time like those in EcoCodes.
 */
public final class EcoIds {

    private EcoIds() {
    }

    /**
     * 沽清首页-提醒语-不优化，直接补足
     */
    public static final String CID_HOME_TIP_DIRECT_REPLENISH = "c_eco_ng0020025";

    /**
     * 沽清首页-提醒语-仅补足”今日剩余可售“
     */
    public static final String BID_HOME_TIP_REPLENISH_TODAY_VIEW = "b_eco_ng020304_mv";

    /**
     * 沽清首页-提醒语-仅补足”今日剩余可售“-我知道了
     */
    public static final String BID_HOME_TIP_ACKNOWLEDGE = "b_eco_ng020305_mc";

    /**
     * “编辑”可售卖总数量-弹窗-点击取消
     */
    public static final String BID_EDIT_TOTAL_CANCEL = "b_eco_ng020309_mc";

    /**
     * “编辑”可售卖总数量-弹窗-点击保存修改
     */
    public static final String BID_EDIT_TOTAL_SAVE = "b_eco_ng020306_me";

    /**
     * “+”可售卖总数量-弹窗-点击确认
     */
    public static final String BID_ADD_TOTAL_CONFIRM = "b_eco_ng020307_me";

    /**
     * “今日剩余可售不限”-弹窗-点击我知道了
     */
    public static final String BID_UNLIMITED_DIALOG_ACKNOWLEDGE = "b_eco_ng020308_mc";

    /**
     * “今日剩余可售不限”-弹窗-展示
     */
    public static final String BID_UNLIMITED_DIALOG_VIEW = "b_eco_p484zekp_mv";

    /**
     * “少于今日售卖”-弹窗-展示
     */
    public static final String BID_LESS_THAN_SOLD_VIEW = "b_eco_roplozgv_mv";

    /**
     * "设置单菜沽清或可售数量"-弹窗-点击我知道了
     */
    public static final String BID_SET_SINGLE_DIALOG_ACKNOWLEDGE = "b_eco_yleqtvov_mc";

    /**
     * “少于今日售卖”-弹窗-点击比较餐间限售消失
     */
    public static final String BID_LESS_THAN_SOLD_COMPARE = "b_eco_e1mkykgi_mc";

    /**
     * “少于今日售卖”-弹窗-点击继续补足
     */
    public static final String BID_LESS_THAN_SOLD_CONTINUE = "b_eco_c2rjt0js_mc";

    /**
     * 手动修改可售-无限制-确定
     */
    public static final String BID_MANUAL_UNLIMITED_CONFIRM = "b_eco_p24sakh7_mc";

    /**
     * 设置沽清浮层-取消
     */
    public static final String BID_SET_DIALOG_CANCEL = "b_eco_fnx10t97_mc";

    /**
     * 设置沽清浮层-设置沽清
     */
    public static final String BID_SET_DIALOG_CONFIRM = "b_eco_llyalq6h_mc";

    /**
     * 更新数量浮层-取消
     */
    public static final String BID_UPDATE_DIALOG_CANCEL = "b_eco_dsyd1fbb_mc";

    /**
     * 菜单菜品列表-编辑二级菜品沽清 ecoId
     */
    public static final String BID_MENU_EDIT_SUB_ITEM = "b_eco_c8fy0ist_mv";

    /**
     * 菜单菜品列表-取消单菜品沽清mc ecoId
     */
    public static final String BID_MENU_CANCEL_SINGLE = "b_eco_gqdpa1c0_mc";

    /**
     * 菜单菜品列表-取消父菜品沽清mc（仅有一个二级单菜品被沽清的场景） ecoId
     */
    public static final String BID_MENU_CANCEL_PARENT_SINGLE_CHILD = "b_eco_hhoxcwqf_mc";

    /**
     * 菜单菜品列表-取消父菜品沽清mc（有多个二级单菜品被沽清的场景） ecoId
     */
    public static final String BID_MENU_CANCEL_PARENT_MULTI_CHILD = "b_eco_wbxq38eq_mc";

    /**
     * 取消沽清设置-取消
     */
    public static final String BID_CANCEL_SETTING_CANCEL = "b_eco_yo0wifw1_mc";

}
