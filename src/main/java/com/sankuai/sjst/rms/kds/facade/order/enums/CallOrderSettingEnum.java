/*
 * Catalogues the call-order settings, each with a numeric code, a default value whose type varies
 * by entry, a Chinese description, a version code and, for some, an enum class that describes the
 * allowed items. The defaults include lists, integers, booleans, strings and DTOs that static
 * factory methods build when the enum initialises; USE_FULFILLMENT_CALL_ORDER has a null default.
 * The two constructors differ only in whether they set the item enum class. Entries built with the
 * four-argument constructor keep settingItemEnum null. notNull and toExclusiveVersionCode are
 * fixed initialisers, so they are identical for every entry.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums;

import com.sankuai.sjst.rms.kds.facade.order.dto.CallOrderVoiceConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.GoodsIdConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.WaitProgressColorDTO;
import com.sankuai.sjst.rms.kds.facade.order.enums.setting.CallOrderAppEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.setting.CallOrderSourceTypeEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.setting.CutPickUpNoEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.setting.ItemCalcRuleEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.setting.ItemTimeCostEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.setting.NotCallOrderDishEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.setting.ShowSideWaitTimeEnum;
import com.sankuai.sjst.rms.ls.kds.common.enums.CallOrderTimbreEnum;
import com.sankuai.sjst.rms.ls.kds.common.enums.CallOrderVoiceSpeedEnum;

import java.util.ArrayList;

/**
 * 叫号设置枚举
 */
public enum CallOrderSettingEnum {

    /**
     * 支持的单据类型
     */
    SOURCE_TYPES(1, CallOrderSourceTypeEnum.getAllSourceList(), "支持订单类型", CallOrderSourceTypeEnum.class
                 , 5261000),

    /**
     * 叫号订单超时时间
     */
    CALL_ORDER_TIMEOUT(2, 3 * 60, "叫号订单超时时间", 5261000),

    /**
     * 是否通知客人取餐
     */
    NOTIFY_CUSTOMER(3, true, "是否通知客人取餐", 5261000),

    /**
     * 是否通知骑手取餐
     */
    NOTIFY_RIDER(4, true, "是否通知骑手取餐", 5261000),

    /**
     * 切断单号
     */
    CUT_PICK_UP_NO(5, CutPickUpNoEnum.ALL.getCode(), "叫号只展示后N位", 5261000),
    /**
     * 取餐开关
     */
    NEED_MEAL(6, true, "取餐开关", 5261000),
    /**
     * 叫号开关
     */
    NEED_CALL_ORDER(7, true, "叫号开关", 5261000),
    /**
     * 叫号语音端
     */
    CALL_ORDER_APP(8, CallOrderAppEnum.getDefaultCallOrderApp(), "叫号端", CallOrderAppEnum.class, 5261000),
    /**
     * 语音叫号内容
     */
    CALL_ORDER_CONTENT(9, "请 #取餐号# 到取餐口取餐", "语音叫号内容", 5261000),
    /**
     * 叫号次数
     */
    CALL_ORDER_TIMES(10, 2, "叫号次数", 5261000),
    /**
     * 叫号语音速度
     */
    SPEED(11, CallOrderVoiceSpeedEnum.NORMAL.getCode(), "叫号语音速度", 5261000),
    /**
     * 叫号时间范围（分钟）
     */
    PERIOD(12, 180, "叫号时间范围：单位分钟", 5261000),
    /**
     * 是否计算等待时长
     **/
    NEED_CALC_WAIT_TIME(13, false, "是否计算等待时长", 5261000),
    /**
     * 等待时长展示端
     */
    SHOW_SIDE_WAIT_TIME(14, ShowSideWaitTimeEnum.getShowSideWaitTimeDefault(), "等待时长展示端", ShowSideWaitTimeEnum.class, 5261000),
    /**
     * 计算规则
     */
    ITEM_CALC_RULE(15, ItemCalcRuleEnum.ITEM.getCode(), "计算规则", ItemCalcRuleEnum.class, 5261000),
    /**
     * 菜品耗时规则
     */
    ITEM_TIME_COST(16, ItemTimeCostEnum.AUTO_CALCULATE.getCode(), "菜品耗时规则", ItemTimeCostEnum.class, 5261000),

    /**
     * 菜品耗时时间
     */
    ITEM_UNIFY_TAKE_TIME(17, "1", "菜品耗时时间：分钟", 5261000),

    /**
     * 展示菜品单位
     */
    ITEM_SHOW_UNIT(18, "杯", "菜品耗时规则-展示菜品单位", 5261000),
    /**
     * 叫号业务设置版本
     **/
    CALL_ORDER_SETTING_VERSION(19, 1, "叫号业务设置-版本", 5261000),
    /**
     * 等待进度颜色展示
     **/
    WAIT_PROGRESS_COLOR(20, WaitProgressColorDTO.getDefault(), "等待进度颜色展示", 5272000),

    /**
     * 叫号总开关
     **/
    CALL_ORDER_SWITCH(21, false, "叫号总开关", 5281000),

    /**
     * POS全局扫码叫号
     **/
    SCAN_CALL_ORDER_SWITCH(22, false, "POS全局扫码叫号", 5291000),

