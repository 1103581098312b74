/*
 * Handles the result of an accept-order request for OdcOrderPresenter. On success it dismisses
 * loading, toasts, returns to the list and posts OrderTakingEvent. Errors are routed by error code
 * to a re-accept warning, a member discount-limit dialog, a stock warning or a share-conflict
 * message. Anything else falls through to a generic warning unless the exception was already
 * handled. The discount-limit dialog's continue button sends the accept request again through the
 * presenter.
 */
package com.sankuai.ng.waiter.ordertaking.presenters;

import com.sankuai.ng.business.discount.common.bean.Button;
import com.sankuai.ng.business.discount.common.bean.VipSpecialsOverLimitWarning;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.waiter.business.ordertaking.common.event.OrderTakingEvent;
import com.sankuai.ng.waiter.ordertaking.utils.OrderDishUtils;
import com.sankuai.sjst.rms.ls.discount.service.model.CheckAndRecordDiscountDetailResult;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.ShareConflictResult;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class AcceptOrderObserver extends ApiSingleObserver<OrderTO> {

    final OdcOrderPresenter presenter;
    /**
     * Whether the request asked for the pre-accept check; only when it is true do codes 1074 and
     * 1075 offer a re-accept warning.
     */
    final boolean needCheck;
    /**
     * Passed to the view's backToList on success and carried unchanged into a retry.
     */
    final boolean backToList;

    AcceptOrderObserver(OdcOrderPresenter presenter, boolean needCheck, boolean backToList) {
        this.presenter = presenter;
        this.needCheck = needCheck;
        this.backToList = backToList;
    }

    @Override
    public void onNext(@NonNull OrderTO result) {
        presenter.getView().dismissLoading();
        LogHelper.debug("OdcOrderPresenter", "{method = acceptOrder 接单成功, result  = }" + result);
        ToastUtils.show("接单成功");
        presenter.getView().backToList(backToList);
        RxBus.getInstance().post(new OrderTakingEvent());
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onApiError(ApiException e) {
        presenter.getView().dismissLoading();
        LogHelper.error("OdcOrderPresenter", "{method = acceptOrder, onError --> }接单失败:" + e);
        int errorCode = e.getErrorCode();
        String errorMsg = e.getErrorMsg();
        // When needCheck is false these two codes get no special handling and reach the generic
        // warning at the end.
        if (needCheck && (errorCode == 1074 || errorCode == 1075)) {
            presenter.getView().showWarningAndReAcceptOrder(errorMsg);
            return;
        } else if (errorCode == 1212) {
            // orderDetail is filled by the presenter's urgeOrder; if it has not loaded yet, this
            // code ends after a log line and the user sees nothing.
            if (presenter.orderDetail == null) {
                LogHelper.error("OdcOrderPresenter", " , orderDetail is null");
                return;
            }
            // If the order's action is in an acceptable status, the user is only told to accept at
            // POS. Otherwise the error message is parsed as a discount check result. If it lists
            // failed campaign limits, a dialog shows them with a cancel button that does nothing
            // and a continue button that retries.
            if (OrderDishUtils.isAcceptableStatus(presenter.orderDetail.getOrderBase().getOrderAction())) {
                presenter.getView().showToast("当前优惠次数已超出使用限制，请在POS操作接单");
            } else {
                CheckAndRecordDiscountDetailResult discountRecordResult = GsonUtils.fromJson(errorMsg, CheckAndRecordDiscountDetailResult.class);
                if (discountRecordResult != null && !CollectionUtils.isEmpty(discountRecordResult.getCampaignLimitCheckFails())) {
                    IDiscountModuleService discountModuleService = ServiceLocator.getService(IDiscountModuleService.class);
                    VipSpecialsOverLimitWarning vipSpecialsOverLimitWarning = VipSpecialsOverLimitWarning
                            .builder()
                            .title("以下活动超过会员使用限制，如不想应用活动，请在POS操作拒单。")
                            .limitCheck(discountRecordResult.getCampaignLimitCheckFails())
                            .leftButton(Button.builder().text("取消").onClick(AcceptOrderObserver::ignoreButtonClick).build())
                            .rightButton(
                                    Button.builder().text("继续下单")
                                            .onClick(button -> retryAccept(needCheck, backToList, button)).build())
                            .build();
                    discountModuleService.showVipOverLimitWarning(vipSpecialsOverLimitWarning);
                } else {
                    LogHelper.error("OdcOrderPresenter", " , discountRecordResult or campaignLimitCheckResultTO is null");
                }
            }
            return;
        } else if (errorCode == 1044 || errorCode == 22002) {
            presenter.getView().showStockWarning(OrderDishUtils.parseCheckResults(errorMsg));
            return;
        } else if (errorCode == 1606) {
            // If the conflict JSON does not parse, control falls through to the generic warning
            // below.
            ShareConflictResult result = GsonUtils.fromJson(errorMsg, ShareConflictResult.class);
            if (result != null) {
                presenter.getView().showShareConflictError(OrderDishUtils.buildShareConflictMessage(result));
                return;
            }
        }
        if (!e.isHandle()) {
            presenter.getView().showWarning(errorMsg);
        }
    }

    /**
     * Does nothing with the button; it serves as the click handler for the dialog's cancel button.
     */
    static void ignoreButtonClick(Button button) {
    }

    /**
     * Re-sends the accept through updateActionButtons with its first and third flags set to true,
     * keeping the original needCheck and backToList; the clicked button is not read.
     */
    void retryAccept(boolean needCheck, boolean backToList, Button button) {
        presenter.updateActionButtons(true, needCheck, true, backToList);
    }

}
