/*
 * When an RxJava Single is subscribed, builds the return-dish confirmation for a list of disabled
 * discounts. It formats the failure text, checks for campaign details and reads the can-sale type.
 * It then hands all of these, with the emitter, to the owner of the DiscountCheckFunction.
 */
package com.sankuai.ng.business.discount;

import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;

import java.util.List;

/**
 * 优惠变化时弹出退菜确认提示
 */
class DiscountChangeObserver implements io.reactivex.SingleOnSubscribe<CheckResult> {
    final DiscountCheckFunction function;
    final List list;

    DiscountChangeObserver(DiscountCheckFunction function, List list) {
        this.function = function;
        this.list = list;
    }

    @Override
    public void subscribe(io.reactivex.SingleEmitter<CheckResult> emitter) throws Exception {
        String detail = CommentHelper.buildDiscountFailureText(list);
        boolean hasCampaignDetail = CommentHelper.hasCampaignDiscountDetail(list);
        // 取不到配置时默认为 ALL_AUTO_DISABLED
        ReturnDishContinueSellCanSaleType canSaleType = NullSafeUtils.getOrDefault(
                CanSaleTypeSupplier.getInstance(),
                ReturnDishContinueSellCanSaleType.ALL_AUTO_DISABLED);

        // The emitter is passed on and nothing is emitted here, so the Single stays pending until
        // the dialog code emits a CheckResult.
        function.owner.showReturnDishDialog("优惠失效提醒", "退菜后将导致活动变化，是否继续？",
                detail, "取消", "继续", emitter, hasCampaignDetail, canSaleType);
    }
}
