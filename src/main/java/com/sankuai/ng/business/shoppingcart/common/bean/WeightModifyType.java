package com.sankuai.ng.business.shoppingcart.common.bean;

/**
 * 称重修改方式
 */
public enum WeightModifyType {
    /**
     * 称重原价
     */
    DEFAULT,
    /**
     * 会员折扣价
     */
    DISCOUNT;
}
