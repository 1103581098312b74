/*
 * Warns before checkout about cart goods that are neither cancelled nor served. It first filters
 * the cart's goods. If nothing is left, it calls onSuccess straight away. Otherwise it joins the
 * names (with specs) of the remaining goods into a warning dialog, which it passes to the
 * callback's onOperation. The button text sent back then decides between onSuccess and onCancel.
 */
package com.sankuai.ng.checkout.mobile.interactor;

import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.checkout.Interactor.base.BaseInteractor;
import com.sankuai.ng.checkout.Interactor.base.DealInteractor;
import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Description:校验订单中除已取消、已上菜外的菜品，存在时提示选择取消还是继续结账任务
 *
 */

public class CheckGoodsInteractor extends DealInteractor {

    /**
     * Receives every outcome of doExecute. The constructor stores it without a null check, so it
     * must be non-null before execution.
     */
    private final CheckGoodsCallback callback;

    /**
     * Besides onCancel, the callback receives the confirmation dialog through onOperation.
     * onError is already a no-op here, so subclasses need not implement it.
     */
    public abstract static class CheckGoodsCallback implements BaseInteractor.ActionCallback, OperationCallback {

        /**
         * 取消该任务
         */
        public abstract void onCancel();

        @Override
        public void onError(String s) {
            //空实现
        }
    }

    public CheckGoodsInteractor(CheckGoodsCallback callback) {
        this.callback = callback;
    }

    @Override
    protected String getTag() {
        return "CheckGoodsInteractor";
    }

    @Override
    protected void doExecute() {
        List<IGoods> allGoods = DealOperations.getShoppingCartOperation().getAllGoods();
        List<IGoods> showGoods = new ArrayList<>();

        // The loop needs getAllGoods to return a list rather than null; null entries inside the
        // list are skipped.
        for (IGoods readGoods : allGoods) {
            if (readGoods == null) {
                continue;
            }
            GoodsStatusEnum check = readGoods.getStatus();
            if (check == GoodsStatusEnum.CANCEL || check == GoodsStatusEnum.ORDERCANCEL) { //已取消的忽略
                continue;
            }

            // Only the combo parent is skipped. Its inner dishes report isInnerDish true, so they
            // pass this test and are checked one by one.
            if (readGoods.isCombo() && !readGoods.isInnerDish()) { //套餐（非内部菜品）不检查
                continue;
            }

            if (readGoods.isServing()) { //上菜不检查
                continue;
            }
            showGoods.add(readGoods);
        }

        // An empty list means there is nothing to warn about, so checkout continues without any
        // dialog.
        if (CollectionUtils.isEmpty(showGoods)) {
            callback.onSuccess();
            return;
        }

        StringBuilder goodName = new StringBuilder();
        for (IGoods readGoods : showGoods) {
            if (readGoods == null) {
                continue;
            }
            String goodsNameWithSpect = GoodsHelper.getNameWithSpecs(readGoods);
            // A missing name still becomes a blank line, so each kept item keeps exactly one line
            // in the message.
            if (StringUtils.isEmpty(goodsNameWithSpect)) {
                goodsNameWithSpect = "";
            }
            goodName.append(goodsNameWithSpect);
            // Every kept item appends exactly one newline, so the builder is never empty here.
            // Shortening it by one therefore only drops the final newline: items A and B give
            // "A\nB\n", which becomes "A\nB".
            goodName.append("\n");
        }

        //去掉末尾的回车
        goodName.setLength(goodName.length() - 1);

        final String title = ResourceUtils.getString(R.string.nw_pad_order_goto_checkout_title);
        // The joined name list is the format argument of the warning text.
        String message = ResourceUtils.getString(R.string.nw_pad_order_goto_checkout_warning, goodName.toString());
        final String cancelText = ResourceUtils.getString(R.string.nw_pad_order_goto_checkout_cancel);
        final String continueText = ResourceUtils.getString(R.string.nw_pad_order_goto_checkout_continue);

        // 存在需要提示的菜品时，弹框提示
        callback.onOperation(title, message, cancelText, continueText, new OperationCallback.SimpleOperationCallback() {
            @Override
            public void onMessage(String msg) {
                // The reply is matched against the continue text only. Any other message,
                // including the cancel button's text, ends in onCancel.
                if (continueText.equals(msg)) {
                    // 继续完成支付
                    callback.onSuccess();
                } else {
                    callback.onCancel();
                }
            }
        });
    }

}
