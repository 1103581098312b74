/*
 * Logs a member card into the current order and emits an order version once any follow-up dialog
 * is settled. The login response drives a branch: unusable member-price reasons show a card
 * notice, and a discount recombination asks whether to force the member price. Otherwise the
 * version passes straight through. Each emitted value then posts a pay status event for the order
 * in the snapshot. Errors for a repeat bind or an already loaded member become a toast and a pay
 * event.
 */
package com.sankuai.ng.business.mobile.member.pay.command;

import com.sankuai.ng.business.mobile.member.base.ResultHolder;
import com.sankuai.ng.business.mobile.member.common.pay.event.PayEvent;
import com.sankuai.ng.business.mobile.member.common.pay.event.PayStatusEvent;
import com.sankuai.ng.business.mobile.member.pay.command.interfaces.IViewService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiErrorDispatcher;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.to.VipLoginResp;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 绑定会员
 */
public final class BindMemberCommand extends MemberPayCommand<Integer> {

    private static final String TAG = "BindMemberCommand";
    /**
     * Looked up once in the constructor; its transformer wraps the login call.
     */
    private IOrderFlowService orderFlowService;
    private long cardId;

    public BindMemberCommand(long cardId) {
        this.cardId = cardId;
        this.orderFlowService = ServiceLocator.getService(IOrderFlowService.class);
    }

    @Override
    protected Observable<Integer> createObservable() {
        LogHelper.info(TAG, "绑定会员：cardId->" + cardId);
        // The login response passes through the transformer from the order flow service, built
        // with false, before any branch below inspects it.
        return DealOperations.getMemberOperation().queryVipLogin(cardId)
                .compose(orderFlowService.createTransformer(false))
                .flatMap(new Function<VipLoginResp, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(final VipLoginResp vipLoginResp) throws Exception {

                        /*
                         * 绑定成功时，校验会员价是否可用，若不可用，则弹出不可用的原因
                         */
                        if (!CollectionUtils.isEmpty(vipLoginResp.getUnusableMemberPriceReasonList())) {
                            // Only the first value in the reason map is shown. Which one that is
                            // follows the map's iteration order, and the other reasons are not
                            // displayed.
                            String firstReason = vipLoginResp.getUnusableMemberPriceReasonList().values().iterator().next();
                            LogHelper.info(TAG, "getUnusableMemberPriceReasonList不为空");
                            // Whatever the notice dialog returns is discarded; the stream still
                            // emits the order version from the login response.
                            return ServiceLocator.getService(IViewService.class)
                                    .fetchMemberCard(firstReason)
                                    .map(new Function<ResultHolder, Integer>() {
                                        @Override
                                        public Integer apply(ResultHolder s) throws Exception {
                                            return vipLoginResp.getOrderVersion();
                                        }
                                    });
                        } else {
                            /*
                             * 绑定成功后，判断是否有会员权益冲突，提示用户，确认应用则更新订单。
                             */
                            if (vipLoginResp.getDiscountRecombination() != null) {
                                LogHelper.info(TAG, "getDiscountRecombination不为空，有冲突");
                                // Control moves to a dialog built from the whole login response,
                                // and its result code decides whether the member price is forced.
                                return ServiceLocator.getService(IViewService.class)
                                        .loginVip(vipLoginResp)
                                        .flatMap((Function<ResultHolder, ObservableSource<Integer>>) t -> {
                                            // Code 1 means the user chose to apply. The balance
                                            // query then supplies the emitted Integer instead of
                                            // the login response's order version.
                                            if (t.getCode() == 1) {
                                                // 用户选择“是” | 强制应用会员价
                                                LogHelper.info(TAG, "强制应用会员价");
                                                return DealOperations.getMemberOperation().queryBalance();
                                            }
                                            // 用户选择“否” | 取消
                                            return Observable.just(vipLoginResp.getOrderVersion());
                                        });
                            } else {
                                LogHelper.info(TAG, "无冲突");
                            }
                            // Reached only when the discount recombination is null; the conflict
                            // branch returns its own stream above.
                            return Observable.just(vipLoginResp.getOrderVersion());
                        }
                    }
                })
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer aBoolean) throws Exception {
                        // The order id is read from the current snapshot at emission time, not
                        // captured when the command was built.
                        String orderId = DealOperations.getOrderOperation().getOrderSnapshot().getOrderId();
                        RxBus.getInstance().post(new PayStatusEvent(orderId, true, true));
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.info(TAG, "发生错误：" + StringUtils.getStackTraceString(throwable));
                        // doOnError only observes, so the error still propagates to the subscriber
                        // after this callback runs.
                        ApiException apiException = ApiErrorDispatcher.toApiException(throwable);
                        // 重复绑定或者订单已绑定会员的情况
                        if (apiException.getErrorCode() == ExceptionCode.ORDER_VIP_REPEATE_BIND_ERROR.getCode() ||
                                DealOperations.getMemberOperation().isMemberLoaded()) {
                            apiException.setHandle(true);
                            ToastUtils.show("当前订单已登录会员，请先退出");
                            RxBus.getInstance().post(new PayEvent());
                        }
                    }
                });
    }

    @Override
    public String getDescription() {
        return "绑定会员卡（会员登录）";
    }
}
