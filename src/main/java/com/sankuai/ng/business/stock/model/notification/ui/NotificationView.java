package com.sankuai.ng.business.stock.model.notification.ui;

import com.sankuai.ng.business.stock.model.notification.StockNotificationState;

/**
 * UI 接口
 */
public interface NotificationView {

    /**
     * 显示状态
     *
     * @param state 状态
     */
    void showState(StockNotificationState state);

    /**
     * 显示提示
     *
     * @param notificationPrompt 提示语
     */
    void showPrompt(NotificationPrompt notificationPrompt);

    /**
     * 隐藏视图
     */
    void hide();
}
