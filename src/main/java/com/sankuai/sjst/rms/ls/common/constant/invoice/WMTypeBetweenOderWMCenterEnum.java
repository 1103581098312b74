/*
 * Translates the order center's takeaway type codes into the takeaway center's codes, one constant
 * per pair. getWMCTypeByOCType scans the constants and returns the paired value, so 11 yields 3
 * and 4 yields 2.
 */
package com.sankuai.sjst.rms.ls.common.constant.invoice;

/**
 * 订单中心与外卖中心的外卖类型对照
 */
public enum WMTypeBetweenOderWMCenterEnum {
    MT_ORDER(3,1,"美团外卖"),
    ELE_ORDER(4,2,"饿了么外卖"),
    SELF_WM(11, 3, "直营外卖"),
    SELF_PICK_UP(12, 4, "自提");

    private Integer orderCenterWmType;

    private Integer wmCenterWmType;

    private String desc;

    WMTypeBetweenOderWMCenterEnum(Integer orderCenterWmType, Integer wmCenterWmType, String desc) {
        this.orderCenterWmType = orderCenterWmType;
        this.wmCenterWmType = wmCenterWmType;
        this.desc = desc;
    }

    public Integer getOrderCenterWmType() {
        return orderCenterWmType;
    }

    public Integer getWmCenterWmType() {
        return wmCenterWmType;
    }

    public String getDesc() {
        return desc;
    }

    public static Integer getWMCTypeByOCType(Integer type){
        for (WMTypeBetweenOderWMCenterEnum wmt : WMTypeBetweenOderWMCenterEnum.values()) {
            // Integer equals compares values, so a null or unlisted type matches nothing and the
            // method returns null instead of throwing.
            if (wmt.getOrderCenterWmType().equals(type)){
                return wmt.getWmCenterWmType();
            }
        }
        return null;
    }
}
