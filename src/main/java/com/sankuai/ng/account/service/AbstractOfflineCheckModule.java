/*
 * Checks connectivity against the local service at most once per hour, and turns a forced-online
 * error into a dialog supplied by a subclass. The answer is a Single<Boolean> that is true only
 * when that dialog reports true. checkReady stores the time of its last network answer in
 * AccountComponent's session id, and any call within CHECK_INTERVAL_MS of that time resolves false
 * without a query. Every network and dialog subscription goes into one CompositeDisposable, which
 * release disposes.
 */
package com.sankuai.ng.account.service;

import com.sankuai.ng.account.common.interfaces.AccountServiceHandler;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.net.LsApi;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.sjst.rms.ls.common.cloud.net.NetStatus;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.SingleSubject;

public abstract class AbstractOfflineCheckModule implements AccountServiceHandler {

    private static final String TAG = "AccountOfflineCheckModule";

    /**
     * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000.
     */
    public static final long CHECK_INTERVAL_MS = 60 * 60 * 1000L;

    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public Single<Boolean> checkReady() {
        SingleSubject<Boolean> subject = SingleSubject.create();
        long now = System.currentTimeMillis();
        // The session id is read as the epoch milliseconds of the last answered check. For
        // example, a check answered 20 minutes ago gives 1,200,000 < 3,600,000, so this call
        // resolves false without querying.
        if (now - AccountComponent.getInstance().getSessionId() < CHECK_INTERVAL_MS) {
            subject.onSuccess(false);
            return subject;
        }
        // Keeps a second dialog from stacking while one from an earlier call is still open.
        if (isDialogShowing()) {
            LogHelper.monitor(TAG, " 对话框已经弹出");
            subject.onSuccess(false);
            return subject;
        }
        NetworkManager.getService(LsApi.class)
                .queryNetStatus()
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<NetStatus>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    // A successful status reply restarts the one-hour window and never leads to a
                    // prompt.
                    @Override
                    public void onNext(NetStatus netStatus) {
                        //正常
                        AccountComponent.getInstance().setSessionId(System.currentTimeMillis());
                        LogHelper.debug(TAG, " offlineCheck- >" + netStatus);

                        subject.onSuccess(false);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // The window restarts on errors too, so an error also suppresses further
                        // queries for the next hour.
                        AccountComponent.getInstance().setSessionId(System.currentTimeMillis());
                        LogHelper.error(TAG, " offlineCheck  error- >" + e);
                        // Only this error code leads to the dialog; every other API error resolves
                        // false.
                        if (e.getErrorCode() == ExceptionCode.OFFLINE_FORCE_CONNECT_NET.getCode()) {
                            Single<Boolean> dialogSubject = showOfflineDialog(e.getErrorMsg());
                            // The dialog's Boolean becomes checkReady's result, and a dialog error
                            // resolves false instead.
                            dialogSubject.subscribe(new SingleObserver<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable disposable) {
                                    disposables.add(disposable);
                                }

                                @Override
                                public void onSuccess(Boolean result) {
                                    onDialogResult(result);
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    subject.onSuccess(false);
                                }

                                private void onDialogResult(Boolean result) {
                                    subject.onSuccess(result);
                                }
                            });
                        } else {
                            subject.onSuccess(false);
                        }
                    }
                });
        return subject;
    }

    @Override
    public void release() {
        // After dispose, the composite also disposes anything added later, so a check started
        // after release is cancelled as soon as it subscribes.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }


    /**
     * 展示离线模式对话框
     */
    public abstract Single<Boolean> showOfflineDialog(String info);

    /**
     * Checked before any query; while it returns true, checkReady resolves false at once.
     */
    public abstract boolean isDialogShowing();
}
