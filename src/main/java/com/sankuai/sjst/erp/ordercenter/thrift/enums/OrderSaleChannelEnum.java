/*
 * Sales channel of an order: in store (1), own online mall (2) or third-party platform (3).
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

/**
 * @Description: 售卖渠道
 */
public enum OrderSaleChannelEnum {

    INSTORE_SALE(1, "店内销售"),

    SELF_MALL(2, "自营商城"),

    THIRD_PLATFORM(3, "第三方平台");;

    private String name;

    private Integer channel;

    OrderSaleChannelEnum(Integer channel, String name){
        this.name = name;
        this.channel = channel;
    }

    public String getName() {
        return name;
    }

    public Integer getChannel() {
        return channel;
    }

    /**
     * Scans values() and calls equals on each constant's channel, so null or any other number
     * returns null.
     */
    public static OrderSaleChannelEnum getByChannel(Integer channel) {
        for (OrderSaleChannelEnum osce:OrderSaleChannelEnum.values()) {
            if (osce.getChannel().equals(channel)){
                return osce;
            }
        }
        return null;
    }
}
