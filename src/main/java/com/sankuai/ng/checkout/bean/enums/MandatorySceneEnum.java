/*
 * Names the scenes in which a mandatory check is enforced, as described beside each constant.
 */
package com.sankuai.ng.checkout.bean.enums;

public enum MandatorySceneEnum {
    CHECKOUT,  /*仅在结账处强制校验*/
    PAY,        /*仅在选择支付方式前强制校验*/
    QUICK_PAY,  /*合并支付和结账场景*/
    ORDER_DISCOUNT
}
