/*
 * Extends CartDataSource with the cart state the screen reads and changes: selected goods, normal
 * and temporary goods lists, item count, note, refresh flag, display texts and the bound vip card
 * id. DefaultShoppingCart implements it.
 */
package com.sankuai.ng.business.shoppingcart.mobile.model;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

public interface ShoppingCart extends CartDataSource {

    IGoods getCurrentGoods();

    List<IGoods> getNormalGoods();

    List<IGoods> getTempGoods();

    void setCurrentGoods(IGoods goods);

    int getCartItemCount();

    void setCartCount(int count);

    void setNote(String note);

    String getPrimaryText();

    String getCountText();

    boolean isCombo();

    boolean isNeedRefresh();

    void setNeedRefresh(boolean needRefresh);

    String getDisplayTitle();

    boolean isGiftOrder();

    @Override
    boolean isTableMode();

    /**
     * 获取订单绑定的会员卡ID
     */
    long getVipCardId();
}
