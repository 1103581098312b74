/*
 * Maps each sale channel code from ChannelCodeEnum to the tab label shown for that channel. Lookup
 * by int code scans the constants. Lookup by enum delegates to it after a null check. Both return
 * an empty string when nothing matches.
 */
package com.sankuai.sjst.rms.ls.saleplan.enums;

import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;

import lombok.Getter;

/**
 * 渠道label
 *
 */
@Getter
public enum SalePlanTabNameEnum {

    /**
     * 店内收银
     */
    STORE(ChannelCodeEnum.STORE.getCode(), "店内收银"),
    /**
     * 美团外卖
     */
    MT_WAIMAI(ChannelCodeEnum.MT_WAIMAI.getCode(), "美团外卖"),
    /**
     * 饿了么外卖
     */
    ELEME_WAIMAI(ChannelCodeEnum.ELEME_WAIMAI.getCode(), "饿了么外卖"),
    /**
     * 扫码点餐
     */
    DIAN_CAN(ChannelCodeEnum.DIAN_CAN.getCode(), "扫码点餐"),
    /**
     * 预点餐
     */
    PRE_ORDER(ChannelCodeEnum.PRE_ORDER.getCode(), "预点餐"),
    /**
     * 自营外卖
     */
    SELF_TAKE_WAY(ChannelCodeEnum.SELF_TAKE_WAY.getCode(), "自营外卖"),
    /**
     * 自提
     */
    SELF_PICKUP(ChannelCodeEnum.SELF_PICKUP.getCode(), "自提");


    /**
     * 渠道code
     */
    private int channelCode;
    /**
     * Tab名称
     */
    private String tabName;

    SalePlanTabNameEnum(int channelCode, String tabName) {
        this.channelCode = channelCode;
        this.tabName = tabName;
    }

    /**
     * 获取tabname，未匹配时返回空串
     */
    public static String getTabName(int channelCode) {
        // Linear scan over the seven constants in declaration order; the first constant with an
        // equal code wins.
        for (SalePlanTabNameEnum sptne : SalePlanTabNameEnum.values()) {
            if (channelCode == sptne.getChannelCode()) {
                return sptne.getTabName();
            }
        }
        return "";
    }

    /**
     * 获取tabname
     */
    public static String getTabName(ChannelCodeEnum channelCodeEnum) {
        // A null enum yields the same empty string as an unknown code, so callers cannot tell the
        // two apart.
        if(null == channelCodeEnum){
            return "";
        }
        return getTabName(channelCodeEnum.getCode());
    }
}
