package com.sankuai.ng.business.shoppingcart.mobile.common.interfaces;

/**
 * 退出购物车异常
 */
public class ExitShoppingCartException extends RuntimeException {

}
