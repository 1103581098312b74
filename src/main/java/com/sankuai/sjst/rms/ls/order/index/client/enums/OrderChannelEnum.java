/*
 * Groups order source codes into order channels, where each constant carries a display name, a
 * channel value and the list of source codes it covers. getBySource and getByChannel map a code to
 * a constant and fall back to ALL_CHANNELS, while isInstore, isOnline and getInStoreSources
 * classify single sources. The THIRD_APPLET source sits in the INSTORE list yet counts as online,
 * so the channel lookup and the online and in-store checks disagree for it.
 */
package com.sankuai.sjst.rms.ls.order.index.client.enums;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;

public enum OrderChannelEnum {
    /**
     * Its source list is empty, so getBySource never matches it by source and returns it only as
     * the fallback.
     */
    ALL_CHANNELS("全部渠道", -1, Lists.newArrayList()),
    /**
     * 店内订单渠道
     */
    INSTORE("店内", 1, Lists.newArrayList(
            1,
            2,
            3,
            23,
            24,
            25,
            26,
            29
    )),

    /**
     * 平台外卖渠道
     */
    PLATFORM("平台外卖", 2, Lists.newArrayList(
            21,
            22,
            32,
            36
    )),
    /**
     * 团购配送外卖渠道
     */
    MT_GROUP("团购配送", 3, Lists.newArrayList(
            35
    )),
    /**
     * 自营外卖，计算和自提是一类
     */
    SELF_WM_PICK("自营外卖/自提", 4, Lists.newArrayList(
            27,
            28,
            34
    )),
    ;

    private static final Integer THIRD_APPLET = 29;
    private static final List<Integer> ALL_ONLINE_SOURCE = Lists.newArrayList();

    static {
        // Enum constants are built before this static block runs, so the sources lists read here
        // are already set.
        ALL_ONLINE_SOURCE.addAll(PLATFORM.getSources());
        ALL_ONLINE_SOURCE.addAll(MT_GROUP.getSources());
        ALL_ONLINE_SOURCE.addAll(SELF_WM_PICK.getSources());
        ALL_ONLINE_SOURCE.add(THIRD_APPLET);
    }

    private final String name;

    private final int value;

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public List<Integer> getSources() {
        return sources;
    }

    private final List<Integer> sources;

    OrderChannelEnum(String name, int value, List<Integer> sources) {
        this.name = name;
        this.value = value;
        this.sources = sources;
    }

    public static List<Integer> getNonInstoreOrderChannel() {
        return Lists.newArrayList(PLATFORM.getValue(), MT_GROUP.getValue(), SELF_WM_PICK.getValue());
    }

    /**
     * Scans constants in declaration order and returns the first whose list contains the source.
     * For example, source 29 returns INSTORE because INSTORE lists 29 and comes first, even though
     * isOnline(29) is true.
     */
    public static OrderChannelEnum getBySource(Integer source) {
        if (source == null) {
            return ALL_CHANNELS;
        }

        for (OrderChannelEnum oce : OrderChannelEnum.values()) {
            if (oce.getSources().contains(source)) {
                return oce;
            }
        }

        return ALL_CHANNELS;
    }

    public static OrderChannelEnum getByChannel(Integer channel) {
        if (channel == null) {
            return ALL_CHANNELS;
        }

        for (OrderChannelEnum oce : OrderChannelEnum.values()) {
            if (Objects.equals(oce.getValue(), channel)) {
                return oce;
            }
        }

        return ALL_CHANNELS;
    }

    /**
     * A null source gives false, because THIRD_APPLET.equals(null) is false and the INSTORE list
     * holds no null.
     */
    public static boolean isInstore(Integer source) {
        if (THIRD_APPLET.equals(source)) {
            return false;
        }

        return INSTORE.getSources().contains(source);
    }

    public static boolean isOnline(Integer source) {
        return ALL_ONLINE_SOURCE.contains(source);
    }


    public static List<Integer> allOnlineSources() {
        return ALL_ONLINE_SOURCE;
    }

    /**
     * 获取允许在店内展示的订单来源
     */
    public static List<Integer> getInStoreSources() {
        // Copies the INSTORE list so that removeIf does not strip THIRD_APPLET from the constant's
        // own sources.
        List<Integer> allInstoreSources = Lists.newArrayList(INSTORE.getSources());
        allInstoreSources.removeIf(THIRD_APPLET::equals);
        return allInstoreSources;
    }
}
