/*
 * Turns the plus, minus and typed-value events of a NumberPeekLayout for one cart goods into
 * presenter.updateGoodsCount calls. Plus and minus shift the widget's count by the cart item's
 * delta count, and plus is raised to the item's minimum count. A typed value is first checked
 * against a minimum sale quantity. The presenter's int result code then decides whether the dialog
 * stays open, is dismissed, or gets a StockCheckRunnable posted with the quantity and dialog.
 * checkStockLimit lowers a dialog value to the goods' available stock.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import android.view.View;

import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.CartGoodsItemVO;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.common.widget.mobile.view.NumberPeekLayout;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.business.shoppingcart.sdk.stock.GoodsStockHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

public class GoodsNumberPeekListener implements NumberPeekLayout.PeekCallback {

    private static final String TAG = "shopping-cart";
    private IGoods goods;
    private NumberPeekLayout numberPeekLayout;
    private ShoppingCartContract.Presenter presenter;
    private CartGoodsItemVO cartItem;
    /**
     * When true, a typed value of zero or less gets past the minimum check and reaches
     * updateGoodsCount.
     */
    private boolean allowZero;

    public GoodsNumberPeekListener(IGoods goods, NumberPeekLayout numberPeekLayout, ShoppingCartContract.Presenter presenter, CartGoodsItemVO cartItem, boolean allowZero) {
        this.goods = goods;
        this.numberPeekLayout = numberPeekLayout;
        this.presenter = presenter;
        this.cartItem = cartItem;
        this.allowZero = allowZero;
    }

    @Override
    public boolean onPlusIntercept(View v, int newCount) {
        // The cart item's delta count is added to the widget's new count. For example, newCount 3
        // with delta 1 sends 4, and with a min count of 5 it would send 5 instead. cartItem must
        // not be null.
        double quantity = newCount + cartItem.getDeltaCount();
        if (Double.compare(quantity, cartItem.getMinCount()) < 0) {
            quantity = cartItem.getMinCount();
        }
        this.presenter.updateGoodsCount(goods, quantity);
        return true;
    }

    @Override
    public boolean onReduceIntercept(View v, int newCount) {
        // Reduce subtracts the delta count and, unlike plus, is not raised to the min count. For
        // example, newCount 2 with delta 1 sends 1.
        this.presenter.updateGoodsCount(goods, newCount - cartItem.getDeltaCount());
        return true;
    }

    @Override
    public boolean onDialogIntercept(final NumberInputDialog dialog, View view, final double quantity) {
        // Without goods or a layout, the method returns false before any check or update.
        if (goods == null || numberPeekLayout == null) {
            return false;
        }
        double minQuantity;
        // Mandatory goods use a minimum of 1; all other goods use
        // GoodsConfigHelper.getMinQuantityFallback for their SKU.
        if (goods.isMandatory()) {
            minQuantity = 1;
        } else {
            minQuantity = GoodsConfigHelper.getMinQuantityFallback(goods.getSkuId());
        }
        if (quantity < minQuantity) {
            ToastUtils.show("起售数为" + minQuantity);
            // Below the minimum a toast shows the minimum, and only a value of zero or less with
            // allowZero set goes on to the update. For example, with a minimum of 2, a value of 1
            // is always refused, and 0 passes only when allowZero is true.
            if (quantity > 0 || !allowZero) {
                return false;
            }
        }
        // RESULT_ACCEPTED, RESULT_KEEP_OPEN and any unknown code return true. RESULT_DISMISS
        // dismisses the dialog and returns false, and RESULT_RETRY_LATER defers a stock check and
        // returns false.
        int operaResult = this.presenter.updateGoodsCount(goods, quantity);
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
                // View.post runs the runnable on the UI thread after this callback has returned.
                view.post(new StockCheckRunnable(this, quantity, dialog));
                return false;
            }
            default: {
                break;
            }
        }
        return true;
    }

    /**
     * Lowers the dialog value to the available stock, taking negative stock as zero.
     */
    void checkStockLimit(double quantity, NumberInputDialog dialog) {
        double stock = GoodsStockHelper.getAvailableStock(this.goods);

        // The value is only ever lowered. For example, quantity 5 with stock 3 sets 3, with stock
        // -2 it sets 0, and quantity 2 with stock 3 leaves the dialog as it is.
        if (Double.compare(quantity, stock) > 0) {
            dialog.setValue(Math.max(stock, 0));
        }
    }

    @Override
    public void onCountChanged(View v, int count) {
    }

}
