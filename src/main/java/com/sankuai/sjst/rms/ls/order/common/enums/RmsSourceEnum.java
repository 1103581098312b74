/*
 * Order sources keyed by non-contiguous int codes: small values from 0 to 35 plus 101, and
 * five-digit codes where the applet entries end in 1 and the H5 entries end in 2.
 */
package com.sankuai.sjst.rms.ls.order.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum RmsSourceEnum {
    /** 未知 */
    NULL(0, "未知"),
    /** POS */
    POS(1, "POS"),
    /** 服务生 */
    WAITER(2, "服务生APP"),
    /** 美团外卖 */
    MT_WM(21, "美团外卖"),
    /** 饿了么外卖 */
    ELE_WM(22, "饿了么外卖"),
    /** 点菜宝 */
    ORDER_PDA(25, "点菜宝"),
    /** 平板点餐 */
    PAD_DC(26, "平板点餐"),
    /** 抖音外卖 */
    DY_WM(32, "抖音外卖"),
    /** 美团自提在线点 */
    MT_PICK_UP_ONLINE(34, "美团自提在线点"),
    /** 美团团购配送 */
    MT_GROUP(35, "美团团购配送"),
    /** 小红书团购 */
    RED_GROUP(101, "小红书团购"),
    /** 微信小程序 */
    WECHAT_APPLET(30001 , "微信小程序"),
    /** 微信H5*/
    WECHAT_H5(30002 , "微信H5"),
    /** 支付宝小程序*/
    ALI_APPLET(40001 , "支付宝小程序"),
    /** 支付宝H5*/
    ALI_H5(40002 , "支付宝H5"),
    /** 抖音小程序*/
    TIKTOK_APPLET(80001 , "抖音小程序"),
    /** 抖音H5*/
    TIKTOK_H5(80002 , "抖音H5"),
    /** 云闪付H5*/
    QUICK_PASS_H5(70002 , "云闪付H5"),
    /** 点评H5*/
    DP_H5(20002 , "点评H5"),
    /** 美团H5*/
    MT_H5(10002 , "美团H5"),
    /** 平安口袋银行H5*/
    PING_AN_H5(60002 , "平安口袋银行H5"),
    /** 招商银行掌上生活H5*/
    CMBT_H5(50002 , "招商银行掌上生活H5"),
    /**
     * The trailing comma before this semicolon lets new constants be appended without editing the
     * previous line.
     */
    ;

    @Getter
    private final int code;
    @Getter
    private final String name;


}
