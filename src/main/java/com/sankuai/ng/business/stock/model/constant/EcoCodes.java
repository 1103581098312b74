/*
 * Groups the stock screens' event identifier strings. There is one public static final String per
 * screen element or dialog action, and the Chinese doc comment above each names the screen and the
 * action. Every BID_ name holds a value starting with b_eco_, and every CID_ name holds one
 * starting with c_eco_. The class has no state or methods. Each value is a compile-time constant,
 * so javac copies it into every class that reads it, and a changed value only reaches callers once
 * they are recompiled. Many names also exist in EcoIds, some with the same value and some with a
 * different one, so the class a caller references decides which identifier it gets.
 */
package com.sankuai.ng.business.stock.model.constant;

/**
 * 库存中心-非售罄埋点常量--编号
 */
public final class EcoCodes {

    /**
     * Private and empty so this final class can be neither instantiated nor subclassed; every
     * member is static and is reached through the class name.
     */
    private EcoCodes() {
    }

    /**
     * 沽清搜索-搜索栏
     */
    public static final String BID_SEARCH_BAR = "b_eco_uzveu0cr_mc";

    /**
     * 沽清搜索-搜索结果
     */
    public static final String BID_SEARCH_RESULT = "b_eco_n1h8k2ec_mc";

    /**
     * 清空全部沽清-按钮
     */
    public static final String BID_CLEAR_ALL_BUTTON = "b_eco_wf4r7yq2_mc";

    /**
     * 清空全部沽清-按钮
     */
    public static final String BID_CLEAR_ALL_CONFIRM = "b_eco_q3v9h4rb_mc";

    /**
     * 清空全部沽清-按钮
     */
    public static final String BID_CLEAR_ALL_CANCEL = "b_eco_k4uqr6zr_mc";

    /**
     * 设置单菜沽清-浮层题目
     */
    public static final String BID_SET_SINGLE_TITLE = "b_eco_o8f94icy_mc";

    /**
     * 设置单菜沽清-各个记录项
     */
    public static final String BID_SET_SINGLE_RECORD_ITEM = "b_eco_bpis09bo_mc";

    /**
     * 设置单菜沽清-确认设置沽清
     */
    public static final String BID_SET_SINGLE_CONFIRM = "b_eco_39xtzsxm_mc";

    /**
     * 保存修改浮层-保存修改
     */
    public static final String BID_SAVE_DIALOG_SAVE = "b_eco_l71k232l_mc";

    /**
     * 保存修改浮层-取消
     */
    public static final String BID_SAVE_DIALOG_CANCEL = "b_eco_nojpf2vh_mc";

    /**
     * 设置沽清浮层-取消
     */
    public static final String BID_SET_DIALOG_CANCEL = "b_eco_goufcoal_mc";

    /**
     * 设置沽清浮层-总数量不可为空
     */
    public static final String BID_SET_DIALOG_TOTAL_EMPTY = "b_eco_aj239stk_mv";

    /**
     * 设置沽清浮层-设置沽清
     */
    public static final String BID_SET_DIALOG_CONFIRM = "b_eco_pvn4dri8_mc";

    /**
     * 更新数量浮层-取消
     */
    public static final String BID_UPDATE_DIALOG_CANCEL = "b_eco_ql9ni1bb_mc";

    /**
     * 更新数量浮层-保存修改
     */
    public static final String BID_UPDATE_DIALOG_SAVE = "b_eco_76ka8puk_mc";

    /**
     * 取消沽清设置-取消
     */
    public static final String BID_CANCEL_SETTING_CANCEL = "b_eco_kjpdhkbi_mc";

    /**
     * 取消沽清设置-继续取消设置
     */
    public static final String BID_CANCEL_SETTING_CONTINUE = "b_eco_mnmof5rg_mc";

    /**
     * 取消沽清设置-继续取消设置
     */
    public static final String BID_CANCEL_SETTING_CONFIRM = "b_eco_oud21469_mc";

    /**
     * 手动修改可售-补足可售-继续补足
     */
    public static final String BID_MANUAL_REPLENISH_CONTINUE = "b_eco_p24sakh7_mc";

    /**
     * 手动修改可售-每日限售-继续限售
     */
    public static final String BID_MANUAL_DAILY_LIMIT_CONTINUE = "b_eco_p24sakh7_mc";

    /**
     * 手动修改可售-补足可售&今日限售-继续限售
     */
    public static final String BID_MANUAL_REPLENISH_AND_LIMIT_CONTINUE = "b_eco_p24sakh7_mc";

    /**
     * 手动修改可售-无限制-确定
     */
    public static final String BID_MANUAL_UNLIMITED_CONFIRM = "b_eco_obnl6md6_mc";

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
     * 沽清首页-提醒语-不优化，直接补足
     */
    public static final String CID_HOME_TIP_DIRECT_REPLENISH = "c_eco_ng0020024";

    /**
     * 沽清首页-提醒语-仅补足”今日剩余可售“
     */
    public static final String BID_HOME_TIP_REPLENISH_TODAY_VIEW = "b_eco_ng020295_mv";

    /**
     * 沽清首页-提醒语-仅补足”今日剩余可售“-我知道了
     */
    public static final String BID_HOME_TIP_ACKNOWLEDGE = "b_eco_ng020296_mc";

    /**
     * “编辑”可售卖总数量-弹窗-点击取消
     */
    public static final String BID_EDIT_TOTAL_CANCEL = "b_eco_ng020301_mc";

