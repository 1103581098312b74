/*
 * Shows the member over-limit warning dialog and turns the user's choice into a Single<Boolean>.
 * Each subscription builds a VipSpecialsOverLimitWarning from the stored style, title, button
 * texts and failed campaign checks, and hands it to the IDiscountModuleService obtained from
 * ServiceLocator. The left button is wired to CancelButtonListener, which emits false, and the
 * right to ContinueButtonListener, which emits true. The Single therefore completes only when a
 * button is clicked.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.sankuai.ng.business.discount.common.bean.Button;
import com.sankuai.ng.business.discount.common.bean.VipSpecialsOverLimitWarning;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.sjst.rms.ls.discount.service.model.CheckAndRecordDiscountDetailResult;

/**
 * 限制提示框
 */
final class LimitWarningEmitter implements io.reactivex.SingleOnSubscribe {

    /**
     * Chosen by SpecialsLimitationHelper: CUSTOM_LIMIT_STYLE for modified scan-code orders,
     * GOODS_LIMIT_STYLE otherwise.
     */
    private final Integer contentStyle;
    private final String title;
    /**
     * Source of the campaign check failures listed in the dialog.
     */
    private final CheckAndRecordDiscountDetailResult limitResult;
    private final String leftText;
    private final String rightText;

    private LimitWarningEmitter(Integer contentStyle, String title, CheckAndRecordDiscountDetailResult limitResult, String leftText, String rightText) {
        this.contentStyle = contentStyle;
        this.title = title;
        this.limitResult = limitResult;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public static io.reactivex.SingleOnSubscribe create(Integer contentStyle, String title, CheckAndRecordDiscountDetailResult limitResult, String leftText, String rightText) {
        return new LimitWarningEmitter(contentStyle, title, limitResult, leftText, rightText);
    }

    @Override
    public void subscribe(io.reactivex.SingleEmitter singleEmitter) {
        // Runs anew on each subscription, so subscribing twice shows two dialogs; both buttons
        // share this subscription's emitter.
        ServiceLocator.getService(IDiscountModuleService.class).showVipOverLimitWarning(
                VipSpecialsOverLimitWarning.builder()
                        .contentStyle(contentStyle)
                        .title(title)
                        .limitCheck(limitResult.getCampaignLimitCheckFails())
                        .leftButton(Button.builder()
                                .text(leftText)
                                .onClick(CancelButtonListener.create(singleEmitter))
                                .build())
                        .rightButton(Button.builder()
                                .text(rightText)
                                .onClick(ContinueButtonListener.create(singleEmitter))
                                .build())
                        .build());
    }
}
