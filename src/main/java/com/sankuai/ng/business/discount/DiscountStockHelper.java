/*
 * Holds one StockManager behind a lazily created singleton and forwards stock queries and updates
 * to it. updateOrder must run first, because it creates the manager from the order. Later calls to
 * updateOrder reapply a new order to the same manager. All query, adjust and update methods use
 * the field directly.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockQuery;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockType;

import java.math.BigDecimal;
import java.util.List;

public final class DiscountStockHelper {

    /**
     * Created on first getInstance call; the method is synchronized so concurrent first calls
     * build only one instance.
     */
    private static DiscountStockHelper instance;

    /**
     * Null until updateOrder runs; it is built from the first order passed in and then kept.
     */
    private StockManager stockManager;

    public static synchronized DiscountStockHelper getInstance() {
        if (instance == null) {
            instance = new DiscountStockHelper();
        }
        return instance;
    }

    private DiscountStockHelper() {
    }

    /**
     * Only the first call builds the manager. Each call, including the first, then applies the
     * given order to it.
     */
    public void updateOrder(Order order) {
        if (stockManager == null) {
            stockManager = DealOperations.getStockOperation().getOrderStock(order);
        }
        stockManager.applyOrder(order);
    }

    public StockResult querySkuStock(long skuId, BigDecimal quantity) {
        return stockManager.queryStock(new StockQuery(KtStockType.SKU, skuId, quantity));
    }

    public StockResult queryGoodsStock(IGoods goods, BigDecimal quantity) {
        return stockManager.checkGoodsStock(goods, quantity);
    }

    /**
     * Queries SKU stock for the cart item's split count, passing a fixed additional decimal
     * argument to StockQuery.
     */
    public StockResult queryCartStock(CartItem cartItem) {
        return stockManager.queryStock(new StockQuery(KtStockType.SKU, cartItem.getSkuId(), BigDecimal.valueOf(cartItem.getSplitCount()),
                BigDecimal.valueOf(0.001)));
    }

    /**
     * Queries the cart item's SKU with a zero quantity.
     */
    public StockResult queryCartStockAll(CartItem cartItem) {
        return stockManager.queryStock(new StockQuery(KtStockType.SKU, cartItem.getSkuId(), BigDecimal.ZERO));
    }

    public void adjustSkuStock(long skuId, double num) {
        stockManager.adjustStock(skuId, BigDecimal.valueOf(num));
    }

    /**
     * Empty or null lists are ignored. Otherwise isAdd chooses between updating and removing the
     * goods in the manager.
     */
    public void updateGoodsStock(List<IGoods> goodsList, boolean isAdd) {
        if (!CollectionUtils.isEmpty(goodsList)) {
            if (isAdd) {
                stockManager.updateGoods(goodsList);
            } else {
                stockManager.removeGoodsList(goodsList);
            }
        }
    }

    /**
     * Static and independent of the manager: returns deep copies of each goods item, or an empty
     * list for null input.
     */
    public static List<IGoods> deepCopyGoods(List<IGoods> goods) {
        return Stream.ofNullable(goods).map(GoodsDeepCopyMapper.getInstance()).toList();
    }

    public StockManager getStockManager() {
        return stockManager;
    }
}
