package com.sankuai.ng.business.discount.presenter;

import com.sankuai.ng.business.shoppingcart.vo.CartItem;

/**
 * Per-item operations on the goods chooser; each takes the CartItem it changes.
 */
public interface CartItemOperator {

    /**
     * 更新当前商品是否选中；
     *@param cartItem 商品；
     */
    void updateSelected(CartItem cartItem);

    /**
     * 取消商品选中；
     * @param cartItem 商品；
     */
    void unselect(CartItem cartItem);

    /**
     * 商品加一份；
     */
    void addOne(CartItem cartItem);

    /**
     * 商品共餐操作；
     */
    void shareMeal(CartItem cartItem);

    /**
     * 商品减一份；
     */
    void removeOne(CartItem cartItem);
}
