/*
 * Maps order-source codes to named sources and groups them into takeout, platform-takeout and
 * member-recharge sets. The lookup methods return UNKNOWN rather than null. The two claim helpers
 * compare these integer codes against claim sets whose sources are stored as decimal strings, so
 * each code is converted with String.valueOf before matching.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

import com.beust.jcommander.internal.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

public enum RotaTakeoutTypeEnum {

    UNKNOWN(-1, "未知"),
    /**
     * 外卖
     */
    SELF_TAKE_OUT(27, "自营外卖"),

    MT_WM(21, "美团外卖"),

    ELE_WM(22,"饿了么外卖"),
    SELF_MENTION(28,"自提"),
    THIRD_APPLET(29,"第三方小程序"),
    DY_WM(32,"抖音外卖"),
    MT_GROUP(35,"美团团购配送"),

    KEETA_WM(36,"KeeTa外卖"),

    FRONT_DESK_CODE(33,"前台码支付订单"),

    MT_PICK_UP_ONLINE(34,"美团自提在线点"),
    /**
     * 会员储值
     */
    VIP_RECHARGE(101,"点餐助手-会员储值"),
    PAD_VIP_RECHARGE(102,"平板点餐-会员储值"),
    ;

    private Integer orderSource;

    private String name;

    RotaTakeoutTypeEnum(Integer orderSource,String name){
        this.orderSource = orderSource;
        this.name = name;
    }

    /**
     * Scans every constant, and unboxes each Integer code for the == comparison. An unmatched code
     * returns UNKNOWN. So does -1 itself, which is UNKNOWN's own code.
     */
    public static RotaTakeoutTypeEnum getOrderSource(int orderSource){
        for (RotaTakeoutTypeEnum rtte : RotaTakeoutTypeEnum.values()){
            if (rtte.getOrderSource() == orderSource){
                return rtte;
            }
        }
        return UNKNOWN;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public String getName() {
        return name;
    }

    /**
     * Builds a new set on every call with nine takeout codes. It leaves out UNKNOWN,
     * FRONT_DESK_CODE and both member-recharge sources.
     */
    public static Set<Integer> getWmSource(){
        return Sets.newHashSet(
                SELF_TAKE_OUT.getOrderSource(),
                ELE_WM.getOrderSource(),
                MT_WM.getOrderSource(),
                DY_WM.getOrderSource(),
                SELF_MENTION.getOrderSource(),
                THIRD_APPLET.getOrderSource(),
                MT_GROUP.orderSource,
                MT_PICK_UP_ONLINE.getOrderSource(),
                KEETA_WM.getOrderSource()
                );
    }


    /**
     * Returns codes as strings for string-keyed lookups. It holds five enum sources (not DY_WM,
     * MT_GROUP, MT_PICK_UP_ONLINE or KEETA_WM) plus the literal "1", which no constant here
     * carries.
     */
    public static Set<String> getAllSource(){
        return Sets.newHashSet(
                SELF_TAKE_OUT.getOrderSource().toString(),
                ELE_WM.getOrderSource().toString(),
                MT_WM.getOrderSource().toString(),
                SELF_MENTION.getOrderSource().toString(),
                THIRD_APPLET.getOrderSource().toString(),
                "1");
    }

    /**
     * Rebuilds the takeout set on each call. For example, 36 (KEETA_WM) gives true, while 33
     * (FRONT_DESK_CODE) gives false.
     */
    public static boolean isWmSource(int source) {
        return getWmSource().contains(source);
    }

    /**
     * 判断是否 平台外卖来源,饿了么，美团，抖音
     */
    public static boolean isPlatformWmSource(int source) {
        return Sets.newHashSet(
                ELE_WM.getOrderSource(),
                MT_WM.getOrderSource(),
                DY_WM.getOrderSource()
        ).contains(source);
    }

    /**
     * The int argument is autoboxed for equals, so only 101 and 102 match.
     */
    public static boolean isVipSource(int source){
        return VIP_RECHARGE.getOrderSource().equals(source) || PAD_VIP_RECHARGE.getOrderSource().equals(source);
    }

    /**
     * The map must hold an ClaimOrderType.AUTO entry, because a missing one leaves autoSet null
     * before contains is called. The result keeps the takeout codes whose string form appears in
     * that set, in HashSet iteration order.
     */
    public static List<Integer> autoBelongWmSource(Map<ClaimOrderType, Set<String>> typeSetMap) {
        Set<String> autoSet = typeSetMap.get(ClaimOrderType.AUTO);
        List<Integer> belong = new ArrayList<>();
        for (Integer wmSource : getWmSource()) {
            if (autoSet.contains(String.valueOf(wmSource))) {
                belong.add(wmSource);
            }
        }
        return belong;
    }

    /**
     * Unions the source strings of every claim type. An empty union returns all nine takeout
     * codes. Otherwise the result holds the takeout codes that no type claims. For example, claims
     * {"21","22"} leave the other seven.
     */
    public static List<Integer> clearCacheSource(Map<ClaimOrderType, Set<String>> typeSetMap) {
        List<Integer> clearCacheSource = new ArrayList<>();
        Set<String> claimSourceTmpSet = new HashSet<>();
        for (Set<String> claimSource : typeSetMap.values()) { claimSourceTmpSet.addAll(claimSource); }
        if(CollectionUtils.isEmpty(claimSourceTmpSet)) { return Lists.newArrayList(getWmSource());}
        for (Integer wmSource : getWmSource()) {
            if (claimSourceTmpSet.contains(String.valueOf(wmSource))) {
                continue;
            } else {
                clearCacheSource.add(wmSource);
            }
        }
        return clearCacheSource;
    }
}
