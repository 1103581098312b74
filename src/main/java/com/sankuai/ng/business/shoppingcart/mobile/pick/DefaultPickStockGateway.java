/*
 * Implements PickStockGateway with confirm dialogs from the ConfirmDialogLoader held in
 * LoaderRegistry. Methods that return a Single pass the loader's dialog result back to the caller.
 * The sell-out methods assemble a sold-out list text with GoodsHelper, show it through
 * showStockDialogWithTitle and return nothing, doing nothing at all when there is nothing to
 * report.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

import android.text.TextUtils;

import com.sankuai.ng.business.shoppingcart.logic.goods_pick.GoodsType;
import com.sankuai.ng.business.shoppingcart.sdk.bean.pick.ICheckStockLowerCallBack;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.mobile.loader.ConfirmDialogLoader;
import com.sankuai.ng.business.shoppingcart.mobile.loader.LoaderRegistry;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;

import io.reactivex.Single;

import java.util.List;

public class DefaultPickStockGateway implements PickStockGateway {

    @Override
    public Single<Boolean> showStockDialog(String skuName, String content, String confirm, boolean hasCanceled) {
        // Looks up the loader on every call and returns its Single as the dialog result.
        return LoaderRegistry.find(ConfirmDialogLoader.class)
                .showConfirmDialog(skuName, content, null);
    }

    @Override
    public Single<Boolean> checkStockLower(String skuName, long skuId, double stock, double remainCount, GoodsType goodsType, ICheckStockLowerCallBack callBack) {
        return showStockDialog(String.format("%s可售量不足", skuName), "我知道了", null, true);
    }

    @Override
    public void showSellOutIds(List<Long> unSellableIds, String message, boolean interceptOnCancel) {
        if (CollectionUtils.isEmpty(unSellableIds)) {
            return;
        }
        // With interceptOnCancel false the content is empty, so showStockDialogWithTitle falls
        // back to a plain dialog headed by message.
        String content = interceptOnCancel ? "售罄菜品：\n" + GoodsHelper.buildGoodsStockMsgBySkuIds(unSellableIds) : "";
        showStockDialogWithTitle(message, content, "我知道了", null, true);
    }

    @Override
    public void showSellOutGoods(List<GoodsSkuDetail> itemComboRejectList, StockResult stockResult, String title) {
        if (CollectionUtils.isEmpty(itemComboRejectList)) {
            return;
        }

        String content = "售罄菜品：\n" + GoodsHelper.buildGoodsStockMsgByItems(itemComboRejectList);
        showStockDialogWithTitle(title, content, "我知道了", null, true);
    }

    @Override
    public void showComboSellOut(List<GoodsSkuDetail> itemComboRejectList, boolean unSaleValidConfig, Goods2 unSaleItemData, StockResult stockResult, String title) {
        // Returns early only when there are no rejected items and no unsaleable combo item to
        // report.
        if (CollectionUtils.isEmpty(itemComboRejectList) && !unSaleValidConfig) {
            return;
        }

        StringBuilder content = new StringBuilder();
        content.append("售罄菜品：\n");
        // When unSaleValidConfig is true, unSaleItemData must be non-null; its name goes on its
        // own line above the rejected items.
        if (unSaleValidConfig) {
            content.append(unSaleItemData.getName()).append("\n");
            content.append(GoodsHelper.buildGoodsStockMsgByItems(itemComboRejectList));
        } else {
            content.append(GoodsHelper.buildGoodsStockMsgByItems(itemComboRejectList));
        }

        showStockDialogWithTitle(title, content.toString(), "我知道了", null, true);

    }

    @Override
    public Single<Boolean> checkSaleTime(long skuId, boolean unSaleValidConfig, long endTime) {
        return showStockDialog("菜品不在售卖时间", "我知道了", null, false);
    }


    public Single<Boolean> showStockDialogWithTitle(String title, String content, String confirmName, String cancelName, boolean interceptOnCancel) {
        // Null or empty content routes to showStockDialog with the title as its first argument;
        // otherwise a titled dialog shows the content and confirmName.
        if (TextUtils.isEmpty(content)) {
            return showStockDialog(title, confirmName, cancelName, true);
        } else {
            return LoaderRegistry.find(ConfirmDialogLoader.class)
                    .showConfirmDialogWithTitle(title, content, confirmName, null);
        }
    }

}
