/*
 * Deferred start for choosing a campaign. It stores everything calculateEquity prepared and, each
 * time the Observable is subscribed, passes it with the emitter to
 * CampaignCalculator.chooseCampaign. That method emits the OperateEquityResult from the discount
 * module's callbacks.
 */
package com.sankuai.ng.member.verification.biz.impl.calculate.equity.campaign;

import com.sankuai.ng.business.discount.common.bean.MemberCampaignChooseParam;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.member.verification.biz.calculate.param.result.CalculateResultView;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.service.OperateEquityResult;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class ChooseCampaignSubscriber implements ObservableOnSubscribe<OperateEquityResult> {

    private final CampaignCalculator calculator;
    private final IDiscountModuleService service;
    private final MemberCampaignChooseParam chooseParam;
    /**
     * param is the working copy that receives the applied order. originalParam is the caller's
     * param, used only to show the pre-choice order in the conflict dialog.
     */
    private final OrderCalculateParam param;
    private final CalculateResultView equity;
    private final OrderCalculateParam originalParam;

    public ChooseCampaignSubscriber(CampaignCalculator calculator, IDiscountModuleService service, MemberCampaignChooseParam chooseParam, OrderCalculateParam param,
                                    CalculateResultView equity, OrderCalculateParam originalParam) {
        this.calculator = calculator;
        this.service = service;
        this.chooseParam = chooseParam;
        this.param = param;
        this.equity = equity;
        this.originalParam = originalParam;
    }

    @Override
    public void subscribe(ObservableEmitter<OperateEquityResult> e) throws Exception {
        calculator.chooseCampaign(service, chooseParam, param, equity, originalParam, e);
    }
}
