/*
 * Immutable description of one stock notification: the state it belongs to, a title, a message and
 * the callback that reacts when a NotificationView shows the prompt or it is clicked. Instances
 * come only from Builder, which takes the state up front. Builder puts in a DefaultCallback when
 * none was set, so callback is never null after build.
 */
package com.sankuai.ng.business.stock.model.notification.ui;

import com.sankuai.ng.business.stock.model.notification.StockNotificationMachine;
import com.sankuai.ng.business.stock.model.notification.StockNotificationState;

import io.reactivex.annotations.NonNull;

/**
 * 通知提示语
 */
public final class NotificationPrompt {

    /**
     * The state handed to the callback methods; Builder requires it in its constructor, so every
     * prompt carries one.
     */
    public final StockNotificationState state;

    /**
     * 标题
     */
    public final String title;

    /**
     * 提示
     */
    public final String message;

    /**
     * 事件回调
     */
    public final ActionCallback callback;

    private NotificationPrompt(Builder builder) {
        this.state = builder.state;
        this.title = builder.title;
        this.message = builder.message;
        this.callback = builder.callback;
    }

    public interface ActionCallback {

        /**
         * 当提示显示时
         *
         * @param view      视图
         * @param state     状态
         */
        void onShown(NotificationView view, StockNotificationState state);

        /**
         * 当提示被点击时
         *
         * @param view        视图
         * @param state 状态
         */
        void onClicked(NotificationView view, StockNotificationState state);
    }

    /**
     * Used when no callback is given: showing does nothing, and a click first shows the state in
     * the view and then removes that state from the StockNotificationMachine singleton.
     */
    public static class DefaultCallback implements ActionCallback {

        @Override
        public void onShown(NotificationView view, StockNotificationState state) {

        }

        @Override
        public void onClicked(NotificationView view, StockNotificationState state) {
            view.showState(state);
            StockNotificationMachine.getInstance().removeState(state);
        }
    }

    public static final class Builder {

        private StockNotificationState state;
        private String title;
        private String message;
        private ActionCallback callback;

        public Builder(@NonNull StockNotificationState state) {
            this.state = state;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCallback(ActionCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * The missing callback is filled in here so the final field is set once; a prompt built
         * without setCallback gets a DefaultCallback.
         */
        public NotificationPrompt build() {
            if (callback == null) {
                callback = new DefaultCallback();
            }

            return new NotificationPrompt(this);
        }
    }
}