    /**
     * 点餐助手叫号
     **/
    WAITER_APP_CALL_ORDER_SWITCH(23, false, "点餐助手叫号", 5331000),
    /**
     * 叫号语音音色
     **/
    CALL_ORDER_TIMBRE(24, CallOrderTimbreEnum.XIAO_YU.getCode(), "叫号语音音色", 5381000),

    /**
     * 外卖叫号不发声
     **/
    TAKEOUT_CALL_ORDER_SILENCE(25, false, "外卖叫号不发声", 5401000),

    /**
     * 划菜码叫号
     */
    LINE_DISH_CALL_ORDER(26, true, "划菜码叫号", 5451000),

    /**
     * 分类菜品不叫号
     */
    DISHES_NOT_CALL(27, NotCallOrderDishEnum.getEmpty(), "分类菜品不叫号", 5471000),

    /**
     * 分时段产能
     */
    GOODS_CAPACITY_BY_TIME_CONFIGS(28, new ArrayList<>(), "分时段产能", 5501000),

    /**
     * 展示订单标识
     */
    SHOW_ORDER_IDENTIFIER(29, true, "是否展示订单标识", 5551000),

    /**
     * 展示当前营业日内订单
     */
    SHOW_CURRENT_BUSINESS_DAY_ORDER(30, false, "展示当前营业日内订单", 5551000),

    /**
     * 使用新出餐叫号
     */
    USE_NEW_CALL_ORDER(31, true, "使用新出餐叫号", 5561000),

    /**
     * 超时提醒
     */
    TIMEOUT_NOTIFICATION_COLOR(32, WaitProgressColorDTO.getTimeoutDafult(), "超时提醒", 5571000),

    /**
     * 不参与计算的菜品id
     */
    AUTO_WAIT_TIME_EXCLUDED_GOODS_IDS(33, GoodsIdConfigDTO.getDefault(), "不参与计算的菜品id", 5581000),

    /**
     * 自定义语音配置
     */
    CALL_ORDER_VOICE_CONFIG(34, CallOrderVoiceConfigDTO.getDefault(), "自定义语音配置", 5601000),

    /**
     * 未制作完成是否可取餐
     */
    CAN_PICK_BEFORE_DONE(35, false, "未制作完成是否可取餐", 5631000),

    /**
     * 使用履约叫号开关
     */
    USE_FULFILLMENT_CALL_ORDER(36, null, "使用履约叫号", 5671000);


    /**
     * Used by entries that have no item enum class, such as CALL_ORDER_TIMEOUT or
     * WAIT_PROGRESS_COLOR, so settingItemEnum stays null for them; the arguments are the
     * five-argument form without the class.
     */
    CallOrderSettingEnum(int code, Object defaultVal, String comment, int versionCode) {
        this.code = code;
        this.defaultVal = defaultVal;
        this.comment = comment;
        this.versionCode = versionCode;
    }

    /**
     * @param code        code
     * @param defaultVal  默认值
     * @param comment     备注
     * @param clz         枚举类
     * @param versionCode 版本
     */
    CallOrderSettingEnum(int code, Object defaultVal, String comment, Class<?> clz, int versionCode) {
        this.code = code;
        this.comment = comment;
        this.defaultVal = defaultVal;
        this.versionCode = versionCode;
        // Only this constructor sets the item enum class. For example, SOURCE_TYPES gets
        // CallOrderSourceTypeEnum.class, and ITEM_CALC_RULE gets ItemCalcRuleEnum.class.
        this.settingItemEnum = clz;
    }

    /**
     * Numeric setting key, running 1 to 36 in declaration order with no gaps or repeats. It
     * differs from the ordinal, which starts at 0.
     */
    private final int code;

    private final String comment;

    /**
     * Typed only as Object, so callers must cast per entry. For example, PERIOD and
     * CALL_ORDER_TIMEOUT hold Integer 180 (3 * 60), CALL_ORDER_SWITCH holds Boolean false,
     * ITEM_SHOW_UNIT holds the String "杯", and USE_FULFILLMENT_CALL_ORDER holds null.
     */
    private final Object defaultVal;

    /**
     * Non-decreasing along declaration order: the first nineteen entries share one value, and each
     * later entry carries an equal or larger one.
     */
    private final int versionCode;
    /**
     * Initialised inline and final without being assigned in either constructor, so every entry
     * reports true whichever constructor built it.
     */
    private final Boolean notNull = true;
    /**
     * Likewise fixed at Integer.MAX_VALUE for every entry, so no entry has a finite upper version
     * bound.
     */
    private final int toExclusiveVersionCode = Integer.MAX_VALUE;
    /**
     * Not final, but only the five-argument constructor assigns it.
     */
    private Class<?> settingItemEnum;

    public int getCode() {
        return code;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Returns the stored reference itself. A mutable default, such as the single empty ArrayList
     * created at class load for GOODS_CAPACITY_BY_TIME_CONFIGS, is therefore the same object for
     * every caller.
     */
    public Object getDefaultVal() {
        return defaultVal;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public Boolean getNotNull() {
        return notNull;
    }

    public Class<?> getSettingItemEnum() {
        return settingItemEnum;
    }

    public int getToExclusiveVersionCode() {
        return toExclusiveVersionCode;
    }

}
