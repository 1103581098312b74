/*
 * Declares the view and presenter contracts of an MVP pair for an order screen that reacts to
 * events. The presenter is the receiving end, with one callback per event kind: order and config
 * updates, payment and member events, and deal price, refresh, action and state events. The view
 * offers ways to reload the order, reload its latest status and act on an EventMsg.
 */
package com.sankuai.ng.business.common.service.event;

import com.sankuai.ng.business.common.service.event.bean.EventMsg;
import com.sankuai.ng.business.mobile.member.common.pay.event.MemberPortraitEvent;
import com.sankuai.ng.business.mobile.member.common.pay.event.PayStatusEvent;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.deal.common.events.DiscountsEvent;
import com.sankuai.ng.deal.common.events.MessageEvent;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.events.PlainEvent;
import com.sankuai.ng.deal.common.events.StatusEvent;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

public class EventContracts {

    public interface EventView<P extends Presenter> extends MvpView<P> {
        void reloadOrder();

        /**
         * 重新获取最新的订单状态
         */
        void reloadLSOrder();

        /**
         * Takes the same EventMsg type that the presenter receives in onEventMsg.
         */
        void onMsgOperation(EventMsg eventMsg);
    }

    public interface EventPresenter<V extends MvpView> extends Presenter<V> {

        boolean hasPendingOrder();

        void onEventMsg(EventMsg eventMsg);

        void onStop();

        void onOrderUpdate(Order order);

        void onConfigUpdate(ConfigUpdateEvent configUpdateEvent);

        void onPayStatusEvent(PayStatusEvent payStatusEvent);

        void onMemberPayEvent(MemberPortraitEvent paySuccessEvent);

        void onDestroy2();

        void onStart2();

        boolean isLoading();

        void setLoading(boolean loading);

        void refresh();

        /**
         * Each deal callback takes its own event type: price gets StatusEvent, refresh gets
         * MessageEvent, action gets PlainEvent and state gets DiscountsEvent.
         */
        void onDealPriceEvent(StatusEvent discountStatusEvent);

        void onDealRefreshEvent(MessageEvent event);

        void onDealActionEvent(PlainEvent plainEvent);

        void onDealStateEvent(DiscountsEvent event);

        boolean isActionEnabled(int action);

        boolean consumeDealEvent(OpResultEvent event);

    }
}
