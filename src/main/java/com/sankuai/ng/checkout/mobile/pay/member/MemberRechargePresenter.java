/*
 * Presenter for the member balance dialog. It keeps the card info that the view hands over and
 * refresh replaces, and renders balance texts and a suggested amount capped by the receivable
 * price. It pays by balance through VipPayCommand, refetches the card, and queries recharge rules
 * before asking the view to open the recharge page. Subscriptions are registered with
 * addDisposable. Loading shows on subscribe in the card fetch and in both pre-checks, and is
 * dismissed when they end.
 */
package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.business.mobile.member.base.MemberBasePresenter;
import com.sankuai.ng.business.mobile.member.base.MemberObserver;
import com.sankuai.ng.business.mobile.member.pay.api.bean.resp.RechargeRuleResp;
import com.sankuai.ng.business.mobile.member.pay.command.VipPayCommand;
import com.sankuai.ng.business.mobile.member.pay.service.MemberPayServiceImpl;
import com.sankuai.ng.checkout.bean.CommonMarkPayInputParams;
import com.sankuai.ng.checkout.helper.PayInputHelper;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.member.Result2;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.SimpleAssetsDTO;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class MemberRechargePresenter extends MemberBasePresenter<MemberRechargeContract.View2> implements MemberRechargeContract.Presenter {
    private static final String TAG = "MemberInputFragmentPresenter";
    /**
     * Set by the view in onCreateView and again by refresh; both pre-check methods dereference it,
     * so it must be non-null before they run.
     */
    private CompleteCardInfoDTO cardInfo;

    /**
     * 设置会员信息
     */
    @Override
    public void setCardInfo(CompleteCardInfoDTO cardInfo) {
        LogHelper.info(TAG, "MemberInputFragmentPresenter#init");
        this.cardInfo = cardInfo;
    }

    @Override
    public void refresh(CompleteCardInfoDTO cardInfoDTO) {
        // A null argument falls back to the view's card only when OrderDataCenter has card info;
        // getMemberCardInfo() is dereferenced here, so it must be non-null.
        if (cardInfoDTO == null && OrderDataCenter.getInstance().getMemberCardInfo().cardInfo != null) {
            cardInfoDTO = getView().getUuid();
        }
        if (cardInfoDTO == null) {
            getView().showToast("无会员卡信息");
            return;
        }

        // The suggestion is the smaller of the available balance and receivablePrice. For example,
        // 8000 and 5000 give 5000, formatted by MoneyUtils.formatYuan and used for both the input
        // hint and the result price; without assets it stays "0".
        CommonMarkPayInputParams params = PayInputHelper.buildChangeOddmentPayParams();
        setCardInfo(cardInfoDTO);
        String realBalance = "0";
        if (cardInfoDTO.getAssets() != null) {
            realBalance = String.valueOf(MoneyUtils.formatYuan(Math.min(cardInfoDTO.getAssets().getAvailableBalance(), params.receivablePrice)));
        } else {
            LogHelper.error(TAG, "[method refresh] cardInfoDTO, cardInfoDTO.getAssets() 或 params 为空");
        }

        getView().setContentText(buildBalanceText(cardInfoDTO));
        getView().showInputHint(realBalance);
        getView().setResultPrice(realBalance);
    }

    private String buildBalanceText(CompleteCardInfoDTO cardInfoDTO) {
        if (cardInfoDTO == null || cardInfoDTO.getAssets() == null) {
            return "";
        }
        SimpleAssetsDTO assetsDTO = cardInfoDTO.getAssets();

        //如果是有限额，则文案需要特殊处理下
        if (assetsDTO.getLimitBalance() > 0) {
            return ResourceUtils.getString(R.string.nw_checkout_theme_benefit_current_remainder_limit, MoneyUtils.formatYuan(assetsDTO.getBalance()), MoneyUtils.formatYuan(assetsDTO.getAvailableBalance()));
        } else {
            return ResourceUtils.getString(R.string.nw_checkout_theme_benefit_current_remainder_balance, MoneyUtils.formatYuan(assetsDTO.getBalance()));
        }
    }


    @Override
    public void fetchCardInfo() {

        // Queries the current card id. Results are handled on the ThreadUtils scheduler.
        DealOperations.getMemberOperation().
                queryCardInfo(DealOperations.getMemberOperation().getVipCardId()).observeOn(ThreadUtils.getScheduler()).
                subscribe(new Observer<CompleteCardInfoDTO>() {


                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Loading shows before the query emits, and the disposable is kept so the
                        // request can be cancelled with the presenter.
                        showLoading4();
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull CompleteCardInfoDTO cardInfoDTO) {
                        handleCardInfo(cardInfoDTO);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().dismissLoading();
                        LogHelper.error(TAG, "会员卡数据错误，请刷新后重试" + e);
                        // The error toast appends the exception message directly to the prefix.
                        getView().showToast("会员卡数据错误" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    // refresh stores the fetched card through setCardInfo, so later recharge
                    // pre-checks use the new data.
                    public void handleCardInfo(@NonNull CompleteCardInfoDTO cardInfoDTO) {
                        getView().dismissLoading();
                        refresh(cardInfoDTO);
                    }
                });
    }

    /**
     * 会员余额快捷支付
     */
    @Override
    public void payByBalance(long priceCents) {

        // getCardIdValue creates a fresh scan subject in the fragment for each payment. Loading is
        // dismissed after termination, whatever the outcome.
        VipPayCommand vipPayCommand = new VipPayCommand(getView().getUuid(), getView(), priceCents, true, getView().getCardIdValue());
        vipPayCommand.execute().doAfterTerminate(new Action() {
            @Override
            public void run() throws Exception {
                getView().dismissLoading();
            }
        }).subscribe(new MemberObserver<Result2<Integer>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Result2<Integer> mark) {
                getView().dismissLoading();
                // Success shows a fixed message; a non-success result shows its own message, or an
                // empty string when it has none. Either way onRechargeFinished closes the dialog
                // and posts PayNotifyEvent.
                String successMessage = mark.isSuccess() ? "会员核销成功" : StringUtils.isEmpty(mark.getMessage()) ? "" : mark.getMessage();
                showMessage(successMessage);
                getView().onRechargeFinished();
            }

            @Override
            public void showError(ApiException e) {
                getView().dismissLoading();
                // Failure also closes the dialog and posts the notify event before the error text
                // is toasted.
                getView().onRechargeFinished();
                LogHelper.error(TAG, "会员卡余额快捷支付" + StringUtils.getStackTraceString(e));
                MemberRechargePresenter.this.showError(e.getErrorMsg());
            }
        });
    }

    @Override
    public void showMessage(String msg) {
        getView().showToast(msg);
    }

    @Override
    public void showError(String msg) {
        getView().showToast(msg);
    }


    @Override
    public void preCheckRechargePage() {
        // Returns silently, with no loading and no message, when the nested card is missing.
        if (cardInfo.getCardInfo() == null) {
            LogHelper.error(TAG, "[method preCheckRechargePage] 会员卡信息为空");
            return;
        }

        // The query subscribes on io threads and delivers on the ThreadUtils scheduler;
        // doAfterTerminate dismisses loading after success or error.
        new MemberPayServiceImpl().queryRechargeRules(cardInfo.getCardInfo().getCardTypeId(),
                cardInfo.getCardInfo().getGradeId(),
                cardInfo.getCardInfo().getId())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().dismissLoading();
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new MemberObserver<RechargeRuleResp>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        showLoading4();
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(RechargeRuleResp resp) {
                        // A null response, a missing or failed status, or missing rule details all
                        // mean no usable recharge channel: an error dialog shows and nothing
                        // opens.
                        if (resp == null
                                || resp.status == null
                                || !resp.status.isSuccess()
                                || resp.rechargeRule == null
                                || resp.rechargeRule.rechargeRuleDetails == null) {
                            getView().showErrorDialog(ResourceUtils.getString(R.string.nw_checkout_member_recharge_none_channel_tips));
                            return;
                        }
                        // limitPoi 1 blocks recharge at this store with a toast; any other value
                        // asks the view to open the recharge page.
                        if (resp.limitPoi == 1) {
                            getView().showToast("此卡在本门店不支持会员充值");
                        } else {
                            getView().show2();
                        }
                    }

                    @Override
                    public void showError(ApiException e) {
                        getView().showErrorDialog(e.getErrorMsg());
                    }
                });
    }

    @Override
    public void preCheckRecharge() {
        // Same query as preCheckRechargePage, but the response is not validated, so limitPoi alone
        // decides whether the recharge page opens.
        if (cardInfo.getCardInfo() == null) {
            LogHelper.error(TAG, "[method preCheckRecharge] 会员卡信息为空");
            return;
        }

        new MemberPayServiceImpl().queryRechargeRules(cardInfo.getCardInfo().getCardTypeId(),
                cardInfo.getCardInfo().getGradeId(),
                cardInfo.getCardInfo().getId())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().dismissLoading();
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new MemberObserver<RechargeRuleResp>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        showLoading4();
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(RechargeRuleResp resp) {

                        if (resp.limitPoi == 1) {
                            getView().showToast("此卡在本门店不支持会员充值");
                        } else {
                            getView().show2();
                        }
                    }

                    @Override
                    public void showError(ApiException e) {
                        getView().showErrorDialog(e.getErrorMsg());
                    }
                });
    }


}
