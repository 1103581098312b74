package com.sankuai.ng.business.shoppingcart.mobile.common.interfaces;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemState;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickGoodsParams;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickRequest;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.callback.ActionCallback;
import com.sankuai.ng.deal.data.sdk.bean.goods.ComboItemChoice;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.shoppingcart.sdk.CartDiscountState;

import io.reactivex.Single;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.Map;

/**
 * Declares goods picking for the cart: opening the pick dialog from PickGoodsDialogParams, a
 * PickRequest, a Goods or an existing IGoods, and handing back the chosen item through a Maybe,
 * which may complete without an item. showPickGoodsDialog is the callback form and reports through
 * PickGoodsDialogListener instead. The remaining members check counts, combo choices and prices,
 * emitting ItemState, Boolean or CartDiscountState through Observables. buildComboMap converts
 * combo state into a skuId-to-count map of the kind checkComboPrice accepts, and bindRfid attaches
 * RFID handling to an object under an RFIDConfig and returns a DialogCallback.
 */
public interface IPickGoodsService {
    /**
     * Listener for showPickGoodsDialog; onGoodsPicked delivers the chosen IGoods, while onCancel
     * and onConfirm carry no data.
     */
    interface PickGoodsDialogListener {
        /**
         * 取消
         */
        void onCancel();

        /**
         * 完成
         */
        void onConfirm();

        /**
         * 选好商品
         */
        void onGoodsPicked(final IGoods goods);

    }

    /**
     * Registers an ActionCallback; the returned value is typed only as Object.
     */
    Object registerCallback(final ActionCallback callback);

    /**
     * 挑菜
     */
    Maybe<IGoods> pickGoods(final PickGoodsDialogParams goodsDialogParams);

    /**
     * 挑菜，使用 PickRequest 入参
     */
    Maybe<IGoods> pickGoodsWithParams(final PickRequest pickRequest);

    /**
     * Deprecated lookups: by goods key and params with an explicit count, by key without a count,
     * or by spu id alone.
     */
    @Deprecated
    Maybe<IGoods> getGoodsByKeyWithCount(final long goods, final String params, final long spuId, int count);

    @Deprecated
    Maybe<IGoods> getGoodsByKey(final long goods, final String params, final long spuId);

    @Deprecated
    Maybe<IGoods> getGoodsById(final long spuId);

    /**
     * Validates PickGoodsParams before a pick and emits a single Boolean.
     */
    Single<Boolean> checkPickParams(PickGoodsParams pickGoodsParams);

    Maybe<IGoods> pickGoodsByGoods(Goods goods);

    Maybe<IGoods> pickGoodsByItem(IGoods goods);

    void showPickGoodsDialog(PickGoodsDialogParams goodsDialogParams, PickGoodsDialogListener pickGoodsDialogListener);

    /**
     * 返回挑菜的结果流
     */
    Maybe<IGoods> getPickGoodsFlow();

    /**
     * Maybe-returning counterpart of showPickGoodsDialog, taking the same params without a
     * listener.
     */
    Maybe<IGoods> showPickGoodsDialogAsync(PickGoodsDialogParams goodsDialogParams);

    /**
     * skuCountMap maps skuId to count, the same shape buildComboMap returns.
     */
    Observable<Boolean> checkComboPrice(Map<Long, Integer> skuCountMap, ComboItemChoice choice, final int mainCount);

    /**
     * Count checks that differ only in how the goods are identified: by spu, by spu plus sku, or
     * by a PickGoodsParams object.
     */
    Observable<ItemState> queryPickCountBySpu(long count, long spuId);

    Observable<ItemState> queryPickCountBySku(long count, long spuId, long skuId);

    Observable<ItemState> queryPickCountByParams(PickGoodsParams pickGoodsParams);

    /**
     * The discount marker is passed as an int rather than a boolean, and the result is Boolean,
     * not ItemState.
     */
    Observable<Boolean> queryPickCountByItem(IGoods goods, int isDiscountGoods);

    //计算套餐价格
    Observable<CartDiscountState> calculatePickPrice(Map<Long, Integer> disCountItemMap);

    Observable<Boolean> checkComboChoice(ComboItemChoice choice, int count, long skuId);

    /**
     * isMandatory is passed as an int here.
     */
    Observable<ItemState> queryPickResult(long spuId, int isMandatory, long mainCount);

    Observable<ItemState> queryPickResultBySpu(long spuId, long num);

    /**
     * 挑菜数量校验
     *
     * @param count 需要校验的数量
     * @param skuId skuId
     * @param spuId spu菜品Id
     */
    Observable<ItemState> queryPickResultBySku(long count, long skuId, long spuId);

    /**
     * Adds the buy-free-weight marker, passed as an int, to the count-and-id check.
     */
    Observable<ItemState> queryPickResultWithCount(long count, long spuId, long skuId, int buyFreeWeight);


    Observable<ItemState> queryPickResultByParams(PickGoodsParams pickGoodsParams);


    /**
     * 转换comboGoodsItemVO到套餐内预选map
     *
     * @param disCountCartDiscount 改价的套餐
     * @param choice               套餐组状态
     * @param mainCount            套餐主品数量
     * @return 返回套餐内预选的map 数量(key为skuId,value=数量)
     */
    Map<Long, Integer> buildComboMap(final Order disCountCartDiscount,
                                     final ComboItemChoice choice,
                                     final long mainCount);


    /**
     * <p>绑定RFID动作
     */
    DialogCallback bindRfid(final Object object, final RFIDConfig rfidConfig);

    /**
     * 显示挑菜界面
     */
    Maybe<IGoods> showPickGoodsDialogOnce(PickGoodsDialogParams pickGoodsDialogParams);

    /**
     * 挑菜
     */
    Maybe<IGoods> pickGoodsFromItem(IGoods item);
}
