/*
 * Names the methods that can be run under a diff invoke type, and resolves a method name string to
 * its constant through a map built once when the class loads.
 */
package com.sankuai.sjst.rms.order.calculator.diff.model;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;

import java.util.Map;

/**
 * diff方法名
 */
public enum DiffMethodEnum {

    /**
     * 计算
     */
    CALCULATE_ORDER,
    /**
     * 计算优惠信息
     */
    CALCULATE_FEE_CAL_INFO,
    /**
     * 匹配过期活动
     */
    MATCH_TIME_EXPIRED_CAMPAIGN,
    /**
     * 匹配活动
     */
    MATCH_CAMPAIGN,
    /**
     * 匹配会员营销
     */
    MATCH_MEMBER_CAMPAIGN,
    /**
     * 匹配优惠券
     */
    MATCH_COUPON,
    /**
     * 匹配会员改价
     */
    MATCH_MEMBER_PRICE;

    /**
     * Keyed by the name() of every constant, so a lookup must match the constant spelling exactly.
     */
    private static Map<String, DiffMethodEnum> VALUE_MAP = Maps.newHashMap();

    static {
        DiffMethodEnum[] dmes = values();
        for (DiffMethodEnum dme : dmes) {
            VALUE_MAP.put(dme.name(), dme);
        }
    }

    /**
     * 根据方法名称查询方法枚举类
     *
     * @param name 方法名
     * @return 方法枚举类，找不到时返回null
     */
    public static DiffMethodEnum findByName(String name) {
        // Unlike DiffInvokeTypeEnum.findByName there is no default here, so callers must handle
        // null for blank or unknown names.
        if (StringUtil.isNotBlank(name) && VALUE_MAP.containsKey(name)) {
            return VALUE_MAP.get(name);
        }
        return null;
    }
}
