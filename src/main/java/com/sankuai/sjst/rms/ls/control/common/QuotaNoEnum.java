/*
 * Lists the quota codes used by the quota service, each with a display name, a QuotaType, a
 * message template and an optional purchase-page link. getByQuotaNo maps a raw code string back to
 * its constant.
 */
package com.sankuai.sjst.rms.ls.control.common;

import java.util.Objects;

/**
 * 配额名称枚举
 **/
public enum QuotaNoEnum {

    /**
     * Fallback constant for codes that are not listed. Its type is null, so getType on it returns
     * null.
     */
    UNKNOWN("000", "未知", null, "",""),
    POS("001","副POS点位", QuotaType.RECOVER_QUOTA, "本店最多可同时使用%d个副收银,请联系您的销售购买更多点位或使用主收银进入【设置-外设管理-收银机】解绑其它副收银后重试","") ,
    /**
     * This template takes a %d count and a %s second step, as do KDS and DIAN_CAN_PAD; the POS
     * template has only the %d.
     */
    DIAN_CAN_ZHU_SHOU("002", "点餐助手", QuotaType.RECOVER_QUOTA, "贵店最多可同时使用%d个点餐助手，请尝试以下操作\n\n1.使用主收银进入【设置-外设管理-点餐助手】解绑其他的点餐助手设备后在重新登录\n\n2.%s", "/web/fe.rms-app/waiter/purchaseRemind.html") ,
    KDS("004","KDS点位", QuotaType.RECOVER_QUOTA, "贵店最多可同时使用%d个KDS设备,请尝试以下操作：\n1.使用主收银进入【设置-外设管理-KDS叫号设备】解绑其他的KDS设备后再重新登录\n2.%s","") ,
    DIAN_CAN_PAD("005", "点餐平板点位", QuotaType.RECOVER_QUOTA, "贵店最多可同时使用%d个点餐平板，请尝试以下操作\n1.使用主收银进入【设置-外设管理-点餐平板】解绑其他的点餐平板设备后再重新登录\n2.%s","/web/fe.rms-app/pad/purchaseRemind.html");


    String quotaNo;
    String name;
    QuotaType type;
    String errorMsg;
    String link;

    public String getQuotaNo() {
        return quotaNo;
    }

    public String getName() {
        return name;
    }

    public QuotaType getType() {
        return type;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getLink() {
        return link;
    }

    QuotaNoEnum(String quotaNo, String name, QuotaType type, String errorMsg,String link) {
        this.quotaNo = quotaNo;
        this.name = name;
        this.type = type;
        this.errorMsg = errorMsg;
        this.link = link;
    }

    /**
     * Walks values() in declaration order using Objects.equals. A null or unlisted code, such as
     * "003", yields UNKNOWN rather than null.
     */
    public static QuotaNoEnum getByQuotaNo(String quotaNo) {
        for(QuotaNoEnum qne : values()) {
            if(Objects.equals(qne.getQuotaNo(), quotaNo)) {
                return qne;
            }
        }
        return UNKNOWN;
    }
}
