/*
 * Enumerates five display states for the secondary screen, each holding a fixed Chinese label.
 * getProcessorName returns that label, and toString prints only the label, never the constant's
 * name.
 */
package com.sankuai.ng.business.dual.enums;

/**
 * 类描述：双屏显示状态机
 */

public enum DUALPROCESSORENUM {
    SHOW_SLIDESHOW_PROCESS("播放轮播图的状态机"),
    SHOW_ORDER_PROCESS("展示点餐状态机"),
    SHOW_CHECKOUT_PROCESS("展示结账状态机"),
    SHOW_BANQUET_PROCESS("展示宴会状态机"),
    SHOW_VIP_DETAIL_PROCESS("展示会员详情状态机");
    private String processorName;

    DUALPROCESSORENUM(String processorName) {
        this.processorName = processorName;
    }

    public String getProcessorName() {
        return processorName;
    }


    @Override
    public String toString() {
        return "DUALPROCESSORENUM{" +
                "processorName='" + processorName + '\'' +
                '}';
    }
}
