package com.sankuai.ng.business.order.constants.enums;

/**
 * 退单的来源，退单列表和详情据此区分堂食、外卖和自提退单。外卖的providers直接写13，堂食写12。
 */
public enum RefundOrderSourceEnum {
    //堂食
    IN_STORE(12, "堂食"),
    //外卖
    WAIMAI(13, "外卖"),
    //自提
    SELF_PICKUP(14, "自提"),
    ;
    private int source;
    private String name;

    RefundOrderSourceEnum(int source, String name) {
        this.source = source;
        this.name = name;
    }

    public int getSource() {
        return source;
    }

    public String getName() {
        return name;
    }
}
