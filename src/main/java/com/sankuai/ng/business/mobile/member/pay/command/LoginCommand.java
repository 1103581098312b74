/*
 * Binds a member card to the current order and emits the order version that results. Once setCard
 * has supplied the card, createObservable rejects a card whose status fails
 * MemberCheckUtils.checkCardStatus, then asks whether the order is a fast-food order. Fast-food
 * orders go straight to the BindMemberCommand built in setCard. Otherwise the complete card is
 * fetched, and member prices are tagged on the order snapshot when the card has that right. The
 * card id and type are then written onto the order, the order is stored in OrderDataCenter, and
 * its version is read back. Only this member-price path posts a PayStatusEvent.
 */
package com.sankuai.ng.business.mobile.member.pay.command;

import com.sankuai.ng.business.mobile.member.base.utils.MemberCheckUtils;
import com.sankuai.ng.business.mobile.member.common.manager.component.IMemberManagerComponent;
import com.sankuai.ng.business.mobile.member.common.pay.event.PayStatusEvent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.api.OrderApi;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * 会员登录
 */
public final class LoginCommand extends MemberPayCommand<Integer> {

    private static final String TAG = "LoginCommand";

    /**
     * Set only by setCard and read by createObservable, saveOrder and applyMemberPrice, so setCard
     * must run before subscribing.
     */
    private SimpleCardDTO simpleCard;
    /**
     * Built in setCard from the card id; fast-food orders hand the whole login to it.
     */
    private BindMemberCommand cardOperator;

    /**
     * Returns this for chaining; calling it again replaces both the card and the bind command.
     */
    public LoginCommand setCard(SimpleCardDTO simpleCard) {
        this.simpleCard = simpleCard;
        cardOperator = new BindMemberCommand(simpleCard.getCardInfo().getId());
        return this;
    }

