/*
 * Groups order sources into sales channels, each with a numeric code, a display message, a channel
 * name and the order sources that fall under it.
 */
package com.sankuai.sjst.rms.ls.order.common;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

/**
 * 渠道分组类型
 * 该枚举主要是为了顺序执行匹配渠道，直接返回渠道code
 */
@Slf4j
@Getter
public enum ChannelGroupEnum {

    /**
     * Codes repeat across constants (4, 5 and 6 are shared), so a code alone does not identify one
     * constant; the trailing arguments are the order sources in this group.
     */
    TS(1, "堂食", "堂食", OrderSourceEnum.WAITER, OrderSourceEnum.POS, OrderSourceEnum.ORDER_PDA,
            OrderSourceEnum.PAD_DC, OrderSourceEnum.UNKNOWN),
    XSTS(2, "扫码点餐", "线上堂食", OrderSourceEnum.DC, OrderSourceEnum.QUEUE_DC),
    THIRD_TS(3, "三方堂食", "堂食", OrderSourceEnum.THIRD_APPLET),
    SELF_RUN_WM(4, "自营外卖/三方自外卖", "自营外卖", OrderSourceEnum.SELF_TAKE_OUT),
    ZT(4, "自提", "自提", OrderSourceEnum.SELF_PICKUP),
    MT_WM(5, "美团外卖", "美团外卖", OrderSourceEnum.MT_WM),
    ELM_WM(5, "饿了么外卖", "饿了么外卖", OrderSourceEnum.ELE_WM),
    DY_WM(5, "抖音外卖", "抖音外卖", OrderSourceEnum.DY_WM),
    Y_DC(5, "预点餐", "预点餐", OrderSourceEnum.PRE_DC),
    /**
     * These constants pass no order sources, so their source lists are empty.
     */
    THIRD_ZT(6, "三方自提", "自提"),
    MT_DC(6, "美团点餐", "美团点餐"),
    MT_TG(6, "美团团购", "美团团购"),
    DY_TG(6, "抖音团购", "抖音团购"),
    KS_TG(6, "快手团购", "快手团购"),
    KB_TG(6, "口碑团购", "口碑团购"),
    ;

    private final Integer code;
    private final String msg;
    private final String name;
    /**
     * 排序
     */
    private final List<OrderSourceEnum> sourceEnumList;

    ChannelGroupEnum(Integer code, String msg, String name, OrderSourceEnum... orderSources) {
        this.code = code;
        this.msg = msg;
        this.name = name;
        // Arrays.asList returns a fixed-size list backed by the varargs array, so calling add or
        // remove on it throws.
        this.sourceEnumList = Arrays.asList(orderSources);
    }

    /**
     * Ignores its argument and returns the constant "2001".
     */
    public static String getChannelGroupCode(SearchChannelGroupParam searchChannelGroupParam){
        return "2001";
    }

}
