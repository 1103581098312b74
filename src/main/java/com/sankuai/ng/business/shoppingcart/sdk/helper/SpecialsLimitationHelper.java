/*
 * Handles a failed member specials limit check during order placement. handleCheckFailure parses
 * the exception message as a CheckAndRecordDiscountDetailResult and picks dialog texts and style
 * by whether the order is a modified scan-code order. It then shows the warning through
 * LimitWarningEmitter and maps the answer through LimitCheckContinueMapper. The returned Single
 * emits true when the user continues, false on cancel or close, and errors with the original
 * exception when the message is unusable.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.sankuai.ng.business.discount.common.bean.VipSpecialsOverLimitWarning;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.discount.service.model.CheckAndRecordDiscountDetailResult;

public final class SpecialsLimitationHelper {

    private static final String TAG = "SpecialsLimitationHelper";
    /**
     * Title for ordinary orders: the listed specials exceed the member card's purchase limit, and
     * the excess returns to the original price.
     */
    private static final String SPECIAL_LIMIT_MESSAGE = "以下特价菜超出会员卡限购数量，超出部分将恢复原价";
    /**
     * Title for modified scan-code orders: the listed campaigns exceed member usage limits and
     * stay applied if the order continues. To avoid them, the order must be rejected under the
     * cashier's order-receiving screen.
     */
    private static final String ACTIVITY_LIMIT_MESSAGE = "以下活动超过会员使用限制，如继续下单活动将会继续应用，如不想应用活动，请在收银机“接单”中拒单";

    private SpecialsLimitationHelper() {
    }

    /**
     * 处理失败
     *
     * @param apiException api异常
     * @param order        order
     * @return single
     */
    public static io.reactivex.Single<Boolean> handleCheckFailure(ApiException apiException, Order order) {
        // The error message carries the check result as JSON.
        CheckAndRecordDiscountDetailResult limitResult = GsonUtils.fromJson(apiException.getErrorMsg(), CheckAndRecordDiscountDetailResult.class);
        // Both lists are needed later, by the dialog and by applyLimitedDiscounts, so a missing
        // one aborts before any dialog is shown.
        if (limitResult == null || limitResult.getCampaignLimitCheckFails() == null || limitResult.getDiscountLimitUseds() == null) {
            LogHelper.error(TAG, "会员特价校验结果数据异常，无法弹框");
            // The original exception is passed on, so the caller sees the unparsed failure.
            return io.reactivex.Single.error(apiException);
        }
        boolean isModifyScanQrCodeOrder = order.isModifyScanQrCodeOrder();
        String title = isModifyScanQrCodeOrder ? ACTIVITY_LIMIT_MESSAGE : SPECIAL_LIMIT_MESSAGE;
        String leftText = isModifyScanQrCodeOrder ? "关闭" : "取消";
        Integer contentStyle = isModifyScanQrCodeOrder ? VipSpecialsOverLimitWarning.CUSTOM_LIMIT_STYLE : VipSpecialsOverLimitWarning.GOODS_LIMIT_STYLE;

        // Nothing is shown until subscription; the right button is always labelled "continue
        // placing order".
        return io.reactivex.Single.create(LimitWarningEmitter.create(contentStyle, title, limitResult, leftText, "继续下单"))
                .flatMap(LimitCheckContinueMapper.create(isModifyScanQrCodeOrder, limitResult, order));
    }


}
