/*
 * Models the local takeaway platform types and links each to one or more unified platform values.
 * A static map gives integer lookup with MT as the fallback. OPEN_PLATFORM groups the MT, Eleme
 * and Douyin channels. `convert` and `getDefaultPlatform` translate back to a single unified value
 * in different ways.
 */
package com.sankuai.ng.waimai.sdk.constant;

import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;
import com.sankuai.sjst.local.server.utils.CollectionUtils;

import io.reactivex.annotations.NonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum WmPlatformTypeEnum {

    MT(1 , "美团", Collections.singletonList(UnifiedWmPlatformTypeEnum.MT)),
    ELE(2 , "饿了么", Collections.singletonList(UnifiedWmPlatformTypeEnum.ELEME)),
    SELF_RUN(3 , "自营外卖", Collections.singletonList(UnifiedWmPlatformTypeEnum.SELF_RUN)),
    SELF_PICK(4 , "自提", Collections.singletonList(UnifiedWmPlatformTypeEnum.SELF_PICKUP)),
    DY(5 , "抖音", Collections.singletonList(UnifiedWmPlatformTypeEnum.DY)),
    /**
     * OPEN_PLATFORM lists three unified platforms, while every other constant lists one.
     */
    OPEN_PLATFORM(100 , "平台外卖", Arrays.asList(UnifiedWmPlatformTypeEnum.MT, UnifiedWmPlatformTypeEnum.ELEME, UnifiedWmPlatformTypeEnum.DY))

    ;

    @NonNull
    private static Map<Integer, WmPlatformTypeEnum> sTypeMap = new HashMap<>(4);

    public int type;
    public String name;
    public List<UnifiedWmPlatformTypeEnum> unifiedTypeEnums;

    /**
     * 静态初始化
     */
    static {
        // All six constants are registered by their type codes 1 to 5 and 100.
        sTypeMap.put(MT.type, MT);
        sTypeMap.put(ELE.type, ELE);
        sTypeMap.put(DY.type, DY);
        sTypeMap.put(SELF_RUN.type, SELF_RUN);
        sTypeMap.put(SELF_PICK.type, SELF_PICK);
        sTypeMap.put(OPEN_PLATFORM.type, OPEN_PLATFORM);
    }

    WmPlatformTypeEnum(int type, String name, List<UnifiedWmPlatformTypeEnum> unifiedTypeEnums) {
        this.type = type;
        this.name = name;
        this.unifiedTypeEnums = unifiedTypeEnums;
    }

    @NonNull
    public static WmPlatformTypeEnum getType(int type) {
        WmPlatformTypeEnum wpte = sTypeMap.get(type);
        // An unknown code falls back to MT, not to an error value, so getType(7) returns MT.
        return wpte == null ? MT : wpte;
    }

    @NonNull
    public static WmPlatformTypeEnum getType(UnifiedWmPlatformTypeEnum uwpte) {
        // The unified value becomes a code that goes through the integer lookup, so an
        // unrecognised code also ends up as MT.
        return getType(UnifiedWmPlatformTypeEnum.getCode(uwpte));
    }

    @NonNull
    public static UnifiedWmPlatformTypeEnum convert(WmPlatformTypeEnum wpte) {
        // A null argument throws NullPointerException when switched on, and OPEN_PLATFORM falls to
        // default, returning DEFAULT.
        switch (wpte) {
            case MT:
                return UnifiedWmPlatformTypeEnum.MT;
            case ELE:
                return UnifiedWmPlatformTypeEnum.ELEME;
            case DY:
                return UnifiedWmPlatformTypeEnum.DY;
            case SELF_RUN:
                return UnifiedWmPlatformTypeEnum.SELF_RUN;
            case SELF_PICK:
                return UnifiedWmPlatformTypeEnum.SELF_PICKUP;
            default:
                return UnifiedWmPlatformTypeEnum.DEFAULT;
        }
    }

    public boolean supportHideCoreInfo() {
        // True only for SELF_RUN and SELF_PICK, since the four other constants are excluded
        // explicitly.
        return !MT.equals(this) && !ELE.equals(this) && !DY.equals(this) && !OPEN_PLATFORM.equals(this);
    }

    public UnifiedWmPlatformTypeEnum getDefaultPlatform(){
        // Returns the first linked unified value, so OPEN_PLATFORM yields MT here even though
        // convert gives it DEFAULT.
        return CollectionUtils.isEmpty(unifiedTypeEnums)? UnifiedWmPlatformTypeEnum.DEFAULT: unifiedTypeEnums.get(0);
    }
}
