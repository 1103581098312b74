package com.sankuai.erp.waiter.ng.scanorder;

import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.net.NetConfig;
import com.sankuai.erp.waiter.ng.net.ServiceFactory;
import com.sankuai.erp.waiter.ng.net.service.ScanOrderService;
import com.sankuai.erp.waiter.ng.rx.RxSchedulers;
import com.sankuai.erp.waiter.ng.scanorder.contract.MessagesContract;

import rx.Subscription;

/**
 * The message screen's presenter: the latest notice for the notice bar.
 */
public class MessagesPresenter implements MessagesContract.IPresenter {

    private static final String TAG = "MessagesPresenter";

    private final MessagesContract.IView view;
    private Subscription subscription;

    public MessagesPresenter(MessagesContract.IView view) {
        this.view = view;
    }

    @Override
    public void refreshNotice() {
        if (NetConfig.isNoticeDisabled()) {
            return;
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ServiceFactory.create(ScanOrderService.class).queryLatestNotice()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response != null && response.isSuccess()) {
                        view.showNotice(response.getData());
                    } else {
                        view.onRequestFail();
                    }
                }, e -> {
                    LoganLogger.error(TAG, "公告查询失败", e);
                    view.onRequestFail();
                });
    }
}
