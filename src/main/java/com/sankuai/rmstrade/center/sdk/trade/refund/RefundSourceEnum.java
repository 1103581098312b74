/*
 * Lists the channels a refund can come from, such as the cashier POS, merchant apps, mini
 * programs, H5 pages and takeaway platforms, each with an integer code and a Chinese display name.
 * Codes run from 1 to 26 in declaration order. getByType turns a code back into a constant, and
 * getEnumValue hands the code to the Thrift codec.
 */
package com.sankuai.rmstrade.center.sdk.trade.refund;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

import java.util.Objects;

@ThriftEnum
public enum RefundSourceEnum {
    /**
     * 收银POS
     */
    POS(1, "收银POS"),
    /**
     * 点餐助手
     */
    ORDER_ASSISTANT(2, "点餐助手"),
    /**
     * 美团管家
     */
    MT_CRM(3, "美团管家"),
    /**
     * 抖音来客
     */
    BYTE_DANCE_LK(4, "抖音来客"),
    /**
     * 第三方小程序商家端
     */
    THIRD_MINI_CRM(5, "第三方小程序商家端"),

    /**
     * 美团外卖商家中心
     */
    MT_WM_CRM(6, "美团外卖商家中心"),
    /**
     * 饿了么外卖商家版
     */
    ELEME_WM_CRM(7, "饿了么外卖商家版"),
    /**
     * 抖音外卖的商家端
     */
    DY_WM_CRM(8, "抖音外卖的商家端"),
    /**
     * 开店宝
     */
    MT_GROUP(9, "开店宝"),
    /**
     * 第三方平台商家端
     */
    THIRD_SYSTEM(10, "第三方平台商家端"),
    /**
     * 微信小程序
     */
    WECHAT_APPLET(11, "微信小程序"),
    /**
     * 微信H5
     */
    WECHAT_H5(12, "微信H5"),
    /**
     * 支付宝小程序
     */
    ALI_APPLET(13, "支付宝小程序"),
    /**
     * 支付宝H5
     */
    ALI_H5(14, "支付宝H5"),
    /**
     * 抖音小程序
     */
    TIKTOK_APPLET(15, "抖音小程序"),
    /**
     * 抖音H5
     */
    TIKTOK_H5(16, "抖音H5"),
    /**
     * 云闪付H5
     */
    QUICK_PASS_H5(17, "云闪付H5"),
    /**
     * 点评H5
     */
    DP_H5(18, "点评H5"),
    /**
     * 美团H5
     */
    MT_H5(19, "美团H5"),
    /**
     * 平安口袋银行H5
     */
    PING_AN_H5(20, "平安口袋银行H5"),
    /**
     * 招商银行掌上生活H5
     */
    CMBT_H5(21, "招商银行掌上生活H5"),
    /**
     * 美团外卖
     */
    MT_WM_OP(22, "美团外卖"),
    /**
     * 饿了么外卖
     */
    ELE_WM_OP(23, "饿了么外卖"),
    /**
     * 抖音外卖
     */
    DY_WM_OP(24, "抖音外卖"),
    /**
     * 美团自提在线点
     */
    MT_PICK_UP_ONLINE_OP(25, "美团自提在线点"),
    /**
     * 美团团购配送
     */
    MT_GROUP_OP(26, "美团团购配送");


    /**
     * Boxed, yet only ever set from the constructor's int parameter, so it is never null and
     * getEnumValue can unbox it.
     */
    private Integer code;

    private String name;

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    RefundSourceEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * A null type fails every match and ends in null, as does an unknown code such as 27;
     * Objects.equals compares the boxed values by value, not by identity.
     */
    public static RefundSourceEnum getByType(Integer type) {
        RefundSourceEnum[] refundTypeEnums = RefundSourceEnum.values();
        for (RefundSourceEnum rse : refundTypeEnums) {
            if (type != null && Objects.equals(rse.getCode(), type)) {
                return rse;
            }
        }
        return null;
    }

    @ThriftEnumValue
    public int getEnumValue() {
        return code;
    }
}
