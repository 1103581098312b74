package com.sankuai.erp.waiter.ng.scanorder.fragment;

import android.text.TextUtils;

import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.net.ServiceFactory;
import com.sankuai.erp.waiter.ng.net.service.ScanOrderService;
import com.sankuai.erp.waiter.ng.rx.RxSchedulers;
import com.sankuai.erp.waiter.ng.scanorder.contract.NoticeDetailContract;

import rx.Subscription;

/**
 * The notice detail page's presenter: the address of the notice page (the page adds the notice's
 * own redirect address and the store).
 */
public class NoticeDetailPresenter {

    private static final String TAG = "NoticeDetailPresenter";

    private NoticeDetailContract.NoticeDetailView view;
    private Subscription subscription;

    public NoticeDetailPresenter(NoticeDetailContract.NoticeDetailView view) {
        this.view = view;
    }

    public void fetchNoticeUrl() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = ServiceFactory.create(ScanOrderService.class).queryNoticeUrl()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (view == null) {
                        return;
                    }
                    if (response != null && response.isSuccess() && !TextUtils.isEmpty(response.getData())) {
                        view.onUrlFetched(response.getData());
                    } else {
                        view.onLoadFailed();
                    }
                }, e -> {
                    LoganLogger.error(TAG, "公告地址查询失败", e);
                    if (view != null) {
                        view.onLoadFailed();
                    }
                });
    }

    public void detachView() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        view = null;
    }
}
