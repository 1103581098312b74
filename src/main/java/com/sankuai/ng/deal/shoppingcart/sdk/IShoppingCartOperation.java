package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;
import com.sankuai.ng.config.sdk.goods.ComboSkuSpuItem;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.goods.GoodsState;
import com.sankuai.ng.deal.common.sdk.goods.bean.CreateGoodsParam;
import com.sankuai.ng.deal.common.sdk.order.OrderBundle;
import com.sankuai.ng.deal.common.sdk.utils.ChannelCodeType;
import com.sankuai.ng.deal.data.sdk.bean.goods.ComboItemChoice;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsRetreatCountBean;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsSpecs;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsTransferTableReq;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.RetreatGoodsParams;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;
import com.sankuai.sjst.rms.ls.order.to.CartOperateTempComboResp;
import com.sankuai.sjst.rms.ls.order.to.GoodsPriceModifyTO;
import com.sankuai.sjst.rms.ls.order.to.GoodsWeightModifyTO;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.OrderingWaitCallResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Methods returning Observable<...> deliver their result through that type; the plain-typed getters,
 * counters and checks return at once.
 */
public interface IShoppingCartOperation {
    Observable<Integer> calculateGoodsPrice(List<IGoods> goodsList, List<Goods> serverGoodsList, List<RetreatGoodsParams> retreatParams, List<GoodsWeightModifyTO> weightModifies, GoodsPriceModifyTO priceModify, boolean flag);

    Observable<OpResultEvent> applyDiscountToGoods(String goodsNo, double discount, boolean flag, Map<String, Double> discountMap);

    Observable<OpResultEvent> updateGoodsSpecs(String goodsNo, Map<GoodsSpecs, Integer> specsCount);

    Observable<Boolean> removeGoodsList(List<String> goodsNos);

    Observable<Boolean> clearCart();

    Observable<Boolean> checkGoodsAvailable(List<String> goodsNos);

    Observable<Order> checkoutGoodsList(List<IGoods> goodsList, String text, int type, long firstId, long secondId);

    Observable<OpResultEvent> removeGoodsByCode(String goodsNo);

    Observable<OpResultEvent> applyDiscountToItem(String goodsNo, double discount, Map<String, Double> discountMap);

    Observable<OpResultEvent> applyDiscountToItemChecked(String goodsNo, double discount, boolean flag, Map<String, Double> discountMap);

    Observable<OpResultEvent> setGoodsQuantity(String goodsNo, int count);

    Observable<OpResultEvent> setGoodsPriceById(String goodsNo, long price);

    Observable<OpResultEvent> bindGoodsSpecs(String goodsNo, Map<Long, List<Long>> specs);

    Observable<OrderingWaitCallResult> queryWaitCallResult(List<String> goodsNos);

    Observable<Boolean> applyGoodsPrices(Map<String, Long> prices);

    Observable<Boolean> applyGoodsDiscounts(Map<String, Double> discounts);

    Observable<Boolean> updateGoodsSelection(boolean selected, List<String> goodsNos);

    Observable<Boolean> verifyGoodsList(List<String> goodsNos);

    Observable<Boolean> retreatGoodsWithCounts(Map<String, GoodsRetreatCountBean> retreatCounts, String reason, boolean firstFlag, ReturnDishContinueSellCanSaleType canSaleType, boolean secondFlag, int type, boolean thirdFlag);

    Observable<Boolean> retreatGoods(RetreatGoodsParams params);

    Observable<Boolean> updateGoodsPrices(Map<String, Long> prices, boolean flag);

    Observable<Boolean> updateGoodsQuantity(long goodsId, int count);

    Observable<Boolean> updateGoodsQuantityChecked(long goodsId, int count, boolean flag);

    Observable<Boolean> updateGoodsFlags(long firstId, long secondId, int count, boolean flag);

    Observable<Boolean> updateGoodsCountAtTable(long firstId, long secondId, int count, boolean flag);

