/*
 * Gates a router request on member state before letting it continue. When a member is already
 * loaded, it adds that member's card id to the request's intent extras, unless the caller supplied
 * a card, and proceeds at once. Otherwise it subscribes to the RxBus for a CardSelectEvent and
 * then opens the member login fragment. The route proceeds only if the first event received is
 * verified, carrying that card and with the back stack turned off. The single disposable field
 * holds the pending wait: each not-logged-in request disposes the earlier one first, and a stream
 * error finishes the chain with 500.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.benefit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.business.mobile.member.base.navigation.FragmentNavigator;
import com.sankuai.ng.business.mobile.member.common.pay.event.CardSelectEvent;
import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.waimai.router.core.InterceptorChain;
import com.sankuai.waimai.router.core.RouteInterceptor;
import com.sankuai.waimai.router.core.RouteRequest;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public class LoginInterceptor implements RouteInterceptor {

    private static final String LOG_TAG = "LoginInterceptor";
    /**
     * The pending CardSelectEvent subscription from handleNotLoggedIn, kept in a field so a later
     * request, or the event handler itself, can dispose it.
     */
    private Disposable disposable;

    @Override
    public void interceptRequest(@NonNull RouteRequest request, @NonNull InterceptorChain chain) {
        // Only this check picks the path: with no member loaded, the request is held until the
        // login flow posts an event, instead of proceeding now.
        if (DealOperations.getMemberOperation().isMemberLoaded()) {
            handleLoggedIn(request, chain);
        } else {
            handleNotLoggedIn(request, chain);
        }
    }

    private void handleLoggedIn(@NonNull RouteRequest request, @NonNull InterceptorChain chain) {
        // The fallback new Bundle lets a request without extras still be filled in, but that
        // bundle only reaches the request through the replaceField call below.
        Bundle bundle = request.readField(Bundle.class, "com.sankuai.waimai.router.activity.intent_extra", new Bundle());
        // If the caller already put in either key_current_card or key_card_id, the extras are left
        // untouched. The loaded member's card id is added only when both keys are absent.
        if (!bundle.containsKey("key_current_card") && !bundle.containsKey("key_card_id")) {
            LogHelper.info(LOG_TAG, "handleMemberLogin：跳转会员卡优惠页面" + DealOperations.getMemberOperation().getVipCardId());
            bundle.putLong("key_card_id", DealOperations.getMemberOperation().getVipCardId());
            // The bundle is written back under the same extra key before chain.proceed() is called.
            request.replaceField("com.sankuai.waimai.router.activity.intent_extra", bundle);
            chain.proceed();
            return;
        }
        // The caller's extras already name a card, so the request goes on unchanged.
        chain.proceed();
        LogHelper.info(LOG_TAG, "handleMemberLogin：跳转会员卡优惠页面");
    }

    private void handleNotLoggedIn(@NonNull final RouteRequest request, @NonNull final InterceptorChain chain) {
        // Drops any earlier wait, so at most one pending subscription can route on a
        // CardSelectEvent. Without this, two queued requests could both proceed on the same event.
        disposeSubscription();
        // Order matters: take(1L) comes before filter. Only the first event after subscribing is
        // looked at, and if it is not verified this subscription ends without reaching chain.proceed().
        disposable = RxBus.getInstance().observe(CardSelectEvent.class)
                .take(1L)
                .filter(new Predicate<CardSelectEvent>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull CardSelectEvent cardSelectEvent) throws Exception {
                        return cardSelectEvent.isVerified();
                    }
                })
                .subscribe(new Consumer<CardSelectEvent>() {
                    @Override
                    public void accept(CardSelectEvent event) throws Exception {
                        // Releases this subscription before routing on; take(1) would also end it
                        // after this single event.
                        disposeSubscription();
                        Bundle bundle = request.readField(Bundle.class, "com.sankuai.waimai.router.activity.intent_extra", new Bundle());
                        // The chosen card goes under key_current_card, the same key handleLoggedIn
                        // checks to decide whether to add a card id.
                        bundle.putSerializable("key_current_card", event.getCardDto());
                        LogHelper.info(LOG_TAG, "handleMemberNoLogin：跳转会员卡优惠页面" + event.getCardDto().toString());
                        request.replaceField("com.sankuai.waimai.router.activity.intent_extra", bundle);
                        // Only the not-logged-in path turns the back stack off for the routed
                        // page; the logged-in path leaves that field as the caller set it.
                        request.writeField("com.sankuai.waimai.router.activity.request_enable_back_stack", Boolean.valueOf(false));
                        chain.proceed();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable error) throws Exception {
                        LogHelper.error(LOG_TAG, "handleMemberNoLogin：跳转会员卡优惠页面" + StringUtils.getStackTraceString(error));
                        // An error in the event stream ends the route with code 500 instead of
                        // leaving it waiting.
                        chain.finish(500);
                    }
                });
        // The subscription is made before navigating, so an event posted once the login page is
        // open finds the observer already in place.
        navigateToLogin(request);
    }

    /**
     * Pushes the login fragment into the member container, with extras marking the benefit page
     * and, when present, the order id. The navigation result is only logged; the request still
     * waits on the CardSelectEvent either way.
     */
    @SuppressLint("CheckResult")
    private void navigateToLogin(RouteRequest request) {
        final Bundle extraData = new Bundle();
        extraData.putBoolean("key_benefit_page", true);
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        // With no order snapshot, key_order is simply left out of the extras.
        if(order != null){
            extraData.putString("key_order", order.getOrderId());
        }
        // The value of request.context() must be a FragmentActivity, or the cast throws
        // ClassCastException.
        new FragmentNavigator(request.context(), ((FragmentActivity) request.context()).getSupportFragmentManager())
                .navigateToFragment(com.sankuai.waimai.router.common.PageRouteHandler.PAGE_URI_PREFIX + "/mobile/member/login",
                        R.id.mobile_member_container_activity,
                        null,
                        extraData)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isSuccess) throws Exception {
                        if (isSuccess) {
                            LogHelper.info(LOG_TAG, "跳转登录页面成功");
                        } else {
                            LogHelper.info(LOG_TAG, "跳转登录页面失败");
                        }
                    }
                });
    }

    /**
     * Does nothing when no subscription exists or it is already disposed, so it can be called
     * before every new wait.
     */
    private void disposeSubscription() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
