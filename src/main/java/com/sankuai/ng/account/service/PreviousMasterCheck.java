/*
 * Decides, for a master cashier, whether configuration backed up from a previous master device
 * should be restored, and drives the related restore, reject and upgrade calls. observeEnabled
 * runs an automatic check only in offline mode or after an upgrade-wait flag was stored;
 * observeVisible runs a manual check. Both go through requestPreviousMasterInfo, which resolves a
 * SingleSubject and calls subclass hooks for dialogs and results. Network subscriptions share one
 * CompositeDisposable that refresh clears. restoreDeviceWithCallback registers a callback with
 * UserCenterService that turns its answers into subclass hooks and a bus event.
 */
package com.sankuai.ng.account.service;

import com.sankuai.ng.account.common.interfaces.AccountStatusProvider;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.net.LsApi;
import com.sankuai.ng.account.store.StoreManager;
import com.sankuai.ng.account.to.CheckPreviousMasterInfo;
import com.sankuai.ng.account.util.ControlServiceHelper;
import com.sankuai.ng.business.common.update.UpdateItems;
import com.sankuai.ng.business.common.update.UpdateManager;
import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.business.setting.common.interfaces.backup.BackupEventMarker;
import com.sankuai.ng.business.usercenter.common.interfaces.UserCenterService;
import com.sankuai.ng.business.usercenter.common.restore.RestoreCallback;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.login.to.AppRecommendUrl;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.SingleSubject;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class PreviousMasterCheck implements AccountStatusProvider {


    private static final String TAG = "AccountPreviousMasterCheck";
    /**
     * refresh clears this composite rather than disposing it, so the object keeps accepting new
     * requests afterwards.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Holds the callback last given to UserCenterService; refresh drops only this reference.
     */
    private RestoreCallback restoreCallback;

    public abstract Single<Boolean> showConfirmDialog(CheckPreviousMasterInfo info, String content, String tips);

    public abstract void onPreviousMasterInfo(CheckPreviousMasterInfo info);

    public abstract String formatVersionName(String info);

    public abstract void onUpdateError(ApiException e1);

    public abstract void onRestoreSucceeded(String deviceInfo, String updateTime);

    public abstract void onRestoreFailed();

    public abstract void onCheckFinished();

    public abstract boolean isDialogShowing();

    public abstract void prepareRestore();


    @Override
    public Single<Boolean> observeEnabled() {
        // Both of these steps run on every call, before any early return.
        AccountComponent.ready = false;
        ControlServiceHelper.queryControlInfo();
        SingleSubject<Boolean> subject = SingleSubject.create();
        //副收银 不进行之前主数据的请求
        if (!UserCenter2.getInstance().isMasterPos()) {
            subject.onSuccess(false);
            return subject;
        }
        if (isDialogShowing()) {
            LogHelper.monitor(TAG, " 对话框已经弹出");
            subject.onSuccess(false);
            return subject;
        }
        boolean forceBind = AccountComponent.getInstance().isOfflineMode();
        boolean restorePreviousMasterUpgradeWait = StoreManager.getInstance().isRestorePreviousMasterUpgradeWait();
        LogHelper.monitor(TAG, " autoCheckpreviousMaster forceBind:" + forceBind + " restorePreviousMasterUpgradeWait: " + restorePreviousMasterUpgradeWait);
        // An automatic check needs at least one of the two flags. For example, a device that is
        // online with no pending upgrade wait resolves false here.
        if (!forceBind && !restorePreviousMasterUpgradeWait) {
            subject.onSuccess(false);
            return subject;
        }
        // With autoCheck true, a restore need leads to the confirm dialog and clears the
        // upgrade-wait flag.
        return requestPreviousMasterInfo(true, subject);
    }

    @Override
    public Single<Boolean> observeVisible() {
        SingleSubject<Boolean> subject = SingleSubject.create();
        //副收银 单独处理
        if (!UserCenter2.getInstance().isMasterPos()) {
            // A non-master device skips the backup query and restores its own data straight away.
            restoreCurrentDevice();
            subject.onSuccess(false);
            return subject;
        }
        //主收银 恢复前的准备
        prepareRestore();
        //请求主收银备份信息 失败或者无需恢复 直接进入流程
        return requestPreviousMasterInfo(false, subject);
    }

    /**
     * 查询主备份信息恢复信息
     */
    private SingleSubject<Boolean> requestPreviousMasterInfo(boolean autoCheck, SingleSubject<Boolean> subject) {
        // The flag sent is 1 for a manual check and 0 for an automatic one.
        NetworkManager.getService(LsApi.class).checkPreviousMainInfo(!autoCheck ? 1 : 0)
                .compose(ErpObservableTransformer.transform()).observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<CheckPreviousMasterInfo>() {
                    @Override
                    public void onNext(CheckPreviousMasterInfo info) {
                        LogHelper.debug(TAG, " previousMasterCheck- >" + info);
                        onCheckFinished();
                        // When there is nothing to restore, the answer is false. A manual check
                        // then falls back to restoring the current device, while the automatic
                        // path does nothing more.
                        if (!info.needRestore) {
                            LogHelper.monitor(TAG, "previousMasterCheck 没有配置恢复");
                            subject.onSuccess(false);
                            if (!autoCheck) {
                                restoreCurrentDevice();
                            }
                            return;
                        }
                        reportStep("b_eco_a3sql1zz_mv");
                        //如果有需求恢复数据 根据自动检查 手动检查 走不同的 路径
                        if (autoCheck) {
                            // 自动检查 进行恢复提示
                            showConfigRestoreDialog(info, subject);
                            // The flag is cleared as soon as the dialog is requested, not after
                            // the user answers, so later automatic checks run only in offline
                            // mode.
                            StoreManager.getInstance().setRestorePreviousMasterUpgradeWait(false);
                        } else {
                            // 手动进入 不进行恢复提示
                            onPreviousMasterInfo(info);
                            // The manual path hands the info to the subclass and resolves true
                            // without showing a dialog.
                            subject.onSuccess(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Completion triggers onCheckFinished too, as a reply or an API error
                        // does.
                        onCheckFinished();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        onCheckFinished();
                        LogHelper.error(TAG, " previousMasterCheck  error- >" + e);
                        // An error resolves false; a manual check then restores the current
                        // device, just as when nothing needs restoring.
                        subject.onSuccess(false);
                        if (!autoCheck) {
                            restoreCurrentDevice();
                        }
                    }

                });
        return subject;
    }

    /**
     * 标记升级后等待恢复
     */
    protected void restoreUpgradeWait() {
        NetworkManager.getService(LsApi.class).waitUpgradeRestore().compose(ErpObservableTransformer.transform())
                .subscribe(new ApiSingleObserver<Boolean>() {

                    @Override
                    public void onNext(Boolean post) {
                        // The flag is set only once the server accepts, and this stored flag is
                        // what lets observeEnabled run its automatic check later even when the
                        // device is not offline.
                        StoreManager.getInstance().setRestorePreviousMasterUpgradeWait(true);
                        LogHelper.monitor(TAG, "restorePreviousMasterUpgradeWait:" + post);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // A failure is only logged, and the local flag stays as it was.
                        LogHelper.monitor(TAG, "restorePreviousMasterUpgradeWait error:", e);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }
                });
    }

    /**
     * 上传 不进行恢复
     */
    protected void restoreReject() {
        // Only reports the refusal to the server; neither outcome changes local state.
        NetworkManager.getService(LsApi.class).rejectRestore()
                .compose(ErpObservableTransformer.transform())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean post) {
                        LogHelper.monitor(TAG, "restorePreviousMasterReject:" + post);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.monitor(TAG, "restorePreviousMasterReject error:", e);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }
                });
    }

    /**
     * 弹出恢复弹窗
     */
    private void showConfigRestoreDialog(CheckPreviousMasterInfo info, SingleSubject<Boolean> subject) {
        // The dialog's Boolean is forwarded unchanged as the check result, and a dialog error
        // resolves false.
        Single<Boolean> dialogSubject = showConfirmDialog(info, "是否立即将原主收银的配置信息恢复至当前主收银？", "注意：目前不支持恢复原主收银的USB打印机、内置打印机相关配置");
        dialogSubject.subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(Boolean result) {
                onDialogResult(result);
            }

            @Override
            public void onError(Throwable throwable) {
                LogHelper.error(TAG, " showConfigRestoreDialog  error- >" + throwable);
                subject.onSuccess(false);
            }

            private void onDialogResult(Boolean result) {
                subject.onSuccess(result);
            }
        });
    }

    @Override
    public void refresh() {
        //刷新时 取消请求
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            // clear disposes the pending requests and dialog subscriptions while leaving the
            // composite usable.
            compositeDisposable.clear();
        }
        restoreCallback = null;
    }


    public void updateNow(int versionCode) {
        //请求立即升级URL
        LogHelper.monitor(TAG, " updateNow versionCode:" + versionCode);

        NetworkManager.getService(LsApi.class)
                .queryAppUrl(versionCode)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<AppRecommendUrl>() {
                    @Override
                    public void onNext(AppRecommendUrl url) {
                        // An empty reply is reported through onUpdateError with a built exception,
                        // and neither the wait mark nor the download happens.
                        if (EmptyUtils.isEmptyObject(url)) {
                            ApiException e = ApiException.builder().errorMsg("获取下载地址失败");
                            onUpdateError(e);
                            return;
                        }
                        //触发升级
                        restoreUpgradeWait();
                        LogHelper.monitor(TAG, "立即升级  " + url.toString());
                        // The wait mark above is requested asynchronously, so the download starts
                        // without waiting for the server's answer. The version name is passed
                        // through formatVersionName before it goes into the update item.
                        UpdateItems updateItems = UpdateItems.of(new UpdateItems.UpdateItem(
                                url.getUrl(),
                                url.getMd5(),
                                formatVersionName(url.getVersionName()),
                                url.getVersionCode(),
                                false
                        ));
                        UpdateManager.getInstance().download(updateItems);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        onUpdateError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }
                });
    }

    /**
     * 恢复当前设备
     */
    protected void restoreCurrentDevice() {
        UserCenterService service = ServiceLocator.getService(UserCenterService.class);
        // Without a registered UserCenterService, the restore is skipped and only logged.
        if (service == null) {
            LogHelper.monitor(TAG, "restoreCurrentDevice  service is null");
            return;
        }
        service.restoreData();
    }

    /**
     * 设置恢复结果回调
     *
     * @param withCallback 是否回调恢复结果
     */
    protected void restoreDeviceWithCallback(boolean withCallback) {
        UserCenterService service = ServiceLocator.getService(UserCenterService.class);
        if (service == null) {
            LogHelper.monitor(TAG, "restoreCurrentDevice  service is null");
            return;
        }
        // Any earlier callback reference is replaced. With withCallback false, the callback still
        // logs and posts the bus event, but neither subclass hook runs.
        if (restoreCallback != null) {
            restoreCallback = null;
        }
        restoreCallback = new RestoreCallback() {
            // This onSuccess branch logs a failure and always reports its analytics step, but
            // calls onRestoreFailed only when withCallback is true.
            @Override
            public void onSuccess(String s) {
                //恢复失败
                reportStep("b_eco_t3ojlgia_mv");
                LogHelper.monitor(TAG, "restorePreviousMasterDevice: 恢复失败  " + s);
                if (withCallback) {
                    onRestoreFailed();
                }
            }

            // This onFailure branch is handled as a successful restore. When withCallback is true
            // it reports a step and passes the device info and a formatted update time to
            // onRestoreSucceeded; it posts BackupEventMarker on the bus in both cases.
            @Override
            public void onFailure(String deviceInfo, String updateTime) {
                //恢复成功
                String current = deviceInfo;
                LogHelper.monitor(TAG, "restorePreviousMasterDevice: 恢复成功");
                if (withCallback) {
                    String time = "";
                    try {
                        SimpleDateFormat dateFormat = DateUtils.createFormat("yyyy-MM-dd HH:mm:ss");
                        // updateTime is read as epoch milliseconds. "0" gives an empty time, and a
                        // null or non-numeric value throws NumberFormatException, which is caught
                        // and also gives an empty time.
                        long currentTime = Long.parseLong(updateTime);
                        time = currentTime == 0 ? "" : dateFormat.format(new Date(currentTime));
                    } catch (Exception e) {
                        LogHelper.monitor(TAG, "restorePreviousMasterDevice: 时间解析异常  " + e);
                        time = "";
                    }
                    reportStep("b_eco_qa8yra9u_mv");
                    onRestoreSucceeded(current, time);
                }
                RxBus.getInstance().post(new BackupEventMarker());
            }
        };
        // The callback takes effect only once it is registered here; nothing in this method starts
        // the restore itself.
        service.setRestoreCallback(restoreCallback);
    }

    /**
     * Reports the step id under this object's identity key and a fixed second key.
     */
    protected void reportStep(String cid) {
        AnalysisManager.getInstance().getDefaultReporter()
                .report(AnalysisUtils.identityKey(this), cid, "c_eco_1tr506ju");
    }

    /**
     * Sends exactly the same report as reportStep.
     */
    protected void reportStepSecondary(String cid) {
        AnalysisManager.getInstance().getDefaultReporter()
                .report(AnalysisUtils.identityKey(this), cid, "c_eco_1tr506ju");
    }
}