    Observable<Order> submitOrder(long id, OrderTO orderTO, boolean flag);

    Observable<Boolean> updateGoodsStatus(boolean flag, long firstId, long secondId, int count, boolean secondFlag);

    Observable<Order> placeOrder(OrderBundle bundle);

    Observable<OpResultEvent> removeGoodsQuantity(IGoods goods, long value);

    Observable<OpResultEvent> changeGoodsChannel(IGoods goods, ChannelCodeType channelCode);

    int getGoodsIndex(long id);

    int countGoods(long firstId, long secondId);

    int getItemQuantity(long id);

    int countGoodsInOrder(long firstId, long secondId, long thirdId);

    Observable<Integer> compareGoods(IGoods first, IGoods second);

    Observable<OpResultEvent> dispatchCartAction(CartCalculateParams params);

    Observable<OpResultEvent> dispatchCartEvent(CartCalculateParams params);

    Observable<CartOperateTempComboResp> operateTempCombo(OrderTO orderTO, List<IGoods> addGoods, List<IGoods> removeGoods, boolean flag);

    Observable<CartOperateTempComboResp> operateTempComboWithFlag(OrderTO orderTO, List<IGoods> addGoods, List<IGoods> removeGoods, boolean flag, boolean secondFlag);

    Observable<OpResultEvent> changeComboChoice(String goodsNo, ComboItemChoice choice);

    Observable<Order> getCurrentOrder();

    Observable<OpResultEvent> applyDiscount(String goodsNo, double discount, Map<String, Double> discountMap);

    Observable<OpResultEvent> applyDiscountWithFlag(String goodsNo, double discount, boolean flag, Map<String, Double> discountMap);

    Observable<OpResultEvent> changeGoodsQuantityByCode(String goodsNo, int count);

    Observable<OpResultEvent> transferGoodsToTable(String tableId, int type, String orderId, boolean flag, List<String> goodsNos, GoodsTransferTableReq req, boolean secondFlag);

    /**
     * Takes the same arguments as transferGoodsToTable, except the goods come as a map from code
     * to count rather than a list of codes.
     */
    Observable<OpResultEvent> transferGoodsToTableWithMap(String tableId, int type, String orderId, boolean flag, Map<String, Integer> goodsCounts, GoodsTransferTableReq req, boolean secondFlag);

    Observable<Boolean> updateGoodsAttributesByCode(String goodsNo, Map<String, Integer> attributes);

    Observable<OpResultEvent> updateGoodsAttributes(String goodsNo, int count, Map<String, Integer> attributes);

    Observable<OpResultEvent> updateGoodsAttributesChecked(String goodsNo, int count, boolean flag, Map<String, Integer> attributes);

    Observable<Boolean> refundGoodsList(List<IGoods> goodsList, List<Goods> serverGoodsList, String reason, boolean flag, int type);

    Observable<Boolean> deleteGoodsList(List<String> goodsNos);

    Observable<Boolean> removeGoodsById(String goodsNo, long id);

    boolean checkGoodsCodes(boolean flag, List<String> goodsNos);

    boolean containsGoods(List<String> goodsNos, String goodsNo, boolean flag);

    Observable<OpResultEvent> addGoodsWithAttributes(String goodsNo, Map<String, Integer> attributes);

    Observable<OpResultEvent> cancelGoods(IGoods goods);

    Observable<OpResultEvent> removeSelectedGoods(IGoods goods);

    /**
     * Deprecated; it takes no goods argument, unlike unselectGoods and removeSelectedGoods.
     */
    @Deprecated
    Observable<OpResultEvent> clearSelection();

    /**
     * May return null, so callers must check. findGoods takes the same parameter but has no such
     * annotation.
     */
    @Nullable
    IGoods getGoodsByCode(String goodsNo);

    IGoods findGoods(String goodsNo);

    int getCartSize();

    IGoods getLastGoods();

    IGoods getGoods(long id);

    IGoods createGoods(CreateGoodsParam param);

