/*
 * Decides what happens after the user answers the over-limit warning. It is created with the
 * order, the parsed limit result and whether the order is a modified scan-code order, and flatMap
 * applies it to the dialog's Boolean. A cancel on an ordinary order applies the limited discounts
 * through the campaign operation and then emits false; every other answer is passed on unchanged.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.discount.service.model.CheckAndRecordDiscountDetailResult;

import java.util.List;

/**
 * 限制检查映射
 */
final class LimitCheckContinueMapper implements io.reactivex.functions.Function {
    /**
     * Copied from the order; when set, a cancel leaves prices untouched.
     */
    private final boolean isModifyScanQrCodeOrder;
    /**
     * Supplies the failed campaigns and the limit usage that are passed to applyLimitedDiscounts.
     */
    private final CheckAndRecordDiscountDetailResult limitResult;
    private final Order order;

    private LimitCheckContinueMapper(boolean isModifyScanQrCodeOrder, CheckAndRecordDiscountDetailResult limitResult, Order order) {
        this.isModifyScanQrCodeOrder = isModifyScanQrCodeOrder;
        this.limitResult = limitResult;
        this.order = order;
    }

    public static io.reactivex.functions.Function create(boolean isModifyScanQrCodeOrder, CheckAndRecordDiscountDetailResult limitResult, Order order) {
        return new LimitCheckContinueMapper(isModifyScanQrCodeOrder, limitResult, order);
    }

    @Override
    public Object apply(Object aBoolean) {
        Boolean isContinue = (Boolean) aBoolean;
        LogHelper.info("SpecialsLimitationHelper", "showVipSpecialsOverLimitDialog press continue place: " + isContinue);
        // Decision table: true gives Single(true); false on a modified scan-code order gives
        // Single(false) with nothing changed; false otherwise restores prices and then gives
        // false.
        if (!isContinue && !isModifyScanQrCodeOrder) {
            // 未继续下单时，将超限的特价菜恢复原价
            List<String> atccDiscountNos = com.annimon.stream.Stream.ofNullable(limitResult.getCampaignLimitCheckFails()).flatMap(CampaignDiscountNoMapper.getInstance()).toList();
            // Start time for RestorePriceTimer, which logs how long the restore took.
            long startTimeMs = System.currentTimeMillis();
            // singleOrError makes the result error unless exactly one item arrives. That item is
            // replaced by false, so the caller sees that the order was not continued, and later
            // steps run on ThreadUtils' scheduler.
            return DealOperations.getCampaignOperation()
                    .applyLimitedDiscounts(order, limitResult.getDiscountLimitUseds(), atccDiscountNos)
                    .observeOn(ThreadUtils.getScheduler()).singleOrError()
                    .map(ConstantFalseMapper.getInstance())
                    .doOnSuccess(RestorePriceTimer.create(startTimeMs));
        }
        // The user's answer, forwarded as is.
        return io.reactivex.Single.just(isContinue);
    }
}
