/*
 * Stops checkout when PayInputHelper reports staged goods that were never ordered, and otherwise
 * calls onProceed.
 */
package com.sankuai.ng.checkout.mobile.interactor;

import com.sankuai.ng.checkout.Interactor.base.DealInteractor;
import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.helper.PayInputHelper;

public class MobileCheckGoodsStatusInteractor extends DealInteractor {

    private final MobileCheckGoodsStatusCallback callback;

    private static final String NO_ORDER_GOODS_TIP = "当前订单存在未下单菜品，请前往菜单页面重新加菜";
    private static final String KNOW_BUTTON_TEXT = "我知道了";

    public interface MobileCheckGoodsStatusCallback extends OperationCallback {

      /**
         * 通过校验
         */
        void onProceed();

    }

    public MobileCheckGoodsStatusInteractor(MobileCheckGoodsStatusCallback callback) {
        this.callback = callback;
    }

    @Override
    protected String getTag() {
        return "MobileCheckGoodsStatusInteractor";
    }

    @Override
    protected void doExecute() {
        if (PayInputHelper.hasStageGoods()) {
            // Empty title and cancel text plus a null listener give a one-button notice. Because
            // onProceed is not called on this path, the flow stops after the notice.
            callback.onOperation("", NO_ORDER_GOODS_TIP, "", KNOW_BUTTON_TEXT, null);
        } else {
            callback.onProceed();
        }
    }
}