    IGoods buildGoods(CreateGoodsParam param);

    List<IGoods> getAllGoods();

    Observable<GoodsState> getGoodsSnapshot();

    IGoods getSelectedGoods();

    Observable<GoodsState> getGoodsDetail(String goodsNo);

    Observable<GoodsState> loadGoodsDetails(List<String> goodsNos);

    Observable<GoodsState> fetchGoodsDetails(List<String> goodsNos);

    Observable<OpResultEvent> selectGoods(IGoods goods);

    boolean isSameSpec(String first, String second);

    int getCartVersion();

    Map<Long, TimedGoods<GoodsSku>> getSpecConverterMap(long id);

    TimedGoods<GoodsSku> getGoodsSpecConverter(long id);

    Map<Long, TimedGoods<ComboSkuSpuItem>> getAttributeConverterMap(long id);

    TimedGoods<Goods2> getGoodsConverter(long id);

    Observable<Boolean> isGoodsSelected(IGoods goods);

    Observable<GoodsState> getRecommendedGoods();

    Observable<OpResultEvent> refreshGoods(IGoods goods);

    Observable<OrderBundle> getOrderState();

    Observable<OpResultEvent> observeCartEvents();

    Observable<OpResultEvent> addGoodsList(List<IGoods> goodsList);

    Observable<OpResultEvent> unselectGoods(IGoods goods);

    Observable<Boolean> lockGoodsList(List<String> goodsNos);

    boolean isGoodsValid(String goodsNo);

    /**
     * The count is a double here, so fractional quantities can be passed, unlike the int counts in
     * the update methods.
     */
    IGoods addGoods(long firstId, long secondId, double count);

    /**
     * These overloads add a ChannelCodeType, a StockManager or both to the same first id, second
     * id and count.
     */
    IGoods addGoodsWithChannel(long firstId, long secondId, double count, ChannelCodeType channelCode);

    IGoods addGoodsWithStockAndChannel(long firstId, long secondId, double count, StockManager stockManager, ChannelCodeType channelCode);

    IGoods addGoodsWithStock(long firstId, long secondId, double count, StockManager stockManager);

    int getGoodsStock(long id);

    int getGoodsCountByTable(long id);

    /**
     * Deprecated combo methods return IGoods directly. The changeComboItem overloads below take
     * the same index, id and choice and return Observable<OpResultEvent>.
     */
    @Deprecated
    IGoods addComboGoods(int index, long id, ComboItemChoice choice, StockManager stockManager);

    @Deprecated
    IGoods addComboItem(int index, long id, ComboItemChoice choice);

    @Deprecated
    IGoods removeComboItem(int index, long id, ComboItemChoice choice);

    /**
     * Varargs, so a call with no codes passes an empty array rather than null.
     */
    Observable<OpResultEvent> removeGoods(String... goodsNos);

    Observable<OpResultEvent> changeComboItem(int index, long id, ComboItemChoice choice);

    /**
     * Same as the three-argument overload, plus a goods code and a long value.
     */
    Observable<OpResultEvent> changeComboItem(int index, long id, ComboItemChoice choice, String goodsNo, long value);

    Observable<List<String>> collectGoodsNos(List<IGoods> goodsList, int type, boolean flag);

    Observable<OpResultEvent> addGoodsListWithChannel(List<IGoods> goodsList, ChannelCodeType channelCode);

    /**
     * Unchecked and has no message or cause, so callers can tell it apart only by its type.
     */
    public static class IllegalPriceException extends RuntimeException {
        public IllegalPriceException() {
        }
    }

    /**
     * Unchecked, and it carries the resulting price as a long, the same type that
     * setGoodsPriceById and the price maps use.
     */
    public static class ModifyPriceChangedException extends RuntimeException {
        private final long resultPrice;

        public long getResultPrice() {
            return this.resultPrice;
        }

        public ModifyPriceChangedException(long resultPrice) {
            this.resultPrice = resultPrice;
        }
    }
}
