/*
 * Maps coupon deal kinds to Integer codes and display names. Lookups scan values() linearly in
 * each direction, and one more maps a PayDetailTypeEnum to a deal kind. Every lookup returns null
 * when nothing matches instead of throwing.
 */
package com.sankuai.sjst.rms.ls.order.common;

public enum CouponPayDealTypeEnum {
    CASH(1, "代金券"),
    DISH(2, "套餐券"),
    CARD(3, "次卡");

    private Integer type;
    private String name;

    CouponPayDealTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * 根据type获得name
     * @param type 类型
     * @return name
     */
    public static String getName(Integer type){
        // Calls equals on the constant's boxed code, so a null argument matches nothing and the
        // method returns null; for example, getName(2) returns the DISH name.
        for (CouponPayDealTypeEnum cpdte : CouponPayDealTypeEnum.values()){
            if (cpdte.getType().equals(type)){
                return cpdte.name;
            }
        }
        return null;
    }

    /**
     * 根据name获得type
     * @param name 名称
     * @return type
     */
    public static Integer getType(String name){
        for (CouponPayDealTypeEnum cpdte : CouponPayDealTypeEnum.values()){
            // Calls equals on the constant's name, not on the argument, so a null name is never
            // matched and the method returns null.
            if (cpdte.getName().equals(name)){
                return cpdte.type;
            }
        }
        return null;
    }

    /**
     * 根据type获得enum
     * @param type 类型
     * @return enum
     */
    public static CouponPayDealTypeEnum getByType(Integer type){
        for (CouponPayDealTypeEnum cpdte : CouponPayDealTypeEnum.values()){
            if (cpdte.getType().equals(type)){
                return cpdte;
            }
        }
        return null;
    }

    /**
     * 获取券的类型
     * @param pdte PayDetailTypeEnum
     * @return CouponPayDealTypeEnum
     */
    public static CouponPayDealTypeEnum getDealTypeByPayDetailType(PayDetailTypeEnum pdte) {
        if (pdte == null) {
            return null;
        }
        // The checks run card first, then dish, then cash, so if a pay detail type passed more
        // than one predicate, the earlier branch would decide the result.
        if (PayDetailTypeEnum.isCardVoucher(pdte.getType())) {
            return CARD;
        } else if (PayDetailTypeEnum.isCouponDish(pdte.getType())) {
            return DISH;
        } else if (PayDetailTypeEnum.isCouponCash(pdte.getType())) {
            return CASH;
        }
        return null;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
