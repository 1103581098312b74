/*
 * Identifies which do-not-remind popup a record concerns: login, binding, purchase, advance fee
 * notice or renewal, each with an integer type and a label. A static map built when the class
 * loads resolves incoming type codes through getType, and NA stands in for any code the map lacks.
 * Real codes are 10 and then 20 through 30 with no gaps, and -1 is reserved for NA.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * 不再提醒弹窗类型
 *
 */
@Keep
public enum NoReminderTypeEnum {
    /**
     * 未知状态
     */
    NA(-1, "不使用，转换异常时判断"),

    /**
     * 登陆
     */
    LOGIN(10, "登陆"),

    /**
     * pos-绑定美团
     */
    BIND_MT(20, "pos-绑定美团"),
    /**
     * pos-绑定饿了么
     */
    BIND_ELE(21, "pos-绑定饿了么"),
    /**
     * pos-购买美团
     */
    BUY_MT(22, "pos-购买美团"),
    /**
     * pos-购买饿了么
     */
    BUY_ELE(23, "pos-购买饿了么"),
    /**
     * pos-购买美团&饿了么
     */
    BUY_MT_ELE(24, "pos-购买美团&购买饿了么"),
    /**
     * 收费提前告知
     */
    ADVANCE_NOTICE(25, "pos-收费提前告知"),
    /**
     * 美团续费
     */
    RENEW_MT(26, "续费美团"),
    /**
     * 饿了么续费
     */
    RENEW_ELE(27, "续费饿了么"),
    /**
     * 美团&饿了么都要续费
     */
    RENEW_MT_ELE(28, "续费美团&续费饿了么"),
    /**
     * 美团续费&饿了么购买
     */
    RENEW_MT_BUY_ELE(29, "续费美团&购买饿了么"),
    /**
     * 饿了么续费&美团购买
     */
    RENEW_ELE_BY_MT(30,"购买美团&续费饿了么");

    /**
     * Keyed by type code. Every constant, NA included, must be added in the static block below;
     * otherwise getType returns NA for that constant's code.
     */
    @NonNull
    private static final Map<Integer, NoReminderTypeEnum> sTypeMap = new HashMap<>(8);

    static {
        // Each new constant needs its own put line here. Without it the constant can never be
        // reached from an integer code.
        sTypeMap.put(NA.type, NA);
        sTypeMap.put(LOGIN.type, LOGIN);
        sTypeMap.put(BIND_MT.type, BIND_MT);
        sTypeMap.put(BIND_ELE.type, BIND_ELE);
        sTypeMap.put(BUY_MT.type, BUY_MT);
        sTypeMap.put(BUY_ELE.type, BUY_ELE);
        sTypeMap.put(BUY_MT_ELE.type, BUY_MT_ELE);
        sTypeMap.put(ADVANCE_NOTICE.type, ADVANCE_NOTICE);
        sTypeMap.put(RENEW_MT.type, RENEW_MT);
        sTypeMap.put(RENEW_ELE.type, RENEW_ELE);
        sTypeMap.put(RENEW_MT_ELE.type, RENEW_MT_ELE);
        sTypeMap.put(RENEW_MT_BUY_ELE.type, RENEW_MT_BUY_ELE);
        sTypeMap.put(RENEW_ELE_BY_MT.type,RENEW_ELE_BY_MT);
    }

    private final int type;

    private final String name;

    NoReminderTypeEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * Never returns null. A code with no entry, such as 31, returns NA, so callers should treat NA
     * as an unrecognised type.
     */
    @NonNull
    public static NoReminderTypeEnum getType(int type) {
        NoReminderTypeEnum nrte = sTypeMap.get(type);
        return nrte == null ? NA : nrte;
    }
}
