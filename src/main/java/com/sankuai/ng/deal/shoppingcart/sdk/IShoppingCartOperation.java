/*
 * Declares the operations a shopping cart offers over its goods, which are addressed by goodsNo
 * strings or by long ids. Methods returning Observable emit OpResultEvent, Boolean, GoodsState,
 * Order or other result types. Lookups such as findGoods, getAllGoods, getCartSize and the count
 * methods return plain values. Many mutations come in pairs that differ only by an extra flag, a
 * channel or a StockManager, or by taking a list instead of a map of counts. Two nested unchecked
 * exceptions describe price failures: one carries nothing, the other holds the resulting price.
 */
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
    /**
     * Takes goods lists of two types, IGoods and Goods, plus retreat parameters, weight changes
     * and a single price change, and emits an Integer.
     */
    Observable<Integer> refundGoodsList(List<IGoods> goodsList, List<Goods> serverGoodsList, List<RetreatGoodsParams> retreatParams, List<GoodsWeightModifyTO> weightModifies, GoodsPriceModifyTO priceModify, boolean flag);

    /**
     * Overloads the three-argument updateGoodsWeight below with an extra boolean;
     * changeGoodsWeight and updateOrderedGoodsWeight have this exact parameter list.
     */
    Observable<OpResultEvent> updateGoodsWeight(String goodsNo, double discount, boolean flag, Map<String, Double> discountMap);

    Observable<OpResultEvent> updateGoodsAttributes(String goodsNo, Map<GoodsSpecs, Integer> specsCount);

    Observable<Boolean> urgeGoods(List<String> goodsNos);

    Observable<Boolean> clearCart();

    Observable<Boolean> urgePlus(List<String> goodsNos);

    /**
     * Builds an Order from a goods list, a text, an int type and two ids, and emits it instead of
     * returning it.
     */
    Observable<Order> createTempComboOrder(List<IGoods> goodsList, String text, int type, long firstId, long secondId);

    Observable<OpResultEvent> refreshGoodsByCode(String goodsNo);

    Observable<OpResultEvent> updateGoodsWeight(String goodsNo, double discount, Map<String, Double> discountMap);

    Observable<OpResultEvent> changeGoodsWeight(String goodsNo, double discount, boolean flag, Map<String, Double> discountMap);

    Observable<OpResultEvent> updateUnionGoodsCount(String goodsNo, int count);

    Observable<OpResultEvent> updateGoodsSpecs(String goodsNo, long price);

    Observable<OpResultEvent> updateGoodsAttrs(String goodsNo, Map<Long, List<Long>> specs);

    Observable<OrderingWaitCallResult> laterFoodAfterPlaceOrders(List<String> goodsNos);

    /**
     * Prices travel as Long here and in updateOrderedGoodsPriceByMap, while the amount and weight
     * maps use Double.
     */
    Observable<Boolean> updateDeductionStaff(Map<String, Long> prices);

    Observable<Boolean> updateGoodsAmounts(Map<String, Double> discounts);

    Observable<Boolean> strikeGoods(boolean selected, List<String> goodsNos);

    Observable<Boolean> cancelUrgePlus(List<String> goodsNos);

    /**
     * The seven-argument form; the overload below bundles the request into a single
     * RetreatGoodsParams.
     */
    Observable<Boolean> retreatGoods(Map<String, GoodsRetreatCountBean> retreatCounts, String reason, boolean firstFlag, ReturnDishContinueSellCanSaleType canSaleType, boolean secondFlag, int type, boolean thirdFlag);

    Observable<Boolean> retreatGoods(RetreatGoodsParams params);

    Observable<Boolean> updateOrderedGoodsPriceByMap(Map<String, Long> prices, boolean flag);

    /**
     * Unlike popGoodsByCount, it takes no flag.
     */
    Observable<Boolean> popGoodsToCount(long goodsId, int count);

    Observable<Boolean> popGoodsByCount(long goodsId, int count, boolean flag);

    /**
     * Has the same parameter list as popGoodsByGroupAndCount; the two are told apart only by name.
     */
    Observable<Boolean> popGoodsByMandatoryGroup(long firstId, long secondId, int count, boolean flag);

    Observable<Boolean> popGoodsByGroupAndCount(long firstId, long secondId, int count, boolean flag);

    Observable<Order> updateOrderByBanquetId(long id, OrderTO orderTO, boolean flag);

    Observable<Boolean> popGoodsAccordingCreateTime(boolean flag, long firstId, long secondId, int count, boolean secondFlag);

    Observable<Order> saveMergedOrder(OrderBundle bundle);

    Observable<OpResultEvent> updateComboItem(IGoods goods, long value);

    Observable<OpResultEvent> addGoodsWithChannel(IGoods goods, ChannelCodeType channelCode);

    /**
     * The index lookup and the count methods answer with a plain int rather than an Observable.
     */
    int getGoodsIndex(long id);

    int countGoods(long firstId, long secondId);

    int countByOrderId(long id);

    int countGoodsInOrder(long firstId, long secondId, long thirdId);

    Observable<Integer> modifyTempComboGoods(IGoods first, IGoods second);

    /**
     * dispatchCartAction and dispatchCartEvent take the same CartCalculateParams and both emit
     * OpResultEvent.
     */
    Observable<OpResultEvent> dispatchCartAction(CartCalculateParams params);

    Observable<OpResultEvent> dispatchCartEvent(CartCalculateParams params);

    /**
     * operateTempCombo below adds a second boolean to this parameter list.
     */
    Observable<CartOperateTempComboResp> operateTempComboWithFlag(OrderTO orderTO, List<IGoods> addGoods, List<IGoods> removeGoods, boolean flag);

    Observable<CartOperateTempComboResp> operateTempCombo(OrderTO orderTO, List<IGoods> addGoods, List<IGoods> removeGoods, boolean flag, boolean secondFlag);

    Observable<OpResultEvent> updateComboChoice(String goodsNo, ComboItemChoice choice);

    Observable<Order> getCurrentOrder();

    Observable<OpResultEvent> updateOrderedGoodsAmount(String goodsNo, double discount, Map<String, Double> discountMap);

    Observable<OpResultEvent> updateOrderedGoodsWeight(String goodsNo, double discount, boolean flag, Map<String, Double> discountMap);

    Observable<OpResultEvent> updateUnionGoodsCountBatch(String goodsNo, int count);

    /**
     * Picks the goods by a list of goodsNos; the WithMap variant takes a map from String to
     * Integer count instead.
     */
    Observable<OpResultEvent> transferGoodsToTable(String tableId, int type, String orderId, boolean flag, List<String> goodsNos, GoodsTransferTableReq req, boolean secondFlag);

    Observable<OpResultEvent> transferGoodsToTableWithMap(String tableId, int type, String orderId, boolean flag, Map<String, Integer> goodsCounts, GoodsTransferTableReq req, boolean secondFlag);

    Observable<Boolean> distributeUnionGoodsCount(String goodsNo, Map<String, Integer> attributes);

    Observable<OpResultEvent> updateGoodsQuantity(String goodsNo, int count, Map<String, Integer> attributes);

    Observable<OpResultEvent> updateGoodsCount(String goodsNo, int count, boolean flag, Map<String, Integer> attributes);

    Observable<Boolean> exchangeGoods(List<IGoods> goodsList, List<Goods> serverGoodsList, String reason, boolean flag, int type);

    Observable<Boolean> upGoods(List<String> goodsNos);

    Observable<Boolean> removeGoodsById(String goodsNo, long id);

    /**
     * Returns a plain boolean, as do updateGoodsComment, updateComment and updateOrderComment.
     */
    boolean laterFood(boolean flag, List<String> goodsNos);

    boolean updateGoodsComment(List<String> goodsNos, String goodsNo, boolean flag);

    Observable<OpResultEvent> splitUnionGoods(String goodsNo, Map<String, Integer> attributes);

    Observable<OpResultEvent> updateTempComboDetail(IGoods goods);

    Observable<OpResultEvent> updateTempGoods(IGoods goods);

    /**
     * Deprecated; it takes no goods argument, unlike updateTempGoods and updateTempComboDetail.
     */
    @Deprecated
    Observable<OpResultEvent> notifyOrderUpdate();

    /**
     * Nullable, so callers must check the result before use; findGoods carries no such annotation.
     */
    @Nullable
    IGoods copyTempGoods(String goodsNo);

    IGoods findGoods(String goodsNo);

    int getCartSize();

    IGoods getLastGoods();

    IGoods createTempGoods(long id);

    /**
     * createGoods and buildGoods accept the same CreateGoodsParam; the overloads further down
     * build from two ids and a double count.
     */
    IGoods createGoods(CreateGoodsParam param);

    IGoods buildGoods(CreateGoodsParam param);

    List<IGoods> getAllGoods();

    Observable<GoodsState> packAllGoods();

    IGoods getSelectedGoods();

    /**
     * Takes one goodsNo, whereas packGoods and unpackGoods take lists.
     */
    Observable<GoodsState> cancelPackGoods(String goodsNo);

    Observable<GoodsState> packGoods(List<String> goodsNos);

    Observable<GoodsState> unpackGoods(List<String> goodsNos);

    Observable<OpResultEvent> addTempGoods(IGoods goods);

    boolean updateComment(String first, String second);

    int getCartVersion();

    /**
     * The timed lookups wrap GoodsSku, ComboSkuSpuItem and Goods2 in TimedGoods, either singly or
     * in maps keyed by Long.
     */
    Map<Long, TimedGoods<GoodsSku>> getTimedSkuMap(long id);

    TimedGoods<GoodsSku> getTimedSku(long id);

    Map<Long, TimedGoods<ComboSkuSpuItem>> getTimedComboItemMap(long id);

    TimedGoods<Goods2> getGoodsConverter(long id);

    Observable<Boolean> returnComboGoods(IGoods goods);

    /**
     * 取消退菜：释放菜品（含各子单部分）上待确认的退菜
     */
    Observable<Boolean> cancelRetreatGoods(IGoods goods);

    Observable<GoodsState> unpackAllGoods();

    /**
     * Single-item add; addGoodsWithChannel, addGoodsList and addGoodsListWithChannel are its
     * channel and batch forms.
     */
    Observable<OpResultEvent> addGoods(IGoods goods);

    Observable<OrderBundle> getOrderBundle();

    /**
     * Takes no arguments and emits OpResultEvent, the same event type that many mutations here
     * emit.
     */
    Observable<OpResultEvent> observeCartEvents();

    Observable<OpResultEvent> addGoodsList(List<IGoods> goodsList);

    Observable<OpResultEvent> updateGoods(IGoods goods);

    Observable<Boolean> serveUrgeGoods(List<String> goodsNos);

    boolean updateOrderComment(String goodsNo);

    /**
     * Has the same id, id and count shape as the buildGoods below; the stock variants add a
     * ChannelCodeType, a StockManager or both.
     */
    IGoods createGoods(long firstId, long secondId, double count);

    IGoods addGoodsByStock(long firstId, long secondId, double count, ChannelCodeType channelCode);

    /**
     * Takes an explicit StockManager, while addGoodsByStock takes only the channel.
     */
    IGoods addGoodsWithStockAndChannel(long firstId, long secondId, double count, StockManager stockManager, ChannelCodeType channelCode);

    IGoods buildGoods(long firstId, long secondId, double count, StockManager stockManager);

    int getGoodsStock(long id);

    int getGoodsCountByTable(long id);

    /**
     * Deprecated combo methods return IGoods directly. observeComboAdd and addComboGoods below take
     * the same index, id and choice and return Observable<OpResultEvent>.
     */
    @Deprecated
    IGoods buildComboGoods(int index, long id, ComboItemChoice choice, StockManager stockManager);

    /**
     * Takes the same arguments as buildComboGoods without the StockManager.
     */
    @Deprecated
    IGoods addComboItem(int index, long id, ComboItemChoice choice);

    @Deprecated
    IGoods createTempComboGoods(int index, long id, ComboItemChoice choice);

    /**
     * Varargs, so a call with no goodsNos is legal Java and passes an empty array.
     */
    Observable<OpResultEvent> removeGoods(String... goodsNos);

    Observable<OpResultEvent> observeComboAdd(int index, long id, ComboItemChoice choice);

    /**
     * Adds a goodsNo and a long value to the index, id and choice that observeComboAdd takes.
     */
    Observable<OpResultEvent> addComboGoods(int index, long id, ComboItemChoice choice, String goodsNo, long value);

    Observable<List<String>> checkGoodsNames(List<IGoods> goodsList, int type, boolean flag);

    Observable<OpResultEvent> addGoodsListWithChannel(List<IGoods> goodsList, ChannelCodeType channelCode);

    /**
     * Carries no message or extra data; because it is unchecked, no method here has to declare it.
     */
    public static class IllegalPriceException extends RuntimeException {
        public IllegalPriceException() {
        }
    }

    /**
     * Unchecked, and it carries the resulting price as a long, the same type that
     * updateGoodsSpecs and the price maps use.
     */
    public static class ModifyPriceChangedException extends RuntimeException {
        /**
         * Final and set only by the constructor, so it keeps the price given when the exception
         * was created.
         */
        private final long resultPrice;

        public long getResultPrice() {
            return this.resultPrice;
        }

        public ModifyPriceChangedException(long resultPrice) {
            this.resultPrice = resultPrice;
        }
    }
}
