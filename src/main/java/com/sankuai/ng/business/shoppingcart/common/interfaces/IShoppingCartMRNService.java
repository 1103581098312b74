/*
 * Service interface exposing one refresh call for the cart.
 */
package com.sankuai.ng.business.shoppingcart.common.interfaces;

public interface IShoppingCartMRNService {
    void refresh();
}
