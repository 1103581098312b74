/*
 * Starts HolderActivity for a NativeRequest and exposes its outcome as an Observable. A
 * LaunchSession attaches an OnResult callback that feeds a PublishSubject and stores the request
 * in HolderActivity's static slot. It then asks the current foreground activity to start
 * HolderActivity. The subject emits one ActivityResult and completes, or it errors when no
 * activity is available or the launch fails.
 */
package com.sankuai.ng.payments.platform.page.natives.delegate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

/**
 * Description: HolderLauncher
 */
public final class HolderLauncher {

    private HolderLauncher() {
    }

    /**
     * 创建 LaunchSession
     *
     * @param request NativeRequest
     * @return LaunchSession
     */
    public static LaunchSession create(NativeRequest request) {
        return new LaunchSession(request);
    }

    public static class LaunchSession {
        /**
         * A PublishSubject hands subscribers only the events emitted after they subscribe; each
         * session has its own subject, which ends after one terminal event.
         */
        final PublishSubject<ActivityResult> resultSubject = PublishSubject.create();

        private NativeRequest request;

        public LaunchSession(NativeRequest request) {
            this.request = request;
        }

        /**
         * 发送请求
         *
         * @return Observable<ActivityResult>
         */
        public Observable<ActivityResult> start() {
            return launch(request);
        }

        @SuppressLint("CheckResult")
        private Observable<ActivityResult> launch(NativeRequest request) {
            // The callback must be attached and the request published before HolderActivity
            // starts, because its onCreate reads both from the static field.
            request.setOnResult(createResultCallback());
            HolderActivity.setRequest(request);
            LogHelper.info("startHolderActivity");
            // Subscribes synchronously with no scheduler, so the start attempt or the error
            // happens inside this call.
            getActivity().subscribe(new Consumer<Activity>() {
                @Override
                public void accept(@NonNull Activity activity) throws Exception {
                    LogHelper.info("开启启动");
                    activity.startActivity(new Intent(activity, HolderActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@NonNull Throwable throwable) throws Exception {
                    LogHelper.info("startHolderActivity failed");
                    resultSubject.onError(throwable);
                }
            });
            return resultSubject;
        }

        private OnResult createResultCallback() {
            return new OnResult() {
                @Override
                public void response(int requestCode, int resultCode, Intent data) {
                    // Passing (requestCode, resultCode) to a constructor declared (resultCode,
                    // requestCode) makes the two codes trade places in the stored object.
                    resultSubject.onNext(new ActivityResult(requestCode, resultCode, data));
                    resultSubject.onComplete();

                }

                @Override
                public void error(Throwable e) {
                    resultSubject.onError(e);
                }
            };
        }

        /**
         * Emits the foreground activity from ActivityUtils, or an IllegalStateException when there
         * is none.
         */
        private Observable<Activity> getActivity() {
            return Observable.create(new ObservableOnSubscribe<Activity>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<Activity> emitter) throws Exception {
                    Activity currentActivity = ActivityUtils.getCurrentActivity();
                    if (currentActivity != null) {
                        emitter.onNext(currentActivity);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new IllegalStateException("当前Activity为null"));
                    }
                }
            });
        }

    }

}
