/*
 * Plain holder that pairs ordered-dish rows with a flag for changing campaign goods.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.bean;

import java.util.List;

public class OrderedDishVO {
    public boolean isChangeCampaignGoods;
    public List<CartGoodsItemVO<String>> goods;
}
