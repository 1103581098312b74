/*
 * Lists service businesses by integer type and display name. getType resolves a code through a
 * static map and returns NA when the code is not registered. Both fields are final and are read
 * only through their getters.
 */
package com.sankuai.ng.waimai.sdk.constant;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

@Keep
public enum  WmServiceBusinessEnum {
    /**
     * 未知
     */
    NA(0, "未知"),
    /**
     * 美团外卖
     */
    MTWM(1, "美团外卖"),
    /**
     * 团购
     */
    TG(2, "团购"),
    /**
     * 闪惠
     */
    SH(3, "闪惠"),
    /**
     * 饿了么
     */
    ELEME(4, "饿了么"),
    /**
     * 智慧餐厅
     */
    SMART_RESTAURANT(5, "智慧餐厅"),
    /**
     * 哒哒
     */
    DADA(6, "哒哒"),
    /**
     * 口碑
     */
    KOUBEI(7, "美团外卖"),
    /**
     * 美团外卖-无单版
     */
    MTWM_NO_ORDER(8, "美团外卖"),
    /**
     * 美团品牌商
     */
    MTWM_KA(9, "美团外卖品牌商"),
    /**
     * 饿了么品牌商
     */
    ELEME_KA(10, "饿了么品牌商"),
    /**
     * 抖音
     */
    DOUYIN(11, "饿了么品牌商");

    private final int type;
    private final String name;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * NA needs no entry here, because getType returns it for any code it cannot find. The initial
     * capacity of 4 only sizes the table, and HashMap grows as the entries below are added.
     */
    @NonNull private static final Map<Integer, WmServiceBusinessEnum> sTypeMap = new HashMap<>(4);

    static {
        sTypeMap.put(MTWM.type, MTWM);
        sTypeMap.put(TG.type, TG);
        sTypeMap.put(SH.type, SH);
        sTypeMap.put(ELEME.type, ELEME);
        sTypeMap.put(SMART_RESTAURANT.type, SMART_RESTAURANT);
        sTypeMap.put(DADA.type, DADA);
        sTypeMap.put(KOUBEI.type, KOUBEI);
        sTypeMap.put(MTWM_NO_ORDER.type, MTWM_NO_ORDER);
        sTypeMap.put(MTWM_KA.type, MTWM_KA);
        sTypeMap.put(ELEME_KA.type, ELEME_KA);
    }

    WmServiceBusinessEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    @NonNull
    public static WmServiceBusinessEnum getType(int type) {
        WmServiceBusinessEnum wsbe = sTypeMap.get(type);
        // For example, getType(4) returns ELEME, while getType(0) or getType(-3) finds no entry
        // and falls back to NA; the result is never null.
        return wsbe == null ? NA : wsbe;
    }
}
