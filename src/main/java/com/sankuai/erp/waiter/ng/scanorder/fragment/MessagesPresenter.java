package com.sankuai.erp.waiter.ng.scanorder.fragment;

import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.net.ServiceFactory;
import com.sankuai.erp.waiter.ng.net.service.ScanOrderService;
import com.sankuai.erp.waiter.ng.rx.RxSchedulers;
import com.sankuai.erp.waiter.ng.scanorder.contract.MessagesContract;

import java.util.HashMap;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * The new-message list's presenter: fetches the messages of the waiter's tables and marks one
 * handled.
 */
public class MessagesPresenter implements MessagesContract.Presenter {

    private static final String TAG = "MessagesPresenter";

    private final MessagesContract.View view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public MessagesPresenter(MessagesContract.View view) {
        this.view = view;
    }

    @Override
    public void fetchMessages(int status, String tableIds, int pageNo, int pageSize) {
        subscriptions.add(ServiceFactory.create(ScanOrderService.class)
                .queryMessages(status, tableIds, pageNo, pageSize)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response != null && response.isSuccess()) {
                        view.showMessages(response);
                    } else {
                        view.onLoadFailed();
                    }
                }, e -> {
                    LoganLogger.error(TAG, "消息查询失败", e);
                    view.onLoadFailed();
                }));
    }

    @Override
    public void operateMessage(long messageId, int status, int tableId, String remark) {
        Map<String, Object> body = new HashMap<>();
        body.put("messageId", messageId);
        body.put("status", status);
        body.put("tableId", tableId);
        body.put("remark", remark);
        subscriptions.add(ServiceFactory.create(ScanOrderService.class).updateMessageStatus(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response != null && response.isSuccess() && response.getData() != null) {
                        view.onMessageConfirmed(response.getData(), tableId);
                    } else {
                        view.onLoadFailed();
                    }
                }, e -> {
                    LoganLogger.error(TAG, "消息处理失败 id=" + messageId, e);
                    view.onLoadFailed();
                }));
    }

    @Override
    public void destroy() {
        subscriptions.clear();
    }
}
