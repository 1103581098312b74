package com.sankuai.erp.waiter.ng.scanorder;

import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.net.ServiceFactory;
import com.sankuai.erp.waiter.ng.net.service.ScanOrderService;
import com.sankuai.erp.waiter.ng.rx.RxSchedulers;
import com.sankuai.erp.waiter.ng.scanorder.contract.MessageDetailContract;

import rx.subscriptions.CompositeSubscription;

/**
 * The message detail screen's presenter: loads the message, whose type picks the page shown.
 */
public class MessageDetailPresenter implements MessageDetailContract.Presenter {

    private static final String TAG = "MessageDetailPresenter";

    private final MessageDetailContract.DetailView view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public MessageDetailPresenter(MessageDetailContract.DetailView view) {
        this.view = view;
    }

    @Override
    public void loadMessageDetail(long messageId) {
        subscriptions.add(ServiceFactory.create(ScanOrderService.class).queryMessageDetail(messageId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response != null && response.isSuccess() && response.getData() != null) {
                        view.showMessageDetail(response.getData());
                    } else {
                        view.onRequestFail();
                    }
                }, e -> {
                    LoganLogger.error(TAG, "消息详情查询失败 id=" + messageId, e);
                    view.onRequestFail();
                }));
    }

    @Override
    public void release() {
        subscriptions.clear();
    }
}
