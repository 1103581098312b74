package com.sankuai.ng.tablemodel.bean;

import com.sankuai.ng.config.sdk.business.TableTabInfoType;

/**
 * 获取不同状态信息
 */
public class StatisticInfo {
    /**
     * 展示信息的类型
     */
    public TableTabInfoType infoType;

    /**
     * 展示的信息
     */
    public String info;

    /**
     * Switching on a null infoType throws NullPointerException. Any type not
     * listed gets an empty title.
     */
    public String getTitle() {
        switch (infoType) {
            case TOTAL_PRICE:
                return "· 总额";
            case TOTAL_CUSTOM:
                return "· 总人数";
            case SETTLEMENT_PRICE:
                return "· 已结金额";
            default:
                return "";
        }
    }

    @Override
    public String toString() {
        return "StatisticInfo{" +
                "infoType=" + infoType +
                ", info='" + info + '\'' +
                '}';
    }
}
