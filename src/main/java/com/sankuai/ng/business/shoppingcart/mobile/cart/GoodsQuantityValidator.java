/*
 * Validates a value typed into a NumberInputDialog for one goods and, if it passes, applies it
 * through presenter.updateGoodsCount. Goods that the discount module says can take a discount on
 * the current order get effectively no minimum, and other goods use the SKU's fallback minimum.
 * The presenter's result code then decides whether validation succeeds, the dialog closes, or
 * StockClampRunnable later calls clampToStock to lower the value to the available stock.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.common.widget.mobile.utils.NumberUtil;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.business.shoppingcart.sdk.stock.GoodsStockHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

public class GoodsQuantityValidator implements NumberInputDialog.ValidateListener {

    private static final String TAG = "shopping-cart";
    private NumberInputDialog dialog;
    private IGoods goods;
    private ShoppingCartContract.Presenter presenter;
    private boolean allowZero;

    public GoodsQuantityValidator(NumberInputDialog dialog, IGoods goods, boolean allowZero, ShoppingCartContract.Presenter presenter) {
        this.dialog = dialog;
        this.goods = goods;
        this.allowZero = allowZero;
        this.presenter = presenter;
    }

    @Override
    public boolean validate(double value) {
        double minQuantity;
        if (ServiceLocator.getService(IDiscountModuleService.class).canApplyDiscount(this.goods, OrderDataCenter.getInstance().getOrder())) {
            // Double.MIN_VALUE is the smallest positive double, so only values of zero or less
            // fall below it.
            minQuantity = Double.MIN_VALUE;
        } else {
            minQuantity = GoodsConfigHelper.getMinQuantityFallback(goods.getSkuId());
        }

        if (value < minQuantity) {
            // A minimum under 0.001 counts as no real minimum. With allowZero false, the toast
            // then reports zero instead of a start quantity.
            if (minQuantity < 1e-3 && !allowZero) {
                ToastUtils.show("数量不能为0");
            } else {
                // Weighed goods show the minimum with up to three decimals, for example 0.25.
                // Other goods round it to the nearest whole number: 1.5 gives 2 and 2.4 gives 2.
                String count = goods.isWeight() ? NumberUtil.formatWithPattern(minQuantity, "0.###") : String.valueOf((int) (minQuantity + 0.5));
                ToastUtils.show("起售数为" + count);
            }
            // A value below the minimum goes on to the update only when it is zero or less and
            // allowZero is true. Every other value below the minimum fails validation.
            if (value > 0 || !this.allowZero) {
                return false;
            }
        }

        // RESULT_ACCEPTED, RESULT_KEEP_OPEN and unknown codes validate. RESULT_DISMISS closes the
        // dialog and RESULT_RETRY_LATER defers a stock clamp, and both return false.
        int operaResult = this.presenter.updateGoodsCount(goods, value);
        switch (operaResult) {
            case ShoppingCartContract.Presenter.RESULT_ACCEPTED: {
                break;
            }
            case ShoppingCartContract.Presenter.RESULT_DISMISS: {
                dialog.dismissAllowingStateLoss();
                return false;
            }
            case ShoppingCartContract.Presenter.RESULT_KEEP_OPEN: {
                return true;
            }
            case ShoppingCartContract.Presenter.RESULT_RETRY_LATER: {
                // Posting to the dialog's view runs the clamp after validate has returned. getView
                // must not be null here.
                dialog.getView().post(new StockClampRunnable(this, value));
                return false;
            }
            default:
                break;
        }
        return true;
    }

    /**
     * Lowers the dialog value to the available stock when the quantity exceeds it, and sets 0 when
     * stock is negative. For example, quantity 4 with stock 2.5 sets 2.5, and quantity 4 with
     * stock -1 sets 0.
     */
    final void clampToStock(double quantity) {
        double stock = GoodsStockHelper.getAvailableStock(this.goods);
        if (Double.compare(quantity, stock) > 0) {
            if (Double.compare(stock, 0d) < 0) {
                this.dialog.setValue(0d);
            } else {
                this.dialog.setValue(stock);
            }
        }
    }
}
