/*
 * Declares the access a shopping-cart screen needs to cart goods, the goods catalogue and the
 * current order, plus one order setter, setPrintOrderKitchen. ShoppingCart extends it with screen
 * state, and DealCartDataSource implements it on top of the deal SDK.
 */
package com.sankuai.ng.business.shoppingcart.mobile.model;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import java.util.List;

public interface CartDataSource {

    List<IGoods> getCartGoods();

    List<IGoods> findGoodsByIds(List<String> uuids);

    List<IGoods> getAllGoods();

    int getCartCount();

    IGoods findGoods(String uuid);

    List<OrderServiceFee> getServiceFees();

    Order getOrder();

    OrderBase getOrderBase();

    int getStrikeCount();

    OrderBusinessTypeEnum getBusinessType();

    boolean isUnionOrder();

    int getSubOrderCount();

    String getOrderId();

    boolean isSnack();

    boolean isOnDinnerProcess();

    void setPrintOrderKitchen(boolean value);

    boolean isReadOnly();

    boolean isRefundMode();

    boolean isTableMode();

}
