package com.sankuai.erp.waiter.ng.scanorder.fragment;

import com.sankuai.erp.platform.component.net.base.ApiResponse;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.net.ServiceFactory;
import com.sankuai.erp.waiter.ng.net.service.ScanOrderService;
import com.sankuai.erp.waiter.ng.rx.RxSchedulers;
import com.sankuai.erp.waiter.ng.scanorder.bean.Notice;
import com.sankuai.erp.waiter.ng.scanorder.contract.NoticesContract;

import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * The notice list's presenter: the newest page, then the page after the last notice held.
 */
public class NoticesPresenterImpl implements NoticesContract.NoticesPresenter {

    private static final String TAG = "NoticesPresenterImpl";
    private static final int PAGE_SIZE = 20;

    private NoticesContract.NoticesView view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public NoticesPresenterImpl(NoticesContract.NoticesView view) {
        this.view = view;
    }

    @Override
    public void loadNotices() {
        load(0, response -> view.showNotices(response));
    }

    @Override
    public void loadMoreNotices(int lastId) {
        load(lastId, response -> view.appendNotices(response));
    }

    private void load(int lastId, Action1<ApiResponse<List<Notice>>> onLoaded) {
        subscriptions.add(ServiceFactory.create(ScanOrderService.class).queryNotices(lastId, PAGE_SIZE)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (view == null) {
                        return;
                    }
                    if (response != null && response.isSuccess()) {
                        onLoaded.call(response);
                    } else {
                        view.showLoadError();
                    }
                }, e -> {
                    LoganLogger.error(TAG, "公告查询失败 lastId=" + lastId, e);
                    if (view != null) {
                        view.showLoadError();
                    }
                }));
    }

    @Override
    public void destroy() {
        subscriptions.clear();
        view = null;
    }
}
