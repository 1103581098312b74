/*
 * Validates a quantity for weighed goods in a number input dialog, while goods that are not
 * weighed pass at once. A weighed item must first reach its SPU start amount, a check that is
 * skipped when the SPU config is missing or the discount module allows a discount on the current
 * order. It then goes through the same default-stock check as StockQuantityChecker. Each failure
 * shows a toast and returns false so the dialog refuses the value.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order;

import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.shoppingcart.sdk.stock.GoodsStockHelper;
import com.sankuai.ng.business.shoppingcart.utils.GoodsStockUtil;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;
import com.sankuai.erp.base.service.utils.ViewUtils2;

import java.math.BigDecimal;

public class WeightGoodsQuantityChecker implements NumberInputDialog.ValidateListener {
    private IGoods goods;
    private NumberInputDialog dialog;
    private final GoodsSpu goodsConfig;

    public WeightGoodsQuantityChecker(IGoods goods, NumberInputDialog dialog) {
        this.goods = goods;
        this.dialog = dialog;
        // The SPU config is fetched once, at construction; a null result turns off the
        // start-amount check for this instance.
        this.goodsConfig = DealDataService.getInstance().getGoodsSpu(this.goods.getSpuId());
    }

    @Override
    public boolean validate(double quantity) {
        if (!goods.isWeight()) {
            return true;
        }
        boolean canApplyDiscount = ServiceLocator.getService(IDiscountModuleService.class)
                .canApplyDiscount(goods, OrderDataCenter.getInstance().getOrder());

        // With a start amount of 0.5, an input of 0.3 shows "起售数为0.5" and is rejected, while 0.5
        // itself passes because only smaller values fail.
        if (goodsConfig != null && !canApplyDiscount && Double.compare(quantity, goodsConfig.getStartAmount()) < 0) {
            ViewUtils2.showToast("起售数为" + NumberUtils.formatWithPattern(goodsConfig.getStartAmount(), "0.###"));
            return false;
        }

        StockManager stockManager = DealOperations.getStockOperation().getDefaultStock();
        StockResult stockResult = StockResult.Companion.createDefault();
        // Without a default stock manager, StockResult's default result decides the outcome
        // instead of a real query.
        if (stockManager != null) {
            stockResult = stockManager.checkGoodsStock(goods, BigDecimal.valueOf(quantity));
        }
        if (!stockResult.isEnough()) {
            ToastUtils.show(GoodsStockUtil.getStockStatusMessage(stockResult, goods.getName()));
            double availableStock = GoodsStockHelper.getAvailableStock(goods);
            // Input above the available stock resets the dialog to that stock, clamped to 0 if it
            // is negative, and is rejected. Shortages at or below the available stock only show
            // the toast.
            if (Double.compare(quantity, availableStock) > 0) {
                dialog.setValue(Math.max(availableStock, 0));
                return false;
            }
        }
        return true;
    }
}
