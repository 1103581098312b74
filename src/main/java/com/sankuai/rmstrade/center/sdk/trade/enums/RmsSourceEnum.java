/*
 * Lists order sources as integer codes with display names, with NULL as code 0 for an unknown
 * source. It offers no reverse lookup and no Thrift annotation, and its codes are sparse and
 * unordered.
 */
package com.sankuai.rmstrade.center.sdk.trade.enums;

public enum RmsSourceEnum {

    NULL(0, "未知"),
    POS(1, "POS"),
    WAITER(2, "服务生APP"),
    MT_WM(21, "美团外卖"),
    ELE_WM(22, "饿了么外卖"),
    ORDER_PDA(25, "点菜宝"),
    PAD_DC(26, "平板点餐"),
    DY_WM(32, "抖音外卖"),
    MT_PICK_UP_ONLINE(34, "美团自提在线点"),
    MT_GROUP(35, "美团团购配送"),
    KEETA_WM(36, "keeta外卖"),
    RED_GROUP(101, "小红书团购"),
    WECHAT_APPLET(30001, "微信小程序"),
    WECHAT_H5(30002, "微信H5"),
    ALI_APPLET(40001, "支付宝小程序"),
    ALI_H5(40002, "支付宝H5"),
    TIKTOK_APPLET(80001, "抖音小程序"),
    TIKTOK_H5(80002, "抖音H5"),
    QUICK_PASS_H5(70002, "云闪付H5"),
    DP_H5(20002, "点评H5"),
    MT_H5(10002, "美团H5"),
    PING_AN_H5(60002, "平安口袋银行H5"),
    CMBT_H5(50002, "招商银行掌上生活H5"),
    SELF_ORDERING_KIOSK_APP(130004, "自助点餐屏APP"),

    ;

    private String name;

    private Integer code;

    /**
     * Arguments arrive as code and then name, the reverse of the field order, so new constants
     * must put the code first.
     */
    RmsSourceEnum(Integer code, String name) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }

}
