package com.sankuai.ng.waimai.sdk.msg;

import com.sankuai.ng.business.messagecenter.common.TodoMessageManager;
import com.sankuai.ng.business.messagecenter.common.model.MessageVO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.model.PlatformModels;
import com.sankuai.ng.waimai.sdk.model.order.OrderRepository;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;
import com.sankuai.ng.waimai.sdk.util.OrderBookingReporter;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * <p>
 * 待办管理器
*/
public final class TodoOrderManager {
    private static final String LOG_TAG = "WM_LOG_TodoOrderManager";
    /**
     * Seconds that start() waits before loading; the wait runs on the io scheduler, so start()
     * returns at once.
     */
    private static final int DELAY_SECONDS = 3;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private volatile static TodoOrderManager instance;
    /**
     * Holds the handles from both start() and loadMessages(); stop() clears it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private OrderRepository model;

    private TodoOrderManager() {
        // Defaults to the self-run platform's order repository; setModel can replace it before the
        // next load.
        model = PlatformModels.getOrderModel(WmPlatformTypeEnum.SELF_RUN);
    }

    /**
     * Package-private replacement of the repository; the field is read inside loadMessages, so a
     * swap affects the next load, not one already in flight.
     */
    void setModel(OrderRepository model) {
        this.model = model;
    }

    public static TodoOrderManager getInstance() {
        if (instance == null) {
            synchronized (TodoOrderManager.class) {
                // Second check inside the lock stops two threads that both passed the outer check
                // from each creating an instance.
                if (instance == null) {
                    instance = new TodoOrderManager();
                }
            }
        }
        return instance;
    }

    public void start() {
        // just(0) emits exactly one value, so each start() leads to at most one load; calling
        // start() twice schedules two loads and adds two handles.
        Observable.just(0)
                .delay(DELAY_SECONDS, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                        LogHelper.info(LOG_TAG, "start: onSubscribe");
                    }

                    @Override
                    public void onNext(@NonNull Integer i) {
                        LogHelper.info(LOG_TAG, "start: onNext");
                        loadMessages();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogHelper.error(LOG_TAG, "start: onError", e);
                    }

                    @Override
                    public void onComplete() {
                        LogHelper.info(LOG_TAG, "start: onComplete");
                    }
                });
        LogHelper.warn(LOG_TAG, "started.");
    }

    private void loadMessages() {
        // Checked when the delay ends rather than in start(), so a policy change made during the
        // wait is honored.
        if (!WmSdk.getPolicy().isAnyEnabled()) {
            LogHelper.warn(LOG_TAG, "getMessages:pos Waimai settings is not enabled");
            return;
        }
        model.getTodoMessages().subscribe(new ApiSingleObserver<List<MessageVO>>() {
            @Override
            public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                LogHelper.info(LOG_TAG, "getMessages: onSubscribe");
                // Reported before the handle is stored, so the start metric is logged even if
                // stop() disposes the request right after.
                OrderBookingReporter.reportTodoOrderStart();
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull List<MessageVO> messageVOS) {
                OrderBookingReporter.reportTodoOrderSuccess();
                LogHelper.info(LOG_TAG, "getMessages: onNext " + messageVOS.size());
                // The whole fetched list is handed over in one call; an empty list is passed on as
                // is.
                TodoMessageManager.getInstance().setTodoList(messageVOS);
            }

            @Override
            public void onApiError(@NonNull ApiException e) {
                OrderBookingReporter.reportTodoOrderFailure(e);
                LogHelper.error(LOG_TAG, "getMessages: onError", e);
            }
        });
    }

    /**
     * clear() disposes the held handles but leaves disposables usable, so a later start() can add
     * to it again; the warning is logged either way.
     */
    public void stop() {
        if (!disposables.isDisposed()) {
            disposables.clear();
        }
        LogHelper.warn(LOG_TAG, "stopped.");
    }
}