    @Override
    protected Observable<Integer> createObservable() {
        // A card that fails the status check yields an empty Observable: subscribers get
        // onComplete with no version and no event, so completion without a value means the login
        // was refused.
        int status = simpleCard.getCardInfo().getStatus();
        if (!MemberCheckUtils.checkCardStatus(status)) {
            MonitorHelper.reportEvent("会员卡不可用", "status:" + status);
            LogHelper.error(TAG, "会员卡不可用", "status:" + status);
            return Observable.empty();
        }

        // The fast-food query runs first; its boolean picks the branch that supplies the version.
        return checkFastFoodOrder().flatMap(new Function<Boolean, ObservableSource<Integer>>() {
            @Override
            public ObservableSource<Integer> apply(Boolean isFastFood) throws Exception {
                if (isFastFood) { // 快餐订单：不应用会员价
                    // On this branch no member price is applied, no order is saved here and no
                    // PayStatusEvent is posted.
                    return cardOperator.createObservable();
                }

                return applyMemberPrice().flatMap(new Function<Order, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(Order order) throws Exception {
                        // doOnNext posts the event for each version saveOrder emits, before the
                        // subscriber receives it.
                        return saveOrder(order).doOnNext(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer i) throws Exception {
                                notifyPayStatus(i);
                            }

                            private void notifyPayStatus(Integer i) throws Exception {
                                // The order id comes from a fresh snapshot taken at emit time.
                                String orderId = DealOperations.getOrderOperation().getOrderSnapshot().getOrderId();
                                // Login posts this event with a second argument of true;
                                // LogoutCommand posts it with false.
                                RxBus.getInstance().post(new PayStatusEvent(orderId, true, false));
                            }
                        });
                    }
                });
            }
        });
    }

    // 保存订单，返回订单版本号
    private Observable<Integer> saveOrder(Order order) {
        // 设置会员卡号
        order.getBase().setVipCardId(simpleCard.getCardInfo().getId());
        // 设置会员卡类型
        order.getBase().getExtra().setVipCardTypeId(String.valueOf(simpleCard.getCardInfo().getCardTypeId()));
        // The card fields are written before the order is stored, so the stored order carries the
        // member binding; the version is then read back from the order operation, not from this
        // object.
        OrderDataCenter.getInstance().setOrderWithRefresh(order);
        // Both branches map the order to its version and observe on ThreadUtils' scheduler; they
        // differ only in whether getCurrentOrder or getLatestOrder supplies the order.
        if (DealOperations.isDataSdkReady()) {
            // 新SDK 逻辑
            return DealOperations.getOrderOperation().getCurrentOrder().map(new Function<Order, Integer>() {
                @Override
                public Integer apply(Order order) throws Exception {
                    return order.getOrderVersion();
                }
            }).observeOn(ThreadUtils.getScheduler());
        } else {
            // 老SDK 逻辑
            return DealOperations.getOrderOperation().getLatestOrder().map(new Function<Order, Integer>() {
                @Override
                public Integer apply(Order order) throws Exception {
                    return order.getOrderVersion();
                }
            }).observeOn(ThreadUtils.getScheduler());
        }
    }

    // 检查订单是否是快餐订单(新sdk才有)
    private Observable<Boolean> checkFastFoodOrder() {
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        // Only the new data SDK asks the server for the business type. Without it this returns
        // false, so member prices are applied and the order is saved.
        if (DealOperations.isDataSdkReady()) {
            // Loads the order with its cart and compares its business type with the fast-food type
            // code.
            return NetworkManager.getService(OrderApi.class)
                    .queryOrderWithCart(order.getOrderId(), true, true)
                    .compose(ErpObservableTransformer.<OrderTO>transform())
                    .map(new Function<OrderTO, Boolean>() {
                        @Override
                        public Boolean apply(OrderTO to) throws Exception {
                            return to.getOrder().getBase().getBusinessType() == OrderBusinessTypeEnum.FAST_FOOD.getType().intValue();
                        }
                    })
                    .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(Throwable throwable) throws Exception {
                            // An ApiException with ORDER_ID_IS_NULL counts as not fast food, so
                            // the member-price path runs; any other error is passed on and fails
                            // the whole login.
                            if (throwable instanceof ApiException) {
                                if (((ApiException) throwable).getErrorCode() == ExceptionCode.ORDER_ID_IS_NULL.getCode()) {
                                    return Observable.just(false);
                                }
                            }
                            return Observable.error(throwable);
                        }
                    });
        }
        return Observable.just(false);
    }

    // 应用会员价，获取新订单
    private Observable<Order> applyMemberPrice() {
        IMemberManagerComponent memberManagerService = ServiceLocator.getService(IMemberManagerComponent.class);
        // A null complete card is filtered out, so the chain completes without an order: no save,
        // no version and no event.
        return memberManagerService.queryCompleteCard(simpleCard.getCardInfo().getId())
                .filter(new Predicate<CompleteCardInfoDTO>() {
                    @Override
                    public boolean test(CompleteCardInfoDTO completeCardInfoDTO) throws Exception {
                        if (completeCardInfoDTO == null) {
                            LogHelper.info(TAG, "completeCardInfoResp == null");
                            return false;
                        }
                        return true;
                    }
                })
                .map(new Function<CompleteCardInfoDTO, Order>() {
                    @Override
                    public Order apply(CompleteCardInfoDTO cardInfo) throws Exception {
                        //判断是否有会员价权益
                        boolean memberRights = MemberCheckUtils.isVipPrice(cardInfo);
                        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
                        if (memberRights) {
                            LogHelper.info(TAG, "有会员价权益，自动应用会员价");
                            // The order goes to its transport form so DiscountCalculator can tag
                            // member prices; the call's return value is unused, so the tags live
                            // in orderTO's order, which is converted back into a new Order.
                            OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
                            DiscountCalculator.getInstance().tagOrderMemberPrice(orderTO.getOrder());
                            return ConverterFactory.getOrderConverter().from(orderTO);
                        } else {
                            LogHelper.info(TAG, "无会员价权益，不做处理");
                            // Without the right, the snapshot is returned unchanged and is still
                            // saved with the card attached.
                            return order;
                        }
                    }
                });
    }

    @Override
    public String getDescription() {
        return "登录";
    }
}
