/*
 * Named identities, each holding a display label. Some constants share the same label, such as
 * SelfRunWm and SELF_RUN_WM.
 */
package com.sankuai.sjst.rms.saleplan.core.common.enums;

public enum IdentityEnum {

    ShiJiJinYuan("示例集团"),
    WAN_YOU("SampleGroup"),
    SelfRunWm("自外卖"),
    SELF_RUN_WM("自外卖"),
    SELF_PICKUP("自提"),
    ODC_ORDER("点餐"),
    ODC_ORDER_PICKUP("扫码点餐2.0-自提"),
    ODC_TABLE_ORDER("桌台点餐"),
    ODC_PRE_ORDER("预点餐"),
    ODC_VERIFICATION_TOOL("核销工具"),

    C_S_B("C扫B"),
    VIRTUAL_BENEFITS("虚拟权益"),
    VIRTUAL_GROUPBUY("虚拟团购"),

    SELF_PICKUP_NEW("叫号自提（多业态自提2.0）"),
    SELF_RUN_WM_NEW("自营外卖（多业态自营2.0）"),
    TABLE_DELIVERY_BRAND_NO("送餐到桌（多业态自营2.0）"),

    MINI_APP("三方小程序"),

    PLATFORM_WM("平台外卖"),
    ONLINE_ORDERING("在线点快餐+自提"),
    PLATFORM_GROUP("团购配送"),

    MSTORE("美团小店"),
    MSTORE_ODC("美团小店点餐"),
    MSTORE_PRE_ODC("美团小店预点餐"),
    MSTORE_SELF_WM("美团小店自外卖"),

    OTHER("other");
    private final String identityString;

    IdentityEnum(String identityString) {
        this.identityString = identityString;
    }

    public String getIdentityString() {
        return this.name();
    }
}
