/*
 * Implements the logout entry points of IAccountLogoutModule, and logoutWithType routes a numeric
 * type to one of several flows. The confirm-dialog and to-login flows show a loading dialog and
 * run AccountComponent's logout Observable. They then finish the top activity after the subclass's
 * clearLocalData. Each flow answers through a SingleSubject, and subscriptions and main-thread
 * tasks are collected in one CompositeDisposable that logout() disposes. Methods that build UI or
 * finish an activity re-read the top activity through ActivityUtils and give up when it is
 * missing, finishing or destroyed.
 */
package com.sankuai.ng.account.waiter.service;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;

import com.sankuai.ng.account.common.interfaces.IAccountLogoutModule;
import com.sankuai.ng.account.waiter.connect.BgReconnectManager;
import com.sankuai.ng.account.waiter.init.AccountComponent;
import com.sankuai.ng.account.waiter.init.AccountTaskRunner;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.dialog.LoadingDialog2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.SingleSubject;

/**
 * @description 对外暴露接口 - 退出登录
 */
public abstract class BaseLogoutModule implements IAccountLogoutModule {

    private static final String TAG = "AccountLogoutModule";

    /**
     * After logout() disposes it, RxJava disposes every Disposable added later as soon as it is
     * added, so later flows on the same instance are cancelled when they subscribe.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Created by showLoading and reused while the top activity stays the same. hideLoading does
     * nothing while it is null.
     */
    private LoadingDialog2 progressDialog;
    /**
     * The activity that progressDialog was built with.
     */
    private Activity progressDialogActivity;

    /**
     * 根据类型执行退出操作
     *
     * @param logoutType 退出类型
     * @return 退出结果的Single
     */
    @Override
    public Single<Boolean> logoutWithType(int logoutType) {
        // Used only by the cases that answer synchronously; the other cases return their own
        // subject.
        SingleSubject<Boolean> singleSubject = SingleSubject.create();
        // 根据退出类型执行不同的退出逻辑
        switch (logoutType) {
            // For example, type 5 finishes the top activity at once without a confirm dialog or
            // loading, and type 3 or any unknown type yields false.
            case 1:
                return handleBack();
            case 2:
                return handlePersonalCenterLogout();
            case 4:
                return handleToLogin();
            case 5:
                singleSubject.onSuccess(exitLogin());
                return singleSubject;
            default:
                singleSubject.onSuccess(false);
                return singleSubject;
        }
    }

    /**
     * 处理返回操作
     *
     * @return Single<Boolean> 表示是否成功处理返回操作
     */
    private Single<Boolean> handleBack() {
        LogHelper.monitor(TAG, "handleBack");
        SingleSubject<Boolean> subject = SingleSubject.create();

        // 1. 创建一个注销观测对象
        Observable<Boolean> observable = AccountComponent.getInstance().createLogoutObservable();

        // 2. 订阅该观测对象的事件流
        observable.subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // 3. 通过 disposables 集合管理这个订阅关系
                //交给disposables统一管理cancel
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull Boolean result) {
                // 4. 当触发 onNext 事件时，通知处理结果
                onResult(result);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // 5. 如果注销过程中出现错误，记录错误信息
                LogHelper.error(TAG, "handleBack", e);
                // A SingleSubject takes one terminal signal. The hasValue check keeps an error
                // after success from going to RxJavaPlugins' global error handler.
                if (!subject.hasValue()) {
                    subject.onError(e);
                }
            }

            @Override
            public void onComplete() {
                // 6. 完成注销操作后，若尚未收到结果则以 false 结束
                subject.onSuccess(false);
            }

