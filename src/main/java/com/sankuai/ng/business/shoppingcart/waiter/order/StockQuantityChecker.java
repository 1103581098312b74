/*
 * Validates a quantity typed into a number input dialog in two steps. First it applies the SKU's
 * minimum quantity, but only when the discount module reports that no discount can apply to this
 * goods item on the current order. Then it checks the default stock. A failed step shows a toast
 * and returns false so the dialog rejects the input, and an amount above the available stock is
 * also replaced in the dialog by that stock.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order;

import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.shoppingcart.sdk.stock.GoodsStockHelper;
import com.sankuai.ng.business.shoppingcart.utils.GoodsStockUtil;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;
import com.sankuai.erp.base.service.utils.ViewUtils2;

import java.math.BigDecimal;

public class StockQuantityChecker implements NumberInputDialog.ValidateListener {
    private IGoods goods;
    private NumberInputDialog dialog;
    private double minQuantity;
    private boolean allowOversell;

    public StockQuantityChecker(IGoods goods, NumberInputDialog dialog, boolean allowOversell) {
        this.goods = goods;
        this.dialog = dialog;
        // The minimum is read once, at construction, from the goods SKU, so this instance keeps
        // using that value afterwards.
        this.minQuantity = GoodsConfigHelper.getMinQuantityFallback(this.goods.getSkuId());
        this.allowOversell = allowOversell;
    }

    @Override
    public boolean validate(double quantity) {
        boolean weight = goods.isWeight();
        if (!ServiceLocator.getService(IDiscountModuleService.class).canApplyDiscount(goods, OrderDataCenter.getInstance().getOrder())) {
            if (Double.compare(quantity, minQuantity) < 0) {
                // Weighed goods show the minimum with up to three decimals, so 0.5 reads "0.5";
                // other goods show it cast to int, so 2.0 reads "2".
                ViewUtils2.showToast("起售数为" + (weight ? NumberUtils.formatWithPattern(minQuantity, "0.###") : (int) minQuantity));
                return false;
            }
        }
        StockManager stockManager = DealOperations.getStockOperation().getDefaultStock();
        // Without a default stock manager the check relies on StockResult's default result instead
        // of querying stock.
        StockResult stockResult = StockResult.Companion.createDefault();
        if (stockManager != null) {
            stockResult = stockManager.checkGoodsStock(goods, BigDecimal.valueOf(quantity));
        }
        if (!stockResult.isEnough()) {
            ToastUtils.show(GoodsStockUtil.getStockStatusMessage(stockResult, goods.getName()));
            double availableStock = GoodsStockHelper.getAvailableStock(goods);
            // Only a quantity above the available stock is rejected: with 5 available, 8 resets
            // the dialog to 5, and a negative stock resets it to 0. At or below the available
            // stock the warning toast still appears, but the input is accepted.
            if (Double.compare(quantity, availableStock) > 0) {
                dialog.setValue(Math.max(availableStock, 0));
                return false;
            }
        }
        return true;
    }
}
