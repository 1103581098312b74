/*
 * Implements CartDataSource by delegating to the deal SDK. Cart contents and size come from the
 * shopping-cart operation, goods lookups come from the GoodsManager singleton, and order data
 * comes from a snapshot fetched through the order facade. When no snapshot exists, the
 * order-derived accessors return a fallback such as null, 0, an empty string, false or 1, and the
 * setter does nothing.
 */
package com.sankuai.ng.business.shoppingcart.mobile.model;

import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.order.sdk.OrderFacade;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.deal.shoppingcart.sdk.IShoppingCartOperation;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import java.util.List;

public class DealCartDataSource implements CartDataSource {

    private IShoppingCartOperation cartOperation;
    private OrderFacade orderOperation;

    /**
     * Both operations are fetched once from DealOperations here and kept for the object's
     * lifetime.
     */
    public DealCartDataSource() {
        cartOperation = DealOperations.getShoppingCartOperation();
        orderOperation = DealOperations.getOrderOperation();
    }

    @Override
    public List<IGoods> getCartGoods() {
        return cartOperation.getAllGoods();
    }

    @Override
    public List<IGoods> findGoodsByIds(List<String> uuids) {
        return GoodsManager.getInstance().resolveGoods(uuids);
    }

    @Override
    public List<IGoods> getAllGoods() {
        return GoodsManager.getInstance().lookupGoods();
    }

    @Override
    public int getCartCount() {
        return cartOperation.getCartSize();
    }

    @Override
    public IGoods findGoods(String uuid) {
        return GoodsManager.getInstance().resolveGoods(uuid);
    }

    @Override
    public List<OrderServiceFee> getServiceFees() {
        return orderOperation.getServiceFees(true);
    }

    @Override
    public Order getOrder() {
        return orderOperation.getOrderSnapshot();
    }

    @Override
    public OrderBase getOrderBase() {
        // Reads the snapshot once into a local, so the null check and getBase apply to the same
        // object.
        final Order order = getOrder();
        return order == null ? null : order.getBase();
    }

    @Override
    public int getStrikeCount() {
        // Needs both the order and its base; if either is missing the count is 0.
        return (getOrder() != null && getOrder().getBase() != null) ? getOrder().getBase().getStrikeCount() : 0;
    }

    @Override
    public OrderBusinessTypeEnum getBusinessType() {
        return getOrder() != null ? getOrderBase().getBusinessType() : null;
    }

    @Override
    public boolean isUnionOrder() {
        final Order order = getOrder();
        return order != null && order.isUnionOrder();
    }

    @Override
    public int getSubOrderCount() {
        final Order order = getOrder();
        // A union order counts its sub-orders, so three sub-orders give 3; a plain or missing
        // order counts as 1.
        return order != null && order.isUnionOrder() ? order.getSubOrders().size() : 1;
    }

    @Override
    public String getOrderId() {
        // Gives an empty string instead of null when there is no order.
        return getOrder() == null ? "" : getOrder().getOrderId();
    }

    @Override
    public boolean isSnack() {
        return getOrder() == null ? false : getOrder().isSnack();
    }

    @Override
    public boolean isOnDinnerProcess() {
        return getOrder() == null ? false : getOrder().isOnDinnerProcess();
    }

    @Override
    public void setPrintOrderKitchen(boolean value) {
        // Without an order the flag is stored nowhere, so the call has no effect.
        if (getOrder() != null) {
            getOrder().setPrintOrderKitchen(value);
        }
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public boolean isRefundMode() {
        return false;
    }

    @Override
    public boolean isTableMode() {
        // Fixed false in this class; DefaultShoppingCart overrides it with a strike-based check.
        return false;
    }

}