    /**
     * "编辑”可售卖总数量-弹窗-点击保存修改
     */
    public static final String BID_EDIT_TOTAL_SAVE = "b_eco_ng020303_mc";

    /**
     * “+”可售卖总数量-弹窗-展示
     */
    public static final String BID_ADD_TOTAL_VIEW = "b_eco_7zj0rwk0_mv";

    /**
     * “+”可售卖总数量-弹窗-点击确认沽清
     */
    public static final String BID_ADD_TOTAL_CONFIRM = "b_eco_4a40wk3m_me";

    /**
     * "设置单菜沽清"-弹窗-展示
     */
    public static final String BID_SET_SINGLE_DIALOG_VIEW = "b_eco_3d76l6k4_mv";

    /**
     * "设置单菜沽清"-弹窗-点击确认沽清
     */
    public static final String BID_SET_SINGLE_DIALOG_CONFIRM = "b_eco_mkgo9wbr_me";

    /**
     * "设置单菜沽清或可售数量"-弹窗-点击我知道了
     */
    public static final String BID_SET_SINGLE_DIALOG_ACKNOWLEDGE = "b_eco_02emj8er_me";

    /**
     * “今日剩余可售不限”-弹窗-展示
     */
    public static final String BID_UNLIMITED_DIALOG_VIEW = "b_eco_5drw4ce8_mv";

    /**
     * "今日剩余可售不限”-弹窗-点击确定
     */
    public static final String BID_UNLIMITED_DIALOG_CONFIRM = "b_eco_a6qvmc0f_me";

    /**
     * "补足可售数量”-弹窗-点击继续补足
     */
    public static final String BID_REPLENISH_DIALOG_CONTINUE = "b_eco_6ojz9au6_me";

    /**
     * "取消沽清设置提示”-弹窗-展示
     */
    public static final String BID_CANCEL_TIP_VIEW = "b_eco_gghiq5a3_mv";

    /**
     * "取消沽清设置提示”-弹窗-点击继续取消
     */
    public static final String BID_CANCEL_TIP_CONTINUE = "b_eco_p7lx8a5j_me";

    /**
     * "取消沽清设置提示”-弹窗-点击暂不
     */
    public static final String BID_CANCEL_TIP_NOT_NOW = "b_eco_nub3qy6m_mv";

    /**
     * “少于今日售卖”-弹窗-点击顺延餐间生效
     */
    public static final String BID_LESS_THAN_SOLD_POSTPONE = "b_eco_vuaqf5qb_me";

    /**
     * “少于今日售卖”-弹窗-点击取消
     */
    public static final String BID_LESS_THAN_SOLD_CANCEL = "b_eco_89navvia_me";

    /**
     * “按餐段销售”-弹窗-展示
     */
    public static final String BID_MEAL_SECTION_DIALOG_VIEW = "b_eco_sixp3k2b_mv";

    /**
     * “按餐段销售”-弹窗-点击取消
     */
    public static final String BID_MEAL_SECTION_DIALOG_CANCEL = "b_eco_o1pi1u4p_me";

    /**
     * “按餐段销售”-弹窗-点击保存
     */
    public static final String BID_MEAL_SECTION_DIALOG_SAVE = "b_eco_xxj8ws2i_me";

    /**
     * "点击取消沽清”
     */
    public static final String BID_CLICK_CANCEL_SELL_OUT = "b_eco_losg2uzo_mc";

    /**
     * “点击搜索按钮”
     */
    public static final String BID_CLICK_SEARCH = "b_eco_1ncvk355_mc";

    /**
     * “点击菜单”
     */
    public static final String BID_CLICK_MENU = "b_eco_5p0gzp7m_mc";

    /**
     * “点击设置沽清”
     */
    public static final String BID_CLICK_SET_SELL_OUT = "b_eco_sw01ysme_mc";

    /**
     * “点击设置结束”
     */
    public static final String BID_CLICK_SET_FINISH = "b_eco_37saejgh_mc";

    /**
     * “设置单菜沽清”-弹窗-展示
     */
    public static final String BID_SET_SINGLE_POPUP_VIEW = "b_eco_yo0wifw1_mc";

    /**
     * “查看设置按钮”-点击
     */
    public static final String CID_VIEW_SETTING = "c_eco_1okmqw8j";

    /**
     * 顺延餐间/取消-提示-点击
     */
    public static final String BID_POSTPONE_TIP_CLICK = "b_eco_vv4i16am";
    /**
     * “-”数量下限-弹窗-展示
     */
    public static final String BID_MIN_QUANTITY_DIALOG_VIEW = "b_eco_m392xc5k_mc";

    /**
     * “-”数量下限-弹窗-点击确定
     */
    public static final String BID_MIN_QUANTITY_DIALOG_CONFIRM = "b_eco_m392xc5k_mv";

    /**
     * 设置沽清浮层 - 总数量不能超过万
     */
    public static final String BID_TOTAL_OVER_LIMIT = "b_eco_cfpgxt43_mc";

    /**
     * 设置沽清浮层 - 总数量不能超过万-点击
     */
    public static final String BID_TOTAL_OVER_LIMIT_CLICK = "b_eco_cfpgxt43_mv";

    /**
     * 弹窗 - 该设置仅对收银渠道生效 - 展示
     */
    public static final String BID_CASHIER_ONLY_TIP_VIEW = "b_eco_gqhww3dh_mv";

}
