/*
 * Sales channels by integer code. The enum holds two sets of in-store channels, a list of all
 * codes, tests for the two takeaway channels, and mappings between channel codes and WmSourceEnum
 * codes. The helpers take boxed codes and each one handles null explicitly.
 */
package com.sankuai.sjst.rms.saleplan.core.common.enums;

import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public enum ChannelCodeEnum {
    STORE(0, "店内收银"),
    MT_WAIMAI(1, "美团外卖"),
    ELEME_WAIMAI(2, "饿了么外卖"),
    DIAN_CAN(20, "扫码点餐"),
    PRE_ORDER(30, "预点餐"),
    SELF_TAKE_WAY(40, "自营外卖"),
    SELF_PICKUP(50, "自提"),
    ;

    private final int code;

    private final String desc;

    /**
     * 店内渠道（含店内收银）
     */
    public static final Set<Integer> STORE_CHANNEL_CODES = ImmutableSet.of(STORE.getCode(), DIAN_CAN.getCode(), PRE_ORDER.getCode(),
        SELF_PICKUP.getCode(), SELF_TAKE_WAY.getCode());

    /**
     * 店内渠道（不含店内收银）
     */
    public static final Set<Integer> STORE_CHANNEL_CODES_WITHOUT_STORE = ImmutableSet.of(DIAN_CAN.getCode(), PRE_ORDER.getCode(),
        SELF_PICKUP.getCode(), SELF_TAKE_WAY.getCode());

    ChannelCodeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Codes of every channel, in declaration order.
     */
    public static List<Integer> listAllChannelCode() {
        // Builds a new list on each call, so the caller may change it. Here it gives 0, 1, 2, 20,
        // 30, 40, 50.
        List<Integer> codes = new ArrayList<>();
        for (ChannelCodeEnum channel : values()) {
            codes.add(channel.getCode());
        }
        return codes;
    }

    /**
     * True only for codes 1 and 2. Null gives false, because both checks test for null first.
     */
    public static boolean isWm(Integer channelCode) {
        return isMt(channelCode) || isEleme(channelCode);
    }

    public static boolean isMt(Integer channelCode) {
        return channelCode != null && MT_WAIMAI.getCode() == channelCode;
    }

    public static boolean isEleme(Integer channelCode) {
        return channelCode != null && ELEME_WAIMAI.getCode() == channelCode;
    }

    /**
     * Maps codes 1 and 2 to the matching WmSourceEnum code. Every other code, and null, gives
     * null. fromWmSource below does the reverse.
     */
    public static Integer toWmSource(Integer channelCode) {
        if (isMt(channelCode)) {
            return WmSourceEnum.MEITUAN.getCode();
        }
        if (isEleme(channelCode)) {
            return WmSourceEnum.EXX.getCode();
        }
        return null;
    }

    public static Integer fromWmSource(Integer wmSource) {
        if (WmSourceEnum.isMeiTuan(wmSource)) {
            return MT_WAIMAI.getCode();
        }
        if (WmSourceEnum.isExx(wmSource)) {
            return ELEME_WAIMAI.getCode();
        }
        return null;
    }

    /**
     * Unlike the other helpers, this one counts null as the in-store channel. Otherwise only code
     * 0 gives true.
     */
    public static boolean isStore(Integer channelCode) {
        if(channelCode == null) {
            return true;
        }
        return STORE.getCode() == channelCode;
    }
    /**
     * Scans the constants in order. Null, or an unknown code such as 10, gives null.
     */
    public static ChannelCodeEnum getByCode(Integer code) {
        if (code == null) {
            return null;
        }
        for (ChannelCodeEnum cce : values()) {
            if (cce.getCode() == code) {
                return cce;
            }
        }
        return null;
    }
}
