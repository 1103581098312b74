/*
 * Removes the member from the current order and emits the new order version. When a card is bound,
 * the order is reported and member assets are rolled back through payBack. Each returned coupon
 * and payment item is then checked, and any failures are passed to the view layer. checkVipCode
 * then runs with the rollback's version, and a PayStatusEvent is posted. With no card bound,
 * checkVipCode runs directly with the snapshot's version. Both paths use the order-flow
 * transformer; on any error the reload transformer runs before the original error is re-emitted.
 */
package com.sankuai.ng.business.mobile.member.pay.command;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.google.common.base.Joiner;
import com.sankuai.ng.business.mobile.member.base.ResultHolder;
import com.sankuai.ng.business.mobile.member.pay.command.interfaces.IViewService;
import com.sankuai.ng.business.mobile.member.pay.utils.MobileMemberPayMonitorHelper;
import com.sankuai.ng.business.mobile.member.common.pay.event.PayStatusEvent;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.common.sdk.utils.OperationLogUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.order.common.OrderVipPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.CouponBackResultItem;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResultItem;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 会员登出
 */
public final class LogoutCommand extends MemberPayCommand<Integer> {

    private static final String TAG = "LogoutCommand";

    /**
     * Looked up once when the command is created and shared by both logout paths.
     */
    private IOrderFlowService orderFlowService = ServiceLocator.getService(IOrderFlowService.class);

    @Override
    protected Observable<Integer> createObservable() {
        Observable<Integer> logoutObservable;
        if (DealOperations.getMemberOperation().isCardBound()) {
            LogHelper.info(TAG, "先撤销会员资产，再退出");

            Order order = DealOperations.getOrderOperation().getOrderSnapshot();
            // The order is reported before the rollback, while member assets are still applied.
            MobileMemberPayMonitorHelper.reportOrder(ConverterFactory.getOrderConverter().to(order).order);

            logoutObservable = DealOperations.getMemberOperation().payBack(false)
                    .flatMap(new Function<VipPayBackResp, Observable<Integer>>() {
                        @Override
                        public Observable<Integer> apply(VipPayBackResp vipPayBackResp) throws Exception {
                            // The version for checkVipCode comes from the rollback response, since
                            // the rollback changes the order.
                            return checkRevokeResult(vipPayBackResp);
                        }
                    })
                    .flatMap(new Function<Integer, Observable<Integer>>() {
                        @Override
                        public Observable<Integer> apply(final Integer version) throws Exception {
                            // This snapshot is used only for the order id; the version is the one
                            // passed from the previous step.
                            final Order order = DealOperations.getOrderOperation().getOrderSnapshot();
                            LogHelper.info(TAG, "开始退出会员");
                            return DealOperations.getMemberOperation().checkVipCode(order.getOrderId(), version, true);
                        }
                    })
                    .compose(orderFlowService.<Integer>createTransformer(true))
                    .doAfterNext(
                            new Consumer<Integer>() {
                                @Override
                                public void accept(Integer orderVersion) throws Exception {
                                    notifyLogout(orderVersion);
                                }

                                private void notifyLogout(Integer orderVersion) throws Exception {
                                    String orderId = DealOperations.getOrderOperation().getOrderSnapshot().getOrderId();
                                    RxBus.getInstance().post(new PayStatusEvent(orderId, false, false));
                                }
                            }
                    );
        } else {
            Order order = DealOperations.getOrderOperation().getOrderSnapshot();
            LogHelper.info(TAG, "直接退出会员");
            // With no card bound there is nothing to roll back, so the snapshot's own version is
            // used.
            logoutObservable = DealOperations.getMemberOperation().checkVipCode(order.getOrderId(), order.getOrderVersion(), true)
                    .compose(orderFlowService.<Integer>createTransformer(true));
        }

        // The error is never swallowed: the reload result is ignored and the original throwable is
        // always re-emitted, so subscribers still see the failure after the reload transformer has
        // run.
        Observable<Integer> innerObservable = logoutObservable.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Integer>>() {
            @Override
            public ObservableSource<? extends Integer> apply(@NonNull final Throwable throwable) throws Exception {
                return Observable.just(true)
                        .compose(OperationLogUtils.<Boolean>orderReloadTransformer(false))
                        .flatMap(new Function<Boolean, ObservableSource<Integer>>() {
                            @Override
                            public ObservableSource<Integer> apply(@NonNull Boolean updateSuccess) throws Exception {
                                return Observable.error(throwable);
                            }
                        });
            }
        });
        return innerObservable;
    }

    // 检查撤销结果
    private Observable<Integer> checkRevokeResult(VipPayBackResp resp) {
        // Stream.ofNullable treats a null list as empty, so a response without lists counts as
        // fully revoked.
        boolean hasCouponFail = Stream.ofNullable(resp.getCouponList()).anyMatch(new Predicate<CouponBackResultItem>() {
            @Override
            public boolean test(CouponBackResultItem item) {
                return !item.status;
            }
        });

        boolean hasPayFail = Stream.ofNullable(resp.getPayList()).anyMatch(new Predicate<VipPayBackResultItem>() {
            @Override
            public boolean test(VipPayBackResultItem item) {
                return !item.status;
            }
        });

        // One failed item in either list sends the flow to the failure display; the version is
        // emitted only after that display emits.
        if (hasCouponFail || hasPayFail) {
            LogHelper.error(TAG, "会员资产撤销失败：" + resp.toString());
            return showRevokeFailure(resp);
        } else {
            return Observable.just(resp.getOrderVersion());
        }
    }

    // 展示撤销失败
    private Observable<Integer> showRevokeFailure(final VipPayBackResp resp) {
        // A set drops duplicate messages, so two coupons failing with the same text show it once;
        // HashSet gives the joined lines no fixed order.
        Set<String> messages = new HashSet<>();

        List<CouponBackResultItem> couponList = resp.getCouponList();
        if (!CollectionUtils.isEmpty(couponList)) {
            for (int i = 0; i < couponList.size(); i++) {
                CouponBackResultItem item = couponList.get(i);
                if (!item.status) {
                    messages.add(item.getMsg());
                }
            }
        }

        List<VipPayBackResultItem> payList = resp.getPayList();
        if (!CollectionUtils.isEmpty(payList)) {
            for (int i = 0; i < payList.size(); i++) {
                VipPayBackResultItem item = payList.get(i);
                // Failed pay items add text only for balance or points; failed items of other
                // types still lead here through checkRevokeResult but add nothing.
                if (!item.status && (item.type == OrderVipPayTypeEnum.BALANCE.getCode() || item.type == OrderVipPayTypeEnum.POINT.getCode())) {
                    messages.add(item.getMsg());
                }
            }
        }

        // For example, failures "A", "A" and "B" give two lines, A and B, joined by a newline.
        String message = Joiner.on("\n").join(messages);

        // Whatever the view emits is mapped to the rollback's order version, so logout goes on to
        // checkVipCode after the failures are shown.
        return ServiceLocator.getService(IViewService.class)
                .fetchCardBalance(message)
                .map(new Function<ResultHolder, Integer>() {
                    @Override
                    public Integer apply(ResultHolder holder) throws Exception {
                        return resp.getOrderVersion();
                    }
                });
    }

    @Override
    public String getDescription() {
        return "退出登录";
    }
}
