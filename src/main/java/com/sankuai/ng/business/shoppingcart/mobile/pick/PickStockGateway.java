/*
 * Gateway the pick flow uses to show prompts. Methods that return Single<Boolean> give the outcome
 * of a dialog the caller can wait on; the void sell-out methods only display, and
 * DefaultPickStockGateway is the implementation shown here.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.sankuai.ng.business.shoppingcart.logic.goods_pick.GoodsType;
import com.sankuai.ng.business.shoppingcart.sdk.bean.pick.ICheckStockLowerCallBack;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;

import io.reactivex.Single;

import java.util.List;

/**
 * 用于加菜过程中库存，限售等异常情况显示提示弹窗
 */
public interface PickStockGateway {

    Single<Boolean> showStockDialog(String title, String content, String buttonText, boolean interceptOnCancel);

    Single<Boolean> checkStockLower(String skuName, long skuId, double originStock, double remainStock, GoodsType goodsType, ICheckStockLowerCallBack callBack);

    void showSellOutIds(List<Long> unSellableIds, String message, boolean interceptOnCancel);

    void showSellOutGoods(List<GoodsSkuDetail> goodsSkuDetailList, StockResult stockResult, String title);

    void showComboSellOut(List<GoodsSkuDetail> goodsSkuDetailList, boolean unSaleValidConfig, Goods2 unSaleItemData, StockResult stockResult, String desc);

    Single<Boolean> checkSaleTime(long skuId, boolean unSaleValidConfig, long endTime);
}
