package com.sankuai.erp.waiter.ng.scanorder.fragment;

import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.net.ServiceFactory;
import com.sankuai.erp.waiter.ng.net.service.ScanOrderService;
import com.sankuai.erp.waiter.ng.rx.RxSchedulers;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMessage;
import com.sankuai.erp.waiter.ng.scanorder.bean.MessagesRsp;
import com.sankuai.erp.waiter.ng.scanorder.contract.MessagesContract;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * The processed-message list's presenter: the first page and the following ones.
 */
public class MessagePresenterImpl implements MessagesContract.MessagePresenter {

    private static final String TAG = "MessagePresenterImpl";

    private MessagesContract.MessageView view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public MessagePresenterImpl(MessagesContract.MessageView view) {
        this.view = view;
    }

    @Override
    public void loadMessages(int status, String tableIds, int pageNo, int pageSize) {
        load(status, tableIds, pageNo, pageSize, rsp -> view.onMessagesLoaded(rsp));
    }

    @Override
    public void loadMoreMessages(int status, String tableIds, int pageNo, int pageSize) {
        load(status, tableIds, pageNo, pageSize, rsp -> view.onMoreMessagesLoaded(rsp));
    }

    private void load(int status, String tableIds, int pageNo, int pageSize,
            Action1<MessagesRsp<List<BuffetMessage>>> onLoaded) {
        Observable<MessagesRsp<List<BuffetMessage>>> request = ServiceFactory.create(ScanOrderService.class)
                .queryMessages(status, tableIds, pageNo, pageSize);
        subscriptions.add(request.compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (view == null) {
                        return;
                    }
                    if (response != null && response.isSuccess()) {
                        onLoaded.call(response);
                    } else {
                        view.onLoadFailed();
                    }
                }, e -> {
                    LoganLogger.error(TAG, "已处理消息查询失败 page=" + pageNo, e);
                    if (view != null) {
                        view.onLoadFailed();
                    }
                }));
    }

    @Override
    public void detach() {
        subscriptions.clear();
        view = null;
    }
}