            /**
             * 当注销操作产生结果时的处理方法
             * @param result 注销操作的结果
             */
            public void onResult(Boolean result) {
                // Any value, true or false, completes the subject with true. The false that
                // onComplete sends afterwards is ignored by the already-terminated subject.
                subject.onSuccess(true);
            }
        });

        // 7. 返回一个表示注销操作结果的 Single 对象
        return subject;
    }

    /**
     * 处理切换到登录页面的逻辑
     * <p>
     * 此方法首先记录日志，然后创建一个 SingleSubject 对象，用于管理异步操作。
     * 接着，调用 performLogout 方法进行登出操作，并订阅登出流程，保证其在资源管理器中被妥善处理。
     * 最后，返回一个表示切换结果的 Single<Boolean> 对象。
     *
     * @return 返回一个 Single<Boolean> 对象，表示切换到登录页面的操作是否成功。
     */
    private Single<Boolean> handleToLogin() {
        // 记录切换到登录页面的日志
        LogHelper.monitor(TAG, "handleToLogin");

        // 创建一个 SingleSubject 对象，用于管理异步操作的返回值
        SingleSubject<Boolean> subject = SingleSubject.create();

        // 执行登出操作
        Disposable disposable = performLogout()
                .subscribe(new LogoutSubjectConsumer(subject), new Consumer<Throwable>() {
                    // On error the loading dialog is hidden here, because performLogout hides it
                    // only inside its success mapping.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        subject.onError(throwable);
                    }
                });

        // 订阅登出流程的资源，以便在不再需要时能够正确释放
        disposables.add(disposable);

        // LogoutSubjectConsumer ignores the value, so this resolves to true whenever the logout
        // Observable emits, even if exitLogin returned false.
        return subject;
    }

    /**
     * 处理个人中心的登出逻辑
     * <p>
     * 此方法首先创建一个注销主题，用于处理登出过程中的异步操作，
     * 然后显示登出提醒对话框，根据用户确认登出的情况触发登出操作，
     * 最后处理登出结果或错误，并管理订阅关系。
     * </p>
     *
     * @return Single<Boolean> 表示登出操作是否成功的结果流
     */
    private Single<Boolean> handlePersonalCenterLogout() {
        LogHelper.monitor(TAG, "个人中心 退出");
        SingleSubject<Boolean> subject = SingleSubject.create();

        // flatMapObservable turns the dialog answer into either a single false or the full logout
        // stream.
        Disposable observable = showLogoutRemindDialog()
                .flatMapObservable(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                        // A cancelled dialog skips logout entirely, so no loading is shown and the
                        // force-off flag is not set.
                        if (!aBoolean) return Observable.just(false);
                        // The force-off flag is set before performLogout runs, so it is already in
                        // place when the logout Observable is created.
                        AccountComponent.getInstance().setForceOff(true);
                        return performLogout();
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        onResult(result);
                    }

                    public void onResult(Boolean result) throws Exception {
                        // Unlike handleToLogin, this passes through the value from exitLogin, so a
                        // failure to finish the activity arrives as false.
                        subject.onSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onFailure(throwable);
                    }

                    public void onFailure(Throwable throwable) throws Exception {
                        subject.onError(throwable);
                    }
                });

        disposables.add(observable);
        return subject;
    }

    public Single<Boolean> showLogoutRemindDialog() {
        // The dialog is built on this activity, while the alive check below re-reads the top
        // activity on its own.
        Activity currentActivity = ActivityUtils.getTopActivity();

        SingleSubject<Boolean> subject = SingleSubject.create();

        // With no usable activity the flow answers false at once, which the personal-center flow
        // treats as a cancelled logout.
        if (!isActivityAlive()) {
            LogHelper.monitor(TAG, " showLogoutRemindDialog -> activity isDestroyed ");
            subject.onSuccess(false);
            return subject;
        }
        LogHelper.monitor(TAG, " showLogoutRemindDialog -> cur activity ： " + currentActivity);
        ConfirmDialog logoutDialog = new ConfirmDialog(currentActivity);
        logoutDialog.setConfirmTitle("退出登录会导致未提交的订单丢失，确定退出？");
        logoutDialog.setLeftText("取消");
        logoutDialog.setRightText("确定退出");
        // Each button dismisses the dialog before answering. These two listeners and the early
        // return are the only places this subject is completed.
        logoutDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                logoutDialog.dismiss();
                subject.onSuccess(true);
            }
        });
        logoutDialog.setLeftListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                logoutDialog.dismiss();
                subject.onSuccess(false);
            }
        });
        logoutDialog.show();
        LogHelper.monitor(TAG, "showLogoutRemindDialog");
        return subject;
    }

    public boolean isActivityAlive() {
        Activity currentActivity = ActivityUtils.getTopActivity();
        return !(currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed());
    }

    /**
     * showLoading runs when this method is called, not when the returned Observable is subscribed.
     */
    public Observable<Boolean> performLogout() {
        showLoading();

        // Because of observeOn, the map below runs on the main thread, where hideLoading and
        // exitLogin do their work.
        return AccountComponent.getInstance().createLogoutObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Boolean, Boolean>() {
                    @Override
                    public Boolean apply(Boolean aBoolean) throws Exception {
                        return mapResult(aBoolean);
                    }

                    // The incoming Boolean is not read; every emission hides loading and becomes
                    // exitLogin's result.
                    public Boolean mapResult(Boolean aBoolean) throws Exception {
                        hideLoading();

                        return exitLogin();
                    }
                });
    }


    public boolean exitLogin() {
        Activity currentActivity = ActivityUtils.getTopActivity();
        // A null activity and a dead one are logged separately, but both return false without
        // clearing local data.
        if (currentActivity == null) {
            LogHelper.error(TAG, " 退出登录 -> activity == null");
            return false;
        }
        if (!isActivityAlive()) {
            LogHelper.error(TAG, " 退出登录失败 -> activity isDestroyed ");
            return false;
        }
        LogHelper.error(TAG, "  current activity " + currentActivity.toString() + " finish before start entranceActivity ");
        // Subclass cleanup runs before finish, while the activity is still alive.
        clearLocalData();
        currentActivity.finish();
        return true;
    }

    public void showLoading() {
        Activity currentActivity = ActivityUtils.getTopActivity();
        if (currentActivity == null) {
            LogHelper.error(TAG, " showLoading -> activity == null");
            return;
        }

        // A finishing or destroyed activity gets no loading dialog, and later hideLoading calls
        // act on whichever dialog was built before, if any.
        if (!isActivityAlive()) {
            return;
        }

        // The activity is read at call time. The dialog is built with that activity whenever it
        // differs from the one used before, and reused otherwise; its message is set only then.
        Disposable observable = AccountTaskRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog == null || progressDialogActivity != currentActivity) {
                    progressDialog = new LoadingDialog2(currentActivity);
                    progressDialogActivity = currentActivity;
                    progressDialog.setMessage("退出中...");
                }
                progressDialog.show();
            }
        });
        // The task's Disposable is collected so that logout() disposes it together with the rest.
        disposables.add(observable);
    }

    public void hideLoading() {

        // Dismisses whichever dialog showLoading last built, regardless of the current top
        // activity.
        Disposable observable = AccountTaskRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
        disposables.add(observable);
    }

    @Override
    public Observable<Boolean> observeLogout() {
        // Hands back BgReconnectManager's reconnect attempt rather than anything built in this
        // class.
        return BgReconnectManager.getInstance().tryReconnect();
    }

    /**
     * 清除缓存
     */
    @Override
    public void clearCache() {
        // Clearing is delegated to the environment's cache cleaner, with the main scheduler from
        // ActivityUtils.
        AccountComponent.getInstance().getEnvironment().getCacheCleaner().clear(ActivityUtils.getMainScheduler());
    }

    @Override
    public boolean isLoggedOut() {
        // Reports whether BgReconnectManager is currently running.
        return BgReconnectManager.getInstance().isRunning();
    }

    /**
     * 释放当前持有的所有订阅
     */
    @Override
    public void logout() {
        // 检查disposables是否为空或已经被释放，避免重复操作
        if (disposables != null && !disposables.isDisposed()) {
            // 释放所有订阅
            disposables.dispose();
        }
    }

    /**
     * 退出登录时，在结束当前页面之前由子类执行的清理工作
     */
    protected abstract void clearLocalData();

}
