/*
 * Declares an empty helper class with no fields or methods.
 */
package com.sankuai.ng.business.shoppingcart.mobile.model;

public class CartModelHelper {

}
